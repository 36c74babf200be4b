/*
 * Holds one profile tag, a TagType and a text, as an immutable protocol-buffer message, with a
 * Builder for assembly and an adapter for size, encode, decode and redaction. ProfileUserInfo
 * keeps a list of these and calls this adapter for each entry. Decoding fills a Builder field by
 * field. An enum number TagType does not know is kept as an unknown field and does not fail the
 * message.
 */
package zentevia;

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
  public static final ProtoAdapter<TagInfo> ADAPTER = new ProtoAdapter_TagInfo();

  public static final Parcelable.Creator<TagInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final TagType DEFAULT_TAGTYPE = TagType.NoUse;

  public static final String DEFAULT_TAGTEXT = "";

  @WireField(
      tag = 1,
      adapter = "zentevia.TagType#ADAPTER"
  )
  public final TagType tagType;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tagText;

  /**
   * For messages with no unknown fields; passes an empty byte string.
   */
  public TagInfo(TagType tagType, String tagText) {
    this(tagType, tagText, ByteString.EMPTY);
  }

  public TagInfo(TagType tagType, String tagText, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tagType = tagType;
    this.tagText = tagText;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tagType = tagType;
    builder.tagText = tagText;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TagInfo)) return false;
    TagInfo o = (TagInfo) other;
    // Unknown fields count toward equality along with both declared fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tagType, o.tagType)
        && Internal.equals(tagText, o.tagText);
  }

  @Override
  public int hashCode() {
    // Cached with zero meaning not yet computed; fields fold in as result * 37 + hash, with null
    // counted as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tagType != null ? tagType.hashCode() : 0);
      result = result * 37 + (tagText != null ? tagText.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tagType != null) builder.append(", tagType=").append(tagType);
    if (tagText != null) builder.append(", tagText=").append(tagText);
    // Drops the leading comma and space of the first present field; with neither field set the
    // output is TagInfo{}.
    return builder.replace(0, 2, "TagInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TagInfo, Builder> {
    public TagType tagType;

    public String tagText;

    public Builder() {
    }

    public Builder tagType(TagType tagType) {
      this.tagType = tagType;
      return this;
    }

    public Builder tagText(String tagText) {
      this.tagText = tagText;
      return this;
    }

    @Override
    public TagInfo build() {
      return new TagInfo(tagType, tagText, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TagInfo extends ProtoAdapter<TagInfo> {
    public ProtoAdapter_TagInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TagInfo.class);
    }

    @Override
    public int encodedSize(TagInfo value) {
      // Both tagged field sizes plus the retained unknown bytes; a null field adds nothing, and
      // the total must equal what encode writes.
      return TagType.ADAPTER.encodedSizeWithTag(1, value.tagType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tagText)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TagInfo value) throws IOException {
      // Written in tag order with unknown bytes last, so fields from a newer schema survive a
      // round trip.
      TagType.ADAPTER.encodeWithTag(writer, 1, value.tagType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tagText);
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
              // A number TagType does not recognise is stored as a varint unknown field under tag
              // 1, and tagType keeps its earlier value, null if none; a wire value of 9 leaves
              // tagType unset and is written back unchanged on re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.tagText(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read in raw form and kept as unknown fields.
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
      // With no nested message fields, redaction only drops the unknown fields and keeps both
      // values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
