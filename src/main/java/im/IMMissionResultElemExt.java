/*
 * Holds an immutable protobuf message of extra data for a mission result: a uint32 voice duration,
 * a nested MissionSubmit, a boolean, a string-to-int map and a cover URL string. Builder gathers
 * the values, and build() passes them to the full constructor, which stores an immutable copy of
 * the map. newBuilder() goes the other way and hands over a mutable copy, so edits made to the
 * builder never reach the built value. The private adapter decodes and encodes tags 1 to 5 and
 * keeps unknown tags so they survive a round trip, and CREATOR reuses it for Android Parcels.
 */
package im;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import midedex.MissionSubmit;

import okio.ByteString;
public final class IMMissionResultElemExt extends AndroidMessage<IMMissionResultElemExt, IMMissionResultElemExt.Builder> {
  public static final ProtoAdapter<IMMissionResultElemExt> ADAPTER = new ProtoAdapter_IMMissionResultElemExt();

  public static final Parcelable.Creator<IMMissionResultElemExt> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor Builder applies these three defaults, so unset fields stay null
   * and are left out when encoding.
   */
  public static final Integer DEFAULT_VOICE_DURATION = 0;

  public static final Boolean DEFAULT_ISTREADED = false;

  public static final String DEFAULT_COVERURL = "";

  /**
   * 语音时长
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer voice_duration;

  /**
   * Encoded as one nested message under tag 2; despite its name it holds a single MissionSubmit
   * value.
   */
  @WireField(
      tag = 2,
      adapter = "midedex.MissionSubmit#ADAPTER"
  )
  public final MissionSubmit submitList;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isTreaded;

  /**
   * 赞赏
   */
  @WireField(
      tag = 4,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<String, Integer> appreciate;

  /**
   * 封面
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coverUrl;

  public IMMissionResultElemExt(Integer voice_duration, MissionSubmit submitList, Boolean isTreaded, Map<String, Integer> appreciate, String coverUrl) {
    this(voice_duration, submitList, isTreaded, appreciate, coverUrl, ByteString.EMPTY);
  }

  public IMMissionResultElemExt(Integer voice_duration, MissionSubmit submitList, Boolean isTreaded, Map<String, Integer> appreciate, String coverUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.voice_duration = voice_duration;
    this.submitList = submitList;
    this.isTreaded = isTreaded;
    // The map is copied into an unmodifiable map, so later changes to the caller's or builder's
    // map do not reach this message. Because the copy is never null, equals, hashCode and toString
    // can use appreciate without a null check.
    this.appreciate = Internal.immutableCopyOf("appreciate", appreciate);
    this.coverUrl = coverUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.voice_duration = voice_duration;
    builder.submitList = submitList;
    builder.isTreaded = isTreaded;
    // A mutable copy is given to the builder, so it can be edited or extended without touching
    // this immutable message.
    builder.appreciate = Internal.copyOf("appreciate", appreciate);
    builder.coverUrl = coverUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMMissionResultElemExt)) return false;
    IMMissionResultElemExt o = (IMMissionResultElemExt) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(voice_duration, o.voice_duration)
        && Internal.equals(submitList, o.submitList)
        && Internal.equals(isTreaded, o.isTreaded)
        && appreciate.equals(o.appreciate)
        && Internal.equals(coverUrl, o.coverUrl);
  }

  @Override
  public int hashCode() {
    // Uses the same cached scheme as the other messages here, with 0 meaning not yet computed. The
    // map adds its own hashCode, which is 0 for an empty map.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (voice_duration != null ? voice_duration.hashCode() : 0);
      result = result * 37 + (submitList != null ? submitList.hashCode() : 0);
      result = result * 37 + (isTreaded != null ? isTreaded.hashCode() : 0);
      result = result * 37 + appreciate.hashCode();
      result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (voice_duration != null) builder.append(", voice_duration=").append(voice_duration);
    if (submitList != null) builder.append(", submitList=").append(submitList);
    if (isTreaded != null) builder.append(", isTreaded=").append(isTreaded);
    // An empty map is skipped like a null field, so toString never shows appreciate={}.
    if (!appreciate.isEmpty()) builder.append(", appreciate=").append(appreciate);
    if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
    return builder.replace(0, 2, "IMMissionResultElemExt{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMMissionResultElemExt, Builder> {
    public Integer voice_duration;

    public MissionSubmit submitList;

    public Boolean isTreaded;

    public Map<String, Integer> appreciate;

    public String coverUrl;

    public Builder() {
      // Starting with an empty mutable map lets decode call putAll on it directly and keeps
      // build() from passing a null map.
      appreciate = Internal.newMutableMap();
    }

    /**
     * 语音时长
     */
    public Builder voice_duration(Integer voice_duration) {
      this.voice_duration = voice_duration;
      return this;
    }

    public Builder submitList(MissionSubmit submitList) {
      this.submitList = submitList;
      return this;
    }

    public Builder isTreaded(Boolean isTreaded) {
      this.isTreaded = isTreaded;
      return this;
    }

    /**
     * 赞赏
     */
    public Builder appreciate(Map<String, Integer> appreciate) {
      // Rejects null keys or values before storing. The map is kept by reference until build()
      // copies it, so changes the caller makes to it before build() still show up in the result.
      Internal.checkElementsNotNull(appreciate);
      this.appreciate = appreciate;
      return this;
    }

    /**
     * 封面
     */
    public Builder coverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }

    @Override
    public IMMissionResultElemExt build() {
      return new IMMissionResultElemExt(voice_duration, submitList, isTreaded, appreciate, coverUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMMissionResultElemExt extends ProtoAdapter<IMMissionResultElemExt> {
    /**
     * The map travels as repeated tag-4 entries, each a small message holding a STRING key and an
     * INT32 value; this adapter reads and writes those entries.
     */
    private final ProtoAdapter<Map<String, Integer>> appreciate = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32);

    public ProtoAdapter_IMMissionResultElemExt() {
      super(FieldEncoding.LENGTH_DELIMITED, IMMissionResultElemExt.class);
    }

    @Override
    public IMMissionResultElemExt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 is read into a Java Integer, so a wire value above 2147483647 shows up as a
          // negative number.
          case 1: builder.voice_duration(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.submitList(MissionSubmit.ADAPTER.decode(reader)); break;
          case 3: builder.isTreaded(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-4 occurrence decodes to one entry, so putAll builds the map up entry by
          // entry, and a key repeated later overwrites the earlier value.
          case 4: builder.appreciate.putAll(appreciate.decode(reader)); break;
          case 5: builder.coverUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, IMMissionResultElemExt value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.voice_duration);
      MissionSubmit.ADAPTER.encodeWithTag(writer, 2, value.submitList);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isTreaded);
      appreciate.encodeWithTag(writer, 4, value.appreciate);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.coverUrl);
      // Unknown fields go last, after tags 1 to 5.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(IMMissionResultElemExt value) {
      // Must add up to exactly what encode writes, including one framed entry per map key, because
      // the total sets this message's length prefix when it is nested.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.voice_duration)
          + MissionSubmit.ADAPTER.encodedSizeWithTag(2, value.submitList)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isTreaded)
          + appreciate.encodedSizeWithTag(4, value.appreciate)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.coverUrl)
          + value.unknownFields().size();
    }

    @Override
    public IMMissionResultElemExt redact(IMMissionResultElemExt value) {
      // Only the nested MissionSubmit is redacted and unknown fields are dropped; the duration,
      // flag, map and cover URL are kept unchanged.
      Builder builder = value.newBuilder();
      if (builder.submitList != null) builder.submitList = MissionSubmit.ADAPTER.redact(builder.submitList);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
