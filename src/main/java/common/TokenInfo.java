/*
 * Holds an immutable protobuf message with an int32 at tag 1, strings at tags 2 and 3, and any
 * fields the reader did not recognise. ADAPTER decodes input tag by tag into a Builder and then
 * calls build, and it also sizes and writes the bytes. newBuilder copies a message back into an
 * editable Builder. CREATOR reuses the adapter so the message can travel in an Android Parcel.
 */
package common;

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
public final class TokenInfo extends AndroidMessage<TokenInfo, TokenInfo.Builder> {
  /**
   * ADAPTER must stay above CREATOR because static fields initialise in order, and newCreator
   * needs the adapter already set; below it, newCreator would receive null.
   */
  public static final ProtoAdapter<TokenInfo> ADAPTER = new ProtoAdapter_TokenInfo();

  public static final Parcelable.Creator<TokenInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode ever fills in these defaults. A field absent from the input stays
   * null, so readers must fall back to these constants themselves.
   */
  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_OPENID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openId;

  public TokenInfo(Integer type, String key, String openId) {
    this(type, key, openId, ByteString.EMPTY);
  }

  public TokenInfo(Integer type, String key, String openId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.key = key;
    this.openId = openId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.key = key;
    builder.openId = openId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TokenInfo)) return false;
    TokenInfo o = (TokenInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(key, o.key)
        && Internal.equals(openId, o.openId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cache as empty, so a hash that really comes out as 0 is recomputed on every
    // call instead of being stored.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (openId != null ? openId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (key != null) builder.append(", key=").append(key);
    if (openId != null) builder.append(", openId=").append(openId);
    // Each present field is prefixed with a comma and space, and the first two characters are then
    // swapped for the class prefix. With every field null the builder is empty, replace clamps its
    // end to length 0, and the result is TokenInfo{}.
    return builder.replace(0, 2, "TokenInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TokenInfo, Builder> {
    public Integer type;

    public String key;

    public String openId;

    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder openId(String openId) {
      this.openId = openId;
      return this;
    }

    @Override
    public TokenInfo build() {
      return new TokenInfo(type, key, openId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TokenInfo extends ProtoAdapter<TokenInfo> {
    public ProtoAdapter_TokenInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TokenInfo.class);
    }

    @Override
    public int encodedSize(TokenInfo value) {
      // This sum must match exactly what encode writes, because it serves as the length prefix
      // when the message is nested; a null field adds 0. Example: type 1 costs tag byte 8 plus one
      // value byte, 2 bytes; key "ab" costs tag byte 18, a length byte and 2 bytes, 4 bytes; total
      // 6. A negative type costs ten value bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.key)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.openId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TokenInfo value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.openId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TokenInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.openId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its raw encoding and kept, so a later encode writes
            // it back after the known fields instead of losing it.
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
    public TokenInfo redact(TokenInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
