/*
 * A decode reads each field into a Builder as raw tagged data, and build wraps the result in a new
 * instance. newBuilder seeds a Builder with the same bytes, so rebuilding yields an equal message.
 * equals and hashCode compare only those bytes, so the same fields in a different order make a
 * different, unequal instance.
 */
package obmevex;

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
 * The message obmevex.IdAndVersion, which BatchGetExpandUserInfoReq's uid lists carry. No file reads
 * its fields, so it declares none: what it holds on the wire is kept as unknown fields, encoded again
 * as it came and dropped by redact.
 */
public final class IdAndVersion extends AndroidMessage<IdAndVersion, IdAndVersion.Builder> {
  /**
   * The codec for this message, used for top-level encoding and when it sits inside a parent
   * message.
   */
  public static final ProtoAdapter<IdAndVersion> ADAPTER = new ProtoAdapter_IdAndVersion();

  /**
   * Parcelable support goes through ADAPTER, so a parcel holds the encoded bytes.
   */
  public static final Parcelable.Creator<IdAndVersion> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public IdAndVersion(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the stored bytes so that build on this builder gives a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdAndVersion)) return false;
    return unknownFields().equals(((IdAndVersion) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "IdAndVersion{}";
  }

  private static final class ProtoAdapter_IdAndVersion extends ProtoAdapter<IdAndVersion> {
    public ProtoAdapter_IdAndVersion() {
      // Declared length-delimited, so an enclosing message writes its tag, then a length, then
      // these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, IdAndVersion.class);
    }

    @Override
    public int encodedSize(IdAndVersion value) {
      // Matches encode, which writes the stored bytes bare. Two stored fields of 2 and 3 bytes
      // give a size of 5.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IdAndVersion value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IdAndVersion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // The raw adapter for the field's wire encoding reads the value without knowing its
        // meaning, and addUnknownField writes it back under its tag.
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IdAndVersion redact(IdAndVersion value) {
      Builder builder = value.newBuilder();
      // Drops every stored field, so the redacted message is empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IdAndVersion, Builder> {
    public Builder() {
    }

    @Override
    public IdAndVersion build() {
      return new IdAndVersion(super.buildUnknownFields());
    }
  }
}
