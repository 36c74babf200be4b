/*
 * Defines an immutable Wire protocol-buffer request message that carries one repeated string
 * field, uidList, under tag 1. Values are collected in the nested Builder, and build() freezes
 * them into a message whose list cannot change. The private adapter held in ADAPTER turns messages
 * to and from bytes, and CREATOR reuses that same adapter to pass a message through an Android
 * Parcel. Fields whose tags the adapter does not recognise are kept as raw unknown fields, so
 * decoding and then re-encoding a message keeps them.
 */
package cyvetro;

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
public final class GetSoulQAAnsweredListReq extends AndroidMessage<GetSoulQAAnsweredListReq, GetSoulQAAnsweredListReq.Builder> {
  /**
   * A single shared codec; the superclass constructor receives it, so size, encoding, decoding and
   * redaction of every instance all go through it.
   */
  public static final ProtoAdapter<GetSoulQAAnsweredListReq> ADAPTER = new ProtoAdapter_GetSoulQAAnsweredListReq();

  public static final Parcelable.Creator<GetSoulQAAnsweredListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public GetSoulQAAnsweredListReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetSoulQAAnsweredListReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later edits to the caller's list or to a builder's list
    // never reach this message.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so adding to or clearing the builder's list leaves
    // this message unchanged.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSoulQAAnsweredListReq)) return false;
    GetSoulQAAnsweredListReq o = (GetSoulQAAnsweredListReq) other;
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // hash that genuinely works out to zero is therefore recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uidList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    // The first appended field starts with ", ", and replace(0, 2, ...) swaps that prefix for the
    // class name. For example, uidList [a, b] gives GetSoulQAAnsweredListReq{uidList=[a, b]}, and
    // an empty list gives GetSoulQAAnsweredListReq{}.
    return builder.replace(0, 2, "GetSoulQAAnsweredListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSoulQAAnsweredListReq, Builder> {
    public List<String> uidList;

    public Builder() {
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      // Rejects a list that contains null before storing it; the list is kept by reference and is
      // copied only when build() runs.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetSoulQAAnsweredListReq build() {
      return new GetSoulQAAnsweredListReq(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSoulQAAnsweredListReq extends ProtoAdapter<GetSoulQAAnsweredListReq> {
    public ProtoAdapter_GetSoulQAAnsweredListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSoulQAAnsweredListReq.class);
    }

    @Override
    public int encodedSize(GetSoulQAAnsweredListReq value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSoulQAAnsweredListReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSoulQAAnsweredListReq redact(GetSoulQAAnsweredListReq value) {
      // No field is marked for redaction, so the only change redaction makes is dropping the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public GetSoulQAAnsweredListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. Each occurrence of tag 1 appends one
      // string in wire order, so two tag-1 entries decode to a two-element list.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the encoding it was written in and kept, so
            // encode() writes it back after uidList.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
  }
}
