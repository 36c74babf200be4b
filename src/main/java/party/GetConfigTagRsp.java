/*
 * Defines a protobuf response that holds a repeated list of CategoryTag entries, each pairing a
 * TagType enum value with a repeated list of TagInfo messages. Decoding runs top-down: the outer
 * adapter appends one entry per tag-1 field through CategoryTag.ADAPTER, and that adapter reads
 * the enum and appends TagInfo entries through TagInfo.ADAPTER. Builders start with empty mutable
 * lists so that decode can append to them. The message constructors take immutable copies, so a
 * built message cannot be changed through a builder's list. Unknown tags, and enum numbers that
 * TagType does not define, are kept as unknown bytes and written back on encode.
 */
package party;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
public final class GetConfigTagRsp extends AndroidMessage<GetConfigTagRsp, GetConfigTagRsp.Builder> {
  public static final ProtoAdapter<GetConfigTagRsp> ADAPTER = new ProtoAdapter_GetConfigTagRsp();

  public static final Parcelable.Creator<GetConfigTagRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "party.GetConfigTagRsp$CategoryTag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CategoryTag> tags;

  public GetConfigTagRsp(List<CategoryTag> tags) {
    this(tags, ByteString.EMPTY);
  }

  public GetConfigTagRsp(List<CategoryTag> tags, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies the list passed by the builder or the caller, so later edits to that list do not
    // reach this message.
    this.tags = Internal.immutableCopyOf("tags", tags);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a fresh mutable copy, so adding entries to it leaves this message's list
    // untouched.
    builder.tags = Internal.copyOf("tags", tags);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetConfigTagRsp)) return false;
    GetConfigTagRsp o = (GetConfigTagRsp) other;
    return unknownFields().equals(o.unknownFields())
        && tags.equals(o.tags);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hash depends on element order and on each element, so reordering the entries
      // changes the result.
      result = result * 37 + tags.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a response with no tags prints GetConfigTagRsp{}.
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    return builder.replace(0, 2, "GetConfigTagRsp{").append('}').toString();
  }

  /**
   * Enum with wire numbers 0 to 3; 0 is the value CategoryTag.DEFAULT_TYPE names.
   */
  public enum TagType implements WireEnum {
    NoUse(0),

    PersionalDataType(1),

    PersonalCharacterType(2),

    PersonalHobbyType(3);

    public static final ProtoAdapter<TagType> ADAPTER = new ProtoAdapter_TagType();

    private final int value;

    TagType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static TagType fromValue(int value) {
      // Any number outside 0 to 3 gives null, which EnumAdapter turns into
      // EnumConstantNotFoundException during decode.
      switch (value) {
        case 0: return NoUse;
        case 1: return PersionalDataType;
        case 2: return PersonalCharacterType;
        case 3: return PersonalHobbyType;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_TagType extends EnumAdapter<TagType> {
      ProtoAdapter_TagType() {
        super(TagType.class);
      }

      @Override
      protected TagType fromValue(int value) {
        return TagType.fromValue(value);
      }
    }
  }

  public static final class CategoryTag extends AndroidMessage<CategoryTag, CategoryTag.Builder> {
    public static final ProtoAdapter<CategoryTag> ADAPTER = new ProtoAdapter_CategoryTag();

    public static final Parcelable.Creator<CategoryTag> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * A CategoryTag built without calling type() keeps type as null and does not take this value.
     */
    public static final TagType DEFAULT_TYPE = TagType.NoUse;

    @WireField(
        tag = 1,
        adapter = "party.GetConfigTagRsp$TagType#ADAPTER"
    )
    public final TagType type;

    @WireField(
        tag = 2,
        adapter = "party.TagInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tagInfo;

    public CategoryTag(TagType type, List<TagInfo> tagInfo) {
      this(type, tagInfo, ByteString.EMPTY);
    }

    public CategoryTag(TagType type, List<TagInfo> tagInfo, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      // type may stay null; tagInfo is copied into an immutable list.
      this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.type = type;
      builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CategoryTag)) return false;
      CategoryTag o = (CategoryTag) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(type, o.type)
          && tagInfo.equals(o.tagInfo);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + tagInfo.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (type != null) builder.append(", type=").append(type);
      if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
      return builder.replace(0, 2, "CategoryTag{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CategoryTag, Builder> {
      public TagType type;

      public List<TagInfo> tagInfo;

      public Builder() {
        // Starts as a mutable empty list because decode appends TagInfo entries to it directly.
        tagInfo = Internal.newMutableList();
      }

      public Builder type(TagType type) {
        this.type = type;
        return this;
      }

      public Builder tagInfo(List<TagInfo> tagInfo) {
        // Rejects a list with null elements up front, then keeps the caller's own list, so edits
        // the caller makes before build() still apply; build() then copies it.
        Internal.checkElementsNotNull(tagInfo);
        this.tagInfo = tagInfo;
        return this;
      }

      @Override
      public CategoryTag build() {
        return new CategoryTag(type, tagInfo, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CategoryTag extends ProtoAdapter<CategoryTag> {
      public ProtoAdapter_CategoryTag() {
        super(FieldEncoding.LENGTH_DELIMITED, CategoryTag.class);
      }

      @Override
      public CategoryTag decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
          switch (tag) {
            case 1: {
              try {
                // An enum number TagType does not define, for example 7, raises
                // EnumConstantNotFoundException. The number is then kept as an unknown varint on
                // tag 1, so encode writes 7 back instead of losing it, and type keeps whatever
                // value it had before.
                builder.type(TagType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Each tag-2 occurrence adds one element, so entries build up in wire order.
            case 2: builder.tagInfo.add(TagInfo.ADAPTER.decode(reader)); break;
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
      public void encode(ProtoWriter writer, CategoryTag value) throws IOException {
        TagType.ADAPTER.encodeWithTag(writer, 1, value.type);
        // Each list element is written as its own tag-2 entry, and an empty list writes nothing.
        TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tagInfo);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(CategoryTag value) {
        return TagType.ADAPTER.encodedSizeWithTag(1, value.type)
            + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tagInfo)
            + value.unknownFields().size();
      }

      @Override
      public CategoryTag redact(CategoryTag value) {
        Builder builder = value.newBuilder();
        // Redacts each nested TagInfo in the builder's copy of the list and then clears this
        // level's unknown bytes; type is kept.
        Internal.redactElements(builder.tagInfo, TagInfo.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<GetConfigTagRsp, Builder> {
    public List<CategoryTag> tags;

    public Builder() {
      // Mutable from the start so that decode can append one CategoryTag for each tag-1 field.
      tags = Internal.newMutableList();
    }

    public Builder tags(List<CategoryTag> tags) {
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    @Override
    public GetConfigTagRsp build() {
      return new GetConfigTagRsp(tags, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetConfigTagRsp extends ProtoAdapter<GetConfigTagRsp> {
    public ProtoAdapter_GetConfigTagRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetConfigTagRsp.class);
    }

    @Override
    public GetConfigTagRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // Tag 1 may repeat; each occurrence decodes one nested CategoryTag and appends it to the
          // list.
          case 1: builder.tags.add(CategoryTag.ADAPTER.decode(reader)); break;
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
    public void encode(ProtoWriter writer, GetConfigTagRsp value) throws IOException {
      CategoryTag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetConfigTagRsp value) {
      // Sums the tagged, length-prefixed size of every entry plus the unknown bytes; this must
      // equal what encode writes.
      return CategoryTag.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags)
          + value.unknownFields().size();
    }

    @Override
    public GetConfigTagRsp redact(GetConfigTagRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses: each CategoryTag is redacted through its own adapter, then this
      // level's unknown bytes are cleared.
      Internal.redactElements(builder.tags, CategoryTag.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
