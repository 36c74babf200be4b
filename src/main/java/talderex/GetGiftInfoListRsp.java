/*
 * Holds one protobuf message with an optional int32 at tag 1 and a repeated list of
 * BeautyVideoGift at tag 2, and keeps any unrecognised fields so they survive a round trip.
 * Decoding runs through the nested adapter, which fills a mutable Builder tag by tag, and build()
 * then hands everything to the constructor. newBuilder() goes the other way for edits. Encoding
 * writes tag 1, tag 2 and then the kept unknown bytes. The same ADAPTER also backs the Parcelable
 * CREATOR.
 */
package talderex;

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
public final class GetGiftInfoListRsp extends AndroidMessage<GetGiftInfoListRsp, GetGiftInfoListRsp.Builder> {
  /**
   * Single codec for this type: the constructor hands it to the base class, and CREATOR and the
   * nested Builder path both rely on it.
   */
  public static final ProtoAdapter<GetGiftInfoListRsp> ADAPTER = new ProtoAdapter_GetGiftInfoListRsp();

  /**
   * Built from ADAPTER, so parcelling goes through the same protobuf encoding as the network path.
   */
  public static final Parcelable.Creator<GetGiftInfoListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * When tag 1 is absent, decoding leaves place_hold null rather than this 0, so a reader that
   * needs a number must fall back to this value itself.
   */
  public static final Integer DEFAULT_PLACE_HOLD = 0;

  /**
   * 没有具体意义的占坑的字段
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer place_hold;

  /**
   * 礼物详细信息列表
   */
  @WireField(
      tag = 2,
      adapter = "talderex.BeautyVideoGift#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BeautyVideoGift> gift_info_list;

  public GetGiftInfoListRsp(Integer place_hold, List<BeautyVideoGift> gift_info_list) {
    // Starts with no unknown fields, so encoding such a message writes only tags 1 and 2.
    this(place_hold, gift_info_list, ByteString.EMPTY);
  }

  public GetGiftInfoListRsp(Integer place_hold, List<BeautyVideoGift> gift_info_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.place_hold = place_hold;
    // The list passes through immutableCopyOf, so callers should not expect to add to
    // gift_info_list after construction.
    this.gift_info_list = Internal.immutableCopyOf("gift_info_list", gift_info_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.place_hold = place_hold;
    // Hands the builder a mutable list, so edits made through the builder go into that list rather
    // than into this message's.
    builder.gift_info_list = Internal.copyOf("gift_info_list", gift_info_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGiftInfoListRsp)) return false;
    GetGiftInfoListRsp o = (GetGiftInfoListRsp) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different extra bytes are not equal; Internal.equals lets a null place_hold match only
    // another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(place_hold, o.place_hold)
        && gift_info_list.equals(o.gift_info_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed";
    // with unknown-field hash h, place_hold 5 and list hash L, the result is (h*37+5)*37+L.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
      result = result * 37 + gift_info_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (place_hold != null) builder.append(", place_hold=").append(place_hold);
    if (!gift_info_list.isEmpty()) builder.append(", gift_info_list=").append(gift_info_list);
    // Each present field adds a leading ", ", and replace(0, 2, …) swaps the first one for the
    // class name, e.g. ", place_hold=3" becomes "GetGiftInfoListRsp{place_hold=3}"; with nothing
    // present the result is "GetGiftInfoListRsp{}".
    return builder.replace(0, 2, "GetGiftInfoListRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetGiftInfoListRsp extends ProtoAdapter<GetGiftInfoListRsp> {
    public ProtoAdapter_GetGiftInfoListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGiftInfoListRsp.class);
    }

    @Override
    public int encodedSize(GetGiftInfoListRsp value) {
      // Must add up exactly to the bytes encode writes: the same three parts in the same order.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
          + BeautyVideoGift.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gift_info_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGiftInfoListRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
      BeautyVideoGift.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gift_info_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGiftInfoListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 overwrites the earlier value, so the last one wins; each tag 2 appends
      // one gift, in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.place_hold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.gift_info_list.add(BeautyVideoGift.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are decoded raw with their wire encoding so that encode can write them
            // back unchanged.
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
    public GetGiftInfoListRsp redact(GetGiftInfoListRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each gift through its own adapter and drops unknown fields; place_hold is kept as
      // it is.
      Internal.redactElements(builder.gift_info_list, BeautyVideoGift.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetGiftInfoListRsp, Builder> {
    public Integer place_hold;

    public List<BeautyVideoGift> gift_info_list;

    public Builder() {
      // Starts empty and mutable so that decode can append gifts one at a time.
      gift_info_list = Internal.newMutableList();
    }

    /**
     * 礼物详细信息列表
     */
    public Builder gift_info_list(List<BeautyVideoGift> gift_info_list) {
      // Rejects null elements; the caller's list is then stored without a copy, so changes the
      // caller makes to it before build() show up in the message.
      Internal.checkElementsNotNull(gift_info_list);
      this.gift_info_list = gift_info_list;
      return this;
    }

    /**
     * 没有具体意义的占坑的字段
     */
    public Builder place_hold(Integer place_hold) {
      this.place_hold = place_hold;
      return this;
    }

    @Override
    public GetGiftInfoListRsp build() {
      return new GetGiftInfoListRsp(place_hold, gift_info_list, super.buildUnknownFields());
    }
  }
}
