/*
 * Immutable request message with two optional int32 values, offset (tag 1) and limit (tag 2),
 * built through Builder and converted to and from protobuf bytes by the nested adapter exposed as
 * ADAPTER. Decoding fills a Builder tag by tag and then builds. Encoding writes the known fields
 * and then any unrecognised bytes kept from decoding, so unknown fields survive a round trip.
 */
package gift;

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
public final class GetGiftListReq extends AndroidMessage<GetGiftListReq, GetGiftListReq.Builder> {
  public static final ProtoAdapter<GetGiftListReq> ADAPTER = new ProtoAdapter_GetGiftListReq();

  public static final Parcelable.Creator<GetGiftListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these defaults: a field missing from the input stays
   * null, and callers who want 0 must fall back to the default themselves.
   */
  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_LIMIT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer offset;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  public GetGiftListReq(Integer offset, Integer limit) {
    this(offset, limit, ByteString.EMPTY);
  }

  public GetGiftListReq(Integer offset, Integer limit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.offset = offset;
    this.limit = limit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.offset = offset;
    builder.limit = limit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGiftListReq)) return false;
    GetGiftListReq o = (GetGiftListReq) other;
    // Unknown fields take part in equality, so two requests with the same offset and limit but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(offset, o.offset)
        && Internal.equals(limit, o.limit);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (offset != null) builder.append(", offset=").append(offset);
    if (limit != null) builder.append(", limit=").append(limit);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class name and brace. So offset 5 and limit 10 give GetGiftListReq{offset=5,
    // limit=10}, and with both null the empty builder becomes GetGiftListReq{}.
    return builder.replace(0, 2, "GetGiftListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGiftListReq, Builder> {
    public Integer offset;

    public Integer limit;

    public Builder() {
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetGiftListReq build() {
      return new GetGiftListReq(offset, limit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGiftListReq extends ProtoAdapter<GetGiftListReq> {
    public ProtoAdapter_GetGiftListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGiftListReq.class);
    }

    @Override
    public int encodedSize(GetGiftListReq value) {
      // INT32 is written as a varint, so a value of 5 costs one tag byte plus one value byte, and
      // a null field adds nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.offset)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.limit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGiftListReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.offset);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.limit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGiftListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage. If tag 1 or 2 appears
      // more than once, the later value overwrites the earlier one, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.offset(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and kept as
            // unknown fields instead of being dropped.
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
    public GetGiftListReq redact(GetGiftListReq value) {
      Builder builder = value.newBuilder();
      // Neither int32 field is marked redacted, so redaction keeps offset and limit and discards
      // only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
