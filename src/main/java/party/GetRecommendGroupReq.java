/*
 * Defines an immutable protobuf request with one optional string field, cookie (tag 1), plus
 * unrecognized fields kept as raw bytes. The nested adapter converts between messages and wire
 * bytes, decoding into a Builder and writing the cookie only when it is set. newBuilder() copies a
 * message back into a Builder for edited copies, and CREATOR parcels it on Android through the
 * same adapter.
 */
package party;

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
public final class GetRecommendGroupReq extends AndroidMessage<GetRecommendGroupReq, GetRecommendGroupReq.Builder> {
  /**
   * Declared before CREATOR because newCreator reads it during static initialization.
   */
  public static final ProtoAdapter<GetRecommendGroupReq> ADAPTER = new ProtoAdapter_GetRecommendGroupReq();

  public static final Parcelable.Creator<GetRecommendGroupReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COOKIE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cookie;

  public GetRecommendGroupReq(String cookie) {
    this(cookie, ByteString.EMPTY);
  }

  public GetRecommendGroupReq(String cookie, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given; null means the field is absent, so it is neither encoded nor printed.
    this.cookie = cookie;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cookie = cookie;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GetRecommendGroupReq)) {
      return false;
    }
    GetRecommendGroupReq o = (GetRecommendGroupReq) other;
    // Internal.equals treats two null cookies as equal and a null cookie as unequal to any set
    // one.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cookie, o.cookie);
  }

  @Override
  public int hashCode() {
    // Cached hash, where 0 means not computed yet; a hash that really is 0 is recomputed each
    // call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null cookie adds 0; with an unknown-field hash of 3 the result is 3 * 37 + 0 = 111.
      result = result * 37 + (cookie != null ? cookie.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cookie != null) {
      builder.append(", cookie=").append(cookie);
    }
    // The leading ", " of the first field is swapped for the prefix; with no cookie the text is
    // GetRecommendGroupReq{}.
    return builder.replace(0, 2, "GetRecommendGroupReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetRecommendGroupReq extends ProtoAdapter<GetRecommendGroupReq> {
    ProtoAdapter_GetRecommendGroupReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecommendGroupReq.class);
    }

    @Override
    public int encodedSize(GetRecommendGroupReq value) {
      // A null cookie sizes to 0, which matches encode writing nothing for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cookie)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecommendGroupReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cookie);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecommendGroupReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the builder field, so the last value read wins.
          case 1: builder.cookie(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are kept with their wire type so encode can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with the token from beginMessage so the reader stops at the end of this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRecommendGroupReq redact(GetRecommendGroupReq value) {
      Builder builder = value.newBuilder();
      // Only unknown bytes are dropped; the cookie is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetRecommendGroupReq, Builder> {
    public String cookie;

    public Builder() {
    }

    /**
     * No validation: null is accepted and marks the field as absent.
     */
    public Builder cookie(String cookie) {
      this.cookie = cookie;
      return this;
    }

    @Override
    public GetRecommendGroupReq build() {
      return new GetRecommendGroupReq(cookie, super.buildUnknownFields());
    }
  }
}
