/*
 * Defines a protobuf request message and its nested messages, encoded with the Square Wire runtime
 * and carried across Android parcels. The outer request holds a gid string and an
 * UpdateGroupInfoElement. That element wraps one UpdatePartyElement, which holds introduce text,
 * memeberLimit, a repeated list of ChooseConditionItem and a 64-bit flag. Each message has an
 * immutable value class, a mutable Builder and a ProtoAdapter that encodes fields by tag, decodes
 * into a Builder and redacts. Decoding descends through the nesting, each adapter calling the next
 * one's ADAPTER. Unrecognised tags are kept as unknown fields and written back out on encode.
 */
package group_info;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
public final class UpdateGroupInfoReq extends AndroidMessage<UpdateGroupInfoReq, UpdateGroupInfoReq.Builder> {
    /**
     * Shared by every instance: the constructor hands it to the superclass, so encode, decode and
     * parcel writing of this message all go through this one adapter.
     */
    public static final ProtoAdapter<UpdateGroupInfoReq> ADAPTER = new ProtoAdapter_UpdateGroupInfoReq();

    /**
     * The parcel contents are the protobuf bytes produced by ADAPTER, so a message read from a
     * Parcel is rebuilt by decoding rather than field by field.
     */
    public static final Parcelable.Creator<UpdateGroupInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and Builder never substitute this value, so a gid left unset stays null in
     * the message.
     */
    public static final String DEFAULT_GID = "";

