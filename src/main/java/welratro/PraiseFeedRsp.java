/*
 * Holds a single optional boolean, placeHold, as a Wire protobuf message that can also travel in
 * an Android Parcel. Callers set the value on the Builder and call build(), while the nested
 * adapter writes tag 1 and any unknown fields to bytes and reads them back through a fresh
 * Builder. The field value and the unknown-field bytes together decide equality, the cached hash
 * and the encoded size.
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
public final class PraiseFeedRsp extends AndroidMessage<PraiseFeedRsp, PraiseFeedRsp.Builder> {
  /**
   * CREATOR is built from this adapter during class initialisation, so the adapter must stay
   * declared above CREATOR or CREATOR would receive null.
   */
  public static final ProtoAdapter<PraiseFeedRsp> ADAPTER = new ProtoAdapter_PraiseFeedRsp();

  public static final Parcelable.Creator<PraiseFeedRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * A constant only: nothing in this class substitutes it, so when tag 1 is absent placeHold stays
   * null.
   */
  public static final Boolean DEFAULT_PLACEHOLD = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  public PraiseFeedRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public PraiseFeedRsp(Boolean placeHold, ByteString unknownFields) {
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
    if (!(other instanceof PraiseFeedRsp)) return false;
    PraiseFeedRsp o = (PraiseFeedRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and zero means not yet
    // computed, so a message whose hash really is zero recomputes it on each call.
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
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    // Replacing the first two characters turns the leading ", " into the type name, so placeHold
    // true gives PraiseFeedRsp{placeHold=true}, and a null placeHold turns the empty builder into
    // PraiseFeedRsp{}.
    return builder.replace(0, 2, "PraiseFeedRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PraiseFeedRsp, Builder> {
    public Boolean placeHold;

    public Builder() {
    }

    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public PraiseFeedRsp build() {
      return new PraiseFeedRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PraiseFeedRsp extends ProtoAdapter<PraiseFeedRsp> {
    public ProtoAdapter_PraiseFeedRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseFeedRsp.class);
    }

    @Override
    public int encodedSize(PraiseFeedRsp value) {
      // A null placeHold adds nothing, while true or false costs two bytes: one key byte for tag 1
      // as a varint and one value byte.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PraiseFeedRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PraiseFeedRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are read raw by their wire encoding and kept, so encode writes
            // them back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PraiseFeedRsp redact(PraiseFeedRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
