/*
 * Immutable Wire message for a list request that combines an int32 group id (tag 1), a MsgListType
 * enum (tag 2) and a nested PageInfo (tag 3). The Builder gathers fields, and the private adapter
 * sizes, writes and reads the protobuf form. Decode routes each tag to a Builder setter and builds
 * at the end of the message, while encode and encodedSize read the final fields in tag order and
 * then append unknown bytes. Unknown tags and unmapped enum numbers are kept, and redaction
 * recurses only into PageInfo.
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

import brarerex.MsgListType;

import page_info.PageInfo;

import okio.ByteString;
public final class GetConnMsgListReq extends AndroidMessage<GetConnMsgListReq, GetConnMsgListReq.Builder> {
  public static final ProtoAdapter<GetConnMsgListReq> ADAPTER = new ProtoAdapter_GetConnMsgListReq();

  /**
   * Built from ADAPTER, so ADAPTER must remain declared first for static initialisation to see it.
   */
  public static final Parcelable.Creator<GetConnMsgListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither this nor DEFAULT_FLAG is used by the constructors or decode; fields absent from the
   * input stay null.
   */
  public static final Integer DEFAULT_GROUPID = 0;

  public static final MsgListType DEFAULT_FLAG = MsgListType.All;

  /**
   * Encoded as a plain int32 varint, so a negative id takes ten bytes on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer groupid;

  @WireField(
      tag = 2,
      adapter = "brarerex.MsgListType#ADAPTER"
  )
  public final MsgListType flag;

  @WireField(
      tag = 3,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  /**
   * All three arguments may be null; a null field is omitted from the encoded bytes and from
   * toString.
   */
  public GetConnMsgListReq(Integer groupid, MsgListType flag, PageInfo pageInfo) {
    this(groupid, flag, pageInfo, ByteString.EMPTY);
  }

  public GetConnMsgListReq(Integer groupid, MsgListType flag, PageInfo pageInfo,
      ByteString unknownFields) {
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
    // Carrying over unknown fields keeps a round trip through the Builder lossless.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetConnMsgListReq)) return false;
    GetConnMsgListReq o = (GetConnMsgListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(groupid, o.groupid)
        && Internal.equals(flag, o.flag)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // A cached 0 is treated as "not computed", so a true hash of 0 is recomputed on each call.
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
    // Present fields each start with ", "; replace turns the first two characters into the prefix,
    // and an empty buffer gives GetConnMsgListReq{}.
    return builder.replace(0, 2, "GetConnMsgListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetConnMsgListReq, Builder> {
    public Integer groupid;

    public MsgListType flag;

    public PageInfo pageInfo;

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
    public GetConnMsgListReq build() {
      return new GetConnMsgListReq(groupid, flag, pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetConnMsgListReq extends ProtoAdapter<GetConnMsgListReq> {
    public ProtoAdapter_GetConnMsgListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetConnMsgListReq.class);
    }

    @Override
    public int encodedSize(GetConnMsgListReq value) {
      // groupid 300 alone costs 3 bytes: one key byte for tag 1 and a two-byte varint for 300.
      // Null fields add 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.groupid)
          + MsgListType.ADAPTER.encodedSizeWithTag(2, value.flag)
          + PageInfo.ADAPTER.encodedSizeWithTag(3, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetConnMsgListReq value) throws IOException {
      // Writes the fields in tag order, then raw unknown bytes, matching the total computed by
      // encodedSize.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.groupid);
      MsgListType.ADAPTER.encodeWithTag(writer, 2, value.flag);
      PageInfo.ADAPTER.encodeWithTag(writer, 3, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetConnMsgListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.groupid(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            try {
              builder.flag(MsgListType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped MsgListType number is kept as unknown varint tag 2 and re-emitted on
              // encode, leaving flag null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read using its own encoding and kept as an unknown field.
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
    public GetConnMsgListReq redact(GetConnMsgListReq value) {
      Builder builder = value.newBuilder();
      // Only the nested PageInfo is redacted; groupid and flag are copied as they are, and unknown
      // fields are cleared.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
