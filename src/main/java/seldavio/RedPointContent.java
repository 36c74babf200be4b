/*
 * Defines a message with two optional strings, text at tag 1 and url at tag 2, and converts it to
 * and from protobuf bytes through a nested adapter. The constructor stores both strings as given,
 * with null meaning absent, and newBuilder and build carry the values and any kept unknown fields
 * back and forth. Decoding fills a Builder and builds once at the end, while encoding writes text,
 * then url, then unknown fields.
 */
package seldavio;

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

public final class RedPointContent extends AndroidMessage<RedPointContent, RedPointContent.Builder> {
  public static final ProtoAdapter<RedPointContent> ADAPTER = new ProtoAdapter_RedPointContent();

  public static final Parcelable.Creator<RedPointContent> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied here: an unset text or url stays null rather than taking these
   * values.
   */
  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_URL = "";

  /**
   * 小红点文案
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * The link string carried at tag 2; like text, it may be null when not set.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public RedPointContent(String text, String url) {
    this(text, url, ByteString.EMPTY);
  }

  public RedPointContent(String text, String url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPointContent)) return false;
    RedPointContent o = (RedPointContent) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text, o.text)
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null string adds 0, and the multiply by 37 between fields usually makes swapping text
      // and url change the hash.
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (text != null) builder.append(", text=").append(text);
    if (url != null) builder.append(", url=").append(url);
    // Null fields are skipped. With text t and no url the result is RedPointContent{text=t}, and
    // with neither field set it is RedPointContent{}.
    return builder.replace(0, 2, "RedPointContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RedPointContent, Builder> {
    public String text;

    public String url;

    /**
     * Both fields start null, so building an untouched builder gives a message with neither field
     * set.
     */
    public Builder() {
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public RedPointContent build() {
      return new RedPointContent(text, url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RedPointContent extends ProtoAdapter<RedPointContent> {
    public ProtoAdapter_RedPointContent() {
      super(FieldEncoding.LENGTH_DELIMITED, RedPointContent.class);
    }

    @Override
    public int encodedSize(RedPointContent value) {
      // A null string adds nothing to the size, which matches encode writing nothing for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RedPointContent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RedPointContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or tag 2 overwrites the earlier value, so the last one read wins.
          case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.url(ProtoAdapter.STRING.decode(reader)); break;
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
    public RedPointContent redact(RedPointContent value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; text and url are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
