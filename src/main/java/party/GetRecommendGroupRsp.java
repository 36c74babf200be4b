/*
 * Defines an immutable protobuf response holding a list of RecommendGroupItem messages (tag 1), an
 * optional Boolean hasMore (tag 2), an optional string cookie (tag 3), and unrecognized fields
 * kept as raw bytes. The nested adapter handles the wire format and passes each item to
 * RecommendGroupItem.ADAPTER, so item encoding, sizing and redaction follow that class. Builders
 * collect fields during decode or manual construction, and build() turns them into a message;
 * newBuilder() goes the other way for edited copies.
 */
package party;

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
public final class GetRecommendGroupRsp extends AndroidMessage<GetRecommendGroupRsp, GetRecommendGroupRsp.Builder> {
  /**
   * Must precede CREATOR, which is built from it during static initialization.
   */
  public static final ProtoAdapter<GetRecommendGroupRsp> ADAPTER = new ProtoAdapter_GetRecommendGroupRsp();

  public static final Parcelable.Creator<GetRecommendGroupRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_HASMORE = false;

  public static final String DEFAULT_COOKIE = "";

  /**
   * 推荐项
   */
  @WireField(
      tag = 1,
      adapter = "party.RecommendGroupItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendGroupItem> recGroupItems;

  /**
   * 是否还有更多
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasMore;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cookie;

  public GetRecommendGroupRsp(List<RecommendGroupItem> recGroupItems, Boolean hasMore,
      String cookie) {
    this(recGroupItems, hasMore, cookie, ByteString.EMPTY);
  }

  public GetRecommendGroupRsp(List<RecommendGroupItem> recGroupItems, Boolean hasMore,
      String cookie, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the list is made unmodifiable (a null list is rejected by Wire); hasMore and cookie are
    // stored as given, with null meaning absent.
    this.recGroupItems = Internal.immutableCopyOf("recGroupItems", recGroupItems);
    this.hasMore = hasMore;
    this.cookie = cookie;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a separate mutable list, which redact needs to replace elements in place.
    builder.recGroupItems = Internal.copyOf("recGroupItems", recGroupItems);
    builder.hasMore = hasMore;
    builder.cookie = cookie;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GetRecommendGroupRsp)) {
      return false;
    }
    GetRecommendGroupRsp o = (GetRecommendGroupRsp) other;
    // Items compare through their own equals; a null hasMore or cookie matches only null.
    return unknownFields().equals(o.unknownFields())
        && recGroupItems.equals(o.recGroupItems)
        && Internal.equals(hasMore, o.hasMore)
        && Internal.equals(cookie, o.cookie);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields mix as result * 37 + next; with unknown hash 1, list hash 2, null hasMore and null
      // cookie: 1 -> 39 -> 1443 -> 53391.
      result = result * 37 + recGroupItems.hashCode();
      result = result * 37 + (hasMore != null ? hasMore.hashCode() : 0);
      result = result * 37 + (cookie != null ? cookie.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!recGroupItems.isEmpty()) {
      builder.append(", recGroupItems=").append(recGroupItems);
    }
    if (hasMore != null) {
      builder.append(", hasMore=").append(hasMore);
    }
    if (cookie != null) {
      builder.append(", cookie=").append(cookie);
    }
    // Fields are appended with a leading ", ", and the first one is swapped for the prefix; with
    // nothing set the text is GetRecommendGroupRsp{}.
    return builder.replace(0, 2, "GetRecommendGroupRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetRecommendGroupRsp extends ProtoAdapter<GetRecommendGroupRsp> {
    ProtoAdapter_GetRecommendGroupRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecommendGroupRsp.class);
    }

    @Override
    public int encodedSize(GetRecommendGroupRsp value) {
      // Each item is written as its own tag-1 entry with a length prefix, so the list size is the
      // sum over items; null hasMore or cookie adds 0, matching encode.
      return RecommendGroupItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.recGroupItems)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasMore)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cookie)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecommendGroupRsp value) throws IOException {
      // Fields are written in tag order, and unknown bytes follow the known fields.
      RecommendGroupItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.recGroupItems);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasMore);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cookie);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecommendGroupRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; fields may arrive in any order, and unknown tags fall to
      // the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry is decoded as a nested message and appended, so a response with no
          // items yields an empty list rather than null.
          case 1: builder.recGroupItems.add(RecommendGroupItem.ADAPTER.decode(reader)); break;
          // A repeated scalar tag overwrites the builder field, so the last value wins; the same
          // holds for cookie.
          case 2: builder.hasMore(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.cookie(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage so the reader ends just past this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRecommendGroupRsp redact(GetRecommendGroupRsp value) {
      Builder builder = value.newBuilder();
      // Replaces every item with its redacted form using RecommendGroupItem.ADAPTER, so redaction
      // reaches nested messages, not only this message's unknown bytes.
      Internal.redactElements(builder.recGroupItems, RecommendGroupItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetRecommendGroupRsp, Builder> {
    public List<RecommendGroupItem> recGroupItems;

    public Boolean hasMore;

    public String cookie;

    public Builder() {
      // An empty mutable list lets decode append items without a null check.
      recGroupItems = Internal.newMutableList();
    }

    /**
     * 推荐项
     */
    public Builder recGroupItems(List<RecommendGroupItem> recGroupItems) {
      // Rejects null elements, then stores the caller's list by reference, so edits made before
      // build() still appear in the result.
      Internal.checkElementsNotNull(recGroupItems);
      this.recGroupItems = recGroupItems;
      return this;
    }

    /**
     * 是否还有更多
     */
    public Builder hasMore(Boolean hasMore) {
      // null returns the flag to absent; an explicit false is still encoded.
      this.hasMore = hasMore;
      return this;
    }

    public Builder cookie(String cookie) {
      this.cookie = cookie;
      return this;
    }

    @Override
    public GetRecommendGroupRsp build() {
      return new GetRecommendGroupRsp(recGroupItems, hasMore, cookie, super.buildUnknownFields());
    }
  }
}
