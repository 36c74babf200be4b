/*
 * Wraps an optional Location in a request message for the same wire and Parcel paths: ADAPTER
 * encodes and decodes it, and CREATOR parcels it through ADAPTER. Location is written and read
 * through Location.ADAPTER, so this message's bytes contain it as a nested, length-prefixed field
 * under tag 1.
 */
package galrotra;

import android.os.Parcelable;

import common.Location;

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
//每日推荐请求
public final class GetDailyRecommendReq extends AndroidMessage<GetDailyRecommendReq, GetDailyRecommendReq.Builder> {
  public static final ProtoAdapter<GetDailyRecommendReq> ADAPTER = new ProtoAdapter_GetDailyRecommendReq();

  /**
   * Relies on ADAPTER being initialised first, which holds because it is declared above.
   */
  public static final Parcelable.Creator<GetDailyRecommendReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * A null location means tag 1 is absent. Decode leaves it null when the input has no tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "common.Location#ADAPTER"
  )
  public final Location location;

  public GetDailyRecommendReq(Location location) {
    this(location, ByteString.EMPTY);
  }

  public GetDailyRecommendReq(Location location, ByteString unknownFields){
    super(ADAPTER, unknownFields);
    this.location = location;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location = location;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDailyRecommendReq)) return false;
    GetDailyRecommendReq o = (GetDailyRecommendReq) other;
    // Compares location through Location's own equals, together with the unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location, o.location);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Uses the cached-hash scheme, with 0 meaning not yet computed: the unknown-field hash times
      // 37, plus the location hash or 0 when location is null.
      result = result * 37 + (location != null ? location.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location != null) builder.append(", location=").append(location);
    // With location null the buffer is empty, so the result is "GetDailyRecommendReq{}".
    return builder.replace(0, 2, "GetDailyRecommendReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetDailyRecommendReq extends ProtoAdapter<GetDailyRecommendReq> {
    public ProtoAdapter_GetDailyRecommendReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDailyRecommendReq.class);
    }

    @Override
    public int encodedSize(GetDailyRecommendReq value) {
      // Delegates the nested size, which includes its tag and length prefix, to Location.ADAPTER
      // so the total agrees with encode.
      return Location.ADAPTER.encodedSizeWithTag(1, value.location)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDailyRecommendReq value) throws IOException {
      Location.ADAPTER.encodeWithTag(writer, 1, value.location);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDailyRecommendReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Location.ADAPTER.decode reads only the bytes of the nested field. A repeated tag 1
          // replaces the location decoded earlier.
          case 1: builder.location(Location.ADAPTER.decode(reader)); break;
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
    public GetDailyRecommendReq redact(GetDailyRecommendReq value) {
      Builder builder = value.newBuilder();
      // Redacts the nested Location through its own adapter before removing the unknown fields, so
      // redaction reaches inside the nested message. A null location is skipped.
      if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetDailyRecommendReq, Builder> {
    public Location location;

    public Builder() {
    }

    public Builder location(Location location) {
      this.location = location;
      return this;
    }

    @Override
    public GetDailyRecommendReq build() {
      return new GetDailyRecommendReq(location, super.buildUnknownFields());
    }
  }
}
