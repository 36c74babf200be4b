/*
 * Response to a group member list request, with an INT32 field named placeholder at tag 1 and a
 * repeated list of MemberInfo messages at tag 2. Builder starts with an empty mutable list, decode
 * appends one MemberInfo per occurrence of tag 2, and the constructor stores an immutable copy
 * that equals, hashCode and toString use without a null check. ADAPTER handles encoding and
 * decoding and passes each list element to MemberInfo.ADAPTER. CREATOR lets the message travel as
 * an Android Parcelable through the same adapter.
 */
package group_info;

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
public final class GetGroupMemberListRsp extends AndroidMessage<GetGroupMemberListRsp, GetGroupMemberListRsp.Builder> {
  public static final ProtoAdapter<GetGroupMemberListRsp> ADAPTER = new ProtoAdapter_GetGroupMemberListRsp();

  public static final Parcelable.Creator<GetGroupMemberListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  /**
   * 群成员信息列表
   */
  @WireField(
      tag = 2,
      adapter = "group_info.MemberInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MemberInfo> memberInfos;

  public GetGroupMemberListRsp(Integer placeholder, List<MemberInfo> memberInfos) {
    this(placeholder, memberInfos, ByteString.EMPTY);
  }

  public GetGroupMemberListRsp(Integer placeholder, List<MemberInfo> memberInfos,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    // Stores an immutable copy, so later changes to the list passed in, such as a Builder's own
    // list, do not reach this message.
    this.memberInfos = Internal.immutableCopyOf("memberInfos", memberInfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    // The builder gets a mutable copy, so editing builder.memberInfos leaves this message's
    // immutable list untouched.
    builder.memberInfos = Internal.copyOf("memberInfos", memberInfos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupMemberListRsp)) return false;
    GetGroupMemberListRsp o = (GetGroupMemberListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && memberInfos.equals(o.memberInfos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37 after the unknown-field hash; a null
      // placeholder adds 0, while memberInfos is hashed without a null check, the same assumption
      // equals and toString make.
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + memberInfos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // An empty list is left out of the text just like a null placeholder, so a message with
    // neither set prints GetGroupMemberListRsp{}.
    if (!memberInfos.isEmpty()) builder.append(", memberInfos=").append(memberInfos);
    return builder.replace(0, 2, "GetGroupMemberListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGroupMemberListRsp, Builder> {
    public Integer placeholder;

    public List<MemberInfo> memberInfos;

    public Builder() {
      // Starting with an empty mutable list lets decode append elements directly and lets build
      // succeed when no list was ever set.
      memberInfos = Internal.newMutableList();
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    /**
     * 群成员信息列表
     */
    public Builder memberInfos(List<MemberInfo> memberInfos) {
      // Elements are checked for null before the list is kept; the caller's list itself is held by
      // reference until build copies it.
      Internal.checkElementsNotNull(memberInfos);
      this.memberInfos = memberInfos;
      return this;
    }

    @Override
    public GetGroupMemberListRsp build() {
      return new GetGroupMemberListRsp(placeholder, memberInfos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGroupMemberListRsp extends ProtoAdapter<GetGroupMemberListRsp> {
    public ProtoAdapter_GetGroupMemberListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupMemberListRsp.class);
    }

    @Override
    public int encodedSize(GetGroupMemberListRsp value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + MemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.memberInfos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupMemberListRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      // The repeated adapter writes one tag-2 record per element in list order and nothing for an
      // empty list, matching how encodedSize counts it.
      MemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.memberInfos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupMemberListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 occurrence carries one MemberInfo and is appended, so members keep their
          // wire order and duplicates are kept.
          case 2: builder.memberInfos.add(MemberInfo.ADAPTER.decode(reader)); break;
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
    public GetGroupMemberListRsp redact(GetGroupMemberListRsp value) {
      Builder builder = value.newBuilder();
      // Each member is replaced by the redacted form from MemberInfo.ADAPTER; placeholder has no
      // redaction rule and is kept.
      Internal.redactElements(builder.memberInfos, MemberInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
