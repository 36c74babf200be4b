/*
 * Immutable protobuf message with four optional fields: a message type and three string
 * identifiers, built on Wire's Android message support. The nested Builder collects values and
 * passes them to the full constructor. The private adapter serializes instances and rebuilds them
 * by reading each tag into a fresh Builder. Tags it does not recognise are kept as raw
 * unknown-field bytes, which carry through newBuilder() and build(), are written back on encode
 * and count in equals and hashCode.
 */
package brarerex;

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

public final class UpdateMsgTimestampReq extends AndroidMessage<UpdateMsgTimestampReq, UpdateMsgTimestampReq.Builder> {
  /**
   * Single codec instance used by the constructors, by CREATOR and by encoding; it is declared
   * before CREATOR because static fields initialise in order and CREATOR reads it.
   */
  public static final ProtoAdapter<UpdateMsgTimestampReq> ADAPTER = new ProtoAdapter_UpdateMsgTimestampReq();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<UpdateMsgTimestampReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Proto default values; nothing in this class substitutes them, so a field left unset on the
   * Builder stays null on the built message.
   */
  public static final MessageType DEFAULT_MSGTYPE = MessageType.LikeMsg;

  public static final String DEFAULT_MSGID = "";

  public static final String DEFAULT_SENDERID = "";

  public static final String DEFAULT_RECEVIERID = "";

  /**
   * Tag numbers in these annotations must match the cases in the adapter's encode and decode, or a
   * field is written under one number and read back as unknown.
   */
  @WireField(
      tag = 1,
      adapter = "brarerex.MessageType#ADAPTER"
  )
  public final MessageType msgType;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msgid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String senderId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recevierId;

  public UpdateMsgTimestampReq(MessageType msgType, String msgid, String senderId, String recevierId) {
    this(msgType, msgid, senderId, recevierId, ByteString.EMPTY);
  }

  public UpdateMsgTimestampReq(MessageType msgType, String msgid, String senderId, String recevierId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msgType = msgType;
    this.msgid = msgid;
    this.senderId = senderId;
    this.recevierId = recevierId;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
    // this one.
    Builder builder = new Builder();
    builder.msgType = msgType;
    builder.msgid = msgid;
    builder.senderId = senderId;
    builder.recevierId = recevierId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateMsgTimestampReq)) return false;
    UpdateMsgTimestampReq o = (UpdateMsgTimestampReq) other;
    // Two messages with identical fields but different unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msgType, o.msgType)
        && Internal.equals(msgid, o.msgid)
        && Internal.equals(senderId, o.senderId)
        && Internal.equals(recevierId, o.recevierId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in an inherited field, with 0 meaning not yet computed; a result that
    // happens to be 0 is simply recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msgType != null ? msgType.hashCode() : 0);
      result = result * 37 + (msgid != null ? msgid.hashCode() : 0);
      result = result * 37 + (senderId != null ? senderId.hashCode() : 0);
      result = result * 37 + (recevierId != null ? recevierId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msgType != null) builder.append(", msgType=").append(msgType);
    if (msgid != null) builder.append(", msgid=").append(msgid);
    if (senderId != null) builder.append(", senderId=").append(senderId);
    if (recevierId != null) builder.append(", recevierId=").append(recevierId);
    // Each present field adds a leading comma and space, and replace swaps the first two
    // characters for the prefix; with only msgid "a" set this gives
    // UpdateMsgTimestampReq{msgid=a}, and with nothing set the empty buffer becomes
    // UpdateMsgTimestampReq{}.
    return builder.replace(0, 2, "UpdateMsgTimestampReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdateMsgTimestampReq, Builder> {
    public MessageType msgType;

    public String msgid;

    public String senderId;

    public String recevierId;

    public Builder() {
    }

    public Builder msgType(MessageType msgType) {
      this.msgType = msgType;
      return this;
    }

    public Builder msgid(String msgid) {
      this.msgid = msgid;
      return this;
    }

    public Builder senderId(String senderId) {
      this.senderId = senderId;
      return this;
    }

    public Builder recevierId(String recevierId) {
      this.recevierId = recevierId;
      return this;
    }

    @Override
    public UpdateMsgTimestampReq build() {
      return new UpdateMsgTimestampReq(msgType, msgid, senderId, recevierId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdateMsgTimestampReq extends ProtoAdapter<UpdateMsgTimestampReq> {
    public ProtoAdapter_UpdateMsgTimestampReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateMsgTimestampReq.class);
    }

    @Override
    public int encodedSize(UpdateMsgTimestampReq value) {
      // Null fields add nothing; a msgid of "ab" adds one tag byte, one length byte and two data
      // bytes, 4 in all.
      return MessageType.ADAPTER.encodedSizeWithTag(1, value.msgType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.msgid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.senderId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.recevierId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateMsgTimestampReq value) throws IOException {
      // Fields go out in ascending tag order, followed by the preserved unknown bytes unchanged.
      MessageType.ADAPTER.encodeWithTag(writer, 1, value.msgType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msgid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.senderId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.recevierId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateMsgTimestampReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop so the reader
      // leaves this message at its length boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number that MessageType cannot map is stored as an unknown varint under tag
            // 1 instead of failing, so re-encoding writes it back while msgType stays null.
            try {
              builder.msgType(MessageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.msgid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.senderId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.recevierId(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is decoded by its wire encoding and kept as an unknown field.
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
    public UpdateMsgTimestampReq redact(UpdateMsgTimestampReq value) {
      // Redaction only drops unknown bytes; all four declared fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
