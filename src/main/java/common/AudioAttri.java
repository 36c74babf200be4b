/*
 * Holds a string url and two 32-bit integers, size and duration, as an immutable protobuf message
 * with its Wire adapter and builder. Decoding reads tags 1 to 3 into a Builder and calls build().
 * Encoding writes them in the same order, then appends retained unknown bytes, so unrecognised
 * fields are carried through a round trip. redact keeps all three fields and only drops the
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
public final class AudioAttri extends AndroidMessage<AudioAttri, AudioAttri.Builder> {
  public static final ProtoAdapter<AudioAttri> ADAPTER = new ProtoAdapter_AudioAttri();

  public static final Parcelable.Creator<AudioAttri> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  /**
   * Both integer defaults are 0, and DEFAULT_DURATION reuses the same boxed Integer. Neither is
   * applied by this class, so a missing size or duration decodes to null.
   */
  public static final Integer DEFAULT_SIZE = 0;

  public static final Integer DEFAULT_DURATION = DEFAULT_SIZE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * INT32 is a plain varint: 300 takes two bytes, but any negative value is sign-extended and
   * takes ten.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer size;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer duration;

  public AudioAttri(String url, Integer size, Integer duration) {
    this(url, size, duration, ByteString.EMPTY);
  }

  /**
   * Any field may be null and is then omitted on encode. unknownFields holds raw bytes for tags
   * the decoder did not recognise.
   */
  public AudioAttri(String url, Integer size, Integer duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.size = size;
    this.duration = duration;
  }

  /**
   * Copies every field and the unknown bytes, so building the copy gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.size = size;
    builder.duration = duration;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AudioAttri)) return false;
    AudioAttri other = (AudioAttri) o;
    // Unknown bytes are compared too, so equal url, size and duration alone do not make two
    // messages equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(url, other.url)
        && Internal.equals(size, other.size)
        && Internal.equals(duration, other.duration);
  }

  @Override
  public int hashCode() {
    // The hash is cached in a superclass field, with 0 meaning not yet computed. A hash that comes
    // out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (size != null) builder.append(", size=").append(size);
    if (duration != null) builder.append(", duration=").append(duration);
    // Present fields each add ", name=value", and the first two characters are replaced by the
    // prefix. With size 5 only, this gives "AudioAttri{size=5}". With no fields it gives
    // "AudioAttri{}".
    return builder.replace(0, 2, "AudioAttri{").append('}').toString();
  }

  private static final class ProtoAdapter_AudioAttri extends ProtoAdapter<AudioAttri> {
    public ProtoAdapter_AudioAttri() {
      super(FieldEncoding.LENGTH_DELIMITED, AudioAttri.class);
    }

    @Override
    public AudioAttri decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessage needs the token from beginMessage. nextTag returns -1 once this message's bytes
      // are consumed.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // If a tag repeats, the later value overwrites the earlier one on the builder.
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.size(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.duration(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept for
            // re-encoding.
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
    public void encode(ProtoWriter writer, AudioAttri value) throws IOException {
      // Null fields write nothing. The unknown bytes are appended after the known fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.size);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(AudioAttri value) {
      // Must equal the byte count encode produces, because it becomes the length prefix when this
      // message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.size)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration)
          + value.unknownFields().size();
    }

    @Override
    public AudioAttri redact(AudioAttri value) {
      // Only the unknown bytes are removed; url, size and duration are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AudioAttri, Builder> {
    public String url;

    public Integer size;

    public Integer duration;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder size(Integer size) {
      this.size = size;
      return this;
    }

    public Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public AudioAttri build() {
      // No field is checked, so a builder with everything null still builds an empty message.
      return new AudioAttri(url, size, duration, super.buildUnknownFields());
    }
  }
}
