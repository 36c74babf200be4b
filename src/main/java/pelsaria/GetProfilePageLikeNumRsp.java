/*
 * Defines a Wire-encoded protobuf message with an optional int32 placeholder under tag 1 and a
 * repeated int32 likeNumList under tag 2. Instances are immutable. Builder holds a mutable list
 * that build() passes to the constructor for an immutable copy, and newBuilder() makes a fresh
 * mutable copy for edits. A single nested adapter handles encoding, decoding and the Parcelable
 * CREATOR, so the field order and tags in encodedSize, encode and decode must stay aligned.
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

public final class GetProfilePageLikeNumRsp extends AndroidMessage<GetProfilePageLikeNumRsp, GetProfilePageLikeNumRsp.Builder> {
  public static final ProtoAdapter<GetProfilePageLikeNumRsp> ADAPTER = new ProtoAdapter_GetProfilePageLikeNumRsp();

  public static final Parcelable.Creator<GetProfilePageLikeNumRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor Builder apply this default. A null placeholder stays null and
   * nothing is written for tag 1.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> likeNumList;

  public GetProfilePageLikeNumRsp(Integer placeholder, List<Integer> likeNumList) {
    this(placeholder, likeNumList, ByteString.EMPTY);
  }

  public GetProfilePageLikeNumRsp(Integer placeholder, List<Integer> likeNumList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    // Throws on a null list or on null elements and stores an unmodifiable copy.
    this.likeNumList = Internal.immutableCopyOf("likeNumList", likeNumList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    // The builder gets its own mutable list, so appending to it does not alter this message.
    builder.likeNumList = Internal.copyOf("likeNumList", likeNumList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetProfilePageLikeNumRsp)) return false;
    GetProfilePageLikeNumRsp o = (GetProfilePageLikeNumRsp) other;
    // Unknown fields are part of equality, so two messages with the same placeholder and list but
    // different unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && likeNumList.equals(o.likeNumList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      // With unknown-field hash h, placeholder hash p and list hash l, the result is (h * 37 + p)
      // * 37 + l. A null placeholder counts as 0.
      result = result * 37 + likeNumList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // Missing fields are skipped, so a message with a null placeholder and an empty list prints as
    // GetProfilePageLikeNumRsp{}.
    if (!likeNumList.isEmpty()) builder.append(", likeNumList=").append(likeNumList);
    return builder.replace(0, 2, "GetProfilePageLikeNumRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetProfilePageLikeNumRsp, Builder> {
    public Integer placeholder;

    public List<Integer> likeNumList;

    public Builder() {
      // A fresh mutable list is needed because decode appends to builder.likeNumList directly.
      likeNumList = Internal.newMutableList();
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder likeNumList(List<Integer> likeNumList) {
      // Null elements are rejected. The list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(likeNumList);
      this.likeNumList = likeNumList;
      return this;
    }

    @Override
    public GetProfilePageLikeNumRsp build() {
      return new GetProfilePageLikeNumRsp(placeholder, likeNumList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetProfilePageLikeNumRsp extends ProtoAdapter<GetProfilePageLikeNumRsp> {
    public ProtoAdapter_GetProfilePageLikeNumRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetProfilePageLikeNumRsp.class);
    }

    @Override
    public int encodedSize(GetProfilePageLikeNumRsp value) {
      // INT32 writes each value as a varint, and a negative int32 is sign-extended. For example,
      // -1 takes 10 bytes plus its tag. asRepeated() gives each list element its own tag-2 entry.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(2, value.likeNumList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetProfilePageLikeNumRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 2, value.likeNumList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProfilePageLikeNumRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 value is appended in arrival order, and duplicate numbers are kept rather
          // than merged. Tag 1 keeps the last value seen.
          case 2: builder.likeNumList.add(ProtoAdapter.INT32.decode(reader)); break;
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
    public GetProfilePageLikeNumRsp redact(GetProfilePageLikeNumRsp value) {
      // Both declared fields are kept because neither is marked redacted; only the unknown fields
      // are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
