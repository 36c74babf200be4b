/*
 * Defines an immutable Wire protobuf message with four optional string fields (tags 1 to 4) that
 * can also be sent across an Android Parcel. Instances are built directly or through the mutable
 * Builder, and the nested adapter writes them to and reads them from the protobuf wire format.
 * Decoding fills a Builder field by field and ends with build(), so every decoded instance passes
 * through the same constructor. Tags the class does not know are kept as raw unknown-field bytes,
 * which encode writes back out unchanged.
 */
package ixnovio;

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

public final class DoRegisterByPhoneReq extends AndroidMessage<DoRegisterByPhoneReq, DoRegisterByPhoneReq.Builder> {
  /**
   * ADAPTER must be declared before CREATOR: static fields initialize in source order, so swapping
   * them would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<DoRegisterByPhoneReq> ADAPTER = new ProtoAdapter_DoRegisterByPhoneReq();

  /**
   * The Parcel creator serializes through ADAPTER, so parceled instances use the same byte layout
   * as the wire encoding.
   */
  public static final Parcelable.Creator<DoRegisterByPhoneReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OPTOKEN = "";

  public static final String DEFAULT_OPERATOR = "";

  public static final String DEFAULT_MD5 = "";

  public static final String DEFAULT_TOKEN = "";

  /**
   * Each tag here must match its case in decode and its call in encode and encodedSize; if one of
   * them changes alone, that field is misread or silently dropped.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String opToken;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String operator;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String md5;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  public DoRegisterByPhoneReq(String opToken, String operator, String md5, String token) {
    this(opToken, operator, md5, token, ByteString.EMPTY);
  }

  /**
   * Fields are stored exactly as given, and null is allowed; it means the field is absent and is
   * neither encoded nor printed.
   */
  public DoRegisterByPhoneReq(String opToken, String operator, String md5, String token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.opToken = opToken;
    this.operator = operator;
    this.md5 = md5;
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.opToken = opToken;
    builder.operator = operator;
    builder.md5 = md5;
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoRegisterByPhoneReq)) return false;
    DoRegisterByPhoneReq o = (DoRegisterByPhoneReq) other;
    // Unknown fields count toward equality, so two messages with the same four strings but
    // different preserved extra tags are not equal; Internal.equals treats two nulls as a match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(opToken, o.opToken)
        && Internal.equals(operator, o.operator)
        && Internal.equals(md5, o.md5)
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
    // hash that really works out to 0 is simply recomputed on each call, which is harmless because
    // the message is immutable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (opToken != null ? opToken.hashCode() : 0);
      result = result * 37 + (operator != null ? operator.hashCode() : 0);
      result = result * 37 + (md5 != null ? md5.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (opToken != null) builder.append(", opToken=").append(opToken);
    if (operator != null) builder.append(", operator=").append(operator);
    if (md5 != null) builder.append(", md5=").append(md5);
    if (token != null) builder.append(", token=").append(token);
    // Each present field adds a ", name=value" piece, and replace swaps the first leading ", " for
    // the class prefix; for example, opToken "a" alone gives "DoRegisterByPhoneReq{opToken=a}",
    // and with every field null the empty builder becomes "DoRegisterByPhoneReq{}".
    return builder.replace(0, 2, "DoRegisterByPhoneReq{").append('}').toString();
  }

  /**
   * The builder has public, mutable fields, and its setters return this so calls can be chained;
   * nothing is checked until build(), which accepts nulls.
   */
  public static final class Builder extends Message.Builder<DoRegisterByPhoneReq, Builder> {
    public String opToken;

    public String operator;

    public String md5;

    public String token;

    public Builder() {
    }

    public Builder opToken(String opToken) {
      this.opToken = opToken;
      return this;
    }

    public Builder operator(String operator) {
      this.operator = operator;
      return this;
    }

    public Builder md5(String md5) {
      this.md5 = md5;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public DoRegisterByPhoneReq build() {
      // buildUnknownFields carries over any extra tags added by decode or copied by newBuilder.
      return new DoRegisterByPhoneReq(opToken, operator, md5, token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoRegisterByPhoneReq extends ProtoAdapter<DoRegisterByPhoneReq> {
    public ProtoAdapter_DoRegisterByPhoneReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoRegisterByPhoneReq.class);
    }

    @Override
    public int encodedSize(DoRegisterByPhoneReq value) {
      // The sum must equal what encode writes, including the unknown bytes; a null field adds 0,
      // and opToken "ab" adds 4 (one tag byte, one length byte, two UTF-8 bytes).
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.opToken)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.operator)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.md5)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoRegisterByPhoneReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.opToken);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.operator);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.md5);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.token);
      // Unknown bytes are written after the known tags, so re-encoding a decoded message keeps
      // tags this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoRegisterByPhoneReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned by beginMessage must be passed to endMessage, which closes this
      // message's bounds within the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; if a tag repeats, the setter overwrites the
      // value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.opToken(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.operator(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.md5(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The value is read with the raw adapter for its wire type, so the reader moves past
            // it correctly even though the field is not modeled.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoRegisterByPhoneReq redact(DoRegisterByPhoneReq value) {
      // Only the unknown fields are removed; all four string fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
