/*
 * Defines a Wire-encoded protobuf request whose only declared field is a repeated string uidList
 * under tag 1, alongside any preserved unknown fields. Messages are immutable. Builder gathers
 * strings, build() passes them and any unknown fields to the constructor, and newBuilder() gives a
 * mutable copy for edits. The nested adapter is shared by encoding, decoding and the Parcelable
 * CREATOR.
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

public final class GetProfilePageLikeNumReq extends AndroidMessage<GetProfilePageLikeNumReq, GetProfilePageLikeNumReq.Builder> {
  public static final ProtoAdapter<GetProfilePageLikeNumReq> ADAPTER = new ProtoAdapter_GetProfilePageLikeNumReq();

  public static final Parcelable.Creator<GetProfilePageLikeNumReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public GetProfilePageLikeNumReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetProfilePageLikeNumReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Throws on a null list or on null elements and stores an unmodifiable copy, so the message's
    // list never changes after construction.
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
    if (!(other instanceof GetProfilePageLikeNumReq)) return false;
    GetProfilePageLikeNumReq o = (GetProfilePageLikeNumReq) other;
    // Lists are compared element by element in order, so the same ids in a different order make
    // two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An empty List hashes to 1, so an empty uidList gives h * 37 + 1, where h is the
      // unknown-field hash.
      result = result * 37 + uidList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    // If uidList is empty nothing is appended, and replace on the empty buffer yields
    // GetProfilePageLikeNumReq{}.
    return builder.replace(0, 2, "GetProfilePageLikeNumReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetProfilePageLikeNumReq, Builder> {
    public List<String> uidList;

    public Builder() {
      // A fresh mutable list is needed because decode adds to builder.uidList without calling the
      // setter.
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      // Rejects null elements but keeps the caller's list by reference until build() copies it.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetProfilePageLikeNumReq build() {
      return new GetProfilePageLikeNumReq(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetProfilePageLikeNumReq extends ProtoAdapter<GetProfilePageLikeNumReq> {
    public ProtoAdapter_GetProfilePageLikeNumReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetProfilePageLikeNumReq.class);
    }

    @Override
    public int encodedSize(GetProfilePageLikeNumReq value) {
      // Counts one tagged entry per string plus the unknown-field bytes. It must agree with
      // encode.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetProfilePageLikeNumReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProfilePageLikeNumReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 entry is appended in arrival order, and duplicate ids are kept.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetProfilePageLikeNumReq redact(GetProfilePageLikeNumReq value) {
      // Returns a copy with the same uidList and no unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
