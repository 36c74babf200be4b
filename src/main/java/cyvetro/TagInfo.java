/*
 * Defines an immutable protobuf message that tags something with a TagType at tag 1 and a text
 * string at tag 2. Messages come from Builder or the constructors. ADAPTER converts them to and
 * from bytes, and its decode fills a Builder and then calls build. Unrecognized tags, and tag-1
 * numbers that TagType does not know, are kept as unknown fields and written back after the known
 * fields. CREATOR reuses ADAPTER for Parcelable transfer.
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
public final class TagInfo extends AndroidMessage<TagInfo, TagInfo.Builder> {
  /**
   * Must stay above CREATOR, which reads it during static initialization.
   */
  public static final ProtoAdapter<TagInfo> ADAPTER = new ProtoAdapter_TagInfo();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<TagInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * These defaults are only published values; a TagInfo decoded without tag 1 or 2 has null in
   * that field, not these constants.
   */
  public static final TagType DEFAULT_TAGTYPE = TagType.NoUse;

  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "cyvetro.TagType#ADAPTER"
  )
  public final TagType tagType;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public TagInfo(TagType tagType, String text) {
    this(tagType, text, ByteString.EMPTY);
  }

  public TagInfo(TagType tagType, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tagType = tagType;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tagType = tagType;
    builder.text = text;
    // Unknown fields are carried over so a copy rebuilt from the builder still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TagInfo)) return false;
    TagInfo o = (TagInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tagType, o.tagType)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    // Cached after the first call; 0 marks an uncomputed hash, so a hash that really equals 0 is
    // recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tagType != null ? tagType.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tagType != null) builder.append(", tagType=").append(tagType);
    if (text != null) builder.append(", text=").append(text);
    // Drops the leading ", " of the first field, so tagType Drink and text "x" give
    // TagInfo{tagType=Drink, text=x}.
    return builder.replace(0, 2, "TagInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TagInfo, Builder> {
    public TagType tagType;

    public String text;

    public Builder() {
    }

    public Builder tagType(TagType tagType) {
      this.tagType = tagType;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public TagInfo build() {
      return new TagInfo(tagType, text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TagInfo extends ProtoAdapter<TagInfo> {
    public ProtoAdapter_TagInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
    }

    @Override
    public int encodedSize(TagInfo value) {
      // Must match encode byte for byte, counting only non-null fields plus the raw unknown bytes.
      return TagType.ADAPTER.encodedSizeWithTag(1, value.tagType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TagInfo value) throws IOException {
      TagType.ADAPTER.encodeWithTag(writer, 1, value.tagType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TagInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.tagType(TagType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A tag-1 number that TagType cannot map, such as 7, becomes a varint unknown field,
              // and tagType stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read in their own wire format and stored so they survive re-encoding.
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
    public TagInfo redact(TagInfo value) {
      // Neither field is marked for redaction, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
