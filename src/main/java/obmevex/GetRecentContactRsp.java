/*
 * An immutable protobuf message pairing an optional PageInfo under tag 1 with a repeated
 * ContactInfo list under tag 2, and keeping unrecognized fields as raw bytes. The Builder collects
 * values, and build freezes them into a message. The nested adapter decodes by appending each list
 * entry to a Builder, and it encodes the known fields followed by the stored unknown bytes.
 * newBuilder reverses build, and redact relies on it to produce a copy with nested data redacted.
 * CREATOR lets the same adapter carry the message through Android Parcels.
 */
package obmevex;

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
public final class GetRecentContactRsp extends AndroidMessage<GetRecentContactRsp, GetRecentContactRsp.Builder> {
  /**
   * Must be initialized ahead of CREATOR, which is built from it during class initialization.
   */
  public static final ProtoAdapter<GetRecentContactRsp> ADAPTER = new ProtoAdapter_GetRecentContactRsp();

  public static final Parcelable.Creator<GetRecentContactRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was not present.
   */
  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  /**
   * One element per tag 2 entry, in wire order; after construction this is never null.
   */
  @WireField(
      tag = 2,
      adapter = "obmevex.ContactInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ContactInfo> contactInfos;

  public GetRecentContactRsp(PageInfo pageInfo, List<ContactInfo> contactInfos) {
    this(pageInfo, contactInfos, ByteString.EMPTY);
  }

  public GetRecentContactRsp(PageInfo pageInfo, List<ContactInfo> contactInfos,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    // Takes an immutable copy, so mutations to the passed list, including the Builder's own list,
    // never reach this message.
    this.contactInfos = Internal.immutableCopyOf("contactInfos", contactInfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    // A separate mutable copy lets callers edit the Builder's list freely while this message stays
    // unchanged.
    builder.contactInfos = Internal.copyOf("contactInfos", contactInfos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecentContactRsp)) return false;
    GetRecentContactRsp o = (GetRecentContactRsp) other;
    // Unknown bytes count toward equality along with both declared fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && contactInfos.equals(o.contactInfos);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 as the not-yet-computed mark:
    // ((unknown*37)+pageInfoHash)*37+listHash, where a null pageInfo adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + contactInfos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (!contactInfos.isEmpty()) builder.append(", contactInfos=").append(contactInfos);
    // An empty list is omitted, just like a null pageInfo; with neither set the result is
    // "GetRecentContactRsp{}", because replace on an empty buffer only inserts the prefix.
    return builder.replace(0, 2, "GetRecentContactRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRecentContactRsp, Builder> {
    public PageInfo pageInfo;

    public List<ContactInfo> contactInfos;

    public Builder() {
      // An empty mutable list lets decode call add for each entry without a null check.
      contactInfos = Internal.newMutableList();
    }

    public Builder contactInfos(List<ContactInfo> contactInfos) {
      // Only null elements are rejected; the list is stored by reference and is copied later, in
      // build.
      Internal.checkElementsNotNull(contactInfos);
      this.contactInfos = contactInfos;
      return this;
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetRecentContactRsp build() {
      return new GetRecentContactRsp(pageInfo, contactInfos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRecentContactRsp extends ProtoAdapter<GetRecentContactRsp> {
    public ProtoAdapter_GetRecentContactRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecentContactRsp.class);
    }

    @Override
    public int encodedSize(GetRecentContactRsp value) {
      // Kept in step with encode: the same adapters and tags, plus the unknown byte count; an
      // empty list contributes 0 bytes.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + ContactInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.contactInfos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecentContactRsp value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      ContactInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.contactInfos);
      // Writing the unknown bytes after the known fields preserves fields this type does not
      // model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecentContactRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag 2 entry decodes one ContactInfo and appends it; a second tag 1 overwrites the
      // earlier PageInfo.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          case 2: builder.contactInfos.add(ContactInfo.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read according to their wire type and kept, so that encode can
            // reproduce them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage; the token marks where this message's bytes end.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRecentContactRsp redact(GetRecentContactRsp value) {
      // Redacts the nested PageInfo and every ContactInfo through their adapters, then clears the
      // unknown bytes before building the copy.
      Builder builder = value.newBuilder();
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      Internal.redactElements(builder.contactInfos, ContactInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
