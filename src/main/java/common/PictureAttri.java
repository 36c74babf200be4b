/*
 * Immutable Wire protobuf message that holds one optional string, url, at tag 1, plus any unknown
 * fields read from the wire. A Builder collects the value and build() freezes it. The nested
 * adapter sizes, writes and reads the bytes. CREATOR and the Message base both go through ADAPTER,
 * so the adapter alone defines the wire layout. newBuilder followed by build round-trips a
 * message, unknown fields included.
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
 * One size of a picture by url, in the layout of AudioAttri and VideoAttri (url at tag 1).
 */
public final class PictureAttri extends AndroidMessage<PictureAttri, PictureAttri.Builder> {
  /**
   * Must be declared before CREATOR: static fields initialise in textual order, and CREATOR is
   * built from ADAPTER.
   */
  public static final ProtoAdapter<PictureAttri> ADAPTER = new ProtoAdapter_PictureAttri();

  public static final Parcelable.Creator<PictureAttri> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Never applied by this code: when tag 1 is absent, url stays null rather than taking this empty
   * string.
   */
  public static final String DEFAULT_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public PictureAttri(String url) {
    this(url, ByteString.EMPTY);
  }

  public PictureAttri(String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PictureAttri)) return false;
    PictureAttri o = (PictureAttri) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    // Cached in the base class's field, where 0 means not yet computed, so a hash that really
    // comes to 0 is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    // Replaces the leading ", " of the first field. When url is null the buffer is empty, replace
    // clamps its end to length 0, and the result is PictureAttri{}.
    return builder.replace(0, 2, "PictureAttri{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PictureAttri, Builder> {
    public String url;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public PictureAttri build() {
      return new PictureAttri(url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PictureAttri extends ProtoAdapter<PictureAttri> {
    public ProtoAdapter_PictureAttri() {
      super(FieldEncoding.LENGTH_DELIMITED, PictureAttri.class);
    }

    @Override
    public int encodedSize(PictureAttri value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PictureAttri value) throws IOException {
      // Writes nothing when url is null. For url "ab" it writes key byte 10 (tag 1,
      // length-delimited), length 2 and the two bytes, which matches the 4 that encodedSize
      // reports.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PictureAttri decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are kept with their encoding, so encode writes them back unchanged after
          // url.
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
    public PictureAttri redact(PictureAttri value) {
      Builder builder = value.newBuilder();
      // url is kept; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
