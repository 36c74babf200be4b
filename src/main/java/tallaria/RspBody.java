/*
 * Immutable protobuf message holding two optional sub-messages: an image-info response under tag 1
 * and a video-info response under tag 2. Fields it does not recognize are kept as raw bytes. A
 * Builder collects values for construction, and the private adapter handles sizing, writing and
 * tag-by-tag decoding. CREATOR parcels through that same adapter.
 */
package tallaria;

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
public final class RspBody extends AndroidMessage<RspBody, RspBody.Builder> {
  /**
   * Must precede CREATOR because static initializers run top to bottom, and newCreator reads this
   * adapter.
   */
  public static final ProtoAdapter<RspBody> ADAPTER = new ProtoAdapter_RspBody();

  public static final Parcelable.Creator<RspBody> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 is absent. The adapter string points at the static field that encodes this
   * type.
   */
  @WireField(
      tag = 1,
      adapter = "tallaria.GetImgInfoRsp#ADAPTER"
  )
  public final GetImgInfoRsp msg_get_imginfo_rsp;

  @WireField(
      tag = 2,
      adapter = "tallaria.GetVideoInfoRsp#ADAPTER"
  )
  public final GetVideoInfoRsp msg_get_videoinfo_rsp;

  public RspBody(GetImgInfoRsp msg_get_imginfo_rsp,
      GetVideoInfoRsp msg_get_videoinfo_rsp) {
    this(msg_get_imginfo_rsp, msg_get_videoinfo_rsp, ByteString.EMPTY);
  }

  public RspBody(GetImgInfoRsp msg_get_imginfo_rsp,
      GetVideoInfoRsp msg_get_videoinfo_rsp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_get_imginfo_rsp = msg_get_imginfo_rsp;
    this.msg_get_videoinfo_rsp = msg_get_videoinfo_rsp;
  }

  @Override
  public Builder newBuilder() {
    // Fills a new Builder with the current references and unknown bytes. Later builder edits do
    // not affect this instance.
    Builder builder = new Builder();
    builder.msg_get_imginfo_rsp = msg_get_imginfo_rsp;
    builder.msg_get_videoinfo_rsp = msg_get_videoinfo_rsp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RspBody)) return false;
    RspBody o = (RspBody) other;
    // Compares unknown bytes first, then each field null-tolerantly through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_get_imginfo_rsp, o.msg_get_imginfo_rsp)
        && Internal.equals(msg_get_videoinfo_rsp, o.msg_get_videoinfo_rsp);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited cache field means not computed, so a message whose hash really is 0
    // repeats this work on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, an unknown hash of 2, tag 1 hashing to 3 and a null tag 2 give (2*37+3)*37+0
      // = 2849.
      result = result * 37 + (msg_get_imginfo_rsp != null ? msg_get_imginfo_rsp.hashCode() : 0);
      result = result * 37 + (msg_get_videoinfo_rsp != null ? msg_get_videoinfo_rsp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_get_imginfo_rsp != null) builder.append(", msg_get_imginfo_rsp=").append(msg_get_imginfo_rsp);
    if (msg_get_videoinfo_rsp != null) builder.append(", msg_get_videoinfo_rsp=").append(msg_get_videoinfo_rsp);
    // Pieces start with ", ", which this replace swaps for "RspBody{". An empty buffer simply
    // becomes "RspBody{}".
    return builder.replace(0, 2, "RspBody{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RspBody, Builder> {
    public GetImgInfoRsp msg_get_imginfo_rsp;

    public GetVideoInfoRsp msg_get_videoinfo_rsp;

    public Builder msg_get_imginfo_rsp(GetImgInfoRsp msg_get_imginfo_rsp) {
      this.msg_get_imginfo_rsp = msg_get_imginfo_rsp;
      return this;
    }

    public Builder msg_get_videoinfo_rsp(GetVideoInfoRsp msg_get_videoinfo_rsp) {
      this.msg_get_videoinfo_rsp = msg_get_videoinfo_rsp;
      return this;
    }

    @Override
    public RspBody build() {
      return new RspBody(msg_get_imginfo_rsp, msg_get_videoinfo_rsp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RspBody extends ProtoAdapter<RspBody> {
    public ProtoAdapter_RspBody() {
      super(FieldEncoding.LENGTH_DELIMITED, RspBody.class);
    }

    @Override
    public int encodedSize(RspBody value) {
      // A null field contributes 0 bytes. The total has to match what encode emits.
      return GetImgInfoRsp.ADAPTER.encodedSizeWithTag(1, value.msg_get_imginfo_rsp)
          + GetVideoInfoRsp.ADAPTER.encodedSizeWithTag(2, value.msg_get_videoinfo_rsp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RspBody value) throws IOException {
      // Writes tag 1, then tag 2, skipping nulls, then appends the already-tagged unknown bytes.
      GetImgInfoRsp.ADAPTER.encodeWithTag(writer, 1, value.msg_get_imginfo_rsp);
      GetVideoInfoRsp.ADAPTER.encodeWithTag(writer, 2, value.msg_get_videoinfo_rsp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RspBody decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message. The same token must reach endMessage.
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A second occurrence of a known tag overwrites the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_get_imginfo_rsp(GetImgInfoRsp.ADAPTER.decode(reader)); break;
          case 2: builder.msg_get_videoinfo_rsp(GetVideoInfoRsp.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are decoded raw by their wire encoding and buffered, so they survive a
            // re-encode.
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
    public RspBody redact(RspBody value) {
      // Redacts present sub-messages recursively and clears the unknown fields.
      Builder builder = value.newBuilder();
      if (builder.msg_get_imginfo_rsp != null) builder.msg_get_imginfo_rsp = GetImgInfoRsp.ADAPTER.redact(builder.msg_get_imginfo_rsp);
      if (builder.msg_get_videoinfo_rsp != null) builder.msg_get_videoinfo_rsp = GetVideoInfoRsp.ADAPTER.redact(builder.msg_get_videoinfo_rsp);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
