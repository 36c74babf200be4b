/*
 * Defines an immutable protobuf response message, using the Wire library, that holds a placeholder
 * integer and two nested messages, GiftStatisticData and LevelStatisticData; each of the three may
 * be null. The nested adapter writes and reads them by tags 1 to 3, and it hands the two nested
 * fields to those types' own ADAPTER constants. CREATOR lets Android parcel instances through that
 * same adapter. Builder collects values during construction or decoding, and redact walks into
 * both nested messages before dropping unknown fields.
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

import okio.ByteString;
public final class GetSendGiftStatisticRsp extends AndroidMessage<GetSendGiftStatisticRsp, GetSendGiftStatisticRsp.Builder> {
  /**
   * Must be declared before CREATOR, which reads it during static initialisation; reversing them
   * would pass null to newCreator.
   */
  public static final ProtoAdapter<GetSendGiftStatisticRsp> ADAPTER = new ProtoAdapter_GetSendGiftStatisticRsp();

  public static final Parcelable.Creator<GetSendGiftStatisticRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * This is only a constant for callers. An unset place_hold is stored as null, not 0.
   */
  public static final Integer DEFAULT_PLACE_HOLD = 0;

  /**
   * 占位字段
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer place_hold;

  /**
   * The nested messages are encoded length-delimited under tags 2 and 3 by the adapters named
   * here, which the hand-written adapter below also calls.
   */
  @WireField(
      tag = 2,
      adapter = "talderex.GiftStatisticData#ADAPTER"
  )
  public final GiftStatisticData gift_statistic_data;

  @WireField(
      tag = 3,
      adapter = "talderex.LevelStatisticData#ADAPTER"
  )
  public final LevelStatisticData level_statistic_data;

  public GetSendGiftStatisticRsp(Integer place_hold, GiftStatisticData gift_statistic_data, LevelStatisticData level_statistic_data) {
    this(place_hold, gift_statistic_data, level_statistic_data, ByteString.EMPTY);
  }

  /**
   * Used by build and decode with the collected unknown bytes; the three-argument form passes an
   * empty ByteString.
   */
  public GetSendGiftStatisticRsp(Integer place_hold, GiftStatisticData gift_statistic_data, LevelStatisticData level_statistic_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.place_hold = place_hold;
    this.gift_statistic_data = gift_statistic_data;
    this.level_statistic_data = level_statistic_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies the references to the nested messages rather than cloning them, and copies the
    // unknown fields as well.
    Builder builder = new Builder();
    builder.place_hold = place_hold;
    builder.gift_statistic_data = gift_statistic_data;
    builder.level_statistic_data = level_statistic_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSendGiftStatisticRsp)) return false;
    GetSendGiftStatisticRsp o = (GetSendGiftStatisticRsp) other;
    // After the unknown bytes are compared, each nested message is compared with its own equals
    // through the null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(place_hold, o.place_hold)
        && Internal.equals(gift_statistic_data, o.gift_statistic_data)
        && Internal.equals(level_statistic_data, o.level_statistic_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. For
    // example, with unknown-field hash u, place_hold 2 and both nested fields null, the result is
    // ((u*37+2)*37+0)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
      result = result * 37 + (gift_statistic_data != null ? gift_statistic_data.hashCode() : 0);
      result = result * 37 + (level_statistic_data != null ? level_statistic_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (place_hold != null) builder.append(", place_hold=").append(place_hold);
    if (gift_statistic_data != null) builder.append(", gift_statistic_data=").append(gift_statistic_data);
    if (level_statistic_data != null) builder.append(", level_statistic_data=").append(level_statistic_data);
    // The leading ", " of the first present field is swapped for the opening text. Nested messages
    // are printed with their own toString.
    return builder.replace(0, 2, "GetSendGiftStatisticRsp{").append('}').toString();
  }

  /**
   * Setters return the builder for chaining, and a field left null is omitted from the encoding.
   */
  public static final class Builder extends Message.Builder<GetSendGiftStatisticRsp, Builder> {
    public Integer place_hold;

    public GiftStatisticData gift_statistic_data;

    public LevelStatisticData level_statistic_data;

    public Builder() {
    }

    /**
     * 占位字段
     */
    public Builder place_hold(Integer place_hold) {
      this.place_hold = place_hold;
      return this;
    }

    public Builder gift_statistic_data(GiftStatisticData gift_statistic_data) {
      this.gift_statistic_data = gift_statistic_data;
      return this;
    }

    public Builder level_statistic_data(LevelStatisticData level_statistic_data) {
      this.level_statistic_data = level_statistic_data;
      return this;
    }

    @Override
    public GetSendGiftStatisticRsp build() {
      // Passes along the unknown fields accumulated through addUnknownField, including those added
      // by decode.
      return new GetSendGiftStatisticRsp(place_hold, gift_statistic_data, level_statistic_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSendGiftStatisticRsp extends ProtoAdapter<GetSendGiftStatisticRsp> {
    public ProtoAdapter_GetSendGiftStatisticRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSendGiftStatisticRsp.class);
    }

    @Override
    public int encodedSize(GetSendGiftStatisticRsp value) {
      // Each nested adapter counts its own tag and length prefix, and a null field adds nothing.
      // The sum must match encode byte for byte.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
          + GiftStatisticData.ADAPTER.encodedSizeWithTag(2, value.gift_statistic_data)
          + LevelStatisticData.ADAPTER.encodedSizeWithTag(3, value.level_statistic_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSendGiftStatisticRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
      GiftStatisticData.ADAPTER.encodeWithTag(writer, 2, value.gift_statistic_data);
      LevelStatisticData.ADAPTER.encodeWithTag(writer, 3, value.level_statistic_data);
      // Unknown field bytes are written last, after tags 1 to 3.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSendGiftStatisticRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the message opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.place_hold(ProtoAdapter.INT32.decode(reader)); break;
          // A second occurrence of tag 2 or 3 replaces the earlier nested message instead of
          // merging into it.
          case 2: builder.gift_statistic_data(GiftStatisticData.ADAPTER.decode(reader)); break;
          case 3: builder.level_statistic_data(LevelStatisticData.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw according to their wire type and kept, so they
            // survive a re-encode.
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
    public GetSendGiftStatisticRsp redact(GetSendGiftStatisticRsp value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter, so that type's redaction rules apply.
      // A null field is skipped so that redact is never handed null.
      if (builder.gift_statistic_data != null) builder.gift_statistic_data = GiftStatisticData.ADAPTER.redact(builder.gift_statistic_data);
      if (builder.level_statistic_data != null) builder.level_statistic_data = LevelStatisticData.ADAPTER.redact(builder.level_statistic_data);
      // Unknown fields are dropped last, and place_hold is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
