/*
 * Represents a paged reply of pay-record details as an immutable Wire protobuf message that can
 * also be passed as an Android Parcelable. The nested adapter decodes bytes into a Builder and
 * then into the message, and encodes a message back with tag 1 for the page info and one tag 2
 * entry per detail. Tags it does not recognize are kept as raw unknown fields, so they survive a
 * decode and re-encode round trip.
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
import java.util.List;

import okio.ByteString;

import page_info.PageInfo;

public final class GetBeautyVideoPayRecordRsp extends AndroidMessage<GetBeautyVideoPayRecordRsp, GetBeautyVideoPayRecordRsp.Builder> {
  /**
   * Single adapter behind encoding, decoding, sizing, redaction and the Parcelable creator; it is
   * declared before CREATOR because static fields initialize in order and CREATOR is built from
   * it.
   */
  public static final ProtoAdapter<GetBeautyVideoPayRecordRsp> ADAPTER = new ProtoAdapter_GetBeautyVideoPayRecordRsp();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<GetBeautyVideoPayRecordRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  @WireField(
      tag = 2,
      adapter = "talderex.PayRecordDetail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PayRecordDetail> details;

  public GetBeautyVideoPayRecordRsp(PageInfo pageInfo, List<PayRecordDetail> details) {
    this(pageInfo, details, ByteString.EMPTY);
  }

  public GetBeautyVideoPayRecordRsp(PageInfo pageInfo, List<PayRecordDetail> details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    // Freezes the list, so later edits to a builder's list cannot change this message; a null list
    // or a null element is rejected here.
    this.details = Internal.immutableCopyOf("details", details);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    // Hands the builder its own mutable copy, so editing the builder leaves this message
    // untouched.
    builder.details = Internal.copyOf("details", details);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBeautyVideoPayRecordRsp)) return false;
    GetBeautyVideoPayRecordRsp o = (GetBeautyVideoPayRecordRsp) other;
    // Unknown fields count toward equality, so two replies with the same page info and details but
    // different unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && details.equals(o.details);
  }

  @Override
  public int hashCode() {
    // A zero in the inherited cache means the hash is not yet computed; a message whose real hash
    // is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + details.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (!details.isEmpty()) builder.append(", details=").append(details);
    // The first appended field starts with ", ", and replace swaps those two characters for the
    // class name; with no page info and no details the buffer is empty, so the result is just
    // "GetBeautyVideoPayRecordRsp{}".
    return builder.replace(0, 2, "GetBeautyVideoPayRecordRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBeautyVideoPayRecordRsp, Builder> {
    public PageInfo pageInfo;

    public List<PayRecordDetail> details;

    public Builder() {
      // Starts empty and mutable because decode appends each tag 2 entry straight into this list.
      details = Internal.newMutableList();
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder details(List<PayRecordDetail> details) {
      // Keeps the caller's list itself rather than a copy; build makes the immutable copy.
      Internal.checkElementsNotNull(details);
      this.details = details;
      return this;
    }

    @Override
    public GetBeautyVideoPayRecordRsp build() {
      return new GetBeautyVideoPayRecordRsp(pageInfo, details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBeautyVideoPayRecordRsp extends ProtoAdapter<GetBeautyVideoPayRecordRsp> {
    public ProtoAdapter_GetBeautyVideoPayRecordRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBeautyVideoPayRecordRsp.class);
    }

    @Override
    public int encodedSize(GetBeautyVideoPayRecordRsp value) {
      // Must agree with encode byte for byte; a null page info adds no bytes, and an empty details
      // list adds none either.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + PayRecordDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBeautyVideoPayRecordRsp value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      PayRecordDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.details);
      // Unknown fields are written after all known tags, in the form they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBeautyVideoPayRecordRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // Every occurrence of tag 2 adds one detail, so the decoded order follows the wire
          // order.
          case 2: builder.details.add(PayRecordDetail.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unknown value using only its wire type, so the field can be skipped and
            // stored without knowing its schema.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetBeautyVideoPayRecordRsp redact(GetBeautyVideoPayRecordRsp value) {
      Builder builder = value.newBuilder();
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      // Redacts each detail in place and the page info above, then drops all unknown fields, since
      // their contents cannot be inspected.
      Internal.redactElements(builder.details, PayRecordDetail.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
