/*
 * Defines a protobuf response message with a single optional boolean on tag 1, together with its
 * Builder and the ProtoAdapter that reads and writes it. The boolean is held as a nullable
 * Boolean, so an unset value is distinct from false, both in equality and on the wire. Unknown
 * tags seen while decoding are kept and appended after the boolean when encoding.
 */
package midedex;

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
public final class GetDeliverStatusRsp extends AndroidMessage<GetDeliverStatusRsp, GetDeliverStatusRsp.Builder> {
  public static final ProtoAdapter<GetDeliverStatusRsp> ADAPTER = new ProtoAdapter_GetDeliverStatusRsp();

  public static final Parcelable.Creator<GetDeliverStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Schema default for the field. Neither the constructor nor the builder applies it, so an unset
   * isDelivered stays null.
   */
  public static final Boolean DEFAULT_ISDELIVERED = false;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDelivered;

  public GetDeliverStatusRsp(Boolean isDelivered) {
    this(isDelivered, ByteString.EMPTY);
  }

  public GetDeliverStatusRsp(Boolean isDelivered, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null value means the field is omitted when encoding.
    this.isDelivered = isDelivered;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isDelivered = isDelivered;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDeliverStatusRsp)) return false;
    GetDeliverStatusRsp o = (GetDeliverStatusRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(isDelivered, o.isDelivered);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null value contributes 0, while false and true contribute their Boolean hashes, so unset
      // and false hash differently.
      result = result * 37 + (isDelivered != null ? isDelivered.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An unset value prints as "GetDeliverStatusRsp{}", and false prints as
    // "GetDeliverStatusRsp{isDelivered=false}".
    if (isDelivered != null) builder.append(", isDelivered=").append(isDelivered);
    return builder.replace(0, 2, "GetDeliverStatusRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetDeliverStatusRsp, Builder> {
    public Boolean isDelivered;

    public Builder() {
    }

    public Builder isDelivered(Boolean isDelivered) {
      this.isDelivered = isDelivered;
      return this;
    }

    @Override
    public GetDeliverStatusRsp build() {
      return new GetDeliverStatusRsp(isDelivered, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDeliverStatusRsp extends ProtoAdapter<GetDeliverStatusRsp> {
    public ProtoAdapter_GetDeliverStatusRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDeliverStatusRsp.class);
    }

    @Override
    public int encodedSize(GetDeliverStatusRsp value) {
      // A set value costs 2 bytes, one key byte for tag 1 plus one varint byte for the boolean. A
      // null value costs 0 bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isDelivered)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDeliverStatusRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isDelivered);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDeliverStatusRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins, because the setter
          // overwrites the field.
          case 1: builder.isDelivered(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build copies in the decoded value and the collected unknown fields; if tag 1 never
      // appeared, isDelivered is null.
      return builder.build();
    }

    @Override
    public GetDeliverStatusRsp redact(GetDeliverStatusRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, and isDelivered is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
