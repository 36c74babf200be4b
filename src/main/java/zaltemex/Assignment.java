/*
 * Declares an empty Wire message that keeps everything it receives as unknown fields. ADAPTER's
 * decode passes each tag into a Builder, build turns the accumulated bytes into an instance, and
 * encode writes them out again as received. Equality and hashing depend on those bytes only.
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
 * The message zaltemex.Assignment, which the timed party's assignment replies carry. No file reads its
 * fields, so it declares none: what it holds on the wire is kept as unknown fields, encoded again as
 * it came and dropped by redact.
 */
public final class Assignment extends AndroidMessage<Assignment, Assignment.Builder> {
  /**
   * Has to come before CREATOR: static fields initialise in textual order, and newCreator reads
   * ADAPTER, which would otherwise still be null.
   */
  public static final ProtoAdapter<Assignment> ADAPTER = new ProtoAdapter_Assignment();

  /**
   * Lets the message cross a Parcel as its encoded bytes, rebuilt through ADAPTER on the receiving
   * side.
   */
  public static final Parcelable.Creator<Assignment> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Assignment(ByteString unknownFields) {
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
    // Only the raw unknown bytes are compared, so two messages with the same fields in a different
    // wire order are unequal.
    if (other == this) return true;
    if (!(other instanceof Assignment)) return false;
    return unknownFields().equals(((Assignment) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Recomputed from the kept bytes on every call; nothing is cached.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "Assignment{}";
  }

  private static final class ProtoAdapter_Assignment extends ProtoAdapter<Assignment> {
    public ProtoAdapter_Assignment() {
      super(FieldEncoding.LENGTH_DELIMITED, Assignment.class);
    }

    @Override
    public int encodedSize(Assignment value) {
      // The byte count of the unknown fields, matching what encode writes; zero when nothing was
      // received.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Assignment value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Assignment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag gives -1 once this message's bytes run out, and endMessage uses the token to check
      // that reading ended exactly there. Each field goes through the raw adapter for its wire
      // type.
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
    public Assignment redact(Assignment value) {
      // With the unknown bytes cleared, nothing remains, so the redacted message encodes to zero
      // bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Assignment, Builder> {
    public Builder() {
    }

    @Override
    public Assignment build() {
      return new Assignment(super.buildUnknownFields());
    }
  }
}
