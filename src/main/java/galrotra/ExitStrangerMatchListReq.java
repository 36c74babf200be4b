/*
 * Defines a Wire protobuf request for Android that declares no fields, so its whole content is
 * whatever unknown field bytes it was decoded or built with. The adapter puts every incoming tag
 * into the builder's unknown-field buffer, and encode() writes that buffer back unchanged, which
 * is why encodedSize is just its length.
 */
package galrotra;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class ExitStrangerMatchListReq extends AndroidMessage<ExitStrangerMatchListReq, ExitStrangerMatchListReq.Builder> {
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<ExitStrangerMatchListReq> ADAPTER = new ProtoAdapter_ExitStrangerMatchListReq();
  public static final Parcelable.Creator<ExitStrangerMatchListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public ExitStrangerMatchListReq() {
    this(ByteString.EMPTY);
  }

  public ExitStrangerMatchListReq(ByteString unknownFields) {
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
    // instanceof is false for null, so equals(null) returns false. Otherwise two requests are
    // equal only when their unknown bytes match, so any two requests built with no bytes are
    // equal.
    return other instanceof ExitStrangerMatchListReq
        && unknownFields().equals(((ExitStrangerMatchListReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is still empty, so replace(0, 2, …) has nothing to overwrite and only inserts
    // the name, which always gives "ExitStrangerMatchListReq{}".
    return builder.replace(0, 2, "ExitStrangerMatchListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_ExitStrangerMatchListReq extends ProtoAdapter<ExitStrangerMatchListReq> {
    public ProtoAdapter_ExitStrangerMatchListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ExitStrangerMatchListReq.class);
    }

    @Override
    public int encodedSize(ExitStrangerMatchListReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitStrangerMatchListReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitStrangerMatchListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bounds opened by beginMessage() are used up, and
      // endMessage(token) must then close them. Every tag falls to default because no field is
      // declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public ExitStrangerMatchListReq redact(ExitStrangerMatchListReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted request always equals new
      // ExitStrangerMatchListReq().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ExitStrangerMatchListReq, Builder> {
    public Builder() {
    }

    @Override
    public ExitStrangerMatchListReq build() {
      return new ExitStrangerMatchListReq(super.buildUnknownFields());
    }
  }
}
