/*
 * A Wire protobuf response carrying two optional floats, longitude at tag 1 and latitude at tag 2,
 * plus any unknown fields. ADAPTER sizes, writes and reads the bytes. During decoding or copying,
 * Builder collects the values and then constructs the immutable message. CREATOR moves the message
 * through an Android Parcel by way of that adapter. A null coordinate is left out of the encoding,
 * equality treats null as an ordinary value, and the hash is cached after its first computation.
 */
package midedex;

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
 * 位置获取响应
 */
public final class GetLocationRsp extends AndroidMessage<GetLocationRsp, GetLocationRsp.Builder> {
  public static final ProtoAdapter<GetLocationRsp> ADAPTER = new ProtoAdapter_GetLocationRsp();

  public static final Parcelable.Creator<GetLocationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Float DEFAULT_LONGITUDE = 0F;

  /**
   * Latitude's default is the same 0F as longitude's.
   */
  public static final Float DEFAULT_LATITUDE = DEFAULT_LONGITUDE;

  /**
   * 经度
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float longitude;

  /**
   * 纬度
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float latitude;

  public GetLocationRsp(Float longitude, Float latitude) {
    this(longitude, latitude, ByteString.EMPTY);
  }

  public GetLocationRsp(Float longitude, Float latitude, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.longitude = longitude;
    this.latitude = latitude;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies both coordinates and the unknown fields, so an altered copy can be built without
    // touching this instance.
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLocationRsp)) return false;
    GetLocationRsp o = (GetLocationRsp) other;
    // Internal.equals counts two nulls as equal, so two messages with no coordinates set match
    // when their unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
    // result that is itself 0 is worked out again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash h, the result is (h*37 + longitude hash)*37 + latitude hash, where
      // a null coordinate contributes 0.
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    // Each present field appends a ", name=value" piece, and replace swaps the first leading ", "
    // for the prefix, so longitude 1.5 alone prints "GetLocationRsp{longitude=1.5}".
    return builder.replace(0, 2, "GetLocationRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLocationRsp, Builder> {
    public Float longitude;

    public Float latitude;

    public Builder() {
    }

    /**
     * 经度
     */
    public Builder longitude(Float longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * 纬度
     */
    public Builder latitude(Float latitude) {
      this.latitude = latitude;
      return this;
    }

    @Override
    public GetLocationRsp build() {
      return new GetLocationRsp(longitude, latitude, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLocationRsp extends ProtoAdapter<GetLocationRsp> {
    public ProtoAdapter_GetLocationRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLocationRsp.class);
    }

    @Override
    public int encodedSize(GetLocationRsp value) {
      // A set float costs one key byte plus four fixed32 bytes. Both coordinates set with no
      // unknown fields therefore give 10, and a null coordinate adds 0.
      return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.longitude)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.latitude)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLocationRsp value) throws IOException {
      ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.longitude);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.latitude);
      // Unknown fields are appended after the known ones, so a decode followed by an encode keeps
      // them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLocationRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats in the input, the later value overwrites the earlier one in the
          // builder.
          case 1: builder.longitude(ProtoAdapter.FLOAT.decode(reader)); break;
          case 2: builder.latitude(ProtoAdapter.FLOAT.decode(reader)); break;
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
    public GetLocationRsp redact(GetLocationRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are stripped; both coordinates pass through redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
