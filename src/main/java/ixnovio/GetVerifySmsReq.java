/*
 * Holds an immutable request with a phone number string and an int32 code length, tagged 1 and 2,
 * and converts it to and from protobuf wire bytes through the shared ADAPTER. Builder gathers
 * values and build() passes them, with buffered unknown fields, to the three-argument constructor.
 * The adapter's decode fills a Builder tag by tag, encode writes both tags and then the preserved
 * unknown bytes, and CREATOR lets Android parcels carry the same encoding. Either field may be
 * null, meaning absent.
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

public final class GetVerifySmsReq extends AndroidMessage<GetVerifySmsReq, GetVerifySmsReq.Builder> {
  /**
   * Declared before CREATOR, which reads it during static initialisation.
   */
  public static final ProtoAdapter<GetVerifySmsReq> ADAPTER = new ProtoAdapter_GetVerifySmsReq();

  public static final Parcelable.Creator<GetVerifySmsReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or build(); an absent field stays null.
   */
  public static final String DEFAULT_PHONENUM = "";

  public static final Integer DEFAULT_CODELEN = 0;

  /**
   * phone number
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phoneNum;

  /**
   * verify code length
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer codeLen;

  public GetVerifySmsReq(String phoneNum, Integer codeLen) {
    // An empty unknown-field buffer, so encoding emits only the two known fields.
    this(phoneNum, codeLen, ByteString.EMPTY);
  }

  public GetVerifySmsReq(String phoneNum, Integer codeLen, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.phoneNum = phoneNum;
    this.codeLen = codeLen;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.phoneNum = phoneNum;
    builder.codeLen = codeLen;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVerifySmsReq)) return false;
    GetVerifySmsReq o = (GetVerifySmsReq) other;
    // Unknown fields take part in equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(phoneNum, o.phoneNum)
        && Internal.equals(codeLen, o.codeLen);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero in the inherited hashCode field means not yet computed; with unknown-field hash u and
    // field hashes p and c the result is (u*37+p)*37+c, a null field adding 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (phoneNum != null ? phoneNum.hashCode() : 0);
      result = result * 37 + (codeLen != null ? codeLen.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (phoneNum != null) builder.append(", phoneNum=").append(phoneNum);
    if (codeLen != null) builder.append(", codeLen=").append(codeLen);
    // For codeLen 6 and no phone number the buffer holds ", codeLen=6", the first two characters
    // become GetVerifySmsReq{, and the result is GetVerifySmsReq{codeLen=6}; with both fields null
    // it is GetVerifySmsReq{}.
    return builder.replace(0, 2, "GetVerifySmsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetVerifySmsReq, Builder> {
    public String phoneNum;

    public Integer codeLen;

    public Builder() {
    }

    /**
     * verify code length
     */
    public Builder codeLen(Integer codeLen) {
      this.codeLen = codeLen;
      return this;
    }

    /**
     * phone number
     */
    public Builder phoneNum(String phoneNum) {
      this.phoneNum = phoneNum;
      return this;
    }

    @Override
    public GetVerifySmsReq build() {
      // No field is required, so build() accepts any combination, including all null.
      return new GetVerifySmsReq(phoneNum, codeLen, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetVerifySmsReq extends ProtoAdapter<GetVerifySmsReq> {
    public ProtoAdapter_GetVerifySmsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVerifySmsReq.class);
    }

    @Override
    public int encodedSize(GetVerifySmsReq value) {
      // Must equal the bytes encode writes, since an enclosing message uses it as a length prefix.
      // For codeLen 6, tag 2 costs one tag byte plus one varint byte, 2 in total, while a negative
      // codeLen takes a 10-byte varint under protobuf's int32 rule; a null field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.phoneNum)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.codeLen)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVerifySmsReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phoneNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.codeLen);
      // Unknown fields are appended raw after the known tags, so unrecognised data survives a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVerifySmsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1, after which endMessage must receive the token from
      // beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.phoneNum(ProtoAdapter.STRING.decode(reader)); break;
          // If a tag repeats, the setter overwrites, so the last value read is kept.
          case 2: builder.codeLen(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Other tags are decoded by wire type and buffered on the builder instead of being
            // discarded.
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
    public GetVerifySmsReq redact(GetVerifySmsReq value) {
      Builder builder = value.newBuilder();
      // Redaction clears only unknown fields; phoneNum and codeLen are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
