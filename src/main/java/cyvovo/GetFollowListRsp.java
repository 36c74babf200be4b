/*
 * Defines the follow-list reply, which holds a repeated string uidList under tag 1 plus any
 * unknown fields. The Builder starts with an empty mutable list that decode appends to one string
 * at a time, and build turns it into an instance through Internal.immutableCopyOf. newBuilder
 * hands the list and unknown bytes back to a Builder for edits. The adapter writes each uid as its
 * own tag-1 field, followed by the unknown bytes, and keeps every other tag raw on decode.
 */
package cyvovo;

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
/**
 * 返回关注列表
 */
public final class GetFollowListRsp extends AndroidMessage<GetFollowListRsp, GetFollowListRsp.Builder> {
  public static final ProtoAdapter<GetFollowListRsp> ADAPTER = new ProtoAdapter_GetFollowListRsp();

  public static final Parcelable.Creator<GetFollowListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 被关注用户的 uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public GetFollowListRsp(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetFollowListRsp(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFollowListRsp)) return false;
    GetFollowListRsp o = (GetFollowListRsp) other;
    // Lists compare element by element in order, so the same uids in a different order are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. The
      // list hash depends on element order, like equals.
      result = result * 37 + uidList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out and prints as "GetFollowListRsp{}". The list ["a", "b"] prints as
    // "GetFollowListRsp{uidList=[a, b]}" once replace swaps the leading ", " for the name.
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    return builder.replace(0, 2, "GetFollowListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFollowListRsp, Builder> {
    public List<String> uidList;

    public Builder() {
      // Starts with an empty mutable list because decode adds each tag-1 string directly into it.
      uidList = Internal.newMutableList();
    }

    /**
     * 被关注用户的 uid
     */
    public Builder uidList(List<String> uidList) {
      // Null elements are rejected here. The caller's list reference is then stored as is until
      // build.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetFollowListRsp build() {
      return new GetFollowListRsp(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFollowListRsp extends ProtoAdapter<GetFollowListRsp> {
    public ProtoAdapter_GetFollowListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFollowListRsp.class);
    }

    @Override
    public int encodedSize(GetFollowListRsp value) {
      // Each element is counted as a separate tag-1 field, so ["a", "b"] counts two tags, two
      // length prefixes and the bytes of each string.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFollowListRsp value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFollowListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one string in input order. Decoding "a" then "b" gives
          // ["a", "b"], and encoding writes them back in that order.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFollowListRsp redact(GetFollowListRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; every uid is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
