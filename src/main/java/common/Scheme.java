/*
 * Immutable Wire protobuf message that carries two optional strings, schemeURL at tag 1 and
 * postParam at tag 2, plus any unknown fields. A Builder gathers them, build() freezes them, and
 * the nested adapter writes and reads the bytes in tag order. CREATOR parcels a Scheme by encoding
 * it through the same adapter. Unset strings stay null and are skipped on the wire, while an empty
 * string is still written. A decoded message can therefore tell a missing field (null) from an
 * empty one ("").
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

/**
 * A native jump: the scheme url to open and its JSON parameters (read by SchemeJumpHandler).
 * The tag numbers are not in the code: the fields take tags 1, 2, ... in the order that the
 * callers and the sibling messages give them.
 */
public final class Scheme extends AndroidMessage<Scheme, Scheme.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in textual order and CREATOR is built
   * from this adapter.
   */
  public static final ProtoAdapter<Scheme> ADAPTER = new ProtoAdapter_Scheme();

  public static final Parcelable.Creator<Scheme> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Never applied here: an absent field decodes as null, not as this value.
   */
  public static final String DEFAULT_SCHEMEURL = "";

  public static final String DEFAULT_POSTPARAM = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String schemeURL;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String postParam;

  public Scheme(String schemeURL, String postParam) {
    this(schemeURL, postParam, ByteString.EMPTY);
  }

  public Scheme(String schemeURL, String postParam, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.schemeURL = schemeURL;
    this.postParam = postParam;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.schemeURL = schemeURL;
    builder.postParam = postParam;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Scheme)) return false;
    Scheme o = (Scheme) other;
    // Unknown fields count as well, so two messages with equal strings but different extra bytes
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(schemeURL, o.schemeURL)
        && Internal.equals(postParam, o.postParam);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached in the base class after the first call; a null string adds 0 at its
      // step.
      result = result * 37 + (schemeURL != null ? schemeURL.hashCode() : 0);
      result = result * 37 + (postParam != null ? postParam.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (schemeURL != null) builder.append(", schemeURL=").append(schemeURL);
    if (postParam != null) builder.append(", postParam=").append(postParam);
    // With schemeURL "a" and postParam null, the buffer ", schemeURL=a" becomes
    // Scheme{schemeURL=a}.
    return builder.replace(0, 2, "Scheme{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Scheme, Builder> {
    public String schemeURL;

    public String postParam;

    public Builder() {
    }

    public Builder schemeURL(String schemeURL) {
      this.schemeURL = schemeURL;
      return this;
    }

    public Builder postParam(String postParam) {
      this.postParam = postParam;
      return this;
    }

    @Override
    public Scheme build() {
      // Passes the builder fields as they stand; nothing requires schemeURL to be set.
      return new Scheme(schemeURL, postParam, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Scheme extends ProtoAdapter<Scheme> {
    public ProtoAdapter_Scheme() {
      super(FieldEncoding.LENGTH_DELIMITED, Scheme.class);
    }

    @Override
    public int encodedSize(Scheme value) {
      // Each non-null string costs one key byte, a varint length and its UTF-8 bytes, so "abc" at
      // tag 1 costs 5. A null string costs 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.schemeURL)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.postParam)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Scheme value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.schemeURL);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.postParam);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Scheme decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 or 2 appears twice, the second string overwrites the first.
          case 1: builder.schemeURL(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.postParam(ProtoAdapter.STRING.decode(reader)); break;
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
    public Scheme redact(Scheme value) {
      Builder builder = value.newBuilder();
      // Both strings are kept; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
