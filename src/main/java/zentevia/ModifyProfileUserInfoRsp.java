/*
 * Represents a response carrying an optional int32 hold (tag 1), a repeated list of TagInfo
 * messages (tag 2), an optional UrlAndStatus message named liveInfo (tag 3), and raw unknown
 * fields. Construction stores an immutable copy of the list, while the Builder and newBuilder()
 * move values between the immutable message and mutable builder fields. The private adapter writes
 * fields in tag order and decodes by setting the single fields and appending each tag-2 message to
 * the builder's list. It keeps unknown tags for re-encoding, and its redaction passes both nested
 * message types through their own adapters.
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
public final class ModifyProfileUserInfoRsp extends AndroidMessage<ModifyProfileUserInfoRsp, ModifyProfileUserInfoRsp.Builder> {
    public static final ProtoAdapter<ModifyProfileUserInfoRsp> ADAPTER = new ProtoAdapter_ModifyProfileUserInfoRsp();
    public static final Parcelable.Creator<ModifyProfileUserInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_HOLD = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer hold;
    @WireField(
            tag = 2,
            adapter = "zentevia.TagInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TagInfo> tagInfo;
    @WireField(
            tag = 3,
            adapter = "zentevia.UrlAndStatus#ADAPTER"
    )
    public final UrlAndStatus liveInfo;

    public ModifyProfileUserInfoRsp(Integer hold, List<TagInfo> tagInfo, UrlAndStatus liveInfo) {
        this(hold, tagInfo, liveInfo, ByteString.EMPTY);
    }

    public ModifyProfileUserInfoRsp(Integer hold, List<TagInfo> tagInfo, UrlAndStatus liveInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
        // An immutable copy is stored, so later edits to the builder's list cannot change this
        // message.
        this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
        this.liveInfo = liveInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModifyProfileUserInfoRsp)) {
            return false;
        } else {
            ModifyProfileUserInfoRsp o = (ModifyProfileUserInfoRsp) other;
            // Equal only when unknown bytes, hold, list contents in order and liveInfo all match;
            // Internal.equals treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.hold, o.hold) && this.tagInfo.equals(o.tagInfo) && Internal.equals(this.liveInfo, o.liveInfo);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The result is ((u * 37 + h) * 37 + t) * 37 + l over unknown-field, hold, list and
            // liveInfo hashes, with each null optional counted as 0. For example, if every hash
            // but hold were 0 and hold were 2, the result would be 2 * 37 * 37 = 2738. A computed
            // value is cached in the inherited hashCode field.
            int result1 = this.unknownFields().hashCode();
            int base = result1 * 37;
            int fieldHash;
            if (this.hold != null) {
                fieldHash = this.hold.hashCode();
            } else {
                fieldHash = 0;
            }

            result1 = base + fieldHash;
            result1 = result1 * 37 + this.tagInfo.hashCode();
            base = result1 * 37;
            if (this.liveInfo != null) {
                fieldHash = this.liveInfo.hashCode();
            } else {
                fieldHash = 0;
            }

            result1 = base + fieldHash;
            result = result1;
            this.hashCode = result1;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.hold != null) {
            builder.append(", hold=");
            builder.append(this.hold);
        }

        // An empty list is omitted like a null field, so a message with only hold 1 prints as
        // ModifyProfileUserInfoRsp{hold=1}.
        if (!this.tagInfo.isEmpty()) {
            builder.append(", tagInfo=");
            builder.append(this.tagInfo);
        }

        if (this.liveInfo != null) {
            builder.append(", liveInfo=");
            builder.append(this.liveInfo);
        }

        return builder.replace(0, 2, "ModifyProfileUserInfoRsp{")
                .append('}')
                .toString();
    }

    @Override
    public ModifyProfileUserInfoRsp.Builder newBuilder() {
        ModifyProfileUserInfoRsp.Builder builder = new ModifyProfileUserInfoRsp.Builder();
        builder.hold = this.hold;
        // A mutable copy, so redact can replace list elements in place and callers can edit the
        // list without affecting this message.
        builder.tagInfo = Internal.copyOf("tagInfo", this.tagInfo);
        builder.liveInfo = this.liveInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ModifyProfileUserInfoRsp, ModifyProfileUserInfoRsp.Builder> {
        public Integer hold;
        /**
         * Starts as an empty mutable list so decode can append each tag-2 message directly.
         */
        public List<TagInfo> tagInfo = Internal.newMutableList();
        public UrlAndStatus liveInfo;

        public Builder() {
        }

        public ModifyProfileUserInfoRsp.Builder hold(Integer hold) {
            this.hold = hold;
            return this;
        }

        public ModifyProfileUserInfoRsp.Builder tagInfo(List<TagInfo> tagInfo) {
            // Null elements are rejected, but the list is kept by reference until build() copies
            // it.
            Internal.checkElementsNotNull(tagInfo);
            this.tagInfo = tagInfo;
            return this;
        }

        public ModifyProfileUserInfoRsp.Builder liveInfo(UrlAndStatus liveInfo) {
            this.liveInfo = liveInfo;
            return this;
        }

        @Override
        public ModifyProfileUserInfoRsp build() {
            return new ModifyProfileUserInfoRsp(this.hold, this.tagInfo, this.liveInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ModifyProfileUserInfoRsp extends ProtoAdapter<ModifyProfileUserInfoRsp> {
        public ProtoAdapter_ModifyProfileUserInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileUserInfoRsp.class);
        }

        @Override
        public int encodedSize(ModifyProfileUserInfoRsp value) {
            // Must equal the bytes encode writes; an empty list and null hold or liveInfo each
            // contribute 0.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold) + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tagInfo) + UrlAndStatus.ADAPTER.encodedSizeWithTag(3, value.liveInfo) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyProfileUserInfoRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            // Each TagInfo is written as its own tag-2 record, in list order, which is why decode
            // appends one element per tag.
            TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tagInfo);
            UrlAndStatus.ADAPTER.encodeWithTag(writer, 3, value.liveInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModifyProfileUserInfoRsp decode(ProtoReader reader) throws IOException {
            ModifyProfileUserInfoRsp.Builder builder = new ModifyProfileUserInfoRsp.Builder();
            // The token scopes reading to this message's bytes; nextTag returns -1 at that limit
            // and endMessage closes the scope.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.hold(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.tagInfo.add(TagInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // A later tag-3 message replaces an earlier one rather than merging with
                        // it.
                        builder.liveInfo(UrlAndStatus.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public ModifyProfileUserInfoRsp redact(ModifyProfileUserInfoRsp value) {
            Builder builder = value.newBuilder();
            // Each list element is replaced in place by its redacted form; the source message
            // stays untouched only because newBuilder gave the builder its own copy of the list.
            Internal.redactElements(builder.tagInfo, TagInfo.ADAPTER);
            // The null check skips a missing liveInfo; hold is kept unchanged.
            if (builder.liveInfo != null) {
                builder.liveInfo = UrlAndStatus.ADAPTER.redact(builder.liveInfo);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
