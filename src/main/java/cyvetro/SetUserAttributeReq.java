/*
 * Wraps one nested Attribute in a request message, with the same immutable fields, Builder and
 * nested adapter as the other messages. Attribute's own adapter encodes, decodes and redacts the
 * nested value, so this class only places it under tag 1 and keeps any unknown tags. A null info
 * is left out of the encoding entirely, which gives an empty message body.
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
public final class SetUserAttributeReq extends AndroidMessage<SetUserAttributeReq, SetUserAttributeReq.Builder> {
  public static final ProtoAdapter<SetUserAttributeReq> ADAPTER = new ProtoAdapter_SetUserAttributeReq();

  public static final Parcelable.Creator<SetUserAttributeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "cyvetro.Attribute#ADAPTER"
  )
  public final Attribute info;

  public SetUserAttributeReq(Attribute info) {
    // Passing ByteString.EMPTY means a message built in code starts with no unknown fields.
    this(info, ByteString.EMPTY);
  }

  public SetUserAttributeReq(Attribute info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetUserAttributeReq)) return false;
    SetUserAttributeReq o = (SetUserAttributeReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Starts from the unknown-fields hash and mixes in info's hash with factor 37, using 0 when
      // info is null.
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (info != null) builder.append(", info=").append(info);
    // With info null the builder is empty and the result is "SetUserAttributeReq{}".
    return builder.replace(0, 2, "SetUserAttributeReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SetUserAttributeReq extends ProtoAdapter<SetUserAttributeReq> {
    ProtoAdapter_SetUserAttributeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SetUserAttributeReq.class);
    }

    @Override
    public int encodedSize(SetUserAttributeReq value) {
      // Attribute.ADAPTER's size for tag 1 covers the tag, the length prefix and the nested body,
      // and it is 0 when info is null.
      return Attribute.ADAPTER.encodedSizeWithTag(1, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetUserAttributeReq value) throws IOException {
      Attribute.ADAPTER.encodeWithTag(writer, 1, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetUserAttributeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier info rather than merging the two, because the
          // setter assigns.
          case 1: builder.info(Attribute.ADAPTER.decode(reader)); break;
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
    public SetUserAttributeReq redact(SetUserAttributeReq value) {
      Builder builder = value.newBuilder();
      // Unlike the flat messages, redaction recurses: the nested Attribute goes through its own
      // redact, and a null info is skipped.
      if (builder.info != null) builder.info = Attribute.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SetUserAttributeReq, Builder> {
    public Attribute info;

    public Builder() {
    }

    public Builder info(Attribute info) {
      this.info = info;
      return this;
    }

    @Override
    public SetUserAttributeReq build() {
      // Unknown fields copied in by newBuilder or added during decode are attached here.
      return new SetUserAttributeReq(info, super.buildUnknownFields());
    }
  }
}
