/*
 * Holds one page of purchase bill records plus paging data as an immutable protobuf message, and
 * converts it to and from bytes and Android parcels. The Builder collects fields, and build()
 * passes them to the constructor, which freezes the list. newBuilder() goes the other way so an
 * existing message can be edited into a new one. The nested adapter writes records under tag 1 and
 * page info under tag 2, and its decode fills a Builder in wire order, keeping unrecognised tags
 * so encode can write them back.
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
import java.util.List;

import page_info.PageInfo;

import okio.ByteString;
public final class GetDiamondHistoryRecordsRsp extends AndroidMessage<GetDiamondHistoryRecordsRsp, GetDiamondHistoryRecordsRsp.Builder> {
  /**
   * The one codec for this type; the superclass constructor and CREATOR both take it, so parcels
   * and byte streams share the same tag layout.
   */
  public static final ProtoAdapter<GetDiamondHistoryRecordsRsp> ADAPTER = new ProtoAdapter_GetDiamondHistoryRecordsRsp();

  public static final Parcelable.Creator<GetDiamondHistoryRecordsRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "purse.PurchaseBillRecord#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PurchaseBillRecord> records;

  @WireField(
      tag = 2,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetDiamondHistoryRecordsRsp(List<PurchaseBillRecord> records, PageInfo pageInfo) {
    this(records, pageInfo, ByteString.EMPTY);
  }

  public GetDiamondHistoryRecordsRsp(List<PurchaseBillRecord> records, PageInfo pageInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezing the list keeps the message unchangeable after construction, which the cached
    // hashCode depends on; a null list is rejected here instead of being stored.
    this.records = Internal.immutableCopyOf("records", records);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The message's list is unmodifiable, so the builder needs its own editable copy; changing it
    // does not alter this message.
    builder.records = Internal.copyOf("records", records);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDiamondHistoryRecordsRsp)) return false;
    GetDiamondHistoryRecordsRsp o = (GetDiamondHistoryRecordsRsp) other;
    // Unknown fields take part in equality, so two messages with equal records but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && records.equals(o.records)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass's cache field, where 0 means not yet computed; the final fields
    // keep one computation valid, though a hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + records.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!records.isEmpty()) builder.append(", records=").append(records);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Each present field was appended with a leading comma and space, and replace swaps those two
    // characters for the class name and brace, so only pageInfo set gives
    // GetDiamondHistoryRecordsRsp{pageInfo=...}; with nothing set, the range is clamped to the
    // empty buffer, giving GetDiamondHistoryRecordsRsp{}.
    return builder.replace(0, 2, "GetDiamondHistoryRecordsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetDiamondHistoryRecordsRsp, Builder> {
    public List<PurchaseBillRecord> records;

    public PageInfo pageInfo;

    public Builder() {
      // Starts with an empty list instead of null so decode can append records one at a time.
      records = Internal.newMutableList();
    }

    /**
     * 账单记录
     *
     * <p>多个</p>
     */
    public Builder records(List<PurchaseBillRecord> records) {
      // Throws on a null list or any null element, and keeps the caller's list itself, so the
      // caller's later edits show up until build() copies it.
      Internal.checkElementsNotNull(records);
      this.records = records;
      return this;
    }

    /**
     * 分页信息
     */
    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetDiamondHistoryRecordsRsp build() {
      return new GetDiamondHistoryRecordsRsp(records, pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDiamondHistoryRecordsRsp extends ProtoAdapter<GetDiamondHistoryRecordsRsp> {
    public ProtoAdapter_GetDiamondHistoryRecordsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDiamondHistoryRecordsRsp.class);
    }

    @Override
    public int encodedSize(GetDiamondHistoryRecordsRsp value) {
      // Each record counts as its own tag 1 field, and a null pageInfo adds 0, so the total
      // matches the bytes encode writes.
      return PurchaseBillRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.records)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDiamondHistoryRecordsRsp value) throws IOException {
      PurchaseBillRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.records);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      // Unknown fields go last as raw bytes, so tags not recognised during decode survive a round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDiamondHistoryRecordsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's end in the stream; nextTag returns -1 at that limit, and
      // endMessage must receive the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends, so records keep their wire order.
          case 1: builder.records.add(PurchaseBillRecord.ADAPTER.decode(reader)); break;
          // A repeated tag 2 replaces the earlier page info instead of merging with it.
          case 2: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading the value by its wire encoding consumes it so the loop stays aligned, and it
            // is kept as an unknown field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetDiamondHistoryRecordsRsp redact(GetDiamondHistoryRecordsRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each record inside the builder's copied list, leaving the original message's list
      // as it was.
      Internal.redactElements(builder.records, PurchaseBillRecord.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      // Unknown fields are dropped too, so the redacted copy holds only fields the adapters could
      // process.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
