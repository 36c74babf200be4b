/*
 * Defines a Wire protobuf message that holds an ordered list of recharge recommendations, each
 * pairing an amt value with a diamond value as optional int32 fields. Builders collect field
 * values and call the immutable constructors. The nested ProtoAdapter classes turn messages into
 * wire bytes and back, and the outer adapter hands every element to RechargeRecommendItem.ADAPTER.
 * Decoding fills a fresh Builder tag by tag and keeps unrecognised fields as unknown fields, so
 * re-encoding a decoded message writes them back out.
 */
package purse;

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
import java.util.List;

import okio.ByteString;
public final class GetRechargeRecommendRsp extends AndroidMessage<GetRechargeRecommendRsp, GetRechargeRecommendRsp.Builder> {
  public static final ProtoAdapter<GetRechargeRecommendRsp> ADAPTER = new ProtoAdapter_GetRechargeRecommendRsp();

  /**
   * Parcelling goes through ADAPTER, so a parcelled message uses the same protobuf encoding as
   * everywhere else.
   */
  public static final Parcelable.Creator<GetRechargeRecommendRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  private static final int REPEATED_ITEMS_TAG = 3;

  @WireField(
      tag = 3,
      adapter = "purse.GetRechargeRecommendRsp$RechargeRecommendItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RechargeRecommendItem> items;

  public GetRechargeRecommendRsp(List<RechargeRecommendItem> items) {
    this(items, ByteString.EMPTY);
  }

  public GetRechargeRecommendRsp(List<RechargeRecommendItem> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable one, so later changes to the caller's list, such as a
    // Builder's, do not alter this message.
    this.items = Internal.immutableCopyOf("items", items);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets the builder be edited without touching this message's immutable list.
    builder.items = Internal.copyOf("items", items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRechargeRecommendRsp)) return false;
    GetRechargeRecommendRsp o = (GetRechargeRecommendRsp) other;
    // List equality depends on order, so the same items in a different order make two messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && items.equals(o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash is not yet computed, so a hash that really is zero is recomputed on
    // every call but is still correct.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!items.isEmpty()) builder.append(", items=").append(items);
    // Each field appends a leading ", ", which replace swaps for the class-name prefix. With no
    // items the buffer is empty, replace just inserts the prefix, and the result is
    // "GetRechargeRecommendRsp{}".
    return builder.replace(0, 2, "GetRechargeRecommendRsp{").append('}').toString();
  }

  public static final class RechargeRecommendItem extends AndroidMessage<RechargeRecommendItem, RechargeRecommendItem.Builder> {
    public static final ProtoAdapter<RechargeRecommendItem> ADAPTER = new ProtoAdapter_RechargeRecommendItem();

    public static final Parcelable.Creator<RechargeRecommendItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and build do not substitute these defaults, so an unset amt or diamond
     * stays null and is not written when encoding.
     */
    public static final Integer DEFAULT_AMT = 0;

    public static final Integer DEFAULT_DIAMOND = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer amt;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer diamond;

    public RechargeRecommendItem(Integer amt, Integer diamond) {
      this(amt, diamond, ByteString.EMPTY);
    }

    public RechargeRecommendItem(Integer amt, Integer diamond, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.amt = amt;
      this.diamond = diamond;
    }

    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.amt = amt;
      builder.diamond = diamond;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RechargeRecommendItem)) return false;
      RechargeRecommendItem o = (RechargeRecommendItem) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(amt, o.amt)
          && Internal.equals(diamond, o.diamond);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null field contributes 0, which keeps the hash consistent with equals for items that
        // leave fields unset.
        result = result * 37 + (amt != null ? amt.hashCode() : 0);
        result = result * 37 + (diamond != null ? diamond.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (amt != null) builder.append(", amt=").append(amt);
      if (diamond != null) builder.append(", diamond=").append(diamond);
      return builder.replace(0, 2, "RechargeRecommendItem{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RechargeRecommendItem, Builder> {
      public Integer amt;

      public Integer diamond;

      public Builder amt(Integer amt) {
        this.amt = amt;
        return this;
      }

      public Builder diamond(Integer diamond) {
        this.diamond = diamond;
        return this;
      }

      @Override
      public RechargeRecommendItem build() {
        return new RechargeRecommendItem(amt, diamond, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RechargeRecommendItem extends ProtoAdapter<RechargeRecommendItem> {
      public ProtoAdapter_RechargeRecommendItem() {
        super(FieldEncoding.LENGTH_DELIMITED, RechargeRecommendItem.class);
      }

      @Override
      public int encodedSize(RechargeRecommendItem value) {
        // Null fields add nothing. For example, amt 100 takes one tag byte plus one varint byte
        // and diamond 300 takes one tag byte plus two varint bytes, giving 5 bytes before the
        // unknown fields.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.amt)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.diamond)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RechargeRecommendItem value) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.amt);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.diamond);
        // Unknown fields are appended after the known ones exactly as stored, which matches the
        // size counted in encodedSize.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RechargeRecommendItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this nested message. If a tag repeats, the builder
        // setter keeps only the later value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.amt(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.diamond(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              // Fields with unrecognised tags are read with the raw adapter for their wire type
              // and kept, so they survive a decode and re-encode.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // endMessage closes the scope opened by beginMessage through its token, so the reader
        // continues correctly in the enclosing message.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public RechargeRecommendItem redact(RechargeRecommendItem value) {
        Builder builder = value.newBuilder();
        // No field here is marked redacted, so redaction only drops the unknown fields.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<GetRechargeRecommendRsp, Builder> {
    public List<RechargeRecommendItem> items;

    public Builder() {
      // Starting with an empty mutable list lets decode append to items directly without calling
      // the setter.
      items = Internal.newMutableList();
    }

    public Builder items(List<RechargeRecommendItem> items) {
      // Null elements are rejected up front. The list itself is stored, not copied, so changes
      // made to it before build still reach the message, and the constructor then makes its own
      // copy.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public GetRechargeRecommendRsp build() {
      return new GetRechargeRecommendRsp(items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRechargeRecommendRsp extends ProtoAdapter<GetRechargeRecommendRsp> {
    public ProtoAdapter_GetRechargeRecommendRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRechargeRecommendRsp.class);
    }

    @Override
    public int encodedSize(GetRechargeRecommendRsp value) {
      // Each element is written as its own length-delimited record under tag 3, so the size counts
      // a tag, a length prefix and the element's encoded size for every item.
      return RechargeRecommendItem.ADAPTER.asRepeated().encodedSizeWithTag(REPEATED_ITEMS_TAG, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRechargeRecommendRsp value) throws IOException {
      RechargeRecommendItem.ADAPTER.asRepeated().encodeWithTag(writer, REPEATED_ITEMS_TAG, value.items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRechargeRecommendRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every occurrence of tag 3 appends one decoded item, keeping the order the items appear
          // in on the wire.
          case REPEATED_ITEMS_TAG: builder.items.add(RechargeRecommendItem.ADAPTER.decode(reader)); break;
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
    public GetRechargeRecommendRsp redact(GetRechargeRecommendRsp value) {
      Builder builder = value.newBuilder();
      // Each element is redacted with the item adapter, which strips that element's unknown
      // fields, before the outer unknown fields are cleared.
      Internal.redactElements(builder.items, RechargeRecommendItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
