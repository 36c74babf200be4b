/*
 * Immutable protobuf response message, built with the Wire library for Android, that holds a
 * repeated list of MessageInfo records at tag 1, a PageInfo at tag 2 and an int64 serverTime at
 * tag 3. Instances come from the constructors, from the nested Builder, or from the nested
 * adapter's decode, which fills a Builder and calls build. The same adapter instance is handed to
 * the base class and to CREATOR, so encoding, Parcelable support and size checks all go through
 * one field set. Unknown tags met during decode are kept as raw bytes and written back on encode,
 * so a round trip keeps fields this class does not model.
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

import brarerex.MessageInfo;

import page_info.PageInfo;

import okio.ByteString;
public final class GetConnMsgListRsp extends AndroidMessage<GetConnMsgListRsp, GetConnMsgListRsp.Builder> {
  public static final ProtoAdapter<GetConnMsgListRsp> ADAPTER = new ProtoAdapter_GetConnMsgListRsp();

  /**
   * Relies on ADAPTER being initialised first; static fields initialise in declaration order, so
   * ADAPTER must stay above this line.
   */
  public static final Parcelable.Creator<GetConnMsgListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class assigns this value: when tag 3 is absent, serverTime stays null, so
   * callers that want 0 must fall back to this constant themselves.
   */
  public static final Long DEFAULT_SERVERTIME = 0L;

  @WireField(
      tag = 1,
      adapter = "brarerex.MessageInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MessageInfo> msgList;

  @WireField(
      tag = 2,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long serverTime;

  public GetConnMsgListRsp(List<MessageInfo> msgList, PageInfo pageInfo, Long serverTime) {
    this(msgList, pageInfo, serverTime, ByteString.EMPTY);
  }

  public GetConnMsgListRsp(List<MessageInfo> msgList, PageInfo pageInfo, Long serverTime,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list or to a Builder's list
    // cannot change this message.
    this.msgList = Internal.immutableCopyOf("msgList", msgList);
    this.pageInfo = pageInfo;
    this.serverTime = serverTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so adding to builder.msgList never touches the immutable
    // list held here.
    builder.msgList = Internal.copyOf("msgList", msgList);
    builder.pageInfo = pageInfo;
    builder.serverTime = serverTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetConnMsgListRsp)) return false;
    GetConnMsgListRsp o = (GetConnMsgListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && msgList.equals(o.msgList)
        && Internal.equals(pageInfo, o.pageInfo)
        && Internal.equals(serverTime, o.serverTime);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in hashCode, and 0 means "not computed yet"; a hash that
    // really works out to 0 is simply recomputed on every call.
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
    // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class name. For example, only serverTime=5 gives ", serverTime=5", which becomes
    // "GetConnMsgListRsp{serverTime=5}"; with no fields set the buffer is empty and the result is
    // "GetConnMsgListRsp{}".
    return builder.replace(0, 2, "GetConnMsgListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetConnMsgListRsp, Builder> {
    public List<MessageInfo> msgList;

    public PageInfo pageInfo;

    public Long serverTime;

    public Builder() {
      // Starts with an empty mutable list, so decode can append each tag 1 entry directly without
      // calling msgList(...).
      msgList = Internal.newMutableList();
    }

    public Builder msgList(List<MessageInfo> msgList) {
      // Rejects a list that contains null elements, then keeps the caller's list by reference; the
      // copy is made only when build reaches the message constructor.
      Internal.checkElementsNotNull(msgList);
      this.msgList = msgList;
      return this;
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder serverTime(Long serverTime) {
      this.serverTime = serverTime;
      return this;
    }

    @Override
    public GetConnMsgListRsp build() {
      return new GetConnMsgListRsp(msgList, pageInfo, serverTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetConnMsgListRsp extends ProtoAdapter<GetConnMsgListRsp> {
    public ProtoAdapter_GetConnMsgListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetConnMsgListRsp.class);
    }

    @Override
    public int encodedSize(GetConnMsgListRsp value) {
      // Must add up to exactly what encode writes. A null field or an empty list contributes 0
      // bytes, and the unknown-field bytes are counted as they are because they are written back
      // verbatim.
      return MessageInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msgList)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.serverTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetConnMsgListRsp value) throws IOException {
      MessageInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msgList);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.serverTime);
      // Unknown fields go out last, after the known tags, as the same raw bytes that were captured
      // during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetConnMsgListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader can check that the
      // whole length-delimited body was consumed.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element, so list order follows wire order; for
          // tags 2 and 3 a later occurrence overwrites an earlier one.
          case 1: builder.msgList.add(MessageInfo.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          case 3: builder.serverTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Reads an unrecognised tag with the raw adapter for its wire encoding and keeps it,
            // so re-encoding preserves it.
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
    public GetConnMsgListRsp redact(GetConnMsgListRsp value) {
      Builder builder = value.newBuilder();
      // Redacts every nested MessageInfo and the PageInfo in place on the builder's copy.
      // serverTime is left as it is, and unknown fields are dropped because their contents cannot
      // be inspected.
      Internal.redactElements(builder.msgList, MessageInfo.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
