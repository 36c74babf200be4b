/*
 * Holds one page of message list results as an immutable Wire protobuf message: a repeated list of
 * MessageInfo entries under tag 1, paging data under tag 2 and a server time under tag 3. The
 * nested adapter decodes wire bytes into a Builder and then builds this class, and encodes it back
 * field by field followed by any unknown fields it kept. newBuilder turns an instance back into a
 * mutable Builder, and build freezes the list again.
 */
package brarerex;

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
/**
 消息列表的的返回
 */
public final class GetMsgListRsp extends AndroidMessage<GetMsgListRsp, GetMsgListRsp.Builder> {
  /**
   * Single adapter used for encoding, decoding, redaction and the Parcelable creator; it is
   * declared before CREATOR because static initialisers run in order and CREATOR reads it.
   */
  public static final ProtoAdapter<GetMsgListRsp> ADAPTER = new ProtoAdapter_GetMsgListRsp();

  /**
   * Parcels carry the protobuf bytes produced by ADAPTER, so the parcel format and the wire format
   * are the same.
   */
  public static final Parcelable.Creator<GetMsgListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for serverTime; nothing in this class substitutes it, so a message decoded
   * without tag 3 has serverTime null, not 0.
   */
  public static final Long DEFAULT_SERVERTIME = 0L;

  /**
      消息元素
   */
  @WireField(
      tag = 1,
      adapter = "brarerex.MessageInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MessageInfo> msgList;

  /**
      分页
   */
  @WireField(
      tag = 2,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  /**
      服务器当前时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long serverTime;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY for them.
   */
  public GetMsgListRsp(List<MessageInfo> msgList, PageInfo pageInfo, Long serverTime) {
    this(msgList, pageInfo, serverTime, ByteString.EMPTY);
  }

  public GetMsgListRsp(List<MessageInfo> msgList, PageInfo pageInfo, Long serverTime,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf stores an unmodifiable copy, so later edits to the caller's or a builder's
    // list cannot change a built message.
    this.msgList = Internal.immutableCopyOf("msgList", msgList);
    this.pageInfo = pageInfo;
    this.serverTime = serverTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder a mutable copy, so adding to builder.msgList leaves this message
    // untouched.
    builder.msgList = Internal.copyOf("msgList", msgList);
    builder.pageInfo = pageInfo;
    builder.serverTime = serverTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMsgListRsp)) return false;
    GetMsgListRsp o = (GetMsgListRsp) other;
    // Unknown fields count toward equality; msgList uses plain equals because the constructor sets
    // it from immutableCopyOf, while the other fields may be null and go through the null-safe
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && msgList.equals(o.msgList)
        && Internal.equals(pageInfo, o.pageInfo)
        && Internal.equals(serverTime, o.serverTime);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from the Wire message base; 0 means not yet computed, so
    // a message whose hash really is 0 recomputes it on each call. Each field folds in as result *
    // 37 + fieldHash, with a null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + msgList.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + (serverTime != null ? serverTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!msgList.isEmpty()) builder.append(", msgList=").append(msgList);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (serverTime != null) builder.append(", serverTime=").append(serverTime);
    // Every present field was appended with a leading ", ", and replace swaps those first two
    // characters for the class prefix. With no fields set the builder is empty, replace clamps its
    // end to the length, and the result is GetMsgListRsp{}.
    return builder.replace(0, 2, "GetMsgListRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetMsgListRsp extends ProtoAdapter<GetMsgListRsp> {
    public ProtoAdapter_GetMsgListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMsgListRsp.class);
    }

    @Override
    public int encodedSize(GetMsgListRsp value) {
      // Null pageInfo or serverTime and an empty msgList add 0 bytes; the stored unknown field
      // bytes are counted as they are.
      return MessageInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msgList)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.serverTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMsgListRsp value) throws IOException {
      // Each MessageInfo becomes its own tag 1 record; unknown fields kept from decoding are
      // appended raw, so a decode then encode round trip keeps them.
      MessageInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msgList);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.serverTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMsgListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record appends one element, which relies on the Builder starting with an
          // empty mutable list.
          case 1: builder.msgList.add(MessageInfo.ADAPTER.decode(reader)); break;
          // If tag 2 or 3 occurs more than once, the later value overwrites the earlier one.
          case 2: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          case 3: builder.serverTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Tags this class does not know are read with the raw adapter for their wire type and
            // stored, so encode writes them back.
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
    public GetMsgListRsp redact(GetMsgListRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each list element and into pageInfo; serverTime is kept and
      // unknown fields are dropped.
      Internal.redactElements(builder.msgList, MessageInfo.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart filled by decode, by newBuilder or by callers; its fields are public so
   * the adapter can set them directly.
   */
  public static final class Builder extends Message.Builder<GetMsgListRsp, Builder> {
    public List<MessageInfo> msgList;

    public PageInfo pageInfo;

    public Long serverTime;

    public Builder() {
      // Starts with an empty mutable list so decode can add to msgList without calling the setter.
      msgList = Internal.newMutableList();
    }

    /**
         消息元素
     */
    public Builder msgList(List<MessageInfo> msgList) {
      // Throws on a list holding null elements; the list is stored by reference and only copied in
      // build, so changes made to it before build are seen.
      Internal.checkElementsNotNull(msgList);
      this.msgList = msgList;
      return this;
    }

    /**
         分页
     */
    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    /**
         服务器当前时间
     */
    public Builder serverTime(Long serverTime) {
      this.serverTime = serverTime;
      return this;
    }

    @Override
    public GetMsgListRsp build() {
      // buildUnknownFields returns the unknown fields gathered during decode or copied by
      // newBuilder.
      return new GetMsgListRsp(msgList, pageInfo, serverTime, super.buildUnknownFields());
    }
  }
}
