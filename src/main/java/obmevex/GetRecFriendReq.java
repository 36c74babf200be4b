/*
 * Immutable Wire protobuf request message for Android that carries a PageInfo at tag 1 and a
 * string userId at tag 2, both optional. Callers build it with the constructors or the Builder.
 * The nested adapter converts it to and from the wire format, and that same adapter is given to
 * the base class and to CREATOR for Parcelable use. Unknown tags read during decode are kept as
 * raw bytes and re-emitted after the known fields when encoding.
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

import page_info.PageInfo;

import okio.ByteString;
public final class GetRecFriendReq extends AndroidMessage<GetRecFriendReq, GetRecFriendReq.Builder> {
  public static final ProtoAdapter<GetRecFriendReq> ADAPTER = new ProtoAdapter_GetRecFriendReq();

  public static final Parcelable.Creator<GetRecFriendReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Only a constant: a message without tag 2 keeps userId null rather than taking this value.
   */
  public static final String DEFAULT_USERID = "";

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  public GetRecFriendReq(PageInfo pageInfo, String userId) {
    this(pageInfo, userId, ByteString.EMPTY);
  }

  /**
   * Both fields may be null; the PageInfo reference is stored as passed, not copied.
   */
  public GetRecFriendReq(PageInfo pageInfo, String userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    builder.userId = userId;
    // Carries the unknown bytes over, so build() on an unmodified builder gives a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecFriendReq)) return false;
    GetRecFriendReq o = (GetRecFriendReq) other;
    // Unknown fields are compared first, so messages that differ only in unrecognised tags are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds fields in tag order with multiplier 37 and counts nulls as 0; the result is cached
      // in the inherited hashCode field until the message is discarded.
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (userId != null) builder.append(", userId=").append(userId);
    // With pageInfo null and userId "a", the text ", userId=a" becomes
    // "GetRecFriendReq{userId=a}".
    return builder.replace(0, 2, "GetRecFriendReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRecFriendReq, Builder> {
    public PageInfo pageInfo;

    public String userId;

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public GetRecFriendReq build() {
      return new GetRecFriendReq(pageInfo, userId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRecFriendReq extends ProtoAdapter<GetRecFriendReq> {
    public ProtoAdapter_GetRecFriendReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecFriendReq.class);
    }

    @Override
    public int encodedSize(GetRecFriendReq value) {
      // Null fields contribute 0 bytes, so a message with neither field set is sized by its
      // unknown bytes alone.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecFriendReq value) throws IOException {
      // Write order follows tag numbers and must stay in step with encodedSize, which the writer
      // relies on for length prefixes.
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecFriendReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier PageInfo instead of merging with it, and
          // likewise for a repeated tag 2.
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetRecFriendReq redact(GetRecFriendReq value) {
      Builder builder = value.newBuilder();
      // Redacts the nested PageInfo; userId is kept, and unknown fields are dropped because their
      // contents cannot be checked.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
