/*
 * Defines an immutable Wire protobuf message with two optional strings: encodeData on tag 1 and iv
 * on tag 2. A builder sets them one at a time, and an adapter writes them in tag order followed by
 * any preserved unknown bytes. On decoding, the adapter fills the builder by tag and stores
 * unrecognised tags as unknown fields. CREATOR routes Android Parcel transport through that same
 * adapter. Equality, hashing and toString all cover both strings and the unknown bytes, except
 * that toString leaves out the unknown bytes.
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

public final class DoMiniprogramBindPhoneReq extends AndroidMessage<DoMiniprogramBindPhoneReq, DoMiniprogramBindPhoneReq.Builder> {
  public static final ProtoAdapter<DoMiniprogramBindPhoneReq> ADAPTER = new ProtoAdapter_DoMiniprogramBindPhoneReq();

  /**
   * Depends on ADAPTER already being assigned, which holds only while this declaration stays below
   * it.
   */
  public static final Parcelable.Creator<DoMiniprogramBindPhoneReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENCODEDATA = "";

  public static final String DEFAULT_IV = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String encodeData;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iv;

  public DoMiniprogramBindPhoneReq(String encodeData, String iv) {
    // Either string may be null; a null field is absent and is skipped on encoding.
    this(encodeData, iv, ByteString.EMPTY);
  }

  public DoMiniprogramBindPhoneReq(String encodeData, String iv, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.encodeData = encodeData;
    this.iv = iv;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.encodeData = encodeData;
    builder.iv = iv;
    // Carries the unknown bytes over so newBuilder().build() reproduces an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoMiniprogramBindPhoneReq)) return false;
    DoMiniprogramBindPhoneReq o = (DoMiniprogramBindPhoneReq) other;
    // Both strings are compared with null-tolerant equality, and the unknown bytes must match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(encodeData, o.encodeData)
        && Internal.equals(iv, o.iv);
  }

  @Override
  public int hashCode() {
    // Uses the inherited cache, where zero means unset. The hash folds in unknown fields, then
    // encodeData, then iv, each step multiplying by 37 and adding 0 for a null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (encodeData != null ? encodeData.hashCode() : 0);
      result = result * 37 + (iv != null ? iv.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (encodeData != null) builder.append(", encodeData=").append(encodeData);
    if (iv != null) builder.append(", iv=").append(iv);
    // Present fields each add a ", name=value" part. For encodeData "x" and iv "y", ",
    // encodeData=x, iv=y" becomes DoMiniprogramBindPhoneReq{encodeData=x, iv=y}; with only iv set
    // it becomes DoMiniprogramBindPhoneReq{iv=y}.
    return builder.replace(0, 2, "DoMiniprogramBindPhoneReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoMiniprogramBindPhoneReq, Builder> {
    public String encodeData;

    public String iv;

    public Builder() {
    }

    public Builder encodeData(String encodeData) {
      this.encodeData = encodeData;
      return this;
    }

    public Builder iv(String iv) {
      this.iv = iv;
      return this;
    }

    @Override
    public DoMiniprogramBindPhoneReq build() {
      // Passes the collected unknown fields along so decoded extras are not lost.
      return new DoMiniprogramBindPhoneReq(encodeData, iv, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoMiniprogramBindPhoneReq extends ProtoAdapter<DoMiniprogramBindPhoneReq> {
    public ProtoAdapter_DoMiniprogramBindPhoneReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoMiniprogramBindPhoneReq.class);
    }

    @Override
    public int encodedSize(DoMiniprogramBindPhoneReq value) {
      // Must match encode byte for byte: each non-null string adds its tagged size, a null adds
      // zero, and the unknown bytes add their raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.encodeData)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.iv)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoMiniprogramBindPhoneReq value) throws IOException {
      // Fields go out in tag order, 1 then 2, with unknown bytes last; decode accepts them in any
      // order.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.encodeData);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iv);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoMiniprogramBindPhoneReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at this message's end; a repeated known tag keeps the last
      // value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.encodeData(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.iv(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded according to their wire encoding and kept as unknown fields.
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
    public DoMiniprogramBindPhoneReq redact(DoMiniprogramBindPhoneReq value) {
      Builder builder = value.newBuilder();
      // Neither field is marked redacted, so only the unknown fields are stripped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
