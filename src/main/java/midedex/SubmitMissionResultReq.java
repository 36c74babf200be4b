/*
 * Defines the immutable protobuf request that submits one mission result, built on the Wire
 * runtime with Android Parcelable support. Callers fill a Builder and call build(), and the static
 * ADAPTER either turns a message into bytes through encodedSize and encode or rebuilds one through
 * decode, which fills a fresh Builder. Scalar fields stay null when absent, while contentUrls is
 * always a list. Tags this class does not declare, and enum numbers SubmitType does not list, are
 * kept as unknown fields and written back on re-encoding.
 */
package midedex;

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
import java.util.List;

import okio.ByteString;
public final class SubmitMissionResultReq extends AndroidMessage<SubmitMissionResultReq, SubmitMissionResultReq.Builder> {
  /**
   * Declared before CREATOR because static fields initialize in source order, and newCreator needs
   * a non-null adapter.
   */
  public static final ProtoAdapter<SubmitMissionResultReq> ADAPTER = new ProtoAdapter_SubmitMissionResultReq();

  /**
   * Lets the message travel in an Android Parcel as its encoded protobuf bytes, read and written
   * through ADAPTER.
   */
  public static final Parcelable.Creator<SubmitMissionResultReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor nor decode applies the DEFAULT_ values, so a field missing from the input
   * stays null.
   */
  public static final String DEFAULT_MISSIONID = "";

  public static final Integer DEFAULT_SUBMITNO = 0;

  public static final SubmitType DEFAULT_SUBMITTYPE = SubmitType.SubmitType_NoUse;

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_CLIENTKEY = "";

  public static final String DEFAULT_COVERURL = "";

  public static final Integer DEFAULT_VOICEDURATION = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String missionId;

  /**
   * Signed INT32, so a negative number such as -1 takes ten varint bytes plus its one-byte key.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer submitNO;

  /**
   * Can be null even when tag 3 was present, because an unlisted enum number is stored as an
   * unknown field instead.
   */
  @WireField(
      tag = 3,
      adapter = "midedex.SubmitType#ADAPTER"
  )
  public final SubmitType submitType;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * Each tag-5 entry in the input appends one string, so the list keeps arrival order and is empty
   * rather than null when none arrive.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> contentUrls;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientKey;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coverUrl;

  /**
   * UINT32 held in a signed Integer, so wire values above 2147483647 read back as negative ints,
   * for example 3000000000 becomes -1294967296.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer voiceDuration;

  public SubmitMissionResultReq(String missionId, Integer submitNO, SubmitType submitType,
      String content, List<String> contentUrls, String clientKey, String coverUrl,
      Integer voiceDuration) {
    this(missionId, submitNO, submitType, content, contentUrls, clientKey, coverUrl, voiceDuration, ByteString.EMPTY);
  }

  public SubmitMissionResultReq(String missionId, Integer submitNO, SubmitType submitType,
      String content, List<String> contentUrls, String clientKey, String coverUrl,
      Integer voiceDuration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.missionId = missionId;
    this.submitNO = submitNO;
    this.submitType = submitType;
    this.content = content;
    // The list goes through Internal.immutableCopyOf, and equals, hashCode, toString and encoding
    // then use it without a null guard.
    this.contentUrls = Internal.immutableCopyOf("contentUrls", contentUrls);
    this.clientKey = clientKey;
    this.coverUrl = coverUrl;
    this.voiceDuration = voiceDuration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.missionId = missionId;
    builder.submitNO = submitNO;
    builder.submitType = submitType;
    builder.content = content;
    // The builder gets a mutable copy, because code such as decode calls add on
    // builder.contentUrls directly.
    builder.contentUrls = Internal.copyOf("contentUrls", contentUrls);
    builder.clientKey = clientKey;
    builder.coverUrl = coverUrl;
    builder.voiceDuration = voiceDuration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitMissionResultReq)) return false;
    SubmitMissionResultReq o = (SubmitMissionResultReq) other;
    // Equal only when every field and the raw unknown-field bytes match; Internal.equals counts
    // two nulls as equal, and contentUrls compares element by element in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(missionId, o.missionId)
        && Internal.equals(submitNO, o.submitNO)
        && Internal.equals(submitType, o.submitType)
        && Internal.equals(content, o.content)
        && contentUrls.equals(o.contentUrls)
        && Internal.equals(clientKey, o.clientKey)
        && Internal.equals(coverUrl, o.coverUrl)
        && Internal.equals(voiceDuration, o.voiceDuration);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
    // that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (missionId != null ? missionId.hashCode() : 0);
      result = result * 37 + (submitNO != null ? submitNO.hashCode() : 0);
      result = result * 37 + (submitType != null ? submitType.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + contentUrls.hashCode();
      result = result * 37 + (clientKey != null ? clientKey.hashCode() : 0);
      result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
      result = result * 37 + (voiceDuration != null ? voiceDuration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (missionId != null) builder.append(", missionId=").append(missionId);
    if (submitNO != null) builder.append(", submitNO=").append(submitNO);
    if (submitType != null) builder.append(", submitType=").append(submitType);
    if (content != null) builder.append(", content=").append(content);
    if (!contentUrls.isEmpty()) builder.append(", contentUrls=").append(contentUrls);
    if (clientKey != null) builder.append(", clientKey=").append(clientKey);
    if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
    if (voiceDuration != null) builder.append(", voiceDuration=").append(voiceDuration);
    // Each present field adds a leading ", ", and replace swaps the first one for the prefix:
    // missionId m1 and submitNO 2 give SubmitMissionResultReq{missionId=m1, submitNO=2}, and with
    // nothing set the result is SubmitMissionResultReq{}.
    return builder.replace(0, 2, "SubmitMissionResultReq{").append('}').toString();
  }

  /**
   * Setters return the builder for chaining, and each build() snapshots the current values, so one
   * builder can produce several messages.
   */
  public static final class Builder extends Message.Builder<SubmitMissionResultReq, Builder> {
    public String missionId;

