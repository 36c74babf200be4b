/*
 * Wraps two nested protobuf messages, a PurchaseBillRecord under tag 1 and a PageInfo under tag 2,
 * and converts the pair to and from bytes through Wire. Sizing, encoding, decoding and redaction
 * each hand the nested parts to those types' own ADAPTERs, so their rules apply inside this
 * message. Instances are immutable. newBuilder() copies the two references, so the nested objects
 * are shared, not duplicated, and build() reattaches the unknown fields gathered during decoding.
 */
package purse;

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

import page_info.PageInfo;

import okio.ByteString;
/**
 * 钻石交易记录请求
 */
public final class GetDiamondHistoryRecordsReq extends AndroidMessage<GetDiamondHistoryRecordsReq, GetDiamondHistoryRecordsReq.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Must stay above CREATOR, whose static initialiser reads it.
   */
  public static final ProtoAdapter<GetDiamondHistoryRecordsReq> ADAPTER = new ProtoAdapter_GetDiamondHistoryRecordsReq();

  public static final Parcelable.Creator<GetDiamondHistoryRecordsReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Either nested field may be null; null means the field is left out on the wire, and equals and
   * hashCode treat it as a distinct value.
   */
  @WireField(
      tag = 1,
      adapter = "purse.PurchaseBillRecord#ADAPTER"
  )
  public final PurchaseBillRecord record;

  /**
   * 翻页信息
   */
  @WireField(
      tag = 2,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetDiamondHistoryRecordsReq(PurchaseBillRecord record, PageInfo pageInfo) {
    this(record, pageInfo, ByteString.EMPTY);
  }

  /**
   * Keeps the passed nested messages as given, with nothing copied or checked.
   */
  public GetDiamondHistoryRecordsReq(PurchaseBillRecord record, PageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.record = record;
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.record = record;
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDiamondHistoryRecordsReq)) return false;
    GetDiamondHistoryRecordsReq o = (GetDiamondHistoryRecordsReq) other;
    // Equality, like hashing below, recurses into the nested messages' own equals and hashCode.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(record, o.record)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (record != null ? record.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nested values print through their own toString(); with both fields null the result is
    // "GetDiamondHistoryRecordsReq{}".
    if (record != null) builder.append(", record=").append(record);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "GetDiamondHistoryRecordsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetDiamondHistoryRecordsReq, Builder> {
    public PurchaseBillRecord record;

    public PageInfo pageInfo;

    public Builder() {
    }

    public Builder record(PurchaseBillRecord record) {
      this.record = record;
      return this;
    }

    /**
     * 翻页信息
     */
    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetDiamondHistoryRecordsReq build() {
      return new GetDiamondHistoryRecordsReq(record, pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDiamondHistoryRecordsReq extends ProtoAdapter<GetDiamondHistoryRecordsReq> {
    public ProtoAdapter_GetDiamondHistoryRecordsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDiamondHistoryRecordsReq.class);
    }

    @Override
    public int encodedSize(GetDiamondHistoryRecordsReq value) {
      // Each nested size includes its tag and length prefix, which Wire derives from the nested
      // adapter's encodedSize; this total must match what encode() writes.
      return PurchaseBillRecord.ADAPTER.encodedSizeWithTag(1, value.record)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDiamondHistoryRecordsReq value) throws IOException {
      PurchaseBillRecord.ADAPTER.encodeWithTag(writer, 1, value.record);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDiamondHistoryRecordsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A nested message that appears twice is replaced, not merged: the setter keeps only the
          // later decoded value.
          case 1: builder.record(PurchaseBillRecord.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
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
    public GetDiamondHistoryRecordsReq redact(GetDiamondHistoryRecordsReq value) {
      Builder builder = value.newBuilder();
      // Unlike the flat messages, redaction recurses. Each non-null nested message goes through
      // its own adapter's redact(), so whatever those adapters strip is stripped here too, and the
      // null checks keep an absent field absent.
      if (builder.record != null) builder.record = PurchaseBillRecord.ADAPTER.redact(builder.record);
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
