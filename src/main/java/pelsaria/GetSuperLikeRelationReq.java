/*
 * Defines a protobuf request message whose single repeated string field, tag 1, lists uids, along
 * with its builder and Wire adapter. Decoding appends one string per tag-1 entry to the Builder's
 * list, and build() then creates the message. Encoding writes each list entry under tag 1 and then
 * any unknown fields kept during decoding. The list stays in order and may hold duplicates, and
 * both of these affect equals and hashCode. The Parcelable CREATOR is built from the same adapter.
 */
package pelsaria;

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
 * 获取关系
 */
public final class GetSuperLikeRelationReq extends AndroidMessage<GetSuperLikeRelationReq, GetSuperLikeRelationReq.Builder> {
  public static final ProtoAdapter<GetSuperLikeRelationReq> ADAPTER = new ProtoAdapter_GetSuperLikeRelationReq();

  public static final Parcelable.Creator<GetSuperLikeRelationReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 查询自己与这些人有关的数据
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public GetSuperLikeRelationReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetSuperLikeRelationReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores the list through Internal.immutableCopyOf rather than keeping the reference it was
    // given.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Hands the builder a list from Internal.copyOf, so calls such as uidList.add on the builder
    // work on that list and not on this message's field.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSuperLikeRelationReq)) return false;
    GetSuperLikeRelationReq o = (GetSuperLikeRelationReq) other;
    // List.equals depends on order and duplicates, so [a, b] and [b, a] are not equal.
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field; a value of 0 means the hash is computed again on
      // the next call.
      result = result * 37 + uidList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, which makes the output GetSuperLikeRelationReq{}. The list [a, b]
    // gives GetSuperLikeRelationReq{uidList=[a, b]}.
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    return builder.replace(0, 2, "GetSuperLikeRelationReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSuperLikeRelationReq, Builder> {
    public List<String> uidList;

    public Builder() {
      // Starting from an empty mutable list lets decode append to it directly.
      uidList = Internal.newMutableList();
    }

    /**
     * 查询自己与这些人有关的数据
     */
    public Builder uidList(List<String> uidList) {
      // Every element must be non-null. After the check, the given list itself is stored, so later
      // build() calls copy whatever that list holds at the time.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetSuperLikeRelationReq build() {
      return new GetSuperLikeRelationReq(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSuperLikeRelationReq extends ProtoAdapter<GetSuperLikeRelationReq> {
    public ProtoAdapter_GetSuperLikeRelationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSuperLikeRelationReq.class);
    }

    @Override
    public int encodedSize(GetSuperLikeRelationReq value) {
      // Sums the size of each element written under tag 1 and then adds the unknown fields' raw
      // length.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSuperLikeRelationReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSuperLikeRelationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag-1 entry adds one element at the end, so three entries produce a list of
            // three strings in the order they were read.
            builder.uidList.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Other tags are read with the raw adapter for their wire encoding and kept, so they
            // are written back on encode.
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
    public GetSuperLikeRelationReq redact(GetSuperLikeRelationReq value) {
      // Only the unknown fields are cleared; the uid list passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
