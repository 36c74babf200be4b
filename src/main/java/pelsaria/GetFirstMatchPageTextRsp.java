/*
 * Holds an immutable protobuf message with an int32 at tag 1 and a string at tag 2, and converts
 * it to and from the protobuf wire format and Android parcels. The static ADAPTER does the
 * encoding and decoding, and CREATOR reuses it for parcels. Decoding fills a Builder and build()
 * turns it into a message, while newBuilder() goes the other way so a copy can be edited. Tags the
 * adapter does not know are kept as unknown fields, so they survive a decode and re-encode and
 * also count in equals and hashCode.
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

import okio.ByteString;
public final class GetFirstMatchPageTextRsp extends AndroidMessage<GetFirstMatchPageTextRsp, GetFirstMatchPageTextRsp.Builder> {
  public static final ProtoAdapter<GetFirstMatchPageTextRsp> ADAPTER = new ProtoAdapter_GetFirstMatchPageTextRsp();

  /**
   * CREATOR is built from ADAPTER, so ADAPTER must be declared first because static fields
   * initialize in textual order.
   */
  public static final Parcelable.Creator<GetFirstMatchPageTextRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These are the proto3 zero values, but the constructors never apply them, so an unset field
   * stays null rather than 0 or "".
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public GetFirstMatchPageTextRsp(Integer placeholder, String text) {
    this(placeholder, text, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not model, so encode can write them
   * back unchanged.
   */
  public GetFirstMatchPageTextRsp(Integer placeholder, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFirstMatchPageTextRsp)) return false;
    GetFirstMatchPageTextRsp o = (GetFirstMatchPageTextRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means "not yet computed", so a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (text != null) builder.append(", text=").append(text);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name: placeholder=3 with text null gives
    // "GetFirstMatchPageTextRsp{placeholder=3}", and with both null the empty buffer gives
    // "GetFirstMatchPageTextRsp{}".
    return builder.replace(0, 2, "GetFirstMatchPageTextRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetFirstMatchPageTextRsp extends ProtoAdapter<GetFirstMatchPageTextRsp> {
    ProtoAdapter_GetFirstMatchPageTextRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFirstMatchPageTextRsp.class);
    }

    @Override
    public int encodedSize(GetFirstMatchPageTextRsp value) {
      // Null fields add no bytes, and the unknown-field bytes are counted as stored, so this sum
      // must stay in step with what encode writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFirstMatchPageTextRsp value) throws IOException {
      // Fields go out in tag order, followed by the raw unknown-field bytes; a null field writes
      // nothing.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFirstMatchPageTextRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and kept,
            // rather than skipped, so re-encoding does not lose it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from the matching beginMessage to close this nested
      // read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFirstMatchPageTextRsp redact(GetFirstMatchPageTextRsp value) {
      // Only unknown fields are dropped; neither declared field is marked for redaction, so both
      // values remain.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetFirstMatchPageTextRsp, Builder> {
    public Integer placeholder;

    public String text;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public GetFirstMatchPageTextRsp build() {
      return new GetFirstMatchPageTextRsp(placeholder, text, super.buildUnknownFields());
    }
  }
}
