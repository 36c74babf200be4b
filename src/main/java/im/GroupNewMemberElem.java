/*
 * Immutable Wire protobuf message holding a text field, a repeated TagInfo list and a nested
 * PartyCodeInfo message, which in turn holds an enum type and three strings. Instances come from
 * the constructors or from a Builder whose build() copies its state into a new message, and
 * newBuilder() goes the other way when a copy needs edits. Each class's private ProtoAdapter
 * decodes bytes into a Builder tag by tag, encodes fields by tag, and computes size by summing the
 * same per-tag sizes, so encode and encodedSize must always list the same fields. Unknown tags are
 * kept as raw bytes so a decode-then-encode round trip does not lose them, and CREATOR reuses
 * ADAPTER to pass instances through an Android Parcel.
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
import java.util.List;

import party.TagInfo;

import party_code.PartyCodeType;

import okio.ByteString;
/**
 * 群里新用户提示
 */
public final class GroupNewMemberElem extends AndroidMessage<GroupNewMemberElem, GroupNewMemberElem.Builder> {
  /**
   * Shared codec for this message, also named in the WireField annotations of messages that embed
   * it; it must be set up before CREATOR, which is built from it.
   */
  public static final ProtoAdapter<GroupNewMemberElem> ADAPTER = new ProtoAdapter_GroupNewMemberElem();

