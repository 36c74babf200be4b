/*
 * Defines a protobuf response message holding a single string at tag 1; Wire converts it to and
 * from bytes, and CREATOR makes it usable in Android parcels. Callers set the value on the Builder
 * or pass it to a constructor, and the resulting message cannot change. Decoding fills a Builder
 * field by field and keeps unfamiliar tags as unknown bytes, which encode writes after the string,
 * so they survive a round trip.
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
public final class GetEncrypTokenRsp extends AndroidMessage<GetEncrypTokenRsp, GetEncrypTokenRsp.Builder> {
  public static final ProtoAdapter<GetEncrypTokenRsp> ADAPTER = new ProtoAdapter_GetEncrypTokenRsp();

  public static final Parcelable.Creator<GetEncrypTokenRsp> CREATOR
      = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build(): a missing appToken stays null rather than taking this value.
   */
  public static final String DEFAULT_APPTOKEN = "";

  /**
   * Tag 1; a null value contributes no bytes on encode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appToken;

  public GetEncrypTokenRsp(String appToken) {
    this(appToken, ByteString.EMPTY);
  }

  public GetEncrypTokenRsp(String appToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appToken = appToken;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appToken = appToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetEncrypTokenRsp)) return false;
    GetEncrypTokenRsp o = (GetEncrypTokenRsp) other;
    // Unknown fields join the comparison, so matching appToken values alone do not make two
    // messages equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appToken, o.appToken);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Unknown-field hash times 37 plus the token's String hash, or plus 0 when the token is
      // null.
      result = result * 37 + (appToken != null ? appToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With a null token the output is GetEncrypTokenRsp{}; otherwise the token appears in full
    // inside the braces.
    if (appToken != null) builder.append(", appToken=").append(appToken);
    return builder.replace(0, 2, "GetEncrypTokenRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetEncrypTokenRsp extends ProtoAdapter<GetEncrypTokenRsp> {
    ProtoAdapter_GetEncrypTokenRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEncrypTokenRsp.class);
    }

    @Override
    public int encodedSize(GetEncrypTokenRsp value) {
      // Must equal the bytes encode produces: the string with its tag, zero if null, plus the
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appToken)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEncrypTokenRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appToken);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEncrypTokenRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 field overwrites the first, so the final occurrence is the value kept.
          case 1: builder.appToken(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are stored with their wire encoding so encode can write them back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetEncrypTokenRsp redact(GetEncrypTokenRsp value) {
      // Strips only the unknown fields; appToken itself is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetEncrypTokenRsp, Builder> {
    public String appToken;

    public Builder() {
    }

    /**
     * Sets the value and returns this builder, allowing chained calls.
     */
    public Builder appToken(String appToken) {
      this.appToken = appToken;
      return this;
    }

    @Override
    public GetEncrypTokenRsp build() {
      return new GetEncrypTokenRsp(appToken, super.buildUnknownFields());
    }
  }
}
