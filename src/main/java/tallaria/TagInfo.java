/*
 * Holds an immutable Wire protocol buffer message with three nullable fields (a uint32 id, a bytes
 * name and a uint32 type), plus the adapter that sizes, encodes, decodes and redacts it. Instances
 * come from the constructors or from Builder, and newBuilder copies a message's fields back into a
 * fresh Builder. Decoding fills a Builder tag by tag, and any unrecognized tags are kept as
 * unknownFields. Those unknown fields count in equality and hashing and are written back on
 * encode, and only redact drops them. CREATOR lets instances cross Android Parcel boundaries
 * through the same adapter.
 */
package tallaria;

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
public final class TagInfo extends AndroidMessage<TagInfo, TagInfo.Builder> {
  /**
   * Declared before CREATOR so that static initialization hands newCreator an already constructed
   * adapter.
   */
  public static final ProtoAdapter<TagInfo> ADAPTER = new ProtoAdapter_TagInfo();

  public static final Parcelable.Creator<TagInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor Builder apply these defaults, so a field that was never set stays
   * null.
   */
  public static final Integer DEFAULT_UINT32_TAG_ID = 0;

  public static final ByteString DEFAULT_BYTES_TAG_NAME = ByteString.EMPTY;

  public static final Integer DEFAULT_UINT32_TAG_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uint32_tag_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString bytes_tag_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uint32_tag_type;

  public TagInfo(Integer uint32_tag_id, ByteString bytes_tag_name, Integer uint32_tag_type) {
    this(uint32_tag_id, bytes_tag_name, uint32_tag_type, ByteString.EMPTY);
  }

  public TagInfo(Integer uint32_tag_id, ByteString bytes_tag_name, Integer uint32_tag_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uint32_tag_id = uint32_tag_id;
    this.bytes_tag_name = bytes_tag_name;
    this.uint32_tag_type = uint32_tag_type;
  }

  @Override
  public TagInfo.Builder newBuilder() {
    TagInfo.Builder builder = new TagInfo.Builder();
    builder.uint32_tag_id = uint32_tag_id;
    builder.bytes_tag_name = bytes_tag_name;
    builder.uint32_tag_type = uint32_tag_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TagInfo)) return false;
    TagInfo o = (TagInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uint32_tag_id, o.uint32_tag_id)
        && Internal.equals(bytes_tag_name, o.bytes_tag_name)
        && Internal.equals(uint32_tag_type, o.uint32_tag_type);
  }

  @Override
  public int hashCode() {
    // The cache field treats 0 as "not computed yet", so a message whose hash really is 0
    // recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uint32_tag_id != null ? uint32_tag_id.hashCode() : 0);
      result = result * 37 + (bytes_tag_name != null ? bytes_tag_name.hashCode() : 0);
      result = result * 37 + (uint32_tag_type != null ? uint32_tag_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uint32_tag_id != null) builder.append(", uint32_tag_id=").append(uint32_tag_id);
    if (bytes_tag_name != null) builder.append(", bytes_tag_name=").append(bytes_tag_name);
    if (uint32_tag_type != null) builder.append(", uint32_tag_type=").append(uint32_tag_type);
    // Swaps the leading ", " of the first appended field for the prefix. For example, with only
    // the id 5 set this yields TagInfo{uint32_tag_id=5}, and with nothing set the empty buffer
    // becomes TagInfo{}.
    return builder.replace(0, 2, "TagInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_TagInfo extends ProtoAdapter<TagInfo> {
    public ProtoAdapter_TagInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
    }

    @Override
    public int encodedSize(TagInfo value) {
      // A null field adds 0 to the size, which matches encode skipping null fields. Unknown fields
      // are already in wire form, so their byte count is added as is.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uint32_tag_id)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.bytes_tag_name)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uint32_tag_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TagInfo value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uint32_tag_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.bytes_tag_name);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uint32_tag_type);
      // Unknown fields go after the known ones as raw bytes, so tags that this class cannot read
      // still survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TagInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A tag that repeats overwrites the
      // value decoded earlier, because each case just calls the Builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uint32_tag_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.bytes_tag_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.uint32_tag_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Reads an unrecognized field with the raw adapter for its wire type and stores it
            // with its tag, so that build and then encode can reproduce it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage so the reader returns to the enclosing
      // message's limits.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TagInfo redact(TagInfo value) {
      // No field here is marked redacted, so redaction only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and mutable, and build performs no validation, so null or partially filled
   * messages are allowed.
   */
  public static final class Builder extends Message.Builder<TagInfo, Builder> {
    public Integer uint32_tag_id;

    public ByteString bytes_tag_name;

    public Integer uint32_tag_type;

    public Builder() {
    }

    public Builder uint32_tag_id(Integer uint32_tag_id) {
      this.uint32_tag_id = uint32_tag_id;
      return this;
    }

    public Builder bytes_tag_name(ByteString bytes_tag_name) {
      this.bytes_tag_name = bytes_tag_name;
      return this;
    }

    public Builder uint32_tag_type(Integer uint32_tag_type) {
      this.uint32_tag_type = uint32_tag_type;
      return this;
    }

    @Override
    public TagInfo build() {
      return new TagInfo(uint32_tag_id, bytes_tag_name, uint32_tag_type, super.buildUnknownFields());
    }
  }
}
