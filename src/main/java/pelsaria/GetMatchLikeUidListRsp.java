/*
 * Defines a Wire-encoded protobuf message with a repeated string field uidList under tag 1 and an
 * optional int32 placeholder under tag 2. Builder collects strings in a mutable list, and build()
 * passes that list to the constructor, which stores an immutable copy, so later changes to the
 * builder's list do not reach the message. The nested adapter writes and reads the bytes, and the
 * Parcelable CREATOR relies on it as well. encodedSize, encode and decode must therefore handle
 * the same tags.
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

public final class GetMatchLikeUidListRsp extends AndroidMessage<GetMatchLikeUidListRsp, GetMatchLikeUidListRsp.Builder> {
  public static final ProtoAdapter<GetMatchLikeUidListRsp> ADAPTER = new ProtoAdapter_GetMatchLikeUidListRsp();

  public static final Parcelable.Creator<GetMatchLikeUidListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor Builder apply this default. A null placeholder stays null and is
   * not written.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public GetMatchLikeUidListRsp(List<String> uidList, Integer placeholder) {
    this(uidList, placeholder, ByteString.EMPTY);
  }

  public GetMatchLikeUidListRsp(List<String> uidList, Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf throws on a null list or on null elements, so every built message has a
    // non-null uidList that callers cannot modify.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder its own mutable list, so adding to builder.uidList leaves this
    // message unchanged.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMatchLikeUidListRsp)) return false;
    GetMatchLikeUidListRsp o = (GetMatchLikeUidListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList)
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash h, list hash l and placeholder hash p, the result is (h * 37 + l)
      // * 37 + p. A null placeholder counts as 0.
      result = result * 37 + uidList.hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty uidList and a null placeholder are left out, so with both missing the result is
    // GetMatchLikeUidListRsp{}.
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    return builder.replace(0, 2, "GetMatchLikeUidListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMatchLikeUidListRsp, Builder> {
    public List<String> uidList;

    public Integer placeholder;

    public Builder() {
      // Starts with an empty mutable list because decode appends to builder.uidList directly.
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      // Null elements are rejected here. The list itself is kept by reference until build(), so
      // changes the caller makes to it before build() still show up in the message.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public GetMatchLikeUidListRsp build() {
      return new GetMatchLikeUidListRsp(uidList, placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMatchLikeUidListRsp extends ProtoAdapter<GetMatchLikeUidListRsp> {
    public ProtoAdapter_GetMatchLikeUidListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMatchLikeUidListRsp.class);
    }

    @Override
    public int encodedSize(GetMatchLikeUidListRsp value) {
      // asRepeated() writes each string as its own tag-1 entry. An empty list adds 0 bytes, and
      // two strings add two tagged entries.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMatchLikeUidListRsp value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMatchLikeUidListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry is appended, keeping the order in which the strings were written. Tag
          // 2 keeps only the last value seen.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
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
    public GetMatchLikeUidListRsp redact(GetMatchLikeUidListRsp value) {
      // Both declared fields survive because neither is marked redacted; only the unknown fields
      // are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