    /**
     * Field tag 1 on the wire; the tag numbers here must match the ones used in the adapter's
     * encode and decode.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String gid;

    @WireField(
            tag = 2,
            adapter = "group_info.UpdateGroupInfoReq$UpdateGroupInfoElement#ADAPTER"
    )
    public final UpdateGroupInfoElement updateGroupInfo;

    /**
     * Convenience form for messages built locally, which carry no unknown fields.
     */
    public UpdateGroupInfoReq(String gid, UpdateGroupInfoElement updateGroupInfo) {
        this(gid, updateGroupInfo, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw bytes for tags the decoder did not recognise, so they survive a
     * decode and re-encode unchanged.
     */
    public UpdateGroupInfoReq(String gid, UpdateGroupInfoElement updateGroupInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gid = gid;
        this.updateGroupInfo = updateGroupInfo;
    }

    /**
     * Copies the field references and unknown bytes into a fresh Builder, so calling build() on it
     * without changes yields a message equal to this one.
     */
    public UpdateGroupInfoReq.Builder newBuilder() {
        UpdateGroupInfoReq.Builder builder = new UpdateGroupInfoReq.Builder();
        builder.gid = this.gid;
        builder.updateGroupInfo = this.updateGroupInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UpdateGroupInfoReq)) {
            return false;
        } else {
            UpdateGroupInfoReq o = (UpdateGroupInfoReq)other;
            // Unknown bytes are compared as well as the known fields, so two messages with the
            // same gid and element but different unknown fields are not equal. Internal.equals
            // treats two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.gid, o.gid) || !Internal.equals(this.updateGroupInfo, o.updateGroupInfo) ? false : true;
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is therefore recomputed on every call. Each field folds in
        // as result * 37 + fieldHash, with null contributing 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.gid != null ? this.gid.hashCode() : 0);
            result = result * 37 + (this.updateGroupInfo != null ? this.updateGroupInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.gid != null) {
            builder.append(", gid=");
            builder.append(this.gid);
        }

        if (this.updateGroupInfo != null) {
            builder.append(", updateGroupInfo=");
            builder.append(this.updateGroupInfo);
        }

        // Every appended field starts with ", ", and replace(0, 2, ...) swaps that leading
        // separator for the class name. For example gid "g1" alone builds ", gid=g1" and becomes
        // "UpdateGroupInfoReq{gid=g1}". With nothing set the buffer is empty, the end index is
        // clamped to 0, and the result is "UpdateGroupInfoReq{}".
        return builder.replace(0, 2, "UpdateGroupInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_UpdateGroupInfoReq extends ProtoAdapter<UpdateGroupInfoReq> {
        public ProtoAdapter_UpdateGroupInfoReq() {
            // Nested messages are written as length-delimited fields, so a parent must know this
            // message's byte size before writing it.
            super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupInfoReq.class);
        }

        public int encodedSize(UpdateGroupInfoReq value) {
            // Must sum exactly what encode writes, because a parent writes this size as the length
            // prefix. Wire's encodedSizeWithTag counts 0 for a null value, matching encode
            // skipping null fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gid) + UpdateGroupInfoElement.ADAPTER.encodedSizeWithTag(2, value.updateGroupInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateGroupInfoReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gid);
            UpdateGroupInfoElement.ADAPTER.encodeWithTag(writer, 2, value.updateGroupInfo);
            // Unknown fields are appended after the known ones, in their original encoded form.
            writer.writeBytes(value.unknownFields());
        }

        public UpdateGroupInfoReq decode(ProtoReader reader) throws IOException {
            UpdateGroupInfoReq.Builder builder = new UpdateGroupInfoReq.Builder();
            // The token marks this message's bounds in the stream; endMessage must receive the
            // same token once nextTag reports the end.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    // nextTag returns -1 when the bytes of this message are used up, which is the
                    // only exit from the loop.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            // If tag 1 appears more than once, the later value replaces the
                            // earlier one.
                            builder.gid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            // A second tag-2 occurrence replaces the first element outright; the
                            // two are not merged.
                            builder.updateGroupInfo(UpdateGroupInfoElement.ADAPTER.decode(reader));
                            break;
                        default:
                            // The raw adapter for the peeked wire type consumes the value so the
                            // reader moves past it, and the value is kept for re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * The nested element is redacted recursively and unknown fields are dropped; gid is kept
         * as is, since nothing here marks it for removal.
         */
        public UpdateGroupInfoReq redact(UpdateGroupInfoReq value) {
            UpdateGroupInfoReq.Builder builder = value.newBuilder();
            if (builder.updateGroupInfo != null) {
                builder.updateGroupInfo = UpdateGroupInfoElement.ADAPTER.redact(builder.updateGroupInfo);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder with public fields. build() does no validation, so either field may be null
     * in the result.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UpdateGroupInfoReq, UpdateGroupInfoReq.Builder> {
        public String gid;
        public UpdateGroupInfoElement updateGroupInfo;

        public Builder() {
        }

        public UpdateGroupInfoReq.Builder gid(String gid) {
            this.gid = gid;
            return this;
        }

        public UpdateGroupInfoReq.Builder updateGroupInfo(UpdateGroupInfoElement updateGroupInfo) {
            this.updateGroupInfo = updateGroupInfo;
            return this;
        }

        public UpdateGroupInfoReq build() {
            return new UpdateGroupInfoReq(this.gid, this.updateGroupInfo, this.buildUnknownFields());
        }
    }

    /**
     * A wrapper message whose only known field is the optional party update at tag 1.
     */
    public static final class UpdateGroupInfoElement extends AndroidMessage<UpdateGroupInfoElement, UpdateGroupInfoElement.Builder> {
        public static final ProtoAdapter<UpdateGroupInfoElement> ADAPTER = new ProtoAdapter_UpdateGroupInfoElement();

        public static final Parcelable.Creator<UpdateGroupInfoElement> CREATOR = AndroidMessage.newCreator(ADAPTER);

        private static final long serialVersionUID = 0L;

        @WireField(
                tag = 1,
                adapter = "group_info.UpdateGroupInfoReq$UpdateGroupInfoElement$UpdatePartyElement#ADAPTER"
        )
        public final UpdatePartyElement updateParty;

        public UpdateGroupInfoElement(UpdatePartyElement updateParty) {
            this(updateParty, ByteString.EMPTY);
        }

        public UpdateGroupInfoElement(UpdatePartyElement updateParty, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.updateParty = updateParty;
        }

        public UpdateGroupInfoReq.UpdateGroupInfoElement.Builder newBuilder() {
            UpdateGroupInfoReq.UpdateGroupInfoElement.Builder builder = new UpdateGroupInfoReq.UpdateGroupInfoElement.Builder();
            builder.updateParty = this.updateParty;
            builder.addUnknownFields(this.unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (!(other instanceof UpdateGroupInfoReq.UpdateGroupInfoElement)) {
                return false;
            } else {
                UpdateGroupInfoReq.UpdateGroupInfoElement o = (UpdateGroupInfoReq.UpdateGroupInfoElement)other;
                // Same rule as the outer message: unknown bytes take part in equality.
                return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.updateParty, o.updateParty) ? false : true;
            }
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                result = this.unknownFields().hashCode();
                // Starts from the unknown-field hash and adds updateParty with multiplier 37, null
                // counting as 0; the cached 0 is again read as "not computed".
                result = result * 37 + (this.updateParty != null ? this.updateParty.hashCode() : 0);
                this.hashCode = result;
            }

            return result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.updateParty != null) {
                builder.append(", updateParty=");
                builder.append(this.updateParty);
            }

            // Produces "UpdateGroupInfoElement{}" when updateParty is null, by the same
            // separator-replacement trick as the outer toString.
            return builder.replace(0, 2, "UpdateGroupInfoElement{").append('}').toString();
        }

        private static final class ProtoAdapter_UpdateGroupInfoElement extends ProtoAdapter<UpdateGroupInfoReq.UpdateGroupInfoElement> {
            public ProtoAdapter_UpdateGroupInfoElement() {
                super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupInfoReq.UpdateGroupInfoElement.class);
            }

            public int encodedSize(UpdateGroupInfoReq.UpdateGroupInfoElement value) {
                // Zero plus unknown bytes when updateParty is null, because a null field
                // contributes no bytes.
                return UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.ADAPTER.encodedSizeWithTag(1, value.updateParty) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, UpdateGroupInfoReq.UpdateGroupInfoElement value) throws IOException {
                UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.ADAPTER.encodeWithTag(writer, 1, value.updateParty);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Decodes one element from the reader's current message bounds, returning when nextTag
             * hits the end.
             */
            public UpdateGroupInfoReq.UpdateGroupInfoElement decode(ProtoReader reader) throws IOException {
                UpdateGroupInfoReq.UpdateGroupInfoElement.Builder builder = new UpdateGroupInfoReq.UpdateGroupInfoElement.Builder();
                long token = reader.beginMessage();

                while(true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // Tag 1 is the only known field, so every other tag is preserved as an unknown
                    // field rather than discarded.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    } else {
                        builder.updateParty(UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.ADAPTER.decode(reader));
                    }
                }
            }

            /**
             * Redacts the nested party element if present and discards unknown fields.
             */
            public UpdateGroupInfoReq.UpdateGroupInfoElement redact(UpdateGroupInfoReq.UpdateGroupInfoElement value) {
                UpdateGroupInfoReq.UpdateGroupInfoElement.Builder builder = value.newBuilder();
                if (builder.updateParty != null) {
                    builder.updateParty = UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.ADAPTER.redact(builder.updateParty);
                }

                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Carries the party settings: introduce (tag 1), memeberLimit (tag 2), repeated
         * chooseConditions (tag 3) and flag (tag 4).
         */
        public static final class UpdatePartyElement extends AndroidMessage<UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement, UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.Builder> {
            public static final ProtoAdapter<UpdatePartyElement> ADAPTER = new ProtoAdapter_UpdatePartyElement();

            public static final Parcelable.Creator<UpdatePartyElement> CREATOR = AndroidMessage.newCreator(ADAPTER);

            private static final long serialVersionUID = 0L;

            /**
             * Like DEFAULT_GID, these defaults are not applied by the constructors or Builder;
             * unset scalar fields stay null.
             */
            public static final Integer DEFAULT_MEMEBERLIMIT = 0;

            public static final Long DEFAULT_FLAG = 0L;

            public static final String DEFAULT_INTRODUCE = "";

            @WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )

            public final String introduce;
            @WireField(
                    tag = 2,
                    adapter = "com.squareup.wire.ProtoAdapter#INT32"
            )

            public final Integer memeberLimit;
            /**
             * REPEATED means each list element is written as its own tag-3 entry, in list order.
             */
            @WireField(
                    tag = 3,
                    adapter = "group_info.ChooseConditionItem#ADAPTER",
                    label = WireField.Label.REPEATED
            )

            public final List<ChooseConditionItem> chooseConditions;
            @WireField(
                    tag = 4,
                    adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )

            public final Long flag;

            public UpdatePartyElement(String introduce, Integer memeberLimit, List<ChooseConditionItem> chooseConditions, Long flag) {
                this(introduce, memeberLimit, chooseConditions, flag, ByteString.EMPTY);
            }

            public UpdatePartyElement(String introduce, Integer memeberLimit, List<ChooseConditionItem> chooseConditions, Long flag, ByteString unknownFields) {
                super(ADAPTER, unknownFields);
                this.introduce = introduce;
                this.memeberLimit = memeberLimit;
                // Internal.immutableCopyOf snapshots the list into an unmodifiable copy, so later
                // edits to the caller's or builder's list do not reach this message. The field is
                // also never null, which equals, hashCode and toString rely on.
                this.chooseConditions = Internal.immutableCopyOf("chooseConditions", chooseConditions);
                this.flag = flag;
            }

            public UpdatePartyElement.Builder newBuilder() {
                UpdatePartyElement.Builder builder = new UpdatePartyElement.Builder();
                builder.introduce = this.introduce;
                builder.memeberLimit = this.memeberLimit;
                // A mutable copy, so edits made through the builder leave this message's list
                // untouched.
                builder.chooseConditions = Internal.copyOf("chooseConditions", this.chooseConditions);
                builder.flag = this.flag;
                builder.addUnknownFields(this.unknownFields());
                return builder;
            }

            public boolean equals(Object other) {
                if (other == this) {
                    return true;
                } else if (!(other instanceof UpdatePartyElement)) {
                    return false;
                } else {
                    UpdatePartyElement o = (UpdatePartyElement)other;
                    // chooseConditions is compared directly with List.equals, without a null
                    // check, because the constructor always stores a list; element order matters.
                    return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.introduce, o.introduce) || !Internal.equals(this.memeberLimit, o.memeberLimit) || !this.chooseConditions.equals(o.chooseConditions) || !Internal.equals(this.flag, o.flag) ? false : true;
                }
            }

            public int hashCode() {
                int result = this.hashCode;
                if (result == 0) {
                    result = this.unknownFields().hashCode();
                    result = result * 37 + (this.introduce != null ? this.introduce.hashCode() : 0);
                    result = result * 37 + (this.memeberLimit != null ? this.memeberLimit.hashCode() : 0);
                    // List.hashCode depends on element order, so the same conditions in a
                    // different order give a different hash.
                    result = result * 37 + this.chooseConditions.hashCode();
                    result = result * 37 + (this.flag != null ? this.flag.hashCode() : 0);
                    this.hashCode = result;
                }

                return result;
            }

            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (this.introduce != null) {
                    builder.append(", introduce=");
                    builder.append(this.introduce);
                }

                if (this.memeberLimit != null) {
                    builder.append(", memeberLimit=");
                    builder.append(this.memeberLimit);
                }

                // An empty list is omitted entirely, the same way null scalar fields are.
                if (!this.chooseConditions.isEmpty()) {
                    builder.append(", chooseConditions=");
                    builder.append(this.chooseConditions);
                }

                if (this.flag != null) {
                    builder.append(", flag=");
                    builder.append(this.flag);
                }

                return builder.replace(0, 2, "UpdatePartyElement{").append('}').toString();
            }

            public static final class Builder extends com.squareup.wire.Message.Builder<UpdatePartyElement, UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.Builder> {
                public String introduce;
                public Integer memeberLimit;
                /**
                 * Starts as an empty mutable list so the decoder can append repeated entries to it
                 * directly without calling the setter.
                 */
                public List<ChooseConditionItem> chooseConditions = Internal.newMutableList();
                public Long flag;

                public Builder() {
                }

                public UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.Builder introduce(String introduce) {
                    this.introduce = introduce;
                    return this;
                }

                public UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.Builder memeberLimit(Integer memeberLimit) {
                    this.memeberLimit = memeberLimit;
                    return this;
                }

                public UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.Builder chooseConditions(List<ChooseConditionItem> chooseConditions) {
                    // Null elements are rejected here, but the caller's list itself is stored; the
                    // copy is only taken in build().
                    Internal.checkElementsNotNull(chooseConditions);
                    this.chooseConditions = chooseConditions;
                    return this;
                }

                public UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.Builder flag(Long flag) {
                    this.flag = flag;
                    return this;
                }

                public UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement build() {
                    return new UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement(this.introduce, this.memeberLimit, this.chooseConditions, this.flag, this.buildUnknownFields());
                }
            }

            private static final class ProtoAdapter_UpdatePartyElement extends ProtoAdapter<UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement> {
                public ProtoAdapter_UpdatePartyElement() {
                    super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.class);
                }

                public int encodedSize(UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement value) {
                    // Four known fields plus unknown bytes. asRepeated sizes each element with its
                    // own tag-3 key and length, so two conditions count two tags.
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.introduce) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.memeberLimit) + ChooseConditionItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.chooseConditions) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.flag) + value.unknownFields().size();
                }

                public void encode(ProtoWriter writer, UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement value) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.introduce);
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.memeberLimit);
                    // Writes one tag-3 entry per list element; an empty list writes nothing.
                    ChooseConditionItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.chooseConditions);
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.flag);
                    writer.writeBytes(value.unknownFields());
                }

                public UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement decode(ProtoReader reader) throws IOException {
                    UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.Builder builder = new UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.Builder();
                    long token = reader.beginMessage();

                    while(true) {
                        int tag = reader.nextTag();
                        if (tag == -1) {
                            reader.endMessage(token);
                            return builder.build();
                        }

                        switch(tag) {
                            case 1:
                                builder.introduce(ProtoAdapter.STRING.decode(reader));
                                break;
                            case 2:
                                builder.memeberLimit(ProtoAdapter.INT32.decode(reader));
                                break;
                            case 3:
                                // Each tag-3 occurrence appends one item, so entries are rebuilt
                                // in wire order. Three tag-3 fields give a three-item list,
                                // whereas a repeated scalar tag keeps only its last value.
                                builder.chooseConditions.add(ChooseConditionItem.ADAPTER.decode(reader));
                                break;
                            case 4:
                                builder.flag(ProtoAdapter.INT64.decode(reader));
                                break;
                            default:
                                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                                builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }

                public UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement redact(UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement value) {
                    UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement.Builder builder = value.newBuilder();
                    // Internal.redactElements redacts each condition in place in the builder's
                    // copy; introduce, memeberLimit and flag are kept unchanged.
                    Internal.redactElements(builder.chooseConditions, ChooseConditionItem.ADAPTER);
                    builder.clearUnknownFields();
                    return builder.build();
                }
            }

            /**
             * The nonzero values 1, 2 and 4 are distinct powers of two, so they can be combined
             * with bitwise OR without overlapping: 1 | 4 = 5.
             */
            public enum UpdatePartyFlag implements WireEnum {
                NoUse(0),
                IntroduceFlag(1),
                MemberLimitFlag(2),
                ConditionFlag(4);

                public static final ProtoAdapter<UpdatePartyFlag> ADAPTER = new ProtoAdapter_UpdatePartyFlag();
                private final int value;

                private UpdatePartyFlag(int value) {
                    this.value = value;
                }

                public int getValue() {
                    return this.value;
                }

                /**
                 * Maps a wire number back to a constant. 3 and every value without a constant,
                 * such as 8, return null rather than throwing.
                 */
                public static UpdatePartyFlag fromValue(int value) {
                    switch(value) {
                        case 0:
                            return NoUse;
                        case 1:
                            return IntroduceFlag;
                        case 2:
                            return MemberLimitFlag;
                        case 3:
                        default:
                            return null;
                        case 4:
                            return ConditionFlag;
                    }
                }

                /**
                 * EnumAdapter writes getValue() as a varint and reads through fromValue. In Wire a
                 * null from fromValue makes decode fail with an enum-not-found error instead of
                 * returning null.
                 */
                private static final class ProtoAdapter_UpdatePartyFlag extends EnumAdapter<UpdatePartyFlag> {
                    ProtoAdapter_UpdatePartyFlag() {
                        super(UpdatePartyFlag.class);
                    }

                    protected UpdatePartyFlag fromValue(int value) {
                        return UpdatePartyFlag.fromValue(value);
                    }
                }
            }
        }

        /**
         * Mutable holder for the wrapper; updateParty may be left null, and build() passes it
         * through unchanged together with any collected unknown fields.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<UpdateGroupInfoReq.UpdateGroupInfoElement, UpdateGroupInfoReq.UpdateGroupInfoElement.Builder> {
            public UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement updateParty;

            public Builder() {
            }

            public UpdateGroupInfoReq.UpdateGroupInfoElement.Builder updateParty(UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement updateParty) {
                this.updateParty = updateParty;
                return this;
            }

            public UpdateGroupInfoReq.UpdateGroupInfoElement build() {
                return new UpdateGroupInfoReq.UpdateGroupInfoElement(this.updateParty, this.buildUnknownFields());
            }
        }
    }
}
