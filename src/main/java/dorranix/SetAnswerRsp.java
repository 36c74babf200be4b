/*
 * Protobuf response message with no declared fields: every tag it receives is stored as unknown
 * bytes and written back verbatim. ADAPTER, the Builder and CREATOR follow the same route as
 * field-bearing messages, just with nothing to set.
 */
package dorranix;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class SetAnswerRsp extends AndroidMessage<SetAnswerRsp, SetAnswerRsp.Builder> {
  public static final ProtoAdapter<SetAnswerRsp> ADAPTER = new ProtoAdapter_SetAnswerRsp();

  public static final Parcelable.Creator<SetAnswerRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public SetAnswerRsp() {
    this(ByteString.EMPTY);
  }

  public SetAnswerRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two responses are equal exactly when their unknown bytes match, so any two built with the
    // no-argument constructor are equal.
    return other instanceof SetAnswerRsp
        && unknownFields().equals(((SetAnswerRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike the messages with fields; it is just the hash of the unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace only inserts the prefix and the result is always
    // "SetAnswerRsp{}", whatever unknown bytes are held.
    return builder.replace(0, 2, "SetAnswerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetAnswerRsp, Builder> {
    public Builder() {
    }

    @Override
    public SetAnswerRsp build() {
      return new SetAnswerRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetAnswerRsp extends ProtoAdapter<SetAnswerRsp> {
    public ProtoAdapter_SetAnswerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SetAnswerRsp.class);
    }

    @Override
    public int encodedSize(SetAnswerRsp value) {
      // The size is that of the unknown bytes alone, since encode writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetAnswerRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetAnswerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no known tag, each field goes straight to the unknown set, keeping its wire type.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetAnswerRsp redact(SetAnswerRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