    public Integer submitNO;

    public SubmitType submitType;

    public String content;

    public List<String> contentUrls;

    public String clientKey;

    public String coverUrl;

    public Integer voiceDuration;

    public Builder() {
      contentUrls = Internal.newMutableList();
    }

    public Builder missionId(String missionId) {
      this.missionId = missionId;
      return this;
    }

    public Builder submitNO(Integer submitNO) {
      this.submitNO = submitNO;
      return this;
    }

    public Builder submitType(SubmitType submitType) {
      this.submitType = submitType;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * Rejects a list with null elements, then keeps the caller's list object as is; the immutable
     * copy is made only in build().
     */
    public Builder contentUrls(List<String> contentUrls) {
      Internal.checkElementsNotNull(contentUrls);
      this.contentUrls = contentUrls;
      return this;
    }

    public Builder clientKey(String clientKey) {
      this.clientKey = clientKey;
      return this;
    }

    public Builder coverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }

    public Builder voiceDuration(Integer voiceDuration) {
      this.voiceDuration = voiceDuration;
      return this;
    }

    @Override
    public SubmitMissionResultReq build() {
      return new SubmitMissionResultReq(missionId, submitNO, submitType, content, contentUrls, clientKey, coverUrl, voiceDuration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitMissionResultReq extends ProtoAdapter<SubmitMissionResultReq> {
    public ProtoAdapter_SubmitMissionResultReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitMissionResultReq.class);
    }

    @Override
    public int encodedSize(SubmitMissionResultReq value) {
      // Must equal the byte count encode writes, so a field added to one needs the same tag and
      // adapter in the other; null fields and an empty contentUrls add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.missionId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.submitNO)
          + SubmitType.ADAPTER.encodedSizeWithTag(3, value.submitType)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.content)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.contentUrls)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.clientKey)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.coverUrl)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.voiceDuration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitMissionResultReq value) throws IOException {
      // Fields go out in tag order with nulls skipped, and the unknown-field bytes follow
      // unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.missionId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.submitNO);
      SubmitType.ADAPTER.encodeWithTag(writer, 3, value.submitType);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.contentUrls);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.clientKey);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.coverUrl);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.voiceDuration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitMissionResultReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound this message inside a larger stream, and nextTag returns
      // -1 at that bound.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.missionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.submitNO(ProtoAdapter.INT32.decode(reader)); break;
          case 3: {
            try {
              builder.submitType(SubmitType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number that fromValue does not list, such as 9, makes the adapter throw. The 9
              // is then kept as a varint unknown field under tag 3, submitType stays null, and
              // encode writes the 9 back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.contentUrls.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.clientKey(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.coverUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.voiceDuration(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read with the encoding it declares and kept, so input from a sender
            // that has more fields still decodes.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SubmitMissionResultReq redact(SubmitMissionResultReq value) {
      // Only unknown fields are dropped; no declared field is treated as sensitive, so every
      // declared value is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
