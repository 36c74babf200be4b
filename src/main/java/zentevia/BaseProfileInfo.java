/*
 * Defines an immutable protobuf message on Wire's Android message base, holding a nested
 * UrlAndStatus, a repeated TagInfo list, three 64-bit integers, a LivePhotoLevel enum and a
 * string. Values are assembled in the mutable Builder and frozen by build(), which passes the
 * builder's fields plus buffered unknown fields to the full constructor. The private adapter
 * writes fields by tag numbers 1 to 7, decodes by filling a fresh Builder, and redacts by
 * recursing into nested messages. The same adapter backs the Parcelable CREATOR, so parcelling
 * goes through protobuf bytes, and unrecognized tags and enum numbers ride along in unknownFields
 * across a decode and encode round trip.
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
import java.util.List;

import okio.ByteString;
public final class BaseProfileInfo extends AndroidMessage<BaseProfileInfo, BaseProfileInfo.Builder> {
    /**
     * One shared adapter instance; it sits above CREATOR because static fields initialize in
     * textual order and newCreator needs a non-null adapter.
     */
    public static final ProtoAdapter<BaseProfileInfo> ADAPTER = new ProtoAdapter_BaseProfileInfo();

    public static final Parcelable.Creator<BaseProfileInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The decode shown never assigns these constants, so a field whose tag is absent stays null
     * rather than taking its default.
     */
    public static final Long DEFAULT_LIVESHOOTTIME = 0L;

    public static final LivePhotoLevel DEFAULT_LEVEL = LivePhotoLevel.TobeSelect;

    public static final Long DEFAULT_LIVEFIRSTSHOOTTIME = 0L;

    public static final String DEFAULT_BIRTHDAY = "";

    public static final Long DEFAULT_LIVEPHOTOCATEGORY = 0L;

    /**
     * Nested message at tag 1; null when absent, and redact replaces it with its own redacted
     * form.
     */
    @WireField(
            tag = 1,
            adapter = "zentevia.UrlAndStatus#ADAPTER"
    )
    public final UrlAndStatus liveInfo;

    /**
     * Never null after construction and empty when no tag 2 entries arrived; each wire occurrence
     * appends one element in arrival order.
     */
    @WireField(
            tag = 2,
            adapter = "zentevia.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tagInfo;

    /**
     * Tags 3, 5 and 7 all use INT64 varint encoding; a null value is skipped on encode and costs
     * no bytes.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long liveShootTime;

    /**
     * When tag 4 carries a number the enum has no constant for, this stays null and the number is
     * kept in unknownFields instead.
     */
    @WireField(
            tag = 4,
            adapter = "zentevia.LivePhotoLevel#ADAPTER"
    )
    public final LivePhotoLevel level;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long liveFirstShootTime;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String birthday;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long livePhotoCategory;

    /**
     * Convenience form for a message with no unrecognized bytes.
     */
    public BaseProfileInfo(UrlAndStatus liveInfo, List<TagInfo> tagInfo, Long liveShootTime, LivePhotoLevel level, Long liveFirstShootTime, String birthday, Long livePhotoCategory) {
        this(liveInfo, tagInfo, liveShootTime, level, liveFirstShootTime, birthday, livePhotoCategory, ByteString.EMPTY);
    }

    public BaseProfileInfo(UrlAndStatus liveInfo, List<TagInfo> tagInfo, Long liveShootTime, LivePhotoLevel level, Long liveFirstShootTime, String birthday, Long livePhotoCategory, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.liveInfo = liveInfo;
        // immutableCopyOf rejects a null list and stores a frozen copy, so later changes to the
        // caller's or builder's list never reach this message.
        this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
        this.liveShootTime = liveShootTime;
        this.level = level;
        this.liveFirstShootTime = liveFirstShootTime;
        this.birthday = birthday;
        this.livePhotoCategory = livePhotoCategory;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.liveInfo = liveInfo;
        // copyOf gives the builder a mutable copy, which lets builder edits and the in-place
        // redactElements in redact change it without touching this instance.
        builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
        builder.liveShootTime = liveShootTime;
        builder.level = level;
        builder.liveFirstShootTime = liveFirstShootTime;
        builder.birthday = birthday;
        builder.livePhotoCategory = livePhotoCategory;
        // Carrying unknown bytes over means a message rebuilt from this builder re-emits them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BaseProfileInfo)) return false;
        BaseProfileInfo o = (BaseProfileInfo) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognized bytes are unequal; tagInfo uses plain equals because it is never
        // null.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(liveInfo, o.liveInfo)
                && tagInfo.equals(o.tagInfo)
                && Internal.equals(liveShootTime, o.liveShootTime)
                && Internal.equals(level, o.level)
                && Internal.equals(liveFirstShootTime, o.liveFirstShootTime)
                && Internal.equals(birthday, o.birthday)
                && Internal.equals(livePhotoCategory, o.livePhotoCategory);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; a message
        // whose hash really is 0 just recomputes it each call, with the same result since every
        // field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, a null counting as 0; for
            // example a running value of 2 followed by a null liveInfo gives 2 * 37 + 0 = 74.
            result = result * 37 + (liveInfo != null ? liveInfo.hashCode() : 0);
            result = result * 37 + tagInfo.hashCode();
            result = result * 37 + (liveShootTime != null ? liveShootTime.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (liveFirstShootTime != null ? liveFirstShootTime.hashCode() : 0);
            result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
            result = result * 37 + (livePhotoCategory != null ? livePhotoCategory.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (liveInfo != null) builder.append(", liveInfo=").append(liveInfo);
        if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
        if (liveShootTime != null) builder.append(", liveShootTime=").append(liveShootTime);
        if (level != null) builder.append(", level=").append(level);
        if (liveFirstShootTime != null) builder.append(", liveFirstShootTime=").append(liveFirstShootTime);
        if (birthday != null) builder.append(", birthday=").append(birthday);
        if (livePhotoCategory != null) builder.append(", livePhotoCategory=").append(livePhotoCategory);
        // Each present field is prefixed with ", ", and replacing the first two characters swaps
        // that leading separator for the class name; with nothing set the empty builder becomes
        // "BaseProfileInfo{}".
        return builder.replace(0, 2, "BaseProfileInfo{").append('}').toString();
    }

    /**
     * Fields may be assigned directly or through the fluent setters; only the tagInfo setter
     * checks its argument.
     */
    public static final class Builder extends Message.Builder<BaseProfileInfo, Builder> {
        public UrlAndStatus liveInfo;

        public List<TagInfo> tagInfo;

        public Long liveShootTime;

        public LivePhotoLevel level;

        public Long liveFirstShootTime;

        public String birthday;

        public Long livePhotoCategory;

        public Builder() {
            // Starts with a mutable empty list so decode can append elements straight into it.
            tagInfo = Internal.newMutableList();
        }

        public Builder liveInfo(UrlAndStatus liveInfo) {
            this.liveInfo = liveInfo;
            return this;
        }

        public Builder tagInfo(List<TagInfo> tagInfo) {
            // Null elements are rejected here; the list itself is kept by reference until build()
            // copies it.
            Internal.checkElementsNotNull(tagInfo);
            this.tagInfo = tagInfo;
            return this;
        }

        public Builder liveShootTime(Long liveShootTime) {
            this.liveShootTime = liveShootTime;
            return this;
        }

        public Builder level(LivePhotoLevel level) {
            this.level = level;
            return this;
        }

        public Builder liveFirstShootTime(Long liveFirstShootTime) {
            this.liveFirstShootTime = liveFirstShootTime;
            return this;
        }

        public Builder birthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder livePhotoCategory(Long livePhotoCategory) {
            this.livePhotoCategory = livePhotoCategory;
            return this;
        }

        @Override
        public BaseProfileInfo build() {
            // buildUnknownFields joins the bytes added through addUnknownField and
            // addUnknownFields into one ByteString.
            return new BaseProfileInfo(liveInfo, tagInfo, liveShootTime, level, liveFirstShootTime, birthday, livePhotoCategory, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BaseProfileInfo extends ProtoAdapter<BaseProfileInfo> {
        public ProtoAdapter_BaseProfileInfo() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, BaseProfileInfo.class);
        }

        @Override
        public int encodedSize(BaseProfileInfo value) {
            // The sum has to match exactly what encode writes: null fields add 0, each list
            // element adds its own tagged entry, and unknown bytes add their raw length.
            return UrlAndStatus.ADAPTER.encodedSizeWithTag(1, value.liveInfo)
                    + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tagInfo)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.liveShootTime)
                    + LivePhotoLevel.ADAPTER.encodedSizeWithTag(4, value.level)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.liveFirstShootTime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.birthday)
                    + ProtoAdapter.INT64.encodedSizeWithTag(7, value.livePhotoCategory)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BaseProfileInfo value) throws IOException {
            // Fields go out in tag order with nulls skipped, and the retained unknown bytes are
            // appended after all known fields.
            UrlAndStatus.ADAPTER.encodeWithTag(writer, 1, value.liveInfo);
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tagInfo);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.liveShootTime);
            LivePhotoLevel.ADAPTER.encodeWithTag(writer, 4, value.level);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.liveFirstShootTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.birthday);
            ProtoAdapter.INT64.encodeWithTag(writer, 7, value.livePhotoCategory);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BaseProfileInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes; nextTag yields -1 once
            // they are used up, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.liveInfo(UrlAndStatus.ADAPTER.decode(reader)); break;
                    // Tag 2 appends rather than replaces, so repeated occurrences accumulate,
                    // while the scalar tags overwrite so their last occurrence wins.
                    case 2: builder.tagInfo.add(TagInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.liveShootTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 4: {
                        try {
                            builder.level(LivePhotoLevel.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                    } break;
                    case 5: builder.liveFirstShootTime(ProtoAdapter.INT64.decode(reader)); break;
                    case 6: builder.birthday(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.livePhotoCategory(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // The wire type from the tag picks a raw adapter, so an unrecognized
                        // field's bytes are consumed and kept rather than misread.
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
        public BaseProfileInfo redact(BaseProfileInfo value) {
            // Working on a builder copy leaves value unchanged; liveInfo and each tagInfo element
            // are redacted through their adapters, scalar fields are copied as they are, and
            // unknown bytes are dropped.
            Builder builder = value.newBuilder();
            if (builder.liveInfo != null) builder.liveInfo = UrlAndStatus.ADAPTER.redact(builder.liveInfo);
            Internal.redactElements(builder.tagInfo, TagInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
