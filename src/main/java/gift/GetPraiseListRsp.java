/*
 * Defines a protobuf response holding a list of praise entries and a page descriptor, plus the
 * nested entry message, both parcelable on Android. Decoding runs through each class's private
 * adapter: it reads tags into a Builder, keeps unrecognised tags as unknown fields, and builds an
 * immutable message. Encoding writes each known field under its tag and then the stored unknown
 * bytes, so a decode and re-encode keeps tags this code does not read. newBuilder copies a message
 * back into a mutable builder, which redact uses to strip nested content and unknown fields.
 */
package gift;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import common.Action;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

import page_info.PageInfo;

public final class GetPraiseListRsp extends AndroidMessage<GetPraiseListRsp, GetPraiseListRsp.Builder> {
  /**
   * CREATOR on the next field captures ADAPTER when it is initialised, and static fields
   * initialise in textual order, so ADAPTER must stay declared above CREATOR or the creator would
   * hold null.
   */
  public static final ProtoAdapter<GetPraiseListRsp> ADAPTER = new ProtoAdapter_GetPraiseListRsp();

  /**
   * Lets Android Parcels carry this message by way of the adapter's protobuf encoding rather than
   * field-by-field parceling.
   */
  public static final Parcelable.Creator<GetPraiseListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      label = WireField.Label.REPEATED,
      adapter = "gift.GetPraiseListRsp$PraiseListItem#ADAPTER"
  )
  public final List<PraiseListItem> praiseItems;

  @WireField(
      tag = 2,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetPraiseListRsp(List<PraiseListItem> praiseItems, PageInfo pageInfo) {
    // Convenience form for callers building a fresh message, with no unknown fields to carry.
    this(praiseItems, pageInfo, ByteString.EMPTY);
  }

  public GetPraiseListRsp(List<PraiseListItem> praiseItems, PageInfo pageInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The immutable copy rejects a null list or null elements and detaches the message from later
    // edits to the caller's list, such as the builder's.
    this.praiseItems = Internal.immutableCopyOf("praiseItems", praiseItems);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is needed because the message's own list is immutable and the builder's list
    // is appended to and redacted in place.
    builder.praiseItems = Internal.copyOf("praiseItems", praiseItems);
    builder.pageInfo = pageInfo;
    // Carrying unknown fields into the builder means a rebuilt message still re-encodes tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPraiseListRsp)) return false;
    GetPraiseListRsp o = (GetPraiseListRsp) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && praiseItems.equals(o.praiseItems)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a combined
    // hash that really is 0 is simply recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + praiseItems.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!praiseItems.isEmpty()) builder.append(", praiseItems=").append(praiseItems);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // for the prefix: ", pageInfo=P" becomes "GetPraiseListRsp{pageInfo=P}", and with nothing
    // present the clamped replace on an empty buffer yields "GetPraiseListRsp{}".
    return builder.replace(0, 2, "GetPraiseListRsp{").append('}').toString();
  }

  /**
   * Nested entry message; every field is a nullable boxed or reference type, and a field absent
   * from the wire decodes as null.
   */
  public static final class PraiseListItem extends AndroidMessage<PraiseListItem, PraiseListItem.Builder> {
    public static final ProtoAdapter<PraiseListItem> ADAPTER = new ProtoAdapter_PraiseListItem();

    public static final Parcelable.Creator<PraiseListItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_CREATETIME = 0L;

    public static final Boolean DEFAULT_ISREAD = false;

    public static final String DEFAULT_PRAISERUID = "";

    public static final String DEFAULT_TEXT = "";

    public static final String DEFAULT_BILLNO = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String praiserUid;

    @WireField(
        tag = 2,
        adapter = "gift.Icon#ADAPTER"
    )
    public final Icon icon;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long createTime;

    @WireField(
        tag = 5,
        adapter = "common.Action#ADAPTER"
    )
    public final Action action;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String billno;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isRead;

    public PraiseListItem(String praiserUid, Icon icon, String text, Long createTime,
        Action action, String billno, Boolean isRead) {
      // Builds an entry with no unknown fields; all seven values may be null.
      this(praiserUid, icon, text, createTime, action, billno, isRead, ByteString.EMPTY);
    }

    public PraiseListItem(String praiserUid, Icon icon, String text, Long createTime,
        Action action, String billno, Boolean isRead, ByteString unknownFields) {
      // The superclass keeps the adapter and the unknown-field bytes used by encoding and
      // equality.
      super(ADAPTER, unknownFields);
      this.praiserUid = praiserUid;
      this.icon = icon;
      this.text = text;
      this.createTime = createTime;
      this.action = action;
      this.billno = billno;
      this.isRead = isRead;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.praiserUid = praiserUid;
      builder.icon = icon;
      builder.text = text;
      builder.createTime = createTime;
      builder.action = action;
      builder.billno = billno;
      builder.isRead = isRead;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PraiseListItem)) return false;
      PraiseListItem o = (PraiseListItem) other;
      // Unknown bytes are compared first, then every field with null-tolerant equality, so two
      // entries that both lack a field still match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(praiserUid, o.praiserUid)
          && Internal.equals(icon, o.icon)
          && Internal.equals(text, o.text)
          && Internal.equals(createTime, o.createTime)
          && Internal.equals(action, o.action)
          && Internal.equals(billno, o.billno)
          && Internal.equals(isRead, o.isRead);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      // Each field folds in as result = result * 37 + fieldHash, with null contributing 0, and the
      // total is cached in the inherited field.
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (praiserUid != null ? praiserUid.hashCode() : 0);
        result = result * 37 + (icon != null ? icon.hashCode() : 0);
        result = result * 37 + (text != null ? text.hashCode() : 0);
        result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
        result = result * 37 + (action != null ? action.hashCode() : 0);
        result = result * 37 + (billno != null ? billno.hashCode() : 0);
        result = result * 37 + (isRead != null ? isRead.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (praiserUid != null) builder.append(", praiserUid=").append(praiserUid);
      if (icon != null) builder.append(", icon=").append(icon);
      if (text != null) builder.append(", text=").append(text);
      if (createTime != null) builder.append(", createTime=").append(createTime);
      if (action != null) builder.append(", action=").append(action);
      if (billno != null) builder.append(", billno=").append(billno);
      if (isRead != null) builder.append(", isRead=").append(isRead);
      // Same leading-separator trick as the outer toString; an entry with only text "hi" prints as
      // "PraiseListItem{text=hi}".
      return builder.replace(0, 2, "PraiseListItem{").append('}').toString();
    }

    /**
     * Setters only store the value and return this for chaining; nothing is validated, so build
     * accepts any mix of null fields.
     */
    public static final class Builder extends Message.Builder<PraiseListItem, Builder> {
      public String praiserUid;

      public Icon icon;

      public String text;

      public Long createTime;

      public Action action;

      public String billno;

      public Boolean isRead;

      public Builder() {
      }

      /**
       * 点赞者Uid
       */
      public Builder praiserUid(String praiserUid) {
        this.praiserUid = praiserUid;
        return this;
      }

      /**
       * 点赞者icon
       */
      public Builder icon(Icon icon) {
        this.icon = icon;
        return this;
      }

      /**
       * 点赞者文案
       */
      public Builder text(String text) {
        this.text = text;
        return this;
      }

      /**
       * 点赞时间
       */
      public Builder createTime(Long createTime) {
        this.createTime = createTime;
        return this;
      }

      public Builder action(Action action) {
        this.action = action;
        return this;
      }

      public Builder billno(String billno) {
        this.billno = billno;
        return this;
      }

      public Builder isRead(Boolean isRead) {
        this.isRead = isRead;
        return this;
      }

      @Override
      public PraiseListItem build() {
        // buildUnknownFields gathers the unknown fields added during decoding or copied in by
        // newBuilder.
        return new PraiseListItem(praiserUid, icon, text, createTime, action, billno, isRead, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PraiseListItem extends ProtoAdapter<PraiseListItem> {
      public ProtoAdapter_PraiseListItem() {
        // LENGTH_DELIMITED because an entry travels as a length-prefixed embedded message inside
        // the outer response.
        super(FieldEncoding.LENGTH_DELIMITED, PraiseListItem.class);
      }

      @Override
      public PraiseListItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed to endMessage so the reader restores the
        // enclosing message's limit after this nested one.
        long token = reader.beginMessage();
        // nextTag returns -1 once this message's bytes are consumed, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a singular tag appears more than once, each later value overwrites the earlier
            // one, so the last occurrence wins.
            case 1: builder.praiserUid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.icon(Icon.ADAPTER.decode(reader)); break;
            case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.createTime(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.action(Action.ADAPTER.decode(reader)); break;
            case 6: builder.billno(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.isRead(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Unrecognised tags are read raw using their peeked wire encoding and kept, so
              // skipping them does not desynchronise the reader.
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
      public void encode(ProtoWriter writer, PraiseListItem value) throws IOException {
        // encodeWithTag writes nothing for a null value, so absent fields take no bytes on the
        // wire.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.praiserUid);
        Icon.ADAPTER.encodeWithTag(writer, 2, value.icon);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.createTime);
        Action.ADAPTER.encodeWithTag(writer, 5, value.action);
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.billno);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isRead);
        // Unknown bytes go last, after all known fields in tag order.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(PraiseListItem value) {
        // The sum must equal the byte count encode writes, because the enclosing message uses it
        // as this entry's length prefix.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.praiserUid)
            + Icon.ADAPTER.encodedSizeWithTag(2, value.icon)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.createTime)
            + Action.ADAPTER.encodedSizeWithTag(5, value.action)
            + ProtoAdapter.STRING.encodedSizeWithTag(6, value.billno)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isRead)
            + value.unknownFields().size();
      }

      @Override
      public PraiseListItem redact(PraiseListItem value) {
        Builder builder = value.newBuilder();
        // Only nested messages are redacted; the string, number and flag fields pass through
        // unchanged.
        if (builder.icon != null) builder.icon = Icon.ADAPTER.redact(builder.icon);
        if (builder.action != null) builder.action = Action.ADAPTER.redact(builder.action);
        // Dropping unknown fields ensures no unrecognised content survives redaction.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<GetPraiseListRsp, Builder> {
    /**
     * Starts as an empty mutable list so decoding can append one entry per tag-1 occurrence.
     */
    public List<PraiseListItem> praiseItems;

    public PageInfo pageInfo;

    public Builder() {
      praiseItems = Internal.newMutableList();
    }

    public Builder praiseItems(List<PraiseListItem> praiseItems) {
      // Throws on a null list or any null element before storing; the list is kept by reference
      // until build copies it.
      Internal.checkElementsNotNull(praiseItems);
      this.praiseItems = praiseItems;
      return this;
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetPraiseListRsp build() {
      return new GetPraiseListRsp(praiseItems, pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPraiseListRsp extends ProtoAdapter<GetPraiseListRsp> {
    public ProtoAdapter_GetPraiseListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPraiseListRsp.class);
    }

    @Override
    public GetPraiseListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends rather than replaces, so three tag-1 entries on the wire yield a three-item
          // list in the same order.
          case 1: builder.praiseItems.add(PraiseListItem.ADAPTER.decode(reader)); break;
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
    public void encode(ProtoWriter writer, GetPraiseListRsp value) throws IOException {
      // asRepeated writes one tagged, length-prefixed entry per item; an empty list writes
      // nothing.
      PraiseListItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.praiseItems);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetPraiseListRsp value) {
      // The repeated size is the sum of each entry's tagged size, matching what encode writes.
      return PraiseListItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.praiseItems)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public GetPraiseListRsp redact(GetPraiseListRsp value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's mutable copy with its redacted form, leaving the
      // original message's list untouched.
      Internal.redactElements(builder.praiseItems, PraiseListItem.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      // Unknown fields are cleared here as well as inside each redacted entry.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
