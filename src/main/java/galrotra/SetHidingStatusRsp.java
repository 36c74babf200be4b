/*
 * Immutable protobuf response message with one optional int32 field, placeholder, under tag 1.
 * ADAPTER turns it into wire bytes and back, and CREATOR reuses ADAPTER to pass instances through
 * Android parcels. Builder is the mutable path: newBuilder copies a message out and build makes a
 * new one. Unknown tags met while decoding are kept and written back on encode.
 */
package galrotra;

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
 * 设置隐藏状态 响应
 */
public final class SetHidingStatusRsp extends AndroidMessage<SetHidingStatusRsp, SetHidingStatusRsp.Builder> {
  public static final ProtoAdapter<SetHidingStatusRsp> ADAPTER = new ProtoAdapter_SetHidingStatusRsp();

  /**
   * Must stay below ADAPTER, because static fields initialize top to bottom, so moving it up would
   * hand newCreator a null adapter.
   */
  public static final Parcelable.Creator<SetHidingStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public SetHidingStatusRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  /**
   * Unknown fields are kept so bytes carrying extra tags survive a decode and re-encode, and
   * equals and hashCode include them.
   */
  public SetHidingStatusRsp(Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetHidingStatusRsp)) return false;
    SetHidingStatusRsp o = (SetHidingStatusRsp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed, so a hash that
    // really is 0 is recomputed on each call. For placeholder 5 and unknown-field hash u the
    // result is u*37 + 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // Each present field adds a leading ", " and replace swaps those two chars for the prefix:
    // placeholder 5 gives "SetHidingStatusRsp{placeholder=5}", and with nothing set the empty
    // builder gives "SetHidingStatusRsp{}".
    return builder.replace(0, 2, "SetHidingStatusRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_SetHidingStatusRsp extends ProtoAdapter<SetHidingStatusRsp> {
    public ProtoAdapter_SetHidingStatusRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SetHidingStatusRsp.class);
    }

    @Override
    public int encodedSize(SetHidingStatusRsp value) {
      // Must agree with encode byte for byte: placeholder 1 costs one key byte plus one varint
      // byte, 2 in total, plus the raw unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetHidingStatusRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetHidingStatusRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message opened by beginMessage. If tag 1 appears
      // twice, the later value overwrites the earlier one. Other tags are read with their own
      // encoding and stored so encode can write them back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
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
    public SetHidingStatusRsp redact(SetHidingStatusRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, and placeholder is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SetHidingStatusRsp, Builder> {
    public Integer placeholder;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public SetHidingStatusRsp build() {
      return new SetHidingStatusRsp(placeholder, super.buildUnknownFields());
    }
  }
}
