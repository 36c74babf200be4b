/*
 * Holds one immutable diamond-history record with five optional fields (two strings, a 32-bit
 * amount, a 64-bit creation time and a text) and converts it to and from protobuf bytes through
 * Wire. Values come in through the constructors or through Builder, whose build() also attaches
 * the unknown fields collected during decoding. newBuilder() copies an instance back into a
 * Builder for edits. The private adapter writes tags 1 to 5 in order, then the preserved unknown
 * bytes, and it reads tags in any order, sending unrecognised ones to the builder. ADAPTER also
 * backs the Parcelable CREATOR, so parcelling uses the same byte form.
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
 * 钻石交易记录
 */
public final class DiamondHistoryItem extends AndroidMessage<DiamondHistoryItem, DiamondHistoryItem.Builder> {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BILLNO = "";

  public static final String DEFAULT_ICONURL = "";

  /**
   * Decoding leaves an absent field null, and the constructors, Builder and adapter in this class
   * never fill in these DEFAULT_ constants.
   */
  public static final Integer DEFAULT_AMT = 0;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final String DEFAULT_TEXT = "";

  /**
   * ADAPTER must stay above CREATOR because static fields initialise in textual order and
   * CREATOR's initialiser reads ADAPTER; swapping them would pass newCreator a null adapter.
   */
  public static final ProtoAdapter<DiamondHistoryItem> ADAPTER = new ProtoAdapter_DiamondHistoryItem();

  public static final Parcelable.Creator<DiamondHistoryItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * 订单号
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
  public final String iconUrl;

  /**
   * 交易金额
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer amt;

  /**
   * Written as an INT64 varint, so 300 takes two bytes after the tag, while any negative value
   * takes ten.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createTime;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * Passes ByteString.EMPTY as the unknown-field value. Decoding goes through the Builder instead, which
   * keeps any tags it does not recognise.
   */
  public DiamondHistoryItem(String billno, String iconUrl, Integer amt, Long createTime, String text) {
    this(billno, iconUrl, amt, createTime, text, ByteString.EMPTY);
  }

  /**
   * Stores the given references directly with no null checks or defaults, so a null argument means
   * the field is absent and Wire skips it on encode.
   */
  public DiamondHistoryItem(String billno, String iconUrl, Integer amt, Long createTime, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.billno = billno;
    this.iconUrl = iconUrl;
    this.amt = amt;
    this.createTime = createTime;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field reference and re-adds the unknown bytes, so build() on an unchanged
    // builder yields an object equal to this one.
    Builder builder = new Builder();
    builder.billno = billno;
    builder.iconUrl = iconUrl;
    builder.amt = amt;
    builder.createTime = createTime;
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DiamondHistoryItem)) return false;
    DiamondHistoryItem o = (DiamondHistoryItem) other;
    // Unknown fields are compared too, so two items with the same five values but different
    // unrecognised tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(billno, o.billno)
        && Internal.equals(iconUrl, o.iconUrl)
        && Internal.equals(amt, o.amt)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message, and 0 marks it as not yet computed, so
    // a result that happens to be 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
      result = result * 37 + (amt != null ? amt.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (billno != null) builder.append(", billno=").append(billno);
    if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
    if (amt != null) builder.append(", amt=").append(amt);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (text != null) builder.append(", text=").append(text);
    // Every appended part starts with ", ", and replacing the first two characters swaps that
    // separator for the class prefix: billno "B7" and amt 5 give "DiamondHistoryItem{billno=B7,
    // amt=5}". With all fields null the buffer is empty, replace clamps 0..2 to the empty range,
    // and the result is "DiamondHistoryItem{}".
    return builder.replace(0, 2, "DiamondHistoryItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DiamondHistoryItem, Builder> {
    /**
     * Builder fields are public and mutable; each setter only assigns and returns this for
     * chaining, and nothing is validated before build().
     */
    public String billno;

    public String iconUrl;

    public Integer amt;

    public Long createTime;

    public String text;

    public Builder() {
    }

    /**
     * 订单号
     */
    public Builder billno(String billno) {
      this.billno = billno;
      return this;
    }

    public Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    /**
     * 交易金额
     */
    public Builder amt(Integer amt) {
      this.amt = amt;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public DiamondHistoryItem build() {
      // buildUnknownFields() packs everything added through addUnknownField or addUnknownFields
      // into one ByteString that travels with the new instance.
      return new DiamondHistoryItem(billno, iconUrl, amt, createTime, text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DiamondHistoryItem extends ProtoAdapter<DiamondHistoryItem> {
    public ProtoAdapter_DiamondHistoryItem() {
      super(FieldEncoding.LENGTH_DELIMITED, DiamondHistoryItem.class);
    }

    @Override
    public int encodedSize(DiamondHistoryItem value) {
      // Must add up exactly the parts that encode() writes, since an enclosing message uses this
      // size as the length prefix; a null field adds 0 because Wire writes nothing for null.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.iconUrl)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.amt)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.createTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DiamondHistoryItem value) throws IOException {
      // Known fields go out in tag order 1 to 5 and the preserved unknown bytes go last, so
      // unrecognised tags that sat between known ones in the input are moved to the end on
      // re-encoding.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iconUrl);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.amt);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.createTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DiamondHistoryItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage() lets endMessage() check that exactly this message's bytes
      // were consumed; nextTag() returns -1 once they run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice keeps only its later value because each setter overwrites.
          case 1: builder.billno(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.iconUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.amt(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.createTime(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read in their raw wire encoding and kept, so fields this class
            // does not declare survive a decode and re-encode.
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
    public DiamondHistoryItem redact(DiamondHistoryItem value) {
      // No field here is marked for redaction, so redact() drops only the unknown fields and keeps
      // all five values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
