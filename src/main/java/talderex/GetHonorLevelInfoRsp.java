/*
 * Holds a protobuf response with six optional int32 fields at tags 1 to 6, plus any unrecognised
 * fields kept for round trips. Each field stays null unless its tag was read or set; none is
 * computed from the others here. The nested adapter decodes tag by tag into a Builder, and build()
 * passes all six values and the unknown bytes to the constructor. newBuilder() copies them back
 * for edits. Encoding writes tags 1 to 6 in order and then the unknown bytes. The same ADAPTER
 * backs parcelling through CREATOR.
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
/**
 * 请求荣耀等级返回结构
 */
public final class GetHonorLevelInfoRsp extends AndroidMessage<GetHonorLevelInfoRsp, GetHonorLevelInfoRsp.Builder> {
  /**
   * Shared codec, used by the constructor's super call, by CREATOR and by the Builder round trip.
   */
  public static final ProtoAdapter<GetHonorLevelInfoRsp> ADAPTER = new ProtoAdapter_GetHonorLevelInfoRsp();

  public static final Parcelable.Creator<GetHonorLevelInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These zero constants are not applied by decode or build(). A field whose tag is absent stays
   * null, so callers needing a number must choose one of these themselves.
   */
  public static final Integer DEFAULT_PLACE_HOLD = 0;

  public static final Integer DEFAULT_CHARISMA_VALUE = 0;

  public static final Integer DEFAULT_NOBLE_VALUE = 0;

  public static final Integer DEFAULT_NOBLE_LEVEL = 0;

  public static final Integer DEFAULT_NOBLE_VALUE_NEXT_LEVEL = 0;

  public static final Integer DEFAULT_NOBLE_VALUE_PERCENTAGE = 0;

