/*
 * Holds an immutable protobuf message with two strings at tags 1 and 2 and a boolean at tag 3,
 * plus unrecognised fields. Builder collects values and build freezes them into a URL. ADAPTER
 * decodes bytes into a Builder, computes the encoded size and writes the fields in tag order.
 * Equality, hashing and toString all read the same three fields, together with the retained
 * unknown bytes.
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
public final class URL extends AndroidMessage<URL, URL.Builder> {
  public static final ProtoAdapter<URL> ADAPTER = new ProtoAdapter_URL();

  public static final Parcelable.Creator<URL> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_POSTPARAM = "";

  public static final Boolean DEFAULT_USEPOST = false;

  /**
   * These tag numbers are the wire contract. Renumbering one makes previously written bytes land
   * in the wrong field or fall into unknownFields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String postParam;

  /**
   * Because the type is a boxed Boolean, null means absent and writes nothing. An explicit false
   * is written as tag byte 24 plus a 0 byte, so null and false stay distinct after a round trip.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean usePost;

  public URL(String url, String postParam, Boolean usePost) {
    this(url, postParam, usePost, ByteString.EMPTY);
  }

  public URL(String url, String postParam, Boolean usePost, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.postParam = postParam;
    this.usePost = usePost;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.postParam = postParam;
    builder.usePost = usePost;
    // Carrying unknownFields into the builder lets a decode, edit and re-encode cycle keep fields
    // this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof URL)) return false;
    URL o = (URL) other;
    // Two messages with the same url, postParam and usePost still compare unequal if their unknown
    // bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(postParam, o.postParam)
        && Internal.equals(usePost, o.usePost);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (postParam != null ? postParam.hashCode() : 0);
      result = result * 37 + (usePost != null ? usePost.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (postParam != null) builder.append(", postParam=").append(postParam);
    if (usePost != null) builder.append(", usePost=").append(usePost);
    return builder.replace(0, 2, "URL{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<URL, Builder> {
    public String url;

    public String postParam;

    public Boolean usePost;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder postParam(String postParam) {
      this.postParam = postParam;
      return this;
    }

    public Builder usePost(Boolean usePost) {
      this.usePost = usePost;
      return this;
    }

    @Override
    public URL build() {
      // Fields pass straight through with no null check and no defaults, so anything never set
      // stays null on the built message.
      return new URL(url, postParam, usePost, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_URL extends ProtoAdapter<URL> {
    public ProtoAdapter_URL() {
      super(FieldEncoding.LENGTH_DELIMITED, URL.class);
    }

    @Override
    public int encodedSize(URL value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.postParam)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.usePost)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, URL value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.postParam);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.usePost);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public URL decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage goes back to endMessage after the loop, which bounds reading
      // to this message's length so an enclosing reader can continue.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice just calls the setter again, so the last value in the input
          // wins.
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.postParam(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.usePost(ProtoAdapter.BOOL.decode(reader)); break;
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
    public URL redact(URL value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction here, so only unknown fields are dropped and all three
      // values survive unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
