/*
 * Wire protobuf message holding a single optional boolean, placeHold, at tag 1, alongside any
 * unrecognized bytes from the wire. Its adapter writes that flag and the preserved bytes, reads
 * them back into a Builder, and build() creates the immutable result. CREATOR reuses the same
 * adapter for Android parcelling.
 */
package welratro;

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
 * 发朋友圈Rsp
 */
public final class AddFriendFeedsRsp extends AndroidMessage<AddFriendFeedsRsp, AddFriendFeedsRsp.Builder> {
  public static final ProtoAdapter<AddFriendFeedsRsp> ADAPTER = new ProtoAdapter_AddFriendFeedsRsp();

  public static final Parcelable.Creator<AddFriendFeedsRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The default for placeHold is false, but nothing in this class applies it. An unset field stays
   * null in the message and is left out of encoding.
   */
  public static final Boolean DEFAULT_PLACEHOLD = false;

  /**
   * 占位
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  public AddFriendFeedsRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public AddFriendFeedsRsp(Boolean placeHold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddFriendFeedsRsp)) return false;
    AddFriendFeedsRsp o = (AddFriendFeedsRsp) other;
    // Unknown bytes take part in equality, so two responses with the same placeHold but different
    // unrecognized fields are not equal. A null placeHold only equals another null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null flag adds 0, so the hash then depends only on the unknown bytes.
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a non-null flag is printed. For example, placeHold=false gives
    // AddFriendFeedsRsp{placeHold=false}, while null gives AddFriendFeedsRsp{}.
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    return builder.replace(0, 2, "AddFriendFeedsRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_AddFriendFeedsRsp extends ProtoAdapter<AddFriendFeedsRsp> {
    public ProtoAdapter_AddFriendFeedsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddFriendFeedsRsp.class);
    }

    @Override
    public int encodedSize(AddFriendFeedsRsp value) {
      // A set boolean costs one tag byte plus one value byte, 2 bytes in all, while a null flag
      // costs nothing.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddFriendFeedsRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddFriendFeedsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 overwrites an earlier one.
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter of their wire type and stored on the
            // builder, so they survive a decode and re-encode.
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
    public AddFriendFeedsRsp redact(AddFriendFeedsRsp value) {
      // The flag is kept; only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AddFriendFeedsRsp, Builder> {
    public Boolean placeHold;

    public Builder() {
    }

    /**
     * 占位
     */
    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public AddFriendFeedsRsp build() {
      // buildUnknownFields collects whatever addUnknownField or addUnknownFields gathered on this
      // builder.
      return new AddFriendFeedsRsp(placeHold, super.buildUnknownFields());
    }
  }
}
