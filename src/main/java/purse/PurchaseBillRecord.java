/*
 * Holds one billing record as an immutable protobuf message built on the Wire library for Android,
 * with fifteen optional fields keyed by tags 1 through 15. Values reach the record through the
 * Builder, either set by hand or filled by the nested adapter's decode, and Builder.build then
 * calls the full constructor. The adapter writes fields in tag order and appends unknown fields,
 * and decode keeps unrecognised tags, so decoding and then encoding does not lose them. equals,
 * hashCode, toString and the codec all read the same fifteen fields, so a new field must be added
 * to each of them together.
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

import okio.ByteString;
/**
 * Every field is nullable and nothing enforces presence; an absent field stays null through
 * decode, build and the constructor.
 */
public final class PurchaseBillRecord extends AndroidMessage<PurchaseBillRecord, PurchaseBillRecord.Builder> {
  /**
   * Shared codec instance that CREATOR and the constructor both use; static fields initialise in
   * declaration order, so ADAPTER must stay above CREATOR or newCreator would receive null.
   */
  public static final ProtoAdapter<PurchaseBillRecord> ADAPTER = new ProtoAdapter_PurchaseBillRecord();

  private static final long serialVersionUID = 0L;

  /**
   * Fields left unset stay null rather than taking these values, so code reading a field must
   * treat null as the matching default.
   */
  public static final String DEFAULT_BILLNO = "";

  public static final String DEFAULT_FBILLNO = "";

  public static final Long DEFAULT_BILLTYPE = 0L;

  public static final Long DEFAULT_AMT = 0L;

  public static final Long DEFAULT_SUBORDERAMT = 0L;

  public static final Long DEFAULT_STATUS = 0L;

  public static final Long DEFAULT_BUSSINESSID = 0L;

  public static final Long DEFAULT_PLATFORM = 0L;

  public static final String DEFAULT_SENDERUID = "";

  public static final String DEFAULT_SENDEROPENID = "";

  public static final String DEFAULT_RECEIVERUID = "";

  public static final String DEFAULT_RECEIVEROPENID = "";

  public static final Long DEFAULT_DEADLINE = 0L;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final String DEFAULT_SENDEROPENKEY = "";

  /**
   * Parcelling goes through ADAPTER, so a record crosses process boundaries as its protobuf bytes
   * and is rebuilt by decode, unknown fields included.
   */
  public static final Parcelable.Creator<PurchaseBillRecord> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Tag numbers, not field names, identify fields on the wire; changing a tag breaks reading bytes
   * already written, and each number is repeated by hand in encodedSize, encode and decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billno;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fbillno;

