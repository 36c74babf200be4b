/*
 * Represents a response message that declares no fields, so all of its content is whatever unknown
 * fields came in from the wire. Its adapter, equality, hash and builder act only on those bytes.
 * Decoding stores every tag as an unknown field, and encoding writes those bytes back unchanged,
 * so a decoded response re-encodes to the same field data.
 */
package talvaria;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class SendMessageInMiniProgramRsp extends AndroidMessage<SendMessageInMiniProgramRsp, SendMessageInMiniProgramRsp.Builder> {
  public static final ProtoAdapter<SendMessageInMiniProgramRsp> ADAPTER = new ProtoAdapter_SendMessageInMiniProgramRsp();

  public static final Parcelable.Creator<SendMessageInMiniProgramRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public SendMessageInMiniProgramRsp() {
    this(ByteString.EMPTY);
  }

  public SendMessageInMiniProgramRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public SendMessageInMiniProgramRsp.Builder newBuilder() {
    SendMessageInMiniProgramRsp.Builder builder = new SendMessageInMiniProgramRsp.Builder();
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Only the unknown fields are compared, so any two responses decoded from empty input are
    // equal.
    return other instanceof SendMessageInMiniProgramRsp
        && unknownFields().equals(((SendMessageInMiniProgramRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages that carry fields, this method does not store its result in the
    // inherited cache field; it computes the hash from the unknown bytes on every call.
    return this.unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The StringBuilder is empty, so replace only inserts the prefix. The result is always
    // SendMessageInMiniProgramRsp{}, whatever unknown fields the response holds.
    return builder.replace(0, 2, "SendMessageInMiniProgramRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_SendMessageInMiniProgramRsp extends ProtoAdapter<SendMessageInMiniProgramRsp> {
    public ProtoAdapter_SendMessageInMiniProgramRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SendMessageInMiniProgramRsp.class);
    }

    @Override
    public int encodedSize(SendMessageInMiniProgramRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendMessageInMiniProgramRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendMessageInMiniProgramRsp decode(ProtoReader reader) throws IOException {
        SendMessageInMiniProgramRsp.Builder builder = new SendMessageInMiniProgramRsp.Builder();
      long token = reader.beginMessage();

      while(true) {
        int tag = reader.nextTag();
        if (tag == -1) {
          reader.endMessage(token);
          return builder.build();
        }

        // No tag is known to this message, so every field, whatever its number, is read raw by its
        // wire encoding and kept.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
    }

    @Override
    public SendMessageInMiniProgramRsp redact(SendMessageInMiniProgramRsp value) {
      SendMessageInMiniProgramRsp.Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, so redaction always yields an empty
      // response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SendMessageInMiniProgramRsp, SendMessageInMiniProgramRsp.Builder> {

    @Override
    public SendMessageInMiniProgramRsp build() {
      return new SendMessageInMiniProgramRsp(super.buildUnknownFields());
    }
  }
}
