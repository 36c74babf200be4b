/*
 * Defines a protobuf request message with a single string at tag 1; Wire encodes and decodes it,
 * and CREATOR makes it parcelable on Android. Values go in through the Builder or the
 * constructors, and the message is immutable afterwards. ADAPTER.decode fills a Builder from bytes
 * and keeps unrecognised tags as unknown fields, which encode appends after the string. Equality
 * and the cached hash cover both the string and those unknown bytes.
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
public final class GetEncrypTokenReq extends AndroidMessage<GetEncrypTokenReq, GetEncrypTokenReq.Builder> {
  public static final ProtoAdapter<GetEncrypTokenReq> ADAPTER = new ProtoAdapter_GetEncrypTokenReq();

  public static final Parcelable.Creator<GetEncrypTokenReq> CREATOR
      = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply this default: an unset field stays null and is left out on encode.
   */
  public static final String DEFAULT_REFRESHTOKEN = "";

  /**
   * Null means absent. Nothing is written for it, and decode leaves it null when tag 1 never
   * appears.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refreshToken;

  public GetEncrypTokenReq(String refreshToken) {
    this(refreshToken, ByteString.EMPTY);
  }

  public GetEncrypTokenReq(String refreshToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.refreshToken = refreshToken;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.refreshToken = refreshToken;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetEncrypTokenReq)) return false;
    GetEncrypTokenReq o = (GetEncrypTokenReq) other;
    // Unknown bytes count too, so equal tokens with different extra fields compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(refreshToken, o.refreshToken);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, unknown hash h and a null token give 37h; a non-null token adds its String
      // hash.
      result = result * 37 + (refreshToken != null ? refreshToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null token is omitted, giving GetEncrypTokenReq{}; otherwise the token text is printed as
    // it is.
    if (refreshToken != null) builder.append(", refreshToken=").append(refreshToken);
    return builder.replace(0, 2, "GetEncrypTokenReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetEncrypTokenReq extends ProtoAdapter<GetEncrypTokenReq> {
    ProtoAdapter_GetEncrypTokenReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetEncrypTokenReq.class);
    }

    @Override
    public int encodedSize(GetEncrypTokenReq value) {
      // Must match what encode writes exactly: the tagged string, or zero if it is null, plus the
      // unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.refreshToken)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetEncrypTokenReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.refreshToken);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetEncrypTokenReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last string read is the one kept.
          case 1: builder.refreshToken(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw and stored, so it survives a decode and encode round trip.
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
    public GetEncrypTokenReq redact(GetEncrypTokenReq value) {
      // Only unknown fields are removed; refreshToken is carried over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetEncrypTokenReq, Builder> {
    public String refreshToken;

    public Builder() {
    }

    /**
     * Returns the same builder, so setters can be chained before build().
     */
    public Builder refreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }

    @Override
    public GetEncrypTokenReq build() {
      return new GetEncrypTokenReq(refreshToken, super.buildUnknownFields());
    }
  }
}
