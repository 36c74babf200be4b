/*
 * Defines the immutable protobuf response to a mission-result submission, carrying two INT32
 * reward numbers and a result id string, with Android Parcelable support through Wire. A Builder
 * collects the values and build() freezes them into a message. The static ADAPTER's encodedSize
 * and encode turn a message into bytes, and decode reads bytes back through a new Builder. Absent
 * fields stay null, and unrecognized tags survive as unknown fields.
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

import okio.ByteString;
public final class SubmitMissionResultRsp extends AndroidMessage<SubmitMissionResultRsp, SubmitMissionResultRsp.Builder> {
  /**
   * Declared before CREATOR, which is built from it, because static fields initialize in source
   * order.
   */
  public static final ProtoAdapter<SubmitMissionResultRsp> ADAPTER = new ProtoAdapter_SubmitMissionResultRsp();

  public static final Parcelable.Creator<SubmitMissionResultRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode do not substitute these defaults, so a missing field reads as
   * null.
   */
  public static final Integer DEFAULT_REWARDNUMBER = 0;

  public static final Integer DEFAULT_REWARDTYPE = 0;

  public static final String DEFAULT_RESULTID = "";

  /**
   * With INT32, a value from 0 to 127 takes one varint byte, but a negative value takes ten.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rewardNumber;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rewardType;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String resultId;

  public SubmitMissionResultRsp(Integer rewardNumber, Integer rewardType, String resultId) {
    this(rewardNumber, rewardType, resultId, ByteString.EMPTY);
  }

  /**
   * Other callers pass ByteString.EMPTY through the three-argument constructor; decode passes
   * whatever unknown tags it collected.
   */
  public SubmitMissionResultRsp(Integer rewardNumber, Integer rewardType, String resultId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rewardNumber = rewardNumber;
    this.rewardType = rewardType;
    this.resultId = resultId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rewardNumber = rewardNumber;
    builder.rewardType = rewardType;
    builder.resultId = resultId;
    // Carries the unknown fields into the builder, so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitMissionResultRsp)) return false;
    SubmitMissionResultRsp o = (SubmitMissionResultRsp) other;
    // Compares the raw unknown bytes as well, so two responses with equal fields but different
    // unrecognized content are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(rewardNumber, o.rewardNumber)
        && Internal.equals(rewardType, o.rewardType)
        && Internal.equals(resultId, o.resultId);
  }

  @Override
  public int hashCode() {
    // A result of 0 means not yet computed, so the hash is built once and then reused from the
    // inherited field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rewardNumber != null ? rewardNumber.hashCode() : 0);
      result = result * 37 + (rewardType != null ? rewardType.hashCode() : 0);
      result = result * 37 + (resultId != null ? resultId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rewardNumber != null) builder.append(", rewardNumber=").append(rewardNumber);
    if (rewardType != null) builder.append(", rewardType=").append(rewardType);
    if (resultId != null) builder.append(", resultId=").append(resultId);
    // The first ", " is replaced by the prefix, so rewardNumber 5 alone prints
    // SubmitMissionResultRsp{rewardNumber=5}, and no fields print SubmitMissionResultRsp{}.
    return builder.replace(0, 2, "SubmitMissionResultRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitMissionResultRsp, Builder> {
    public Integer rewardNumber;

    public Integer rewardType;

    public String resultId;

    public Builder() {
    }

    public Builder rewardNumber(Integer rewardNumber) {
      this.rewardNumber = rewardNumber;
      return this;
    }

    public Builder rewardType(Integer rewardType) {
      this.rewardType = rewardType;
      return this;
    }

    public Builder resultId(String resultId) {
      this.resultId = resultId;
      return this;
    }

    @Override
    public SubmitMissionResultRsp build() {
      // buildUnknownFields returns what addUnknownField or addUnknownFields gathered, so tags kept
      // by decode end up on the message.
      return new SubmitMissionResultRsp(rewardNumber, rewardType, resultId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitMissionResultRsp extends ProtoAdapter<SubmitMissionResultRsp> {
    public ProtoAdapter_SubmitMissionResultRsp() {
      // LENGTH_DELIMITED because a nested message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SubmitMissionResultRsp.class);
    }

    @Override
    public int encodedSize(SubmitMissionResultRsp value) {
      // Example: rewardNumber 5 costs a one-byte key plus one varint byte, which is 2 bytes, and
      // resultId "ab" costs a key, a length byte and two characters, which is 4 bytes, for a total
      // of 6 bytes. Null fields add 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.rewardNumber)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.rewardType)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.resultId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitMissionResultRsp value) throws IOException {
      // Writes tags 1 to 3 in order, skipping nulls, then appends the unknown bytes unchanged;
      // keep this in step with encodedSize.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rewardNumber);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rewardType);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.resultId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitMissionResultRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage, and nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rewardNumber(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.rewardType(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.resultId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Reads an unrecognized tag with its declared encoding and stores it, rather than
            // failing on fields this class lacks.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SubmitMissionResultRsp redact(SubmitMissionResultRsp value) {
      // Only the unknown fields are dropped; all three declared fields survive redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
