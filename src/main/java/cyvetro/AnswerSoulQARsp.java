/*
 * Immutable Wire protobuf message with no declared fields: everything that arrives for it is held
 * as unknown fields and written back unchanged. decode sends every tag to the unknown-field store,
 * and encode writes those bytes back. equals and hashCode compare only those bytes, so two
 * responses are equal exactly when their raw bytes match.
 */
package cyvetro;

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

/**
 * Answer to AnswerSoulQAReq; callers read only its result code.
 */
public final class AnswerSoulQARsp extends AndroidMessage<AnswerSoulQARsp, AnswerSoulQARsp.Builder> {
  public static final ProtoAdapter<AnswerSoulQARsp> ADAPTER = new ProtoAdapter_AnswerSoulQARsp();

  public static final Parcelable.Creator<AnswerSoulQARsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public AnswerSoulQARsp() {
    // An instance with no bytes, which encodes to zero length.
    this(ByteString.EMPTY);
  }

  public AnswerSoulQARsp(ByteString unknownFields) {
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
    if (other == this) return true;
    if (!(other instanceof AnswerSoulQARsp)) return false;
    AnswerSoulQARsp o = (AnswerSoulQARsp) other;
    // Only the raw unknown bytes decide equality.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace clamps its end and the result is always AnswerSoulQARsp{},
    // whatever bytes the message holds.
    return builder.replace(0, 2, "AnswerSoulQARsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AnswerSoulQARsp, Builder> {
    public Builder() {
    }

    @Override
    public AnswerSoulQARsp build() {
      return new AnswerSoulQARsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnswerSoulQARsp extends ProtoAdapter<AnswerSoulQARsp> {
    public ProtoAdapter_AnswerSoulQARsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AnswerSoulQARsp.class);
    }

    @Override
    public int encodedSize(AnswerSoulQARsp value) {
      // The size is just the unknown bytes, so an empty response encodes to nothing.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnswerSoulQARsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnswerSoulQARsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The switch has only a default branch, so every tag, whatever its number, is stored as
        // unknown.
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
    public AnswerSoulQARsp redact(AnswerSoulQARsp value) {
      Builder builder = value.newBuilder();
      // Leaves an empty message, since unknown fields are all it holds.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
