/*
 * Protobuf response with no declared fields, so its whole content is whatever unknown tags were
 * decoded, kept as raw bytes. The Builder only gathers those bytes, ADAPTER writes them back as
 * they were, and CREATOR moves the message through a Parcel using ADAPTER.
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
public final class SetTestQuestionRsp extends AndroidMessage<SetTestQuestionRsp, SetTestQuestionRsp.Builder> {
  public static final ProtoAdapter<SetTestQuestionRsp> ADAPTER = new ProtoAdapter_SetTestQuestionRsp();

  public static final Parcelable.Creator<SetTestQuestionRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public SetTestQuestionRsp() {
    // An empty ByteString here gives a message that encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public SetTestQuestionRsp(ByteString unknownFields) {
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
    // Equality rests on the unknown bytes only; a null argument fails instanceof and returns
    // false.
    return other instanceof SetTestQuestionRsp
        && unknownFields().equals(((SetTestQuestionRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Always produces "SetTestQuestionRsp{}": with an empty buffer, replace clamps the end index
    // and inserts the prefix.
    return builder.replace(0, 2, "SetTestQuestionRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetTestQuestionRsp, Builder> {
    public Builder() {
    }

    @Override
    public SetTestQuestionRsp build() {
      return new SetTestQuestionRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetTestQuestionRsp extends ProtoAdapter<SetTestQuestionRsp> {
    public ProtoAdapter_SetTestQuestionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SetTestQuestionRsp.class);
    }

    @Override
    public int encodedSize(SetTestQuestionRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetTestQuestionRsp value) throws IOException {
      // Nothing but the retained bytes is written, matching encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetTestQuestionRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag, whatever its number, lands in the unknown set with its wire type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetTestQuestionRsp redact(SetTestQuestionRsp value) {
      Builder builder = value.newBuilder();
      // Redaction empties the only content this message has, so the result equals a freshly built
      // empty response.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