  /**
   * 没有具体意义的占坑的字段
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer place_hold;

  /**
   * 魅力值
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer charisma_value;

  /**
   * 荣耀值
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_value;

  /**
   * 荣耀等级
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_level;

  /**
   * 当前荣耀值距下一等级需要的荣耀值
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_value_next_level;

  /**
   * 当前荣耀值占总荣耀值百分之多少
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_value_percentage;

  public GetHonorLevelInfoRsp(Integer place_hold, Integer charisma_value, Integer noble_value, Integer noble_level, Integer noble_value_next_level, Integer noble_value_percentage) {
    // Same as the full constructor but with no unknown fields, so encoding writes only the fields
    // that are non-null.
    this(place_hold, charisma_value, noble_value, noble_level, noble_value_next_level, noble_value_percentage, ByteString.EMPTY);
  }

  public GetHonorLevelInfoRsp(Integer place_hold, Integer charisma_value, Integer noble_value, Integer noble_level, Integer noble_value_next_level, Integer noble_value_percentage, ByteString unknownFields) {
    // Fields are stored as given, so any of the six may be null, and equals, hashCode, toString
    // and encode all handle null per field.
    super(ADAPTER, unknownFields);
    this.place_hold = place_hold;
    this.charisma_value = charisma_value;
    this.noble_value = noble_value;
    this.noble_level = noble_level;
    this.noble_value_next_level = noble_value_next_level;
    this.noble_value_percentage = noble_value_percentage;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six values and the unknown fields, so build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.place_hold = place_hold;
    builder.charisma_value = charisma_value;
    builder.noble_value = noble_value;
    builder.noble_level = noble_level;
    builder.noble_value_next_level = noble_value_next_level;
    builder.noble_value_percentage = noble_value_percentage;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetHonorLevelInfoRsp)) return false;
    GetHonorLevelInfoRsp o = (GetHonorLevelInfoRsp) other;
    // Unknown fields are compared first, so messages whose extra bytes differ are unequal even
    // when all six values match; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(place_hold, o.place_hold)
        && Internal.equals(charisma_value, o.charisma_value)
        && Internal.equals(noble_value, o.noble_value)
        && Internal.equals(noble_level, o.noble_level)
        && Internal.equals(noble_value_next_level, o.noble_value_next_level)
        && Internal.equals(noble_value_percentage, o.noble_value_percentage);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed.
    // Each field is folded in as result*37+value, with null counting as 0. For example, with
    // unknown-field hash h, only noble_level 2 set and the rest null, the result is
    // (((h*37*37*37)+2)*37)*37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
      result = result * 37 + (charisma_value != null ? charisma_value.hashCode() : 0);
      result = result * 37 + (noble_value != null ? noble_value.hashCode() : 0);
      result = result * 37 + (noble_level != null ? noble_level.hashCode() : 0);
      result = result * 37 + (noble_value_next_level != null ? noble_value_next_level.hashCode() : 0);
      result = result * 37 + (noble_value_percentage != null ? noble_value_percentage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are listed, each with a leading ", " that the final replace(0, 2, …)
    // turns into the class name, e.g. ", noble_level=2" becomes
    // "GetHonorLevelInfoRsp{noble_level=2}".
    if (place_hold != null) builder.append(", place_hold=").append(place_hold);
    if (charisma_value != null) builder.append(", charisma_value=").append(charisma_value);
    if (noble_value != null) builder.append(", noble_value=").append(noble_value);
    if (noble_level != null) builder.append(", noble_level=").append(noble_level);
    if (noble_value_next_level != null) builder.append(", noble_value_next_level=").append(noble_value_next_level);
    if (noble_value_percentage != null) builder.append(", noble_value_percentage=").append(noble_value_percentage);
    return builder.replace(0, 2, "GetHonorLevelInfoRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetHonorLevelInfoRsp extends ProtoAdapter<GetHonorLevelInfoRsp> {
    public ProtoAdapter_GetHonorLevelInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHonorLevelInfoRsp.class);
    }

    @Override
    public int encodedSize(GetHonorLevelInfoRsp value) {
      // Must match encode exactly, part for part. Under protobuf int32 rules a negative value
      // takes a 10-byte varint, so negative inputs enlarge the message noticeably.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.charisma_value)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.noble_value)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.noble_level)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.noble_value_next_level)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.noble_value_percentage)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHonorLevelInfoRsp value) throws IOException {
      // Tags go out in ascending order, with unknown bytes after all known fields; decode does not
      // depend on this order.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.charisma_value);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.noble_value);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.noble_level);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.noble_value_next_level);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.noble_value_percentage);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHonorLevelInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen twice overwrites the earlier value, so the last one wins; tags outside 1 to 6
      // fall to the default branch and are kept raw.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.place_hold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.charisma_value(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.noble_value(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.noble_level(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.noble_value_next_level(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.noble_value_percentage(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested message using the token from beginMessage; reading ends at that
      // message's boundary rather than at the end of the stream.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetHonorLevelInfoRsp redact(GetHonorLevelInfoRsp value) {
      // None of the six fields is cleared, so redacting removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetHonorLevelInfoRsp, Builder> {
    /**
     * Public and mutable so that decode and newBuilder can assign values directly; null means "not
     * set".
     */
    public Integer place_hold;

    public Integer charisma_value;

    public Integer noble_value;

    public Integer noble_level;

    public Integer noble_value_next_level;

    public Integer noble_value_percentage;

    /**
     * 没有具体意义的占坑的字段
     */
    public Builder place_hold(Integer place_hold) {
      // Passing null clears the value, so the field is left out when the message is encoded.
      this.place_hold = place_hold;
      return this;
    }

    /**
     * 魅力值
     */
    public Builder charisma_value(Integer charisma_value) {
      this.charisma_value = charisma_value;
      return this;
    }

    /**
     * 荣耀值
     */
    public Builder noble_value(Integer noble_value) {
      this.noble_value = noble_value;
      return this;
    }

    /**
     * 荣耀等级
     */
    public Builder noble_level(Integer noble_level) {
      this.noble_level = noble_level;
      return this;
    }

    /**
     * 当前荣耀值距下一等级需要的荣耀值
     */
    public Builder noble_value_next_level(Integer noble_value_next_level) {
      this.noble_value_next_level = noble_value_next_level;
      return this;
    }

    /**
     * 当前荣耀值占总荣耀值百分之多少
     */
    public Builder noble_value_percentage(Integer noble_value_percentage) {
      this.noble_value_percentage = noble_value_percentage;
      return this;
    }

    @Override
    public GetHonorLevelInfoRsp build() {
      // Passes the values as they stand, nulls included, together with the unknown fields gathered
      // by addUnknownField calls.
      return new GetHonorLevelInfoRsp(place_hold, charisma_value, noble_value, noble_level, noble_value_next_level, noble_value_percentage, super.buildUnknownFields());
    }
  }
}
