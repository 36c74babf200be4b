/*
 * A Wire protobuf request naming one mission by an optional string ID at tag 1, plus any unknown
 * fields. ADAPTER writes the ID as a length-delimited UTF-8 string and reads it back through
 * Builder. CREATOR passes the message through an Android Parcel by means of that adapter. A null
 * ID is omitted from the encoding and is treated as an ordinary value by equals and hashCode.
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
 * 任务信息获取请求
 */
public final class GetMissionInfoReq extends AndroidMessage<GetMissionInfoReq, GetMissionInfoReq.Builder> {
  public static final ProtoAdapter<GetMissionInfoReq> ADAPTER = new ProtoAdapter_GetMissionInfoReq();

  public static final Parcelable.Creator<GetMissionInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MISSIONID = "";

  /**
   * 任务ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String missionId;

  public GetMissionInfoReq(String missionId) {
    this(missionId, ByteString.EMPTY);
  }

  public GetMissionInfoReq(String missionId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.missionId = missionId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying both the ID and the unknown fields lets a modified request be built while this one
    // stays unchanged.
    builder.missionId = missionId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMissionInfoReq)) return false;
    GetMissionInfoReq o = (GetMissionInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(missionId, o.missionId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For unknown-field hash h, the cached result is h*37 + missionId.hashCode(), or h*37 when
      // the ID is null. A computed 0 is recomputed on each call.
      result = result * 37 + (missionId != null ? missionId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An ID of abc prints as "GetMissionInfoReq{missionId=abc}" once replace removes the leading
    // ", ". A null ID prints "GetMissionInfoReq{}".
    if (missionId != null) builder.append(", missionId=").append(missionId);
    return builder.replace(0, 2, "GetMissionInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMissionInfoReq, Builder> {
    public String missionId;

    public Builder() {
    }

    /**
     * 任务ID
     */
    public Builder missionId(String missionId) {
      this.missionId = missionId;
      return this;
    }

    @Override
    public GetMissionInfoReq build() {
      return new GetMissionInfoReq(missionId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMissionInfoReq extends ProtoAdapter<GetMissionInfoReq> {
    public ProtoAdapter_GetMissionInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMissionInfoReq.class);
    }

    @Override
    public int encodedSize(GetMissionInfoReq value) {
      // For missionId "abc", this is one key byte, one length byte and three UTF-8 bytes, so 5. A
      // null ID contributes 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.missionId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMissionInfoReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.missionId);
      // Unknown bytes are written after the ID, so fields this class doesn't declare survive a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMissionInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last string read wins.
          case 1: builder.missionId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are kept with their original wire encoding rather than dropped.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetMissionInfoReq redact(GetMissionInfoReq value) {
      Builder builder = value.newBuilder();
      // The mission ID is kept as is; redaction only strips unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
