/*
 * Wire protocol-buffer message carrying an optional boolean at tag 1 and a nested Price message at
 * tag 2, plus any unrecognized fields kept as raw bytes. Instances are immutable, so a change goes
 * through newBuilder(), which copies the fields and unknown bytes into a Builder, and then
 * build(), which makes a new message. The nested adapter does all wire work: decode fills a
 * Builder tag by tag, and encode writes the two fields and then the saved unknown bytes. CREATOR
 * reuses that same adapter, so parceling goes through the protobuf encoding.
 */
package obmevex;

import android.os.Parcelable;

import talderex.Price;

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
public final class AddVideoRoomSuccessCallbackRsp
    extends AndroidMessage<AddVideoRoomSuccessCallbackRsp, AddVideoRoomSuccessCallbackRsp.Builder> {
  /**
   * Declared before CREATOR because newCreator(ADAPTER) reads it during static initialization, and
   * it would still be null if the order were swapped.
   */
  public static final ProtoAdapter<AddVideoRoomSuccessCallbackRsp> ADAPTER = new ProtoAdapter_AddVideoRoomSuccessCallbackRsp();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_PLACEHOLD = false;

  public static final Parcelable.Creator<AddVideoRoomSuccessCallbackRsp> CREATOR = newCreator(ADAPTER);

  /**
   * A null placeHold means the field is absent, and the adapter writes nothing for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  @WireField(
      tag = 2,
      adapter = "talderex.Price#ADAPTER"
  )
  public final Price price;

  public AddVideoRoomSuccessCallbackRsp(Boolean placeHold, Price price) {
    // Uses ByteString.EMPTY for the unknown fields, so nothing extra is added to the encoded size
    // or to equality.
    this(placeHold, price, ByteString.EMPTY);
  }

  public AddVideoRoomSuccessCallbackRsp(Boolean placeHold, Price price, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
    this.price = price;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.price = price;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddVideoRoomSuccessCallbackRsp)) return false;
    AddVideoRoomSuccessCallbackRsp o = (AddVideoRoomSuccessCallbackRsp) other;
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold)
        && Internal.equals(price, o.price);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // that happens to be 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    if (price != null) builder.append(", price=").append(price);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class prefix; with placeHold=true and no price, ", placeHold=true" becomes
    // "AddVideoRoomSuccessCallbackRsp{placeHold=true}", and with no fields the empty buffer gives
    // "AddVideoRoomSuccessCallbackRsp{}".
    return builder.replace(0, 2, "AddVideoRoomSuccessCallbackRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddVideoRoomSuccessCallbackRsp, Builder> {
    public Boolean placeHold;

    public Price price;

    public Builder() {
    }

    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    public Builder price(Price price) {
      this.price = price;
      return this;
    }

    @Override
    public AddVideoRoomSuccessCallbackRsp build() {
      // Attaches the unknown fields gathered through addUnknownField or addUnknownFields, so data
      // copied by newBuilder() survives a rebuild.
      return new AddVideoRoomSuccessCallbackRsp(placeHold, price, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddVideoRoomSuccessCallbackRsp extends ProtoAdapter<AddVideoRoomSuccessCallbackRsp> {
    public ProtoAdapter_AddVideoRoomSuccessCallbackRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddVideoRoomSuccessCallbackRsp.class);
    }

    @Override
    public int encodedSize(AddVideoRoomSuccessCallbackRsp value) {
      // Must match encode byte for byte; a null field contributes 0 bytes, and the unknown bytes
      // are counted at their raw length.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + Price.ADAPTER.encodedSizeWithTag(2, value.price)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddVideoRoomSuccessCallbackRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      Price.ADAPTER.encodeWithTag(writer, 2, value.price);
      // Unknown bytes are written after the known fields, so a decode followed by an encode keeps
      // data this class does not recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddVideoRoomSuccessCallbackRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 or 2 overwrites the
      // earlier value, so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.price(Price.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored, so it
            // is re-emitted by encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage with its token; the two calls must stay paired.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddVideoRoomSuccessCallbackRsp redact(AddVideoRoomSuccessCallbackRsp value) {
      Builder builder = value.newBuilder();
      // Only the nested price goes through its own redaction; placeHold is kept as is, and the
      // unknown fields are dropped next.
      if (builder.price != null) builder.price = Price.ADAPTER.redact(builder.price);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