  /**
   * Parcel support that serializes through ADAPTER, so parcelled instances carry the same bytes as
   * the protobuf encoding, unknown fields included.
   */
  public static final Parcelable.Creator<GroupNewMemberElem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DESC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  /**
   * Repeated field: every tag-2 entry read during decode is appended in order, and an empty list
   * is written as nothing at all.
   */
  @WireField(
      tag = 2,
      adapter = "party.TagInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TagInfo> tagList;

  /**
   * Optional nested message; null means tag 3 was absent and nothing is written for it.
   */
  @WireField(
      tag = 3,
      adapter = "im.GroupNewMemberElem$PartyCodeInfo#ADAPTER"
  )
  public final PartyCodeInfo partyCodeInfo;

  /**
   * Convenience form for messages built in code, with no unknown fields to carry.
   */
  public GroupNewMemberElem(String desc, List<TagInfo> tagList, PartyCodeInfo partyCodeInfo) {
    this(desc, tagList, partyCodeInfo, ByteString.EMPTY);
  }

  public GroupNewMemberElem(String desc, List<TagInfo> tagList, PartyCodeInfo partyCodeInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.desc = desc;
    // The list is stored as an immutable copy, so later changes to the caller's or builder's list
    // do not reach this message.
    this.tagList = Internal.immutableCopyOf("tagList", tagList);
    this.partyCodeInfo = partyCodeInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.desc = desc;
    // A mutable copy is handed to the builder so edits to it cannot touch this message's immutable
    // list.
    builder.tagList = Internal.copyOf("tagList", tagList);
    builder.partyCodeInfo = partyCodeInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupNewMemberElem)) return false;
    GroupNewMemberElem o = (GroupNewMemberElem) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(desc, o.desc)
        && tagList.equals(o.tagList)
        && Internal.equals(partyCodeInfo, o.partyCodeInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // that happens to be 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + tagList.hashCode();
      result = result * 37 + (partyCodeInfo != null ? partyCodeInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (desc != null) builder.append(", desc=").append(desc);
    if (!tagList.isEmpty()) builder.append(", tagList=").append(tagList);
    if (partyCodeInfo != null) builder.append(", partyCodeInfo=").append(partyCodeInfo);
    // Each present field adds a leading ", ", and the first two characters are then swapped for
    // the class name; with every field null or empty the builder is empty, replace clamps its end
    // to length 0, and the result is "GroupNewMemberElem{}".
    return builder.replace(0, 2, "GroupNewMemberElem{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode and by callers; fields are public so the adapter can append
   * to tagList directly.
   */
  public static final class Builder extends Message.Builder<GroupNewMemberElem, Builder> {
    public String desc;

    public List<TagInfo> tagList;

    public PartyCodeInfo partyCodeInfo;

    public Builder() {
      // Starts with an empty mutable list so decode can add entries without a null check.
      tagList = Internal.newMutableList();
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder tagList(List<TagInfo> tagList) {
      // Null elements are rejected here; the list itself is stored by reference, so later changes
      // to it show up until build() copies it.
      Internal.checkElementsNotNull(tagList);
      this.tagList = tagList;
      return this;
    }

      public Builder partyCodeInfo(PartyCodeInfo partyCodeInfo) {
          this.partyCodeInfo = partyCodeInfo;
          return this;
      }

    @Override
    public GroupNewMemberElem build() {
      // Unknown fields gathered through addUnknownField are packed into the new message along with
      // the known ones.
      return new GroupNewMemberElem(desc, tagList, partyCodeInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupNewMemberElem extends ProtoAdapter<GroupNewMemberElem> {
    public ProtoAdapter_GroupNewMemberElem() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupNewMemberElem.class);
    }

    @Override
    public GroupNewMemberElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; for a non-repeated tag seen more
      // than once, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.tagList.add(TagInfo.ADAPTER.decode(reader)); break;
            case 3: builder.partyCodeInfo(PartyCodeInfo.ADAPTER.decode(reader)); break;
          // Tags this class does not know are read with the adapter for their wire encoding and
          // kept, so re-encoding writes them back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; the token pairs the two calls and must not be
      // reused.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, GroupNewMemberElem value) throws IOException {
      // Null fields are skipped by encodeWithTag, so an absent desc or partyCodeInfo adds no
      // bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.desc);
      TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tagList);
        PartyCodeInfo.ADAPTER.encodeWithTag(writer, 3, value.partyCodeInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GroupNewMemberElem value) {
      // Must mirror encode field for field: a length-delimited parent uses this size as the length
      // prefix before writing the body.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.desc)
          + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tagList)
          +PartyCodeInfo.ADAPTER.encodedSizeWithTag(3, value.partyCodeInfo)
              + value.unknownFields().size();
    }

    @Override
    public GroupNewMemberElem redact(GroupNewMemberElem value) {
      // Redaction works on a copy via the builder: list elements and the nested message are
      // redacted through their own adapters, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.tagList, TagInfo.ADAPTER);
        if (builder.partyCodeInfo != null) builder.partyCodeInfo = PartyCodeInfo.ADAPTER.redact(builder.partyCodeInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

    /**
     * Nested message describing the party-code part; it has its own adapter, builder and Parcel
     * creator and works independently of the outer class.
     */
    public static final class PartyCodeInfo extends AndroidMessage<PartyCodeInfo, PartyCodeInfo.Builder> {
        public static final ProtoAdapter<PartyCodeInfo> ADAPTER = new ProtoAdapter_PartyCodeInfo();

        public static final Parcelable.Creator<PartyCodeInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

        private static final long serialVersionUID = 0L;

        /**
         * Default enum constant exposed for callers; the constructors do not apply it, so an
         * absent type stays null.
         */
        public static final PartyCodeType DEFAULT_TYPE = PartyCodeType.PartyCodeType_NoUse;

        public static final String DEFAULT_PARTYCODEDESC = "";

        public static final String DEFAULT_PARTCODEID = "";

        public static final String DEFAULT_SCHEMAURL = "";

        @WireField(
                tag = 1,
                adapter = "party_code.PartyCodeType#ADAPTER"
        )
        public final PartyCodeType type;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String partyCodeDesc;

        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String partCodeId;

        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String schemaUrl;

        public PartyCodeInfo(PartyCodeType type, String partyCodeDesc, String partCodeId, String schemaUrl) {
            this(type, partyCodeDesc, partCodeId, schemaUrl, ByteString.EMPTY);
        }

        public PartyCodeInfo(PartyCodeType type, String partyCodeDesc, String partCodeId, String schemaUrl, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.type = type;
            this.partyCodeDesc = partyCodeDesc;
            this.partCodeId = partCodeId;
            this.schemaUrl = schemaUrl;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.type = type;
            builder.partyCodeDesc = partyCodeDesc;
            builder.partCodeId = partCodeId;
            builder.schemaUrl = schemaUrl;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof PartyCodeInfo)) return false;
            PartyCodeInfo o = (PartyCodeInfo) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(type, o.type)
                    && Internal.equals(partyCodeDesc, o.partyCodeDesc)
                    && Internal.equals(partCodeId, o.partCodeId)
                    && Internal.equals(schemaUrl, o.schemaUrl);
        }

        @Override
        public int hashCode() {
            // Same caching scheme as the outer class, mixing each field in with the factor 37 in
            // declaration order.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (type != null ? type.hashCode() : 0);
                result = result * 37 + (partyCodeDesc != null ? partyCodeDesc.hashCode() : 0);
                result = result * 37 + (partCodeId != null ? partCodeId.hashCode() : 0);
                result = result * 37 + (schemaUrl != null ? schemaUrl.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (type != null) builder.append(", type=").append(type);
            if (partyCodeDesc != null) builder.append(", partyCodeDesc=").append(partyCodeDesc);
            if (partCodeId != null) builder.append(", partCodeId=").append(partCodeId);
            if (schemaUrl != null) builder.append(", schemaUrl=").append(schemaUrl);
            return builder.replace(0, 2, "PartyCodeInfo{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<PartyCodeInfo, Builder> {
            public PartyCodeType type;

            public String partyCodeDesc;

            public String partCodeId;

            public String schemaUrl;

            public Builder() {
            }

            public Builder type(PartyCodeType type) {
                this.type = type;
                return this;
            }

            public Builder partyCodeDesc(String partyCodeDesc) {
                this.partyCodeDesc = partyCodeDesc;
                return this;
            }

            public Builder partCodeId(String partCodeId) {
                this.partCodeId = partCodeId;
                return this;
            }

            public Builder schemaUrl(String schemaUrl) {
                this.schemaUrl = schemaUrl;
                return this;
            }

            @Override
            public PartyCodeInfo build() {
                return new PartyCodeInfo(type, partyCodeDesc, partCodeId, schemaUrl, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_PartyCodeInfo extends ProtoAdapter<PartyCodeInfo> {
            public ProtoAdapter_PartyCodeInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, PartyCodeInfo.class);
            }

            @Override
            public PartyCodeInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        // Enum values the local PartyCodeType does not define raise
                        // EnumConstantNotFoundException; the raw number is then kept as a VARINT
                        // unknown field so it survives re-encoding.
                        case 1: {
                            try {
                                builder.type(PartyCodeType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        }
                        case 2: builder.partyCodeDesc(ProtoAdapter.STRING.decode(reader)); break;
                        case 3: builder.partCodeId(ProtoAdapter.STRING.decode(reader)); break;
                        case 4: builder.schemaUrl(ProtoAdapter.STRING.decode(reader)); break;
                        // Unrecognized tags are decoded raw by their wire encoding and kept, as in
                        // the outer adapter.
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
            public void encode(ProtoWriter writer, PartyCodeInfo value) throws IOException {
                // A null type writes no tag-1 bytes; an enum value that decode could not map lives
                // only in the unknown fields written below.
                PartyCodeType.ADAPTER.encodeWithTag(writer, 1, value.type);
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.partyCodeDesc);
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.partCodeId);
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.schemaUrl);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public int encodedSize(PartyCodeInfo value) {
                return PartyCodeType.ADAPTER.encodedSizeWithTag(1, value.type)
                        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.partyCodeDesc)
                        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.partCodeId)
                        + ProtoAdapter.STRING.encodedSizeWithTag(4, value.schemaUrl)
                        + value.unknownFields().size();
            }

            @Override
            public PartyCodeInfo redact(PartyCodeInfo value) {
                Builder builder = value.newBuilder();
                // The four known fields are kept as they are and only the unknown fields are
                // removed.
                builder.clearUnknownFields();
                return builder.build();
            }
        }

    }
}
