/*
 * Holds a longitude and latitude as a protobuf message that ADAPTER reads and writes with the Wire
 * runtime. Instances are immutable: newBuilder() copies both coordinates and any unknown fields
 * into a Builder, and build() makes a fresh message. decode fills a Builder field by field and
 * keeps unrecognized tags, so they survive a decode and re-encode, and they also count in equals
 * and hashCode.
 */
package galrotra;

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

public final class BeautyReportLocationReq extends AndroidMessage<BeautyReportLocationReq, BeautyReportLocationReq.Builder> {
  public static final ProtoAdapter<BeautyReportLocationReq> ADAPTER = new ProtoAdapter_BeautyReportLocationReq();

  private static final long serialVersionUID = 0L;

  /**
   * Must stay below ADAPTER: static fields initialize in text order, so moving it up would pass
   * newCreator a null adapter.
   */
  public static final Parcelable.Creator<BeautyReportLocationReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Not applied by the constructors or build(): an unset coordinate stays null, and readers must
   * fall back to this themselves.
   */
  public static final Float DEFAULT_LONGITUDE = 0.0f;

  public static final Float DEFAULT_LATITUDE = 0.0f;

  /**
   * 经纬度
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float longitude;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float latitude;

  public BeautyReportLocationReq(Float longitude, Float latitude) {
    this(longitude, latitude, ByteString.EMPTY);
  }

  public BeautyReportLocationReq(Float longitude, Float latitude, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.longitude = longitude;
    this.latitude = latitude;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BeautyReportLocationReq)) return false;
    BeautyReportLocationReq o = (BeautyReportLocationReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; a hash that truly
    // comes out 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // Each present field adds a leading ', ' and replace(0, 2, ...) swaps the first one for the
    // prefix: longitude 1.5 and latitude 2.0 give 'BeautyReportLocationReq{longitude=1.5,
    // latitude=2.0}', and with both null the empty builder yields 'BeautyReportLocationReq{}'.
    return builder.replace(0, 2, "BeautyReportLocationReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BeautyReportLocationReq, Builder> {
    public Float longitude;

    public Float latitude;

    public Builder() {
    }

    /**
     * 经纬度
     */
    public Builder longitude(Float longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder latitude(Float latitude) {
      this.latitude = latitude;
      return this;
    }

    @Override
    public BeautyReportLocationReq build() {
      return new BeautyReportLocationReq(longitude, latitude, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BeautyReportLocationReq extends ProtoAdapter<BeautyReportLocationReq> {
    public ProtoAdapter_BeautyReportLocationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BeautyReportLocationReq.class);
    }

    @Override
    public int encodedSize(BeautyReportLocationReq value) {
      // A non-null float costs one key byte plus four value bytes, so both set with no unknown
      // fields gives 10; a null field adds 0.
      return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.longitude)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.latitude)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeautyReportLocationReq value) throws IOException {
      ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.longitude);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.latitude);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeautyReportLocationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier value
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public BeautyReportLocationReq redact(BeautyReportLocationReq value) {
      // Keeps both coordinates and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