  /**
   * INT64 values encode as varints, so a negative value always takes ten bytes while small
   * positive values take one or two.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long billType;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long amt;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long subOrderAmt;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long status;

  /**
   * 业务id
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long bussinessId;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long platform;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String senderUid;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String senderOpenId;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receiverUid;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receiverOpenId;

  /**
   * 过期时间点
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long deadline;

  /**
   * 账单创建时间
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createTime;

  /**
   * 付款人的openKey
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String senderOpenKey;

  /**
   * Convenience constructor for records with no unknown fields; it passes ByteString.EMPTY so
   * unknownFields() is never null.
   */
  public PurchaseBillRecord(String billno, String fbillno, Long billType, Long amt,
      Long subOrderAmt, Long status, Long bussinessId, Long platform, String senderUid,
      String senderOpenId, String receiverUid, String receiverOpenId, Long deadline, Long createTime,
      String senderOpenKey) {
    this(billno, fbillno, billType, amt, subOrderAmt, status, bussinessId, platform, senderUid, senderOpenId, receiverUid, receiverOpenId, deadline, createTime, senderOpenKey, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, null included, with no validation; ByteString is immutable, so
   * sharing the unknownFields bytes with the caller is harmless.
   */
  public PurchaseBillRecord(String billno, String fbillno, Long billType, Long amt,
      Long subOrderAmt, Long status, Long bussinessId, Long platform, String senderUid,
      String senderOpenId, String receiverUid, String receiverOpenId, Long deadline, Long createTime,
      String senderOpenKey, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown bytes, which unknownFields(), encoding and
    // parcelling read back.
    super(ADAPTER, unknownFields);
    this.billno = billno;
    this.fbillno = fbillno;
    this.billType = billType;
    this.amt = amt;
    this.subOrderAmt = subOrderAmt;
    this.status = status;
    this.bussinessId = bussinessId;
    this.platform = platform;
    this.senderUid = senderUid;
    this.senderOpenId = senderOpenId;
    this.receiverUid = receiverUid;
    this.receiverOpenId = receiverOpenId;
    this.deadline = deadline;
    this.createTime = createTime;
    this.senderOpenKey = senderOpenKey;
  }

  /**
   * Returns a Builder preloaded with every field, so a caller can change one value and build a new
   * record while all other values stay equal.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.billno = billno;
    builder.fbillno = fbillno;
    builder.billType = billType;
    builder.amt = amt;
    builder.subOrderAmt = subOrderAmt;
    builder.status = status;
    builder.bussinessId = bussinessId;
    builder.platform = platform;
    builder.senderUid = senderUid;
    builder.senderOpenId = senderOpenId;
    builder.receiverUid = receiverUid;
    builder.receiverOpenId = receiverOpenId;
    builder.deadline = deadline;
    builder.createTime = createTime;
    builder.senderOpenKey = senderOpenKey;
    // Without this copy, a record rebuilt from the builder would drop tags it did not recognise at
    // decode time, and re-encoding would lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PurchaseBillRecord)) return false;
    PurchaseBillRecord o = (PurchaseBillRecord) other;
    // Compares unknown bytes first and then each field with a null-safe check, so two records with
    // the same fields null are equal, while a record decoded with an extra unknown tag differs
    // from one without it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billno, o.billno)
        && Internal.equals(fbillno, o.fbillno)
        && Internal.equals(billType, o.billType)
        && Internal.equals(amt, o.amt)
        && Internal.equals(subOrderAmt, o.subOrderAmt)
        && Internal.equals(status, o.status)
        && Internal.equals(bussinessId, o.bussinessId)
        && Internal.equals(platform, o.platform)
        && Internal.equals(senderUid, o.senderUid)
        && Internal.equals(senderOpenId, o.senderOpenId)
        && Internal.equals(receiverUid, o.receiverUid)
        && Internal.equals(receiverOpenId, o.receiverOpenId)
        && Internal.equals(deadline, o.deadline)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(senderOpenKey, o.senderOpenKey);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field of the base message; zero means not yet computed, so a record
    // whose hash really comes out as zero recomputes it on every call, costing only time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, wrapping on
      // int overflow; for example a running 2 followed by a field hashing to 5 gives 2*37+5 = 79,
      // and a null field adds 0.
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + (fbillno != null ? fbillno.hashCode() : 0);
      result = result * 37 + (billType != null ? billType.hashCode() : 0);
      result = result * 37 + (amt != null ? amt.hashCode() : 0);
      result = result * 37 + (subOrderAmt != null ? subOrderAmt.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (bussinessId != null ? bussinessId.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (senderUid != null ? senderUid.hashCode() : 0);
      result = result * 37 + (senderOpenId != null ? senderOpenId.hashCode() : 0);
      result = result * 37 + (receiverUid != null ? receiverUid.hashCode() : 0);
      result = result * 37 + (receiverOpenId != null ? receiverOpenId.hashCode() : 0);
      result = result * 37 + (deadline != null ? deadline.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (senderOpenKey != null ? senderOpenKey.hashCode() : 0);
      // The record never changes after construction, so the cached value stays valid for the
      // object's life.
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields are printed, each as a ", name=value" piece.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (billno != null) builder.append(", billno=").append(billno);
    if (fbillno != null) builder.append(", fbillno=").append(fbillno);
    if (billType != null) builder.append(", billType=").append(billType);
    if (amt != null) builder.append(", amt=").append(amt);
    if (subOrderAmt != null) builder.append(", subOrderAmt=").append(subOrderAmt);
    if (status != null) builder.append(", status=").append(status);
    if (bussinessId != null) builder.append(", bussinessId=").append(bussinessId);
    if (platform != null) builder.append(", platform=").append(platform);
    if (senderUid != null) builder.append(", senderUid=").append(senderUid);
    if (senderOpenId != null) builder.append(", senderOpenId=").append(senderOpenId);
    if (receiverUid != null) builder.append(", receiverUid=").append(receiverUid);
    if (receiverOpenId != null) builder.append(", receiverOpenId=").append(receiverOpenId);
    if (deadline != null) builder.append(", deadline=").append(deadline);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (senderOpenKey != null) builder.append(", senderOpenKey=").append(senderOpenKey);
    // Swaps the leading ", " for the class name and brace; with only billno "A" set, ", billno=A"
    // becomes "PurchaseBillRecord{billno=A}", and with every field null the empty builder gives
    // "PurchaseBillRecord{}" because replace clamps its end to the length.
    return builder.replace(0, 2, "PurchaseBillRecord{").append('}').toString();
  }

  /**
   * Codec for the whole message; encodedSize and encode must agree byte for byte, since an
   * enclosing writer sizes a message before writing it.
   */
  private static final class ProtoAdapter_PurchaseBillRecord extends ProtoAdapter<PurchaseBillRecord> {
    public ProtoAdapter_PurchaseBillRecord() {
      // LENGTH_DELIMITED marks the record as a message type, so when it is a field of another
      // message it is written as a length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PurchaseBillRecord.class);
    }

    @Override
    public int encodedSize(PurchaseBillRecord value) {
      // A null field contributes zero bytes because Wire skips null values. Example: amt 300 costs
      // one key byte (tag 4 with varint type is 0x20) plus the varint bytes 0xAC 0x02, three bytes
      // in all; tags 1 to 15 each take a single key byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.fbillno)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.billType)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.amt)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.subOrderAmt)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.status)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.bussinessId)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.platform)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.senderUid)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.senderOpenId)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.receiverUid)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.receiverOpenId)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.deadline)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.createTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.senderOpenKey)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and skips nulls; decode accepts tags in any order, but
     * the bytes written here must total exactly what encodedSize reported.
     */
    @Override
    public void encode(ProtoWriter writer, PurchaseBillRecord value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fbillno);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.billType);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amt);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.subOrderAmt);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.status);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.bussinessId);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.platform);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.senderUid);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.senderOpenId);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.receiverUid);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.receiverOpenId);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.deadline);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.createTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.senderOpenKey);
      // Unknown fields go last as their raw encoded bytes, re-emitting tags this record does not
      // define.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Starts from an empty Builder so any field whose tag never appears stays null.
     */
    @Override
    public PurchaseBillRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message ends, so reads inside a length-limited or nested
      // message stop at the right byte; endMessage must receive the same token.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A tag seen twice overwrites the earlier
      // value, so tag 4 carrying 5 and then 7 leaves amt as 7.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.billno(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.fbillno(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.billType(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.amt(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.subOrderAmt(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.status(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.bussinessId(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.platform(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.senderUid(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.senderOpenId(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.receiverUid(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.receiverOpenId(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.deadline(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.createTime(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.senderOpenKey(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and stored on the
          // builder, so it is neither lost nor treated as an error.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Confirms the reader has reached the end of this message before the builder turns the
      // collected values into a record.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Only strips unknown fields; no known field is marked for redaction, so all fifteen values,
     * senderOpenKey included, pass through unchanged.
     */
    @Override
    public PurchaseBillRecord redact(PurchaseBillRecord value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, unsynchronised staging area; the public fields and the setters write the same state,
   * and each build call makes a separate record.
   */
  public static final class Builder extends Message.Builder<PurchaseBillRecord, Builder> {
    public String billno;

    public String fbillno;

    public Long billType;

    public Long amt;

    public Long subOrderAmt;

    public Long status;

    public Long bussinessId;

    public Long platform;

    public String senderUid;

    public String senderOpenId;

    public String receiverUid;

    public String receiverOpenId;

    public Long deadline;

    public Long createTime;

    public String senderOpenKey;

    public Builder() {
    }

    /**
     * Each setter overwrites the previous value, accepts null to clear it, and returns this so
     * calls can chain.
     */
    public Builder billno(String billno) {
      this.billno = billno;
      return this;
    }

    public Builder fbillno(String fbillno) {
      this.fbillno = fbillno;
      return this;
    }

    public Builder billType(Long billType) {
      this.billType = billType;
      return this;
    }

    public Builder amt(Long amt) {
      this.amt = amt;
      return this;
    }

    public Builder subOrderAmt(Long subOrderAmt) {
      this.subOrderAmt = subOrderAmt;
      return this;
    }

    public Builder status(Long status) {
      this.status = status;
      return this;
    }

    public Builder bussinessId(Long bussinessId) {
      this.bussinessId = bussinessId;
      return this;
    }

    public Builder platform(Long platform) {
      this.platform = platform;
      return this;
    }

    public Builder senderUid(String senderUid) {
      this.senderUid = senderUid;
      return this;
    }

    public Builder senderOpenId(String senderOpenId) {
      this.senderOpenId = senderOpenId;
      return this;
    }

    public Builder receiverUid(String receiverUid) {
      this.receiverUid = receiverUid;
      return this;
    }

    public Builder receiverOpenId(String receiverOpenId) {
      this.receiverOpenId = receiverOpenId;
      return this;
    }

    public Builder deadline(Long deadline) {
      this.deadline = deadline;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * 付款人的openKey
     */
    public Builder senderOpenKey(String senderOpenKey) {
      this.senderOpenKey = senderOpenKey;
      return this;
    }

    /**
     * Performs no validation, so every field may be null; unknown fields gathered through
     * addUnknownField or addUnknownFields are attached here.
     */
    @Override
    public PurchaseBillRecord build() {
      return new PurchaseBillRecord(billno, fbillno, billType, amt, subOrderAmt, status, bussinessId, platform, senderUid, senderOpenId, receiverUid, receiverOpenId, deadline, createTime, senderOpenKey, super.buildUnknownFields());
    }
  }
}
