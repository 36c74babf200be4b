/*
 * Immutable protobuf message holding two optional sub-messages: an image-info request under tag 1
 * and a video-info request under tag 2. Any unrecognized fields are kept as raw bytes. The Builder
 * gathers values, and the private adapter sizes, writes and reads the wire form by decoding tag by
 * tag into a Builder. CREATOR reuses that adapter, so parcelling follows the same encoding.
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
public final class ReqBody extends AndroidMessage<ReqBody, ReqBody.Builder> {
  /**
   * Declared before CREATOR because static fields initialize in textual order, and newCreator
   * needs a non-null adapter.
   */
  public static final ProtoAdapter<ReqBody> ADAPTER = new ProtoAdapter_ReqBody();

  public static final Parcelable.Creator<ReqBody> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 is absent. The adapter string names the static field that encodes this type.
   */
  @WireField(
      tag = 1,
      adapter = "tallaria.GetImgInfoReq#ADAPTER"
  )
  public final GetImgInfoReq msg_get_imginfo_req;

  @WireField(
      tag = 2,
      adapter = "tallaria.GetVideoInfoReq#ADAPTER"
  )
  public final GetVideoInfoReq msg_get_videoinfo_req;

  public ReqBody(GetImgInfoReq msg_get_imginfo_req,
      GetVideoInfoReq msg_get_videoinfo_req) {
    this(msg_get_imginfo_req, msg_get_videoinfo_req, ByteString.EMPTY);
  }

  public ReqBody(GetImgInfoReq msg_get_imginfo_req,
      GetVideoInfoReq msg_get_videoinfo_req, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_get_imginfo_req = msg_get_imginfo_req;
    this.msg_get_videoinfo_req = msg_get_videoinfo_req;
  }

  @Override
  public Builder newBuilder() {
    // Copies both references and the unknown bytes into a fresh Builder, so changing the builder
    // leaves this instance's final fields untouched.
    Builder builder = new Builder();
    builder.msg_get_imginfo_req = msg_get_imginfo_req;
    builder.msg_get_videoinfo_req = msg_get_videoinfo_req;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReqBody)) return false;
    ReqBody o = (ReqBody) other;
    // The unknown bytes must match as well. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_get_imginfo_req, o.msg_get_imginfo_req)
        && Internal.equals(msg_get_videoinfo_req, o.msg_get_videoinfo_req);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. A hash that really
    // works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, an unknown-field hash of 0, a null tag 1 and a tag 2 hashing to 5 give
      // (0*37+0)*37+5 = 5.
      result = result * 37 + (msg_get_imginfo_req != null ? msg_get_imginfo_req.hashCode() : 0);
      result = result * 37 + (msg_get_videoinfo_req != null ? msg_get_videoinfo_req.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_get_imginfo_req != null) builder.append(", msg_get_imginfo_req=").append(msg_get_imginfo_req);
    if (msg_get_videoinfo_req != null) builder.append(", msg_get_videoinfo_req=").append(msg_get_videoinfo_req);
    // Each present field appends a ", name=value" piece. Replacing the first two characters turns
    // the leading ", " into "ReqBody{". With no fields, the empty buffer becomes "ReqBody{}".
    return builder.replace(0, 2, "ReqBody{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReqBody, Builder> {
    public GetImgInfoReq msg_get_imginfo_req;

    public GetVideoInfoReq msg_get_videoinfo_req;

    public Builder msg_get_imginfo_req(GetImgInfoReq msg_get_imginfo_req) {
      this.msg_get_imginfo_req = msg_get_imginfo_req;
      return this;
    }

    public Builder msg_get_videoinfo_req(GetVideoInfoReq msg_get_videoinfo_req) {
      this.msg_get_videoinfo_req = msg_get_videoinfo_req;
      return this;
    }

    @Override
    public ReqBody build() {
      return new ReqBody(msg_get_imginfo_req, msg_get_videoinfo_req, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReqBody extends ProtoAdapter<ReqBody> {
    public ProtoAdapter_ReqBody() {
      super(FieldEncoding.LENGTH_DELIMITED, ReqBody.class);
    }

    @Override
    public int encodedSize(ReqBody value) {
      // encodedSizeWithTag gives 0 for a null field, so absent fields add nothing. This sum must
      // equal the bytes encode writes.
      return GetImgInfoReq.ADAPTER.encodedSizeWithTag(1, value.msg_get_imginfo_req)
          + GetVideoInfoReq.ADAPTER.encodedSizeWithTag(2, value.msg_get_videoinfo_req)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReqBody value) throws IOException {
      // Null fields are skipped. The unknown bytes go last and already carry their own tags.
      GetImgInfoReq.ADAPTER.encodeWithTag(writer, 1, value.msg_get_imginfo_req);
      GetVideoInfoReq.ADAPTER.encodeWithTag(writer, 2, value.msg_get_videoinfo_req);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReqBody decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. A repeated tag 1 or 2 replaces
      // the earlier value rather than merging with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_get_imginfo_req(GetImgInfoReq.ADAPTER.decode(reader)); break;
          case 2: builder.msg_get_videoinfo_req(GetVideoInfoReq.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read according to their wire encoding and stored, so
            // re-encoding keeps them.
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
    public ReqBody redact(ReqBody value) {
      // Redacts each present sub-message through its own adapter, then drops the unknown fields.
      Builder builder = value.newBuilder();
      if (builder.msg_get_imginfo_req != null) builder.msg_get_imginfo_req = GetImgInfoReq.ADAPTER.redact(builder.msg_get_imginfo_req);
      if (builder.msg_get_videoinfo_req != null) builder.msg_get_videoinfo_req = GetVideoInfoReq.ADAPTER.redact(builder.msg_get_videoinfo_req);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
