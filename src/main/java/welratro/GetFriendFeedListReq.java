/*
 * Carries one optional PageInfo as protobuf field 1 and converts it to and from bytes. Callers
 * build an instance through Builder or a constructor. ADAPTER encodes it and decodes bytes back
 * through a fresh Builder, and CREATOR moves it through an Android Parcel using the same adapter.
 * Tags that decode does not recognize are kept as unknown bytes and written back after field 1, so
 * they survive a decode and re-encode round trip.
 */
package welratro;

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
 * 获取好友馈线信息
 */
public final class GetFriendFeedListReq extends AndroidMessage<GetFriendFeedListReq, GetFriendFeedListReq.Builder> {

  /**
   * Shared codec: the constructor passes it to the superclass, and CREATOR and the protobuf
   * encoding all go through it.
   */
  public static final ProtoAdapter<GetFriendFeedListReq> ADAPTER = new ProtoAdapter_GetFriendFeedListReq();

  public static final Parcelable.Creator<GetFriendFeedListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 分页信息
   */
  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetFriendFeedListReq(PageInfo pageInfo) {
    this(pageInfo, ByteString.EMPTY);
  }

  /**
   * A null pageInfo means field 1 is absent, and encode then writes nothing for it.
   */
  public GetFriendFeedListReq(PageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFriendFeedListReq)) return false;
    GetFriendFeedListReq o = (GetFriendFeedListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Every present field adds a leading ", ", and replace swaps those two characters for the type
    // name. For example, ", pageInfo=P" becomes "GetFriendFeedListReq{pageInfo=P}", and with no
    // field set the result is "GetFriendFeedListReq{}".
    return builder.replace(0, 2, "GetFriendFeedListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFriendFeedListReq, Builder> {
    public PageInfo pageInfo;

    public Builder() {
    }

    /**
     * 分页信息
     */
    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetFriendFeedListReq build() {
      return new GetFriendFeedListReq(pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFriendFeedListReq extends ProtoAdapter<GetFriendFeedListReq> {
    public ProtoAdapter_GetFriendFeedListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFriendFeedListReq.class);
    }

    @Override
    public int encodedSize(GetFriendFeedListReq value) {
      // A null pageInfo adds 0, so an empty message with no unknown fields has size 0.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFriendFeedListReq value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFriendFeedListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 appears twice, the later value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unknown value with a raw adapter for its wire type so encode can write it
            // back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFriendFeedListReq redact(GetFriendFeedListReq value) {
      Builder builder = value.newBuilder();
      // Redacts the nested page info through its own adapter; unknown fields are then dropped.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
