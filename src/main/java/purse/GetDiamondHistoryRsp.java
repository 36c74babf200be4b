/*
 * Holds one page of diamond history entries with paging data as an immutable protobuf message, and
 * converts it to and from bytes and Android parcels. Entries are written as repeated tag 1 fields
 * and page info as tag 2. A Builder gathers the fields and build() passes them to the constructor,
 * which freezes the list; newBuilder() copies the message back into an editable Builder. Decode
 * fills a Builder as tags arrive and keeps unrecognised tags, which encode writes after the known
 * ones.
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
public final class GetDiamondHistoryRsp extends AndroidMessage<GetDiamondHistoryRsp, GetDiamondHistoryRsp.Builder> {
  /**
   * Shared codec handed to the superclass and to CREATOR, so parceling uses the same bytes as
   * encode.
   */
  public static final ProtoAdapter<GetDiamondHistoryRsp> ADAPTER = new ProtoAdapter_GetDiamondHistoryRsp();

  public static final Parcelable.Creator<GetDiamondHistoryRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "purse.DiamondHistoryItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DiamondHistoryItem> diamondHistoryItems;

  @WireField(
      tag = 2,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetDiamondHistoryRsp(List<DiamondHistoryItem> diamondHistoryItems, PageInfo pageInfo) {
    this(diamondHistoryItems, pageInfo, ByteString.EMPTY);
  }

  public GetDiamondHistoryRsp(List<DiamondHistoryItem> diamondHistoryItems, PageInfo pageInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy and rejects a null list, so the message cannot change and the
    // cached hash stays correct.
    this.diamondHistoryItems = Internal.immutableCopyOf("diamondHistoryItems", diamondHistoryItems);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a list it may edit, since the message's own list is unmodifiable; edits do
    // not reach this message.
    builder.diamondHistoryItems = Internal.copyOf("diamondHistoryItems", diamondHistoryItems);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDiamondHistoryRsp)) return false;
    GetDiamondHistoryRsp o = (GetDiamondHistoryRsp) other;
    // Unknown fields are part of equality, so equal items with different leftover tags compare
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && diamondHistoryItems.equals(o.diamondHistoryItems)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The superclass field caches the hash, with 0 meaning not yet computed; if the computed hash
    // is itself 0 it is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + diamondHistoryItems.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!diamondHistoryItems.isEmpty()) builder.append(", diamondHistoryItems=").append(diamondHistoryItems);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Fields that are present were appended after a comma and space, and replace turns the first
    // pair into the class name and brace, e.g. one item and no pageInfo gives
    // GetDiamondHistoryRsp{diamondHistoryItems=[...]}; with nothing present the result is
    // GetDiamondHistoryRsp{}.
    return builder.replace(0, 2, "GetDiamondHistoryRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetDiamondHistoryRsp, Builder> {
    public List<DiamondHistoryItem> diamondHistoryItems;

    public PageInfo pageInfo;

    public Builder() {
      // An empty list, not null, lets decode append items directly.
      diamondHistoryItems = Internal.newMutableList();
    }

    public Builder diamondHistoryItems(List<DiamondHistoryItem> diamondHistoryItems) {
      // A null list or a null element throws here; the list given is kept as is, not copied, until
      // build() makes the frozen copy.
      Internal.checkElementsNotNull(diamondHistoryItems);
      this.diamondHistoryItems = diamondHistoryItems;
      return this;
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetDiamondHistoryRsp build() {
      return new GetDiamondHistoryRsp(diamondHistoryItems, pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDiamondHistoryRsp extends ProtoAdapter<GetDiamondHistoryRsp> {
    public ProtoAdapter_GetDiamondHistoryRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDiamondHistoryRsp.class);
    }

    @Override
    public int encodedSize(GetDiamondHistoryRsp value) {
      // Every item is a separate tag 1 field, and a null pageInfo adds 0 bytes, matching what
      // encode writes.
      return DiamondHistoryItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.diamondHistoryItems)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDiamondHistoryRsp value) throws IOException {
      DiamondHistoryItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.diamondHistoryItems);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      // Unrecognised tags read earlier are written back unchanged after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDiamondHistoryRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage; nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Items are appended in the order they appear on the wire.
          case 1: builder.diamondHistoryItems.add(DiamondHistoryItem.ADAPTER.decode(reader)); break;
          // A later tag 2 replaces any page info read before it.
          case 2: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The value is read by its wire encoding alone, consuming it, and stored as an unknown
            // field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetDiamondHistoryRsp redact(GetDiamondHistoryRsp value) {
      Builder builder = value.newBuilder();
      // Each item in the builder's own copied list is replaced by its redacted form, so the
      // original message is not changed.
      Internal.redactElements(builder.diamondHistoryItems, DiamondHistoryItem.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      // Unknown fields are removed so the redacted copy holds only what the adapters handled.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
