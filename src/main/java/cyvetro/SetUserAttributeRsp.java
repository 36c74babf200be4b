/*
 * Carries a response with one optional int32 field, hold, using the same Wire message pattern of
 * immutable value, Builder and nested adapter. The adapter writes hold under tag 1 followed by any
 * unknown bytes, and decode reverses this. hold is an Integer rather than an int, so an absent
 * field can be told apart from an explicit 0.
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
public final class SetUserAttributeRsp extends AndroidMessage<SetUserAttributeRsp, SetUserAttributeRsp.Builder> {
  public static final ProtoAdapter<SetUserAttributeRsp> ADAPTER = new ProtoAdapter_SetUserAttributeRsp();

  public static final Parcelable.Creator<SetUserAttributeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Never applied by the constructors, build or decode, so a message without tag 1 has hold null
   * rather than 0.
   */
  public static final Integer DEFAULT_HOLD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hold;

  public SetUserAttributeRsp(Integer hold) {
    this(hold, ByteString.EMPTY);
  }

  public SetUserAttributeRsp(Integer hold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hold = hold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hold = hold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetUserAttributeRsp)) return false;
    SetUserAttributeRsp o = (SetUserAttributeRsp) other;
    // Unknown fields count toward equality, so equal hold values with different unread tags still
    // compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hold, o.hold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null hold adds 0, the same as a hold whose hash is 0; only equals tells those two apart.
      result = result * 37 + (hold != null ? hold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hold != null) builder.append(", hold=").append(hold);
    // For hold 7 this yields "SetUserAttributeRsp{hold=7}".
    return builder.replace(0, 2, "SetUserAttributeRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_SetUserAttributeRsp extends ProtoAdapter<SetUserAttributeRsp> {
    ProtoAdapter_SetUserAttributeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SetUserAttributeRsp.class);
    }

    @Override
    public int encodedSize(SetUserAttributeRsp value) {
      // INT32 writes a varint, and negative values are sign-extended to ten bytes. For example,
      // hold 5 costs 2 bytes (tag plus value) while hold -1 costs 11.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetUserAttributeRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetUserAttributeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 keeps only the last value read.
          case 1: builder.hold(ProtoAdapter.INT32.decode(reader)); break;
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
    public SetUserAttributeRsp redact(SetUserAttributeRsp value) {
      // hold is kept as is; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SetUserAttributeRsp, Builder> {
    public Integer hold;

    public Builder() {
    }

    public Builder hold(Integer hold) {
      this.hold = hold;
      return this;
    }

    @Override
    public SetUserAttributeRsp build() {
      // Builds a new immutable message from the current hold and the collected unknown fields, so
      // build can be called more than once.
      return new SetUserAttributeRsp(hold, super.buildUnknownFields());
    }
  }
}
