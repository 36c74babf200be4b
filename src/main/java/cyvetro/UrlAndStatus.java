/*
 * Holds a URL string paired with a ReviewStatus as an immutable Wire protobuf message, with the
 * URL at tag 1 and the status at tag 2. The nested adapter decodes bytes into a Builder and then
 * into an instance, and encodes an instance back into bytes. Callers also use the Builder, through
 * newBuilder, to make changed copies. Unrecognised fields are kept as unknown-field bytes and
 * carried through newBuilder, equals, hashCode and encoding; only redact drops them.
 */
package cyvetro;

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

public final class UrlAndStatus extends AndroidMessage<UrlAndStatus, UrlAndStatus.Builder> {
  public static final ProtoAdapter<UrlAndStatus> ADAPTER = new ProtoAdapter_UrlAndStatus();

  public static final Parcelable.Creator<UrlAndStatus> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied here: a message built or decoded without tag 1 or tag 2 leaves that
   * field null.
   */
  public static final String DEFAULT_URL = "";

  public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 2,
      adapter = "cyvetro.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus status;

  public UrlAndStatus(String url, ReviewStatus status) {
    this(url, status, ByteString.EMPTY);
  }

  public UrlAndStatus(String url, ReviewStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UrlAndStatus)) return false;
    UrlAndStatus o = (UrlAndStatus) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (status != null) builder.append(", status=").append(status);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // prefix. For example, url "a" with no status gives UrlAndStatus{url=a}, and with no fields
    // set the empty builder becomes UrlAndStatus{}.
    return builder.replace(0, 2, "UrlAndStatus{").append('}').toString();
  }

  private static final class ProtoAdapter_UrlAndStatus extends ProtoAdapter<UrlAndStatus> {
    public ProtoAdapter_UrlAndStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, UrlAndStatus.class);
    }

    @Override
    public int encodedSize(UrlAndStatus value) {
      // This must stay in step with encode. For url "ab" with no status or unknown fields, it
      // counts one key byte, one length byte and two characters, 4 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UrlAndStatus value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UrlAndStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message opened by beginMessage, and a tag seen twice
      // keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.status(ReviewStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public UrlAndStatus redact(UrlAndStatus value) {
      // Only the unknown fields are dropped; url and status come back unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UrlAndStatus, Builder> {
    public String url;

    public ReviewStatus status;

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder status(ReviewStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public UrlAndStatus build() {
      return new UrlAndStatus(url, status, super.buildUnknownFields());
    }
  }
}
