/*
 * Defines an immutable Wire protobuf message with two optional string fields, phoneNum (tag 1) and
 * verifyCode (tag 2). A message is built directly or through Builder. The nested adapter turns it
 * into protobuf bytes and back. CREATOR lets Android parcel it through the same adapter. Any
 * fields with unrecognised tags are carried through decode, newBuilder and encode as raw
 * unknown-field bytes.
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
public final class DoCheckVerifyCodeReq extends AndroidMessage<DoCheckVerifyCodeReq, DoCheckVerifyCodeReq.Builder> {
  /**
   * One shared adapter sizes, encodes, decodes and redacts every instance. Each constructor passes
   * it to the base class, and CREATOR is built from it, so a parcel holds the same bytes that
   * encode writes.
   */
  public static final ProtoAdapter<DoCheckVerifyCodeReq> ADAPTER = new ProtoAdapter_DoCheckVerifyCodeReq();

  public static final Parcelable.Creator<DoCheckVerifyCodeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PHONENUM = "";

  public static final String DEFAULT_VERIFYCODE = "";

  /**
   * Written under tag 1 with wire type 2 (length-delimited). A null value means the field is
   * absent: the adapter neither writes nor counts it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phoneNum;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String verifyCode;

  public DoCheckVerifyCodeReq(String phoneNum, String verifyCode) {
    // An empty ByteString means no unknown fields, so this is the usual constructor for messages
    // made in code.
    this(phoneNum, verifyCode, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags other than 1 and 2 seen while decoding. encode
   * writes them back after the known fields.
   */
  public DoCheckVerifyCodeReq(String phoneNum, String verifyCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phoneNum = phoneNum;
    this.verifyCode = verifyCode;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so calling build() at once gives a message equal
    // to this one.
    Builder builder = new Builder();
    builder.phoneNum = phoneNum;
    builder.verifyCode = verifyCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DoCheckVerifyCodeReq)) return false;
    DoCheckVerifyCodeReq o = (DoCheckVerifyCodeReq) obj;
    // Unknown bytes take part in equality. Two messages with the same phoneNum and verifyCode but
    // different unknown fields are therefore not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(phoneNum, o.phoneNum)
        && Internal.equals(verifyCode, o.verifyCode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phoneNum != null ? phoneNum.hashCode() : 0);
      result = result * 37 + (verifyCode != null ? verifyCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (phoneNum != null) builder.append(", phoneNum=").append(phoneNum);
    if (verifyCode != null) builder.append(", verifyCode=").append(verifyCode);
    // Each set field adds a leading ", ", and replace swaps the first two characters for the class
    // prefix. For example, phoneNum "123" alone gives ", phoneNum=123", which becomes
    // "DoCheckVerifyCodeReq{phoneNum=123}". With no fields set, replace clamps to the empty buffer
    // and yields "DoCheckVerifyCodeReq{}".
    return builder.replace(0, 2, "DoCheckVerifyCodeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoCheckVerifyCodeReq, Builder> {
    public String phoneNum;

    public String verifyCode;

    public Builder() {
    }

    public Builder phoneNum(String phoneNum) {
      this.phoneNum = phoneNum;
      return this;
    }

    public Builder verifyCode(String verifyCode) {
      this.verifyCode = verifyCode;
      return this;
    }

    @Override
    public DoCheckVerifyCodeReq build() {
      // Unknown fields gathered by addUnknownField or addUnknownFields are packed into one
      // ByteString for the new message.
      return new DoCheckVerifyCodeReq(phoneNum, verifyCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoCheckVerifyCodeReq extends ProtoAdapter<DoCheckVerifyCodeReq> {
    public ProtoAdapter_DoCheckVerifyCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoCheckVerifyCodeReq.class);
    }

    @Override
    public int encodedSize(DoCheckVerifyCodeReq value) {
      // This must equal the byte count that encode writes. For example, phoneNum "123" costs 1 tag
      // byte + 1 length byte + 3 UTF-8 bytes = 5. A null field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phoneNum)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.verifyCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoCheckVerifyCodeReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phoneNum);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.verifyCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoCheckVerifyCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If a tag repeats, the setter
      // overwrites, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phoneNum(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.verifyCode(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read with the raw adapter for its wire type and kept, so
            // re-encoding keeps fields this class does not model.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoCheckVerifyCodeReq redact(DoCheckVerifyCodeReq value) {
      // Redaction drops only the unknown fields. phoneNum and verifyCode are copied through
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
