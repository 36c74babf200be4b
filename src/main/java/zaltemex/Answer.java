/*
 * Declares an empty Wire message whose content is kept whole as unknown fields. ADAPTER's decode
 * routes every tag into a Builder, build wraps the collected bytes in an instance, and encode
 * writes them back unchanged. equals and hashCode use only those bytes.
 */
package zaltemex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
/**
 * The message zaltemex.Answer, which TimedPartyListAnswerRsp's replies carry. No file reads its
 * fields, so it declares none: what it holds on the wire is kept as unknown fields, encoded again as
 * it came and dropped by redact.
 */
public final class Answer extends AndroidMessage<Answer, Answer.Builder> {
  /**
   * Must be declared before CREATOR, because static initialisation runs in order and newCreator
   * needs a non-null ADAPTER.
   */
  public static final ProtoAdapter<Answer> ADAPTER = new ProtoAdapter_Answer();

  /**
   * Makes the message Parcelable through its ADAPTER encoding, written to the Parcel and decoded
   * back.
   */
  public static final Parcelable.Creator<Answer> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Answer(ByteString unknownFields) {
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
    // Equality rests only on the unknown bytes, so the same fields in a different wire order do
    // not compare equal.
    if (other == this) return true;
    if (!(other instanceof Answer)) return false;
    return unknownFields().equals(((Answer) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "Answer{}";
  }

  private static final class ProtoAdapter_Answer extends ProtoAdapter<Answer> {
    public ProtoAdapter_Answer() {
      super(FieldEncoding.LENGTH_DELIMITED, Answer.class);
    }

    @Override
    public int encodedSize(Answer value) {
      // Only the kept bytes count, since encode writes nothing more; an empty message has size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Answer value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Answer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The loop ends when nextTag returns -1 at this message's end, and endMessage then checks
      // the position against the token. Each field is decoded raw by its wire type.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Answer redact(Answer value) {
      // Clearing the unknown bytes leaves nothing, so the redacted copy always encodes to nothing.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Answer, Builder> {
    public Builder() {
    }

    @Override
    public Answer build() {
      return new Answer(super.buildUnknownFields());
    }
  }
}
