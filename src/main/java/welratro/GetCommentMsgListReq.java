/*
 * Holds an immutable protobuf request with three optional fields: an int32 group id (tag 1), a
 * MsgListType enum (tag 2) and a nested PageInfo (tag 3). The Builder collects the values, and
 * build() combines them with unknown-field bytes gathered while decoding. The private adapter
 * encodes the tags in order, then the unknown bytes. Decoding guards the enum field: if a number
 * has no MsgListType constant, it is kept as an unknown varint instead of failing the whole
 * decode, so it is written back out on re-encode.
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

import brarerex.MsgListType;

import page_info.PageInfo;

import okio.ByteString;
/**
 * 获取评论消息列表
 */
public final class GetCommentMsgListReq extends AndroidMessage<GetCommentMsgListReq, GetCommentMsgListReq.Builder> {
  /**
   * Set before CREATOR because newCreator reads it during static initialisation.
   */
  public static final ProtoAdapter<GetCommentMsgListReq> ADAPTER = new ProtoAdapter_GetCommentMsgListReq();

  /**
   * Lets Android Parcels carry this request as its encoded bytes.
   */
  public static final Parcelable.Creator<GetCommentMsgListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GROUPID = 0;

  /**
   * The enum constant named All, exposed as this field's default value.
   */
  public static final MsgListType DEFAULT_FLAG = MsgListType.All;

  /**
   * 群组id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer groupid;

  /**
   * 消息列表类型
   */
  @WireField(
      tag = 2,
      adapter = "brarerex.MsgListType#ADAPTER"
  )
  public final MsgListType flag;

  /**
   * 分页信息
   */
  @WireField(
      tag = 3,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetCommentMsgListReq(Integer groupid, MsgListType flag, PageInfo pageInfo) {
    this(groupid, flag, pageInfo, ByteString.EMPTY);
  }

  public GetCommentMsgListReq(Integer groupid, MsgListType flag, PageInfo pageInfo,
      ByteString unknownFields) {
    // All three values are stored as given. Null means the field is absent and is skipped when
    // encoding.
    super(ADAPTER, unknownFields);
    this.groupid = groupid;
    this.flag = flag;
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.groupid = groupid;
    builder.flag = flag;
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCommentMsgListReq)) return false;
    GetCommentMsgListReq o = (GetCommentMsgListReq) other;
    // Compares each field null-safely, and the unknown bytes too, so an unrecognised enum number
    // kept from decoding affects equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(groupid, o.groupid)
        && Internal.equals(flag, o.flag)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, where 0 means "not yet computed". Each field is folded in
    // with a multiply by 37, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (groupid != null ? groupid.hashCode() : 0);
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (groupid != null) builder.append(", groupid=").append(groupid);
    if (flag != null) builder.append(", flag=").append(flag);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Swaps the leading ", " for the prefix; with every field null the result is
    // "GetCommentMsgListReq{}".
    return builder.replace(0, 2, "GetCommentMsgListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCommentMsgListReq, Builder> {
    public Integer groupid;

    public MsgListType flag;

    public PageInfo pageInfo;

    /**
     * No defaults are applied; every field stays null until it is set.
     */
    public Builder() {
    }

    public Builder groupid(Integer groupid) {
      this.groupid = groupid;
      return this;
    }

    public Builder flag(MsgListType flag) {
      this.flag = flag;
      return this;
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetCommentMsgListReq build() {
      // Attaches the unknown bytes collected by addUnknownField, including any unrecognised enum
      // number.
      return new GetCommentMsgListReq(groupid, flag, pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCommentMsgListReq extends ProtoAdapter<GetCommentMsgListReq> {
    public ProtoAdapter_GetCommentMsgListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCommentMsgListReq.class);
    }

    @Override
    public int encodedSize(GetCommentMsgListReq value) {
      // Must match encode. INT32 is a varint: groupid 5 costs a 1-byte key plus 1 byte of value, 2
      // in all, while a negative value such as -1 takes 10 value bytes, 11 in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.groupid)
          + MsgListType.ADAPTER.encodedSizeWithTag(2, value.flag)
          + PageInfo.ADAPTER.encodedSizeWithTag(3, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCommentMsgListReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.groupid);
      // The enum is written as its number under tag 2, and null is skipped.
      MsgListType.ADAPTER.encodeWithTag(writer, 2, value.flag);
      PageInfo.ADAPTER.encodeWithTag(writer, 3, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCommentMsgListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Bounds reading to this message; nextTag returns -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.groupid(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            try {
              // Throws EnumConstantNotFoundException when the number matches no MsgListType
              // constant.
              builder.flag(MsgListType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is stored as an unknown varint under tag 2, so flag keeps its
              // previous value and the number is written back out on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 3 record replaces the earlier PageInfo rather than merging with it.
          case 3: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read raw by wire type and kept as unknown fields.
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
    public GetCommentMsgListReq redact(GetCommentMsgListReq value) {
      Builder builder = value.newBuilder();
      // Only the nested PageInfo is redacted; groupid and flag are copied as they are, and the
      // unknown bytes, including any kept enum number, are dropped.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
