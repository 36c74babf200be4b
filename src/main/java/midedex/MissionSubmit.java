/*
 * Holds one immutable protobuf message of seven optional fields, encoded and decoded through the
 * Square Wire library and passed between Android components as a Parcelable. Values are collected
 * in the mutable Builder, frozen by the constructor, and copied back out through newBuilder for
 * changes. ProtoAdapter_MissionSubmit writes fields in tag order 1 to 7 and then any unknown
 * fields, and its decode fills a fresh Builder tag by tag. Unrecognised data is kept in
 * unknownFields so a decode and re-encode round trip does not drop it, and both equals and
 * hashCode take it into account.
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

public final class MissionSubmit extends AndroidMessage<MissionSubmit, MissionSubmit.Builder> {
  public static final ProtoAdapter<MissionSubmit> ADAPTER = new ProtoAdapter_MissionSubmit();

  /**
   * Parcel support goes through ADAPTER, so parcelling a message writes and reads its protobuf
   * bytes.
   */
  public static final Parcelable.Creator<MissionSubmit> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields stay null on the message; the code here does not apply these defaults, so
   * readers must substitute them when a field is null.
   */
  public static final Integer DEFAULT_SUBMITNO = 0;

  public static final SubmitType DEFAULT_SUBMITTYPE = SubmitType.SubmitType_NoUse;

  public static final String DEFAULT_CONTENT = "";

  public static final Long DEFAULT_SUBMITTIMESTAMP = 0L;

  public static final String DEFAULT_RESULTID = "";

  public static final Integer DEFAULT_VOICEDURATION = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer submitNO;

  @WireField(
      tag = 2,
      adapter = "midedex.SubmitType#ADAPTER"
  )
  public final SubmitType submitType;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * Repeated string field: each element goes on the wire as its own tag-4 entry.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> contentUrls;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long submitTimestamp;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String resultId;

  /**
   * 语音时长
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer voiceDuration;

  /**
   * Convenience constructor for a message that carries no unknown fields.
   */
  public MissionSubmit(Integer submitNO, SubmitType submitType, String content,
      List<String> contentUrls, Long submitTimestamp, String resultId, Integer voiceDuration) {
    this(submitNO, submitType, content, contentUrls, submitTimestamp, resultId, voiceDuration, ByteString.EMPTY);
  }

  public MissionSubmit(Integer submitNO, SubmitType submitType, String content,
      List<String> contentUrls, Long submitTimestamp, String resultId, Integer voiceDuration,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.submitNO = submitNO;
    this.submitType = submitType;
    this.content = content;
    // The list is stored through Internal.immutableCopyOf; equals, hashCode and toString call
    // methods on it without a null check.
    this.contentUrls = Internal.immutableCopyOf("contentUrls", contentUrls);
    this.submitTimestamp = submitTimestamp;
    this.resultId = resultId;
    this.voiceDuration = voiceDuration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.submitNO = submitNO;
    builder.submitType = submitType;
    builder.content = content;
    // The builder gets its own mutable list, so appending to builder.contentUrls does not touch
    // this message's list.
    builder.contentUrls = Internal.copyOf("contentUrls", contentUrls);
    builder.submitTimestamp = submitTimestamp;
    builder.resultId = resultId;
    builder.voiceDuration = voiceDuration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MissionSubmit)) return false;
    MissionSubmit o = (MissionSubmit) other;
    // Unknown fields count toward equality, so two messages with the same known values but
    // different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(submitNO, o.submitNO)
        && Internal.equals(submitType, o.submitType)
        && Internal.equals(content, o.content)
        && contentUrls.equals(o.contentUrls)
        && Internal.equals(submitTimestamp, o.submitTimestamp)
        && Internal.equals(resultId, o.resultId)
        && Internal.equals(voiceDuration, o.voiceDuration);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from the Message base class; 0 means not yet computed, so a result
    // that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its hash, with null adding 0; an unknown-fields
      // hash h and submitNO 5 give h * 37 + 5 before the next field.
      result = result * 37 + (submitNO != null ? submitNO.hashCode() : 0);
      result = result * 37 + (submitType != null ? submitType.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + contentUrls.hashCode();
      result = result * 37 + (submitTimestamp != null ? submitTimestamp.hashCode() : 0);
      result = result * 37 + (resultId != null ? resultId.hashCode() : 0);
      result = result * 37 + (voiceDuration != null ? voiceDuration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", "; null fields and an empty contentUrls list are left
    // out.
    if (submitNO != null) builder.append(", submitNO=").append(submitNO);
    if (submitType != null) builder.append(", submitType=").append(submitType);
    if (content != null) builder.append(", content=").append(content);
    if (!contentUrls.isEmpty()) builder.append(", contentUrls=").append(contentUrls);
    if (submitTimestamp != null) builder.append(", submitTimestamp=").append(submitTimestamp);
    if (resultId != null) builder.append(", resultId=").append(resultId);
    if (voiceDuration != null) builder.append(", voiceDuration=").append(voiceDuration);
    // The leading ", " is replaced by the class prefix: ", submitNO=3" becomes
    // "MissionSubmit{submitNO=3}", and with nothing set the empty buffer becomes
    // "MissionSubmit{}".
    return builder.replace(0, 2, "MissionSubmit{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MissionSubmit, Builder> {
    public Integer submitNO;

    public SubmitType submitType;

    public String content;

    public List<String> contentUrls;

    public Long submitTimestamp;

    public String resultId;

    public Integer voiceDuration;

    public Builder() {
      // Starts with an empty mutable list because decode appends each tag-4 element straight onto
      // this field.
      contentUrls = Internal.newMutableList();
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
     * Elements are checked for null, but the caller's list itself is stored; the copy is made only
     * when build runs the constructor.
     */
    public Builder contentUrls(List<String> contentUrls) {
      Internal.checkElementsNotNull(contentUrls);
      this.contentUrls = contentUrls;
      return this;
    }

    public Builder submitTimestamp(Long submitTimestamp) {
      this.submitTimestamp = submitTimestamp;
      return this;
    }

    public Builder resultId(String resultId) {
      this.resultId = resultId;
      return this;
    }

    /**
     * 语音时长
     */
    public Builder voiceDuration(Integer voiceDuration) {
      this.voiceDuration = voiceDuration;
      return this;
    }

    @Override
    public MissionSubmit build() {
      // Carries any unknown fields gathered through addUnknownField into the new message.
      return new MissionSubmit(submitNO, submitType, content, contentUrls, submitTimestamp, resultId, voiceDuration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MissionSubmit extends ProtoAdapter<MissionSubmit> {
    public ProtoAdapter_MissionSubmit() {
      // LENGTH_DELIMITED marks this message as length-prefixed when it is nested as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, MissionSubmit.class);
    }

    @Override
    public int encodedSize(MissionSubmit value) {
      // Must add up to exactly the bytes encode writes, so a field added to encode needs the same
      // term here; null fields contribute nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.submitNO)
          + SubmitType.ADAPTER.encodedSizeWithTag(2, value.submitType)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.content)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.contentUrls)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.submitTimestamp)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.resultId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.voiceDuration)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MissionSubmit value) throws IOException {
      // Fields are written in tag order and null fields are skipped, then the raw unknown-field
      // bytes are appended unchanged.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.submitNO);
      SubmitType.ADAPTER.encodeWithTag(writer, 2, value.submitType);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.contentUrls);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.submitTimestamp);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.resultId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.voiceDuration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MissionSubmit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a single-valued tag seen twice overwrites
      // its earlier value, while tag 4 accumulates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.submitNO(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 2: {
            try {
              builder.submitType(SubmitType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that SubmitType does not know is kept as an unknown varint field
              // instead of failing, so re-encoding writes it back under tag 2.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            builder.content(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.contentUrls.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            builder.submitTimestamp(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 6: {
            builder.resultId(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 7: {
            // UINT32 arrives as a Java int, so a duration of 3000000000 is read as -1294967296.
            builder.voiceDuration(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          default: {
            // Any other tag is read raw by its wire encoding and kept, so data under tags this
            // class does not list survives a round trip.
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
    public MissionSubmit redact(MissionSubmit value) {
      // No field here is marked redacted, so only the unknown fields are dropped and every known
      // value is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
