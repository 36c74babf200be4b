/*
 * Represents a reply holding one page of user bill records as an immutable Wire protobuf message
 * that can also be passed as an Android Parcelable. Tag 1 carries an int32 place_hold, tag 2
 * carries the page info and tag 3 repeats once per record. The nested adapter encodes in tag order
 * and decodes through the Builder, keeping unrecognized tags as raw unknown fields.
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

public final class GetBillRecordsRsp extends AndroidMessage<GetBillRecordsRsp, GetBillRecordsRsp.Builder> {
  public static final ProtoAdapter<GetBillRecordsRsp> ADAPTER = new ProtoAdapter_GetBillRecordsRsp();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<GetBillRecordsRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Declared default of the int32 field; decode does not apply it, so a reply without tag 1 has
   * place_hold equal to null, not 0.
   */
  public static final Integer DEFAULT_PLACE_HOLD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer place_hold;

  @WireField(
      tag = 2,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  @WireField(
      tag = 3,
      adapter = "talderex.UserBillRecord#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserBillRecord> records;

  public GetBillRecordsRsp(Integer place_hold, PageInfo pageInfo, List<UserBillRecord> records) {
    this(place_hold, pageInfo, records, ByteString.EMPTY);
  }

  public GetBillRecordsRsp(Integer place_hold, PageInfo pageInfo, List<UserBillRecord> records,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.place_hold = place_hold;
    this.pageInfo = pageInfo;
    // Freezes the records and rejects a null list or a null record, so builder edits made after
    // build do not reach this message.
    this.records = Internal.immutableCopyOf("records", records);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.place_hold = place_hold;
    builder.pageInfo = pageInfo;
    // Gives the builder a separate mutable copy of the records, so additions there leave this
    // reply unchanged.
    builder.records = Internal.copyOf("records", records);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillRecordsRsp)) return false;
    GetBillRecordsRsp o = (GetBillRecordsRsp) other;
    // place_hold and pageInfo are compared null-safely; records is never null after construction,
    // so its equals is called directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(place_hold, o.place_hold)
        && Internal.equals(pageInfo, o.pageInfo)
        && records.equals(o.records);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked value: with unknown fields hashing to h, place_hold 5, pageInfo null and no records
      // (an empty list hashes to 1), the result is ((h * 37 + 5) * 37 + 0) * 37 + 1.
      result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + records.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (place_hold != null) builder.append(", place_hold=").append(place_hold);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (!records.isEmpty()) builder.append(", records=").append(records);
    // Null and empty fields are left out; if all are absent the result is "GetBillRecordsRsp{}".
    return builder.replace(0, 2, "GetBillRecordsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBillRecordsRsp, Builder> {
    public Integer place_hold;

    public PageInfo pageInfo;

    public List<UserBillRecord> records;

    public Builder() {
      // Decode adds each tag 3 record directly to this list, so it must start out mutable and
      // non-null.
      records = Internal.newMutableList();
    }

    public Builder place_hold(Integer place_hold) {
      this.place_hold = place_hold;
      return this;
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder records(List<UserBillRecord> records) {
      // Null elements are refused here; a null list passes this setter but fails later in the
      // constructor when build runs.
      Internal.checkElementsNotNull(records);
      this.records = records;
      return this;
    }

    @Override
    public GetBillRecordsRsp build() {
      return new GetBillRecordsRsp(place_hold, pageInfo, records, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBillRecordsRsp extends ProtoAdapter<GetBillRecordsRsp> {
    public ProtoAdapter_GetBillRecordsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBillRecordsRsp.class);
    }

    @Override
    public int encodedSize(GetBillRecordsRsp value) {
      // Must match what encode writes; each null or empty field contributes zero bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + UserBillRecord.ADAPTER.asRepeated().encodedSizeWithTag(3, value.records)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBillRecordsRsp value) throws IOException {
      // Fields are written as tags 1, 2 and 3 in that order, with unknown fields last.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      UserBillRecord.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.records);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBillRecordsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or tag 2 overwrites the previous value, while each tag 3 adds one
          // more record.
          case 1: builder.place_hold(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          case 3: builder.records.add(UserBillRecord.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read using only their wire type and stored so a re-encode keeps
            // them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetBillRecordsRsp redact(GetBillRecordsRsp value) {
      Builder builder = value.newBuilder();
      // Redacts the page info and every record; place_hold is left unchanged, and unknown fields
      // are removed.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      Internal.redactElements(builder.records, UserBillRecord.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
