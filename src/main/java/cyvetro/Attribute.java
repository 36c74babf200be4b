/*
 * A message with no declared fields, whose content lives only in its unknown-field bytes. The
 * adapter collects every tag into a Builder, build() wraps the collected bytes, and encode writes
 * them back as they are.
 */
package cyvetro;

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
 * The message cyvetro.Attribute, which SetUserAttributeReq's requests carry. No file reads its fields,
 * so it declares none: what it holds on the wire is kept as unknown fields, encoded again as it came
 * and dropped by redact.
 */
public final class Attribute extends AndroidMessage<Attribute, Attribute.Builder> {
  public static final ProtoAdapter<Attribute> ADAPTER = new ProtoAdapter_Attribute();

  public static final Parcelable.Creator<Attribute> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The only constructor; there is no no-argument form, so an empty attribute needs
   * ByteString.EMPTY.
   */
  public Attribute(ByteString unknownFields) {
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
    if (!(other instanceof Attribute)) return false;
    return unknownFields().equals(((Attribute) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached in the base class's hash field, so it is recomputed from the bytes on each call.
    // It stays consistent with equals, which compares the same bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // A constant string, whatever bytes the message holds.
    return "Attribute{}";
  }

  private static final class ProtoAdapter_Attribute extends ProtoAdapter<Attribute> {
    public ProtoAdapter_Attribute() {
      super(FieldEncoding.LENGTH_DELIMITED, Attribute.class);
    }

    @Override
    public int encodedSize(Attribute value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Attribute value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Attribute decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Peeks each field's encoding first so that rawProtoAdapter consumes exactly that field's
      // bytes before the next tag is read.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Attribute redact(Attribute value) {
      Builder builder = value.newBuilder();
      // Always gives an empty Attribute, because unknown fields are its only content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Attribute, Builder> {
    public Builder() {
    }

    @Override
    public Attribute build() {
      return new Attribute(super.buildUnknownFields());
    }
  }
}
