/*
 * Immutable protobuf message pairing a ProfileInfo with an operation type (call or miss) and an
 * unsigned 64-bit timestamp. It is built through the nested Builder and read or written by the
 * nested adapter. Decode fills a Builder tag by tag and then calls build. Encode and encodedSize
 * walk the same three tags in the same order and then add the retained unknown bytes, so the size
 * sum and the bytes written must stay in step. Unknown tags and unrecognised operType numbers are
 * kept as unknown fields, so a decode–encode round trip preserves them.
 */
package obmevex;

import android.os.Parcelable;

import zentevia.ProfileInfo;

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
public final class StrangerBizMsg extends AndroidMessage<StrangerBizMsg, StrangerBizMsg.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in textual order and newCreator needs
   * a non-null adapter at class initialisation.
   */
  public static final ProtoAdapter<StrangerBizMsg> ADAPTER = new ProtoAdapter_StrangerBizMsg();

  public static final Parcelable.Creator<StrangerBizMsg> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Decode leaves operType null when tag 2 is absent, so callers that want the proto default must
   * substitute this value themselves.
   */
  public static final StrangerBizMsgOperType DEFAULT_OPERTYPE = StrangerBizMsgOperType.StrangerBizMsgOperTypeCall;

  /**
   * Likewise not applied automatically; an absent tag 3 leaves timestamp null.
   */
  public static final Long DEFAULT_TIMESTAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "zentevia.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo profileInfo;

  @WireField(
      tag = 2,
      adapter = "obmevex.StrangerBizMsgOperType#ADAPTER"
  )
  public final StrangerBizMsgOperType operType;

  /**
   * Held in a signed Long, so an unsigned value above Long.MAX_VALUE reads back as negative.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  public StrangerBizMsg(ProfileInfo profileInfo, StrangerBizMsgOperType operType, Long timestamp) {
    this(profileInfo, operType, timestamp, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes go to the superclass, and encode writes them back after the known
   * fields.
   */
  public StrangerBizMsg(ProfileInfo profileInfo, StrangerBizMsgOperType operType, Long timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.profileInfo = profileInfo;
    this.operType = operType;
    this.timestamp = timestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.profileInfo = profileInfo;
    builder.operType = operType;
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StrangerBizMsg)) return false;
    StrangerBizMsg o = (StrangerBizMsg) other;
    // Unknown bytes take part in equality, so two messages with the same three fields but
    // different retained unknown tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(profileInfo, o.profileInfo)
        && Internal.equals(operType, o.operType)
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. A message whose
    // hash really is 0 is recomputed on every call, which gives the same result because all fields
    // are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
      result = result * 37 + (operType != null ? operType.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
    if (operType != null) builder.append(", operType=").append(operType);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    // Each present field adds a leading ", " and replace swaps the first such pair for the class
    // name. With only timestamp 5 set, ", timestamp=5" becomes StrangerBizMsg{timestamp=5}. With
    // all fields null, the empty builder gives StrangerBizMsg{} because replace clamps its end
    // index to the length.
    return builder.replace(0, 2, "StrangerBizMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StrangerBizMsg, Builder> {
    public ProfileInfo profileInfo;

    public StrangerBizMsgOperType operType;

    public Long timestamp;

    public Builder() {
    }

    public Builder profileInfo(ProfileInfo profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    public Builder operType(StrangerBizMsgOperType operType) {
      this.operType = operType;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public StrangerBizMsg build() {
      // Takes the builder's current values, so setter calls made afterwards on this builder do not
      // change the returned message.
      return new StrangerBizMsg(profileInfo, operType, timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StrangerBizMsg extends ProtoAdapter<StrangerBizMsg> {
    public ProtoAdapter_StrangerBizMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, StrangerBizMsg.class);
    }

    @Override
    public int encodedSize(StrangerBizMsg value) {
      // A null field adds 0 here and is skipped by encode, so absent fields cost no bytes.
      return ProfileInfo.ADAPTER.encodedSizeWithTag(1, value.profileInfo)
          + StrangerBizMsgOperType.ADAPTER.encodedSizeWithTag(2, value.operType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StrangerBizMsg value) throws IOException {
      ProfileInfo.ADAPTER.encodeWithTag(writer, 1, value.profileInfo);
      StrangerBizMsgOperType.ADAPTER.encodeWithTag(writer, 2, value.operType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
      // Unknown bytes are written last, after tags 1 to 3, so the output matches the size computed
      // above.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StrangerBizMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessage after the loop; nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.profileInfo(ProfileInfo.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.operType(StrangerBizMsgOperType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An operType number outside 0 and 1, say 7, makes the enum adapter throw. The raw 7
              // is kept as a varint unknown field under tag 2 so encode writes it back unchanged,
              // and operType stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and retained
            // instead of dropped.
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
    public StrangerBizMsg redact(StrangerBizMsg value) {
      // Redaction recurses into profileInfo, keeps operType and timestamp as they are, and drops
      // all unknown fields.
      Builder builder = value.newBuilder();
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo.ADAPTER.redact(builder.profileInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
