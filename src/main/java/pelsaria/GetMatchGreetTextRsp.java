/*
 * Holds an immutable protobuf message with an int32 at tag 1 and a repeated string at tag 2, and
 * converts it to and from the wire format and Android parcels. ADAPTER encodes each list element
 * as its own tag-2 record and decoding appends them back in order into a Builder. The message
 * holds an immutable copy of the list, and newBuilder hands out a mutable copy, so a message and a
 * builder never share one list. Unknown tags are kept and written back on encode.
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
public final class GetMatchGreetTextRsp extends AndroidMessage<GetMatchGreetTextRsp, GetMatchGreetTextRsp.Builder> {
  public static final ProtoAdapter<GetMatchGreetTextRsp> ADAPTER = new ProtoAdapter_GetMatchGreetTextRsp();

  public static final Parcelable.Creator<GetMatchGreetTextRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  /**
   * Unlike the scalar field, this list is never null in a built message; an absent field decodes
   * to an empty list.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> greetTextList;

  public GetMatchGreetTextRsp(Integer placeholder, List<String> greetTextList) {
    this(placeholder, greetTextList, ByteString.EMPTY);
  }

  public GetMatchGreetTextRsp(Integer placeholder, List<String> greetTextList,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    // The message keeps its own immutable copy, so later changes to the caller's list do not show
    // through.
    this.greetTextList = Internal.immutableCopyOf("greetTextList", greetTextList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    // A mutable copy lets the builder be edited without changing this message's list.
    builder.greetTextList = Internal.copyOf("greetTextList", greetTextList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMatchGreetTextRsp)) return false;
    GetMatchGreetTextRsp o = (GetMatchGreetTextRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && greetTextList.equals(o.greetTextList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + greetTextList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // An empty list is left out, so it prints the same as a message with only the placeholder.
    if (!greetTextList.isEmpty()) builder.append(", greetTextList=").append(greetTextList);
    return builder.replace(0, 2, "GetMatchGreetTextRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetMatchGreetTextRsp extends ProtoAdapter<GetMatchGreetTextRsp> {
    ProtoAdapter_GetMatchGreetTextRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMatchGreetTextRsp.class);
    }

    @Override
    public int encodedSize(GetMatchGreetTextRsp value) {
      // asRepeated sizes one tag-2 record per element; for ["hi", "yo"] each record is one key
      // byte, one length byte and two text bytes, 4 bytes each, 8 in total, and an empty list adds
      // 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.greetTextList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMatchGreetTextRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      // Elements are written in list order, which is the order decode rebuilds them in.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.greetTextList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMatchGreetTextRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 record appends one string directly to the builder's list, skipping the
          // setter, so records are collected in the order they arrive.
          case 2: builder.greetTextList.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetMatchGreetTextRsp redact(GetMatchGreetTextRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetMatchGreetTextRsp, Builder> {
    public Integer placeholder;

    public List<String> greetTextList;

    public Builder() {
      // The builder starts with an empty mutable list so decode can append to it.
      greetTextList = Internal.newMutableList();
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder greetTextList(List<String> greetTextList) {
      // Rejects a list holding null elements; the list itself is stored as passed, so changes to
      // it before build() are picked up, and build() then copies it.
      Internal.checkElementsNotNull(greetTextList);
      this.greetTextList = greetTextList;
      return this;
    }

    @Override
    public GetMatchGreetTextRsp build() {
      // The constructor makes the immutable copy, so the builder's list can still change after
      // building without affecting the result.
      return new GetMatchGreetTextRsp(placeholder, greetTextList, super.buildUnknownFields());
    }
  }
}
