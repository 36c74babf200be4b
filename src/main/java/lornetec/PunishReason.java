/*
 * Decoding goes field by field into a Builder, whose build wraps the collected bytes in a new
 * instance. newBuilder goes the other way, so a copy built from it compares equal to its source.
 * Equality and hashing look only at those bytes, so two instances that carry the same fields in
 * another order are not equal.
 */
package lornetec;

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
 * The message lornetec.PunishReason, which ForbidUserLoginReq's requests carry. No file reads its
 * fields, so it declares none: what it holds on the wire is kept as unknown fields, encoded again as
 * it came and dropped by redact.
 */
public final class PunishReason extends AndroidMessage<PunishReason, PunishReason.Builder> {
  /**
   * Encodes and decodes this message, both on its own and when it is nested inside another
   * message.
   */
  public static final ProtoAdapter<PunishReason> ADAPTER = new ProtoAdapter_PunishReason();

  /**
   * Parceling goes through ADAPTER, so a parcelled instance is written as its proto bytes.
   */
  public static final Parcelable.Creator<PunishReason> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public PunishReason(ByteString unknownFields) {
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
    if (!(other instanceof PunishReason)) return false;
    return unknownFields().equals(((PunishReason) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Prints no field content, whatever bytes the instance holds.
    return "PunishReason{}";
  }

  private static final class ProtoAdapter_PunishReason extends ProtoAdapter<PunishReason> {
    public ProtoAdapter_PunishReason() {
      // LENGTH_DELIMITED makes a parent write this message behind its tag and a byte-length
      // prefix.
      super(FieldEncoding.LENGTH_DELIMITED, PunishReason.class);
    }

    @Override
    public int encodedSize(PunishReason value) {
      // The size is just the stored bytes, because encode writes them with no tag or prefix of its
      // own. For example, one varint field numbered 1 with value 5 takes 2 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PunishReason value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PunishReason decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must pair around the loop so that the reader stops at this
      // message's end and not at the parent's.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        // Each field is read by the encoding its own tag declares, then stored again as an unknown
        // field under the same tag number.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PunishReason redact(PunishReason value) {
      Builder builder = value.newBuilder();
      // The result holds no bytes, so it encodes to size 0.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PunishReason, Builder> {
    public Builder() {
    }

    @Override
    public PunishReason build() {
      return new PunishReason(super.buildUnknownFields());
    }
  }
}
