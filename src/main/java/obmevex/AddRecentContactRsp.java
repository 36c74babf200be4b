/*
 * Holds a reply carrying one optional Boolean under tag 1 plus any unrecognised bytes, with the
 * same layout as the request: an immutable message, a Builder that collects the value, and one
 * nested adapter that handles wire encoding and decoding and, through CREATOR, Parcel transfer.
 */
package obmevex;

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

public final class AddRecentContactRsp extends AndroidMessage<AddRecentContactRsp, AddRecentContactRsp.Builder> {
  public static final ProtoAdapter<AddRecentContactRsp> ADAPTER = new ProtoAdapter_AddRecentContactRsp();

  public static final Parcelable.Creator<AddRecentContactRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Building or decoding without tag 1 leaves placeHold null rather than this false, so readers of
   * the field must handle null.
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

  public AddRecentContactRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags other than 1, and encode writes them back after the
   * known field.
   */
  public AddRecentContactRsp(Boolean placeHold, ByteString unknownFields) {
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
    if (!(other instanceof AddRecentContactRsp)) return false;
    AddRecentContactRsp o = (AddRecentContactRsp) other;
    // Internal.equals is null-safe, so two replies with placeHold null and identical unknown bytes
    // compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    // A value of 0 in the cached hashCode means not yet computed; the unknown bytes are mixed in
    // first, then placeHold, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Shows "AddRecentContactRsp{placeHold=true}" when the field is true and
    // "AddRecentContactRsp{}" when it is null, because replace(0, 2, ...) swaps the leading ", "
    // for the class name.
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    return builder.replace(0, 2, "AddRecentContactRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddRecentContactRsp, Builder> {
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
    public AddRecentContactRsp build() {
      return new AddRecentContactRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddRecentContactRsp extends ProtoAdapter<AddRecentContactRsp> {
    public ProtoAdapter_AddRecentContactRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddRecentContactRsp.class);
    }

    @Override
    public int encodedSize(AddRecentContactRsp value) {
      // A null placeHold adds 0 bytes; true or false costs a one-byte key plus a one-byte varint,
      // so a reply with the field set and no unknown bytes encodes in 2 bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddRecentContactRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddRecentContactRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop with the same token, and nextTag returns
      // -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags other than 1 are stored raw in their own encoding so they reach a later encode
          // unchanged.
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
    public AddRecentContactRsp redact(AddRecentContactRsp value) {
      // Redaction removes only the unknown bytes and keeps placeHold as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
