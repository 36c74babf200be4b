/*
 * Represents a request for one page of bill records as an immutable Wire protobuf message that can
 * also be passed as an Android Parcelable. Its only known field is the page info under tag 1. The
 * nested adapter turns the message into bytes and back, going through the Builder, and keeps
 * unrecognized tags as raw unknown fields.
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

import page_info.PageInfo;

public final class GetBillRecordsReq extends AndroidMessage<GetBillRecordsReq, GetBillRecordsReq.Builder> {
  public static final ProtoAdapter<GetBillRecordsReq> ADAPTER = new ProtoAdapter_GetBillRecordsReq();

  private static final long serialVersionUID = 0L;

  /**
   * Parcelable support reuses the protobuf adapter, so a parcel carries the same bytes that encode
   * produces.
   */
  public static final Parcelable.Creator<GetBillRecordsReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetBillRecordsReq(PageInfo pageInfo) {
    this(pageInfo, ByteString.EMPTY);
  }

  public GetBillRecordsReq(PageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The page info is stored as given, and null is allowed and means the field is absent.
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillRecordsReq)) return false;
    GetBillRecordsReq o = (GetBillRecordsReq) other;
    // Internal.equals treats two null page infos as equal; differing unknown fields make the
    // requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked value: if the unknown fields hash to h and pageInfo is null, the result is h * 37 +
      // 0; this is cached unless it happens to be 0.
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // With no page info the buffer is empty, and replacing its first two characters yields
    // "GetBillRecordsReq{}".
    return builder.replace(0, 2, "GetBillRecordsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBillRecordsReq, Builder> {
    public PageInfo pageInfo;

    public Builder() {
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetBillRecordsReq build() {
      // Collects whatever unknown fields the builder gathered during decode or through newBuilder.
      return new GetBillRecordsReq(pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBillRecordsReq extends ProtoAdapter<GetBillRecordsReq> {
    public ProtoAdapter_GetBillRecordsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBillRecordsReq.class);
    }

    @Override
    public int encodedSize(GetBillRecordsReq value) {
      // A null page info contributes zero bytes, which matches encode writing nothing for it.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBillRecordsReq value) throws IOException {
      // A null page info is skipped, so an empty request encodes to only its unknown field bytes.
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBillRecordsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if tag 1 appears twice, the later
      // page info replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are decoded with the raw adapter for their wire type and kept so
            // they can be re-encoded.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetBillRecordsReq redact(GetBillRecordsReq value) {
      Builder builder = value.newBuilder();
      // Redacts the nested page info, then discards unknown fields, whose contents cannot be
      // checked.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
