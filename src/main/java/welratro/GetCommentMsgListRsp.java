/*
 * Defines an immutable protobuf message, built on the Wire library, that carries a repeated list
 * of MessageInfo entries (tag 1), a PageInfo (tag 2) and a 64-bit serverTime (tag 3). Callers
 * build instances through the constructors or the Builder. The nested adapter decodes bytes into a
 * Builder and then builds the message; when encoding, it writes the fields in tag order, followed
 * by any unknown fields kept from decoding. The same ADAPTER backs the Parcelable CREATOR, so
 * parcels use the protobuf encoding, and redact works on a copy obtained through newBuilder.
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
import java.util.List;

import brarerex.MessageInfo;

import page_info.PageInfo;

import okio.ByteString;
public final class GetCommentMsgListRsp extends AndroidMessage<GetCommentMsgListRsp, GetCommentMsgListRsp.Builder> {
  public static final ProtoAdapter<GetCommentMsgListRsp> ADAPTER = new ProtoAdapter_GetCommentMsgListRsp();

  /**
   * ADAPTER must be declared above this line, because static fields initialise in order and
   * newCreator receives whatever ADAPTER holds at this point.
   */
  public static final Parcelable.Creator<GetCommentMsgListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies this constant, so a serverTime absent from the wire stays null
   * rather than becoming 0.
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

  public GetCommentMsgListRsp(List<MessageInfo> msgList, PageInfo pageInfo, Long serverTime) {
    this(msgList, pageInfo, serverTime, ByteString.EMPTY);
  }

  public GetCommentMsgListRsp(List<MessageInfo> msgList, PageInfo pageInfo, Long serverTime,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire's immutableCopyOf gives the message its own unmodifiable list, so later edits to a
    // builder's list cannot change a built message.
    this.msgList = Internal.immutableCopyOf("msgList", msgList);
    this.pageInfo = pageInfo;
    this.serverTime = serverTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msgList = Internal.copyOf("msgList", msgList);
    builder.pageInfo = pageInfo;
    builder.serverTime = serverTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCommentMsgListRsp)) return false;
    GetCommentMsgListRsp o = (GetCommentMsgListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && msgList.equals(o.msgList)
        && Internal.equals(pageInfo, o.pageInfo)
        && Internal.equals(serverTime, o.serverTime);
  }

  @Override
  public int hashCode() {
    // A stored hashCode of 0 means not yet computed, so a message whose hash really is 0
    // recomputes on every call. For example, with an unknown-field hash of 1, a list hash of 2 and
    // both other fields null, the steps give 1*37+2 = 39, then 39*37 = 1443, then 1443*37 = 53391.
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
    // Each part starts with ", ", and replace swaps the first two characters for the class prefix:
    // serverTime=5 alone gives "GetCommentMsgListRsp{serverTime=5}". With no fields set, the
    // buffer is empty and the result is "GetCommentMsgListRsp{}".
    return builder.replace(0, 2, "GetCommentMsgListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCommentMsgListRsp, Builder> {
    public List<MessageInfo> msgList;

    public PageInfo pageInfo;

    public Long serverTime;

    public Builder() {
      // msgList starts as an empty mutable list so that decode can append elements directly
      // without a setter call.
      msgList = Internal.newMutableList();
    }

    public Builder msgList(List<MessageInfo> msgList) {
      // This rejects null elements but stores the caller's list itself; the copy happens only in
      // build.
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
    public GetCommentMsgListRsp build() {
      return new GetCommentMsgListRsp(msgList, pageInfo, serverTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCommentMsgListRsp extends ProtoAdapter<GetCommentMsgListRsp> {
    public ProtoAdapter_GetCommentMsgListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCommentMsgListRsp.class);
    }

    @Override
    public int encodedSize(GetCommentMsgListRsp value) {
      // This total must match the bytes encode writes. A null field adds 0 bytes, and serverTime 5
      // adds 2: one key byte for tag 3 and one varint byte.
      return MessageInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msgList)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.serverTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCommentMsgListRsp value) throws IOException {
      MessageInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msgList);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.serverTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCommentMsgListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which beginMessage delimited;
      // endMessage then closes that scope.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element, so repeated entries keep their wire
          // order.
          case 1: builder.msgList.add(MessageInfo.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          case 3: builder.serverTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read with the raw adapter for their encoding and kept, so
            // re-encoding the message writes them back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetCommentMsgListRsp redact(GetCommentMsgListRsp value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.msgList, MessageInfo.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      // Redaction drops unknown fields and redacts nested messages in place on the builder's
      // copied list; serverTime is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
