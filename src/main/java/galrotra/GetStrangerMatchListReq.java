/*
 * Describes a request holding optional PageInfo data at tag 1, a FilterCondition at tag 2 and a
 * Location at tag 3, as an immutable Wire message that also works as an Android Parcelable.
 * Callers fill a Builder and call build(), and the nested adapter converts instances to protobuf
 * bytes and back. The FilterCondition enum maps its three constants to wire numbers 0, 1 and 2,
 * and on decode a number outside that set is kept as unknown field data instead of failing the
 * read.
 */
package galrotra;

import android.os.Parcelable;

import common.Location;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import page_info.PageInfo;

import okio.ByteString;
public final class GetStrangerMatchListReq extends AndroidMessage<GetStrangerMatchListReq, GetStrangerMatchListReq.Builder> {
  public static final ProtoAdapter<GetStrangerMatchListReq> ADAPTER = new ProtoAdapter_GetStrangerMatchListReq();

  public static final Parcelable.Creator<GetStrangerMatchListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The FilterCondition constant whose wire number is 0.
   */
  public static final FilterCondition DEFAULT_FILTERCONDITION = FilterCondition.ALl;

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  @WireField(
      tag = 2,
      adapter = "galrotra.GetStrangerMatchListReq$FilterCondition#ADAPTER"
  )
  public final FilterCondition filterCondition;

  @WireField(
      tag = 3,
      adapter = "common.Location#ADAPTER"
  )
  public final Location location;

  public GetStrangerMatchListReq(PageInfo pageInfo, FilterCondition filterCondition,
      Location location) {
    // Starts with no unknown fields; decode goes through the four-argument constructor instead.
    this(pageInfo, filterCondition, location, ByteString.EMPTY);
  }

  public GetStrangerMatchListReq(PageInfo pageInfo, FilterCondition filterCondition,
      Location location, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    this.filterCondition = filterCondition;
    this.location = location;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    builder.filterCondition = filterCondition;
    builder.location = location;
    // Carrying unknown fields over lets a modified copy keep data this class cannot interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetStrangerMatchListReq)) return false;
    GetStrangerMatchListReq o = (GetStrangerMatchListReq) other;
    // Unknown fields are compared too, so messages with equal known fields can still differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && Internal.equals(filterCondition, o.filterCondition)
        && Internal.equals(location, o.location);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as the unset marker; a true hash of 0 is just
    // recomputed each call, which is harmless because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + (filterCondition != null ? filterCondition.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (filterCondition != null) builder.append(", filterCondition=").append(filterCondition);
    if (location != null) builder.append(", location=").append(location);
    // Only non-null fields appear; with only location set, the leading ", " is replaced and the
    // result is "GetStrangerMatchListReq{location=...}", and with none set it is
    // "GetStrangerMatchListReq{}".
    return builder.replace(0, 2, "GetStrangerMatchListReq{").append('}').toString();
  }

  /**
   * Each constant carries the number written on the wire, read back through getValue.
   */
  public enum FilterCondition implements WireEnum {
    ALl(0),

    Male(1),

    Female(2);

    public static final ProtoAdapter<FilterCondition> ADAPTER = new ProtoAdapter_FilterCondition();

    private final int value;

    FilterCondition(int value) {
      this.value = value;
    }

    /**
     * Any number other than 0, 1 or 2 (for example 3) returns null, and the enum adapter reports
     * that case to decode as EnumConstantNotFoundException.
     */
    public static FilterCondition fromValue(int value) {
      switch (value) {
        case 0: return ALl;
        case 1: return Male;
        case 2: return Female;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_FilterCondition extends EnumAdapter<FilterCondition> {
      ProtoAdapter_FilterCondition() {
        super(FilterCondition.class);
      }

      @Override
      protected FilterCondition fromValue(int value) {
        return FilterCondition.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_GetStrangerMatchListReq extends ProtoAdapter<GetStrangerMatchListReq> {
    public ProtoAdapter_GetStrangerMatchListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetStrangerMatchListReq.class);
    }

    @Override
    public int encodedSize(GetStrangerMatchListReq value) {
      // Must add up to the same bytes encode produces, tag for tag, plus the raw unknown-field
      // bytes.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + FilterCondition.ADAPTER.encodedSizeWithTag(2, value.filterCondition)
          + Location.ADAPTER.encodedSizeWithTag(3, value.location)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetStrangerMatchListReq value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      FilterCondition.ADAPTER.encodeWithTag(writer, 2, value.filterCondition);
      Location.ADAPTER.encodeWithTag(writer, 3, value.location);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetStrangerMatchListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop; nextTag returns -1 when this message's bytes
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // An unmapped number such as 7 is stored as an unknown VARINT field with tag 2 and value
          // 7L, so re-encoding keeps it; filterCondition then stays null or keeps an earlier tag-2
          // value.
          case 2: {
            try {
              builder.filterCondition(FilterCondition.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.location(Location.ADAPTER.decode(reader)); break;
          // Tags outside 1 to 3 are decoded with the raw adapter for their wire type and kept for
          // re-encoding.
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
    public GetStrangerMatchListReq redact(GetStrangerMatchListReq value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters; filterCondition is an enum with
      // no nested data and passes through unchanged.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
      // Unknown fields are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetStrangerMatchListReq, Builder> {
    public PageInfo pageInfo;

    public FilterCondition filterCondition;

    public Location location;

    public Builder() {
    }

    /**
     * Setters return the builder for chaining; they only assign, so call order does not matter and
     * a later call replaces an earlier value.
     */
    public Builder filterCondition(FilterCondition filterCondition) {
      this.filterCondition = filterCondition;
      return this;
    }

    public Builder location(Location location) {
      this.location = location;
      return this;
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetStrangerMatchListReq build() {
      // Passes the fields as they stand, nulls included, together with any unknown fields the
      // builder has gathered.
      return new GetStrangerMatchListReq(pageInfo, filterCondition, location, super.buildUnknownFields());
    }
  }
}
