/*
 * Defines a protobuf message, built on the Wire library, that declares no fields. Decoding stores
 * every tag it meets in the unknown-field bytes, and encoding writes those bytes back as they
 * came. equals and hashCode compare only those bytes. ADAPTER does the wire work and CREATOR
 * carries the same bytes across an Android Parcel.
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
 * The message cyvetro.AttributeList, which GetUserAttributeListRsp's replies carry. No file reads its
 * fields, so it declares none: what it holds on the wire is kept as unknown fields, encoded again as
 * it came and dropped by redact.
 */
public final class AttributeList extends AndroidMessage<AttributeList, AttributeList.Builder> {
  /**
   * CREATOR's initialiser reads this field during class initialisation, so it must stay declared
   * above CREATOR. If it came after, CREATOR would be built from a null adapter.
   */
  public static final ProtoAdapter<AttributeList> ADAPTER = new ProtoAdapter_AttributeList();

  public static final Parcelable.Creator<AttributeList> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public AttributeList(ByteString unknownFields) {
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
    if (!(other instanceof AttributeList)) return false;
    // Two messages are equal only when their kept bytes match exactly, so the same fields written
    // in a different order compare unequal.
    return unknownFields().equals(((AttributeList) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the sibling messages, this result is not cached in super.hashCode. It is recomputed
    // from the bytes on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // The text never varies, so two messages holding different unknown bytes print alike.
    return "AttributeList{}";
  }

  private static final class ProtoAdapter_AttributeList extends ProtoAdapter<AttributeList> {
    public ProtoAdapter_AttributeList() {
      super(FieldEncoding.LENGTH_DELIMITED, AttributeList.class);
    }

    @Override
    public int encodedSize(AttributeList value) {
      // This counts only the raw kept bytes. The tag and length prefix of an enclosing field are
      // added by encodedSizeWithTag around it.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AttributeList value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AttributeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message's bytes. Each field is read by its own wire
      // type and filed under its tag, so a decode followed by an encode gives the fields back.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      // This must be given the token from beginMessage, so that the reader leaves this message's
      // bounds and returns to the enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AttributeList redact(AttributeList value) {
      Builder builder = value.newBuilder();
      // Unknown fields are all this type holds, so the redacted copy is always an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AttributeList, Builder> {
    public Builder() {
    }

    @Override
    public AttributeList build() {
      return new AttributeList(super.buildUnknownFields());
    }
  }
}
