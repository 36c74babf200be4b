/*
 * Describes a file as an immutable protobuf message. The name (tag 1) and url (tag 3) are raw
 * bytes, the size (tag 2) is a uint64, and the md5 (tag 4) is a string. Builder gathers values and
 * build attaches unknown fields kept during decoding. ADAPTER writes the set fields in tag order
 * followed by those unknown bytes, and decodes by filling a Builder. IMPBVideoElem embeds this
 * message in its tag 1 and calls this ADAPTER for its encoding, size, decoding and redaction.
 */
package im;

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
public final class IMPBFileElem extends AndroidMessage<IMPBFileElem, IMPBFileElem.Builder> {
  /**
   * IMPBVideoElem names and calls this adapter for its tag 1, so changing the encoding here
   * changes that message's layout too. It must precede CREATOR, which reads it during static
   * initialisation.
   */
  public static final ProtoAdapter<IMPBFileElem> ADAPTER = new ProtoAdapter_IMPBFileElem();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<IMPBFileElem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final ByteString DEFAULT_FILE_NAME = ByteString.EMPTY;

  public static final Long DEFAULT_FILE_SIZE = 0L;

  public static final ByteString DEFAULT_URL = ByteString.EMPTY;

  public static final String DEFAULT_MD5 = "";

  /**
   * Kept as raw bytes rather than a String, so no character decoding happens and any byte sequence
   * is accepted.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString file_name;

  /**
   * A uint64 held in a signed Long: sizes above 9223372036854775807 read back as negative values.
   * The field is null when tag 2 was absent.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long file_size;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString url;

  /**
   * Unlike file_name and url, this field goes through the STRING adapter and is encoded and
   * decoded as UTF-8 text.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String md5;

  public IMPBFileElem(ByteString file_name, Long file_size, ByteString url, String md5) {
    this(file_name, file_size, url, md5, ByteString.EMPTY);
  }

  public IMPBFileElem(ByteString file_name, Long file_size, ByteString url, String md5,
      ByteString unknownFields) {
    // The base class stores unknownFields, which newBuilder, equals, hashCode and encode read
    // back.
    super(ADAPTER, unknownFields);
    this.file_name = file_name;
    this.file_size = file_size;
    this.url = url;
    this.md5 = md5;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.file_name = file_name;
    builder.file_size = file_size;
    builder.url = url;
    builder.md5 = md5;
    // Copying unknown fields lets a rebuilt copy re-encode to identical bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMPBFileElem)) return false;
    IMPBFileElem o = (IMPBFileElem) other;
    // Unknown fields take part, so equal known fields with different unknown bytes still compare
    // unequal. Two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(file_name, o.file_name)
        && Internal.equals(file_size, o.file_size)
        && Internal.equals(url, o.url)
        && Internal.equals(md5, o.md5);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a hash that is truly 0 is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
      // Each step is result * 37 + field hash, with 0 for null. For example, a running result of 2
      // and a file_size of 10 (Long hash 10) give 2 * 37 + 10 = 84.
      result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (md5 != null ? md5.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (file_name != null) builder.append(", file_name=").append(file_name);
    if (file_size != null) builder.append(", file_size=").append(file_size);
    if (url != null) builder.append(", url=").append(url);
    if (md5 != null) builder.append(", md5=").append(md5);
    // The leading ", " of the first present field is replaced by the class name. file_size 10
    // alone gives IMPBFileElem{file_size=10}, and with no fields the output is IMPBFileElem{}.
    return builder.replace(0, 2, "IMPBFileElem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMPBFileElem, Builder> {
    public ByteString file_name;

    public Long file_size;

    public ByteString url;

    public String md5;

    public Builder() {
    }

    /**
     * 文件名
     */
    public Builder file_name(ByteString file_name) {
      this.file_name = file_name;
      return this;
    }

    /**
     * 文件大小
     */
    public Builder file_size(Long file_size) {
      this.file_size = file_size;
      return this;
    }

    /**
     * 文件url
     */
    public Builder url(ByteString url) {
      this.url = url;
      return this;
    }

    /**
     * 文件md5
     */
    public Builder md5(String md5) {
      this.md5 = md5;
      return this;
    }

    @Override
    public IMPBFileElem build() {
      // Unset fields remain null; the DEFAULT_ constants are not substituted.
      return new IMPBFileElem(file_name, file_size, url, md5, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMPBFileElem extends ProtoAdapter<IMPBFileElem> {
    public ProtoAdapter_IMPBFileElem() {
      super(FieldEncoding.LENGTH_DELIMITED, IMPBFileElem.class);
    }

    @Override
    public int encodedSize(IMPBFileElem value) {
      // Must equal the bytes encode writes, since an enclosing IMPBVideoElem uses this value as
      // the length prefix of its tag 1. A null field contributes 0.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.file_name)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.file_size)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.md5)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMPBFileElem value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.file_name);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.file_size);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.md5);
      // Unknown fields are appended after tag 4 as raw bytes that include their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMPBFileElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message. A repeated tag
      // overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.file_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.file_size(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.url(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.md5(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire type and stored on the builder, so
            // re-encoding preserves it.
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
    public IMPBFileElem redact(IMPBFileElem value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
