/*
 * Holds a response with an optional int32 at tag 1 and a repeated GiftDetail list at tag 2, and
 * converts it to and from protobuf bytes. The nested adapter drives both directions. decode fills
 * a Builder tag by tag and calls build. encode and encodedSize walk the same tags in order, then
 * add any unknown fields kept from decoding. Messages are immutable: newBuilder hands out mutable
 * copies and build freezes them again, and CREATOR parcels through the same adapter.
 */
package welletor;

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
public final class GetApplyGiftAndTextRsp extends AndroidMessage<GetApplyGiftAndTextRsp, GetApplyGiftAndTextRsp.Builder> {
  /**
   * Every constructor passes this one codec to the superclass, and CREATOR uses it too, so
   * parceling and wire encoding produce the same bytes.
   */
  public static final ProtoAdapter<GetApplyGiftAndTextRsp> ADAPTER = new ProtoAdapter_GetApplyGiftAndTextRsp();

  public static final Parcelable.Creator<GetApplyGiftAndTextRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  @WireField(
      tag = 2,
      adapter = "welletor.GiftDetail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GiftDetail> giftDetailList;

  public GetApplyGiftAndTextRsp(Integer placeholder, List<GiftDetail> giftDetailList) {
    this(placeholder, giftDetailList, ByteString.EMPTY);
  }

  public GetApplyGiftAndTextRsp(Integer placeholder, List<GiftDetail> giftDetailList,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    // Takes an unmodifiable copy, so later edits to the caller's or a builder's list cannot change
    // this message; a null list is rejected here.
    this.giftDetailList = Internal.immutableCopyOf("giftDetailList", giftDetailList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.giftDetailList = Internal.copyOf("giftDetailList", giftDetailList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetApplyGiftAndTextRsp)) return false;
    GetApplyGiftAndTextRsp o = (GetApplyGiftAndTextRsp) other;
    // Unknown fields take part, so two responses with the same known values but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && giftDetailList.equals(o.giftDetailList);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. Each
    // field folds in as result * 37 + h: unknown hash 0, placeholder 5 and list hash 1 give 5,
    // then 186.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + giftDetailList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (!giftDetailList.isEmpty()) builder.append(", giftDetailList=").append(giftDetailList);
    // Each part starts with ", ", so replacing the first two characters gives e.g.
    // GetApplyGiftAndTextRsp{placeholder=3}. With nothing set, the empty builder becomes
    // GetApplyGiftAndTextRsp{}.
    return builder.replace(0, 2, "GetApplyGiftAndTextRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetApplyGiftAndTextRsp extends ProtoAdapter<GetApplyGiftAndTextRsp> {
    public ProtoAdapter_GetApplyGiftAndTextRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetApplyGiftAndTextRsp.class);
    }

    @Override
    public int encodedSize(GetApplyGiftAndTextRsp value) {
      // Must agree with encode: a null placeholder and an empty list add nothing, and the kept
      // unknown bytes are counted as they are.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + GiftDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.giftDetailList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetApplyGiftAndTextRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      GiftDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.giftDetailList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetApplyGiftAndTextRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag reports -1 at the end of this message. A repeated tag 1 overwrites the
      // earlier value, while each tag 2 appends one GiftDetail, so list order follows wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.giftDetailList.add(GiftDetail.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are decoded raw and kept, so encode writes them back after the
            // known fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetApplyGiftAndTextRsp redact(GetApplyGiftAndTextRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each GiftDetail with its own adapter and drops the unknown fields; placeholder is
      // kept.
      Internal.redactElements(builder.giftDetailList, GiftDetail.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetApplyGiftAndTextRsp, Builder> {
    public Integer placeholder;

    public List<GiftDetail> giftDetailList;

    public Builder() {
      giftDetailList = Internal.newMutableList();
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder giftDetailList(List<GiftDetail> giftDetailList) {
      // Keeps the caller's list itself after the null-element check; build makes the immutable
      // copy.
      Internal.checkElementsNotNull(giftDetailList);
      this.giftDetailList = giftDetailList;
      return this;
    }

    @Override
    public GetApplyGiftAndTextRsp build() {
      return new GetApplyGiftAndTextRsp(placeholder, giftDetailList, super.buildUnknownFields());
    }
  }
}
