/*
 * Holds a protobuf message with strings title, content and skillUid, a nested Skill message, and a
 * repeated string list displayUids, under tags 1 to 5. Decoding feeds each tag into a Builder,
 * appending every tag-5 entry to its list, and build() passes the fields to the constructor, which
 * keeps its own unmodifiable copy of the list. Encoding and size calculation go through the fields
 * in tag order, handing the nested message to Skill.ADAPTER. Unknown tags are retained for round
 * trips and equality, while redact strips them both here and inside the nested Skill.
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

import okio.ByteString;
import cyvetro.Skill;

public final class PassApplyFriendElem extends AndroidMessage<PassApplyFriendElem, PassApplyFriendElem.Builder> {
    /**
     * ADAPTER has to come before CREATOR, since static fields initialise in order and newCreator
     * needs the adapter already set.
     */
    public static final ProtoAdapter<PassApplyFriendElem> ADAPTER = new ProtoAdapter_PassApplyFriendElem();
    public static final Parcelable.Creator<PassApplyFriendElem> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_SKILLUID = "";
    public static final String DEFAULT_TITLE = "";
    private static final long serialVersionUID = 0;
    /**
     * Each list element is its own tag-5 field on the wire, so an empty list writes nothing under
     * tag 5.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 5)
    public final List<String> displayUids;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String content;
    /**
     * Encoding, decoding and redaction of this nested message are all delegated to Skill.ADAPTER.
     */
    @WireField(adapter = "cyvetro.Skill#ADAPTER", tag = 3)
    public final Skill skill;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String skillUid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String title;

    private static final class ProtoAdapter_PassApplyFriendElem extends ProtoAdapter<PassApplyFriendElem> {
        ProtoAdapter_PassApplyFriendElem() {
            super(FieldEncoding.LENGTH_DELIMITED, PassApplyFriendElem.class);
        }

        /**
         * Fields go out in tag order 1 to 5, followed by the raw unknown bytes, so unknown tags
         * always come after the known ones.
         */
        public void encode(ProtoWriter writer, PassApplyFriendElem value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
            Skill.ADAPTER.encodeWithTag(writer, 3, value.skill);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.skillUid);
            // asRepeated writes one tag-5 field per element in list order; protobuf strings are
            // never packed into a single field.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.displayUids);
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(PassApplyFriendElem value) {
            // Must total exactly what encode writes, field by field in the same order, including
            // the repeated list and the unknown bytes; change both together.
            return ((((ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.content))
                    + Skill.ADAPTER.encodedSizeWithTag(3, value.skill))
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.skillUid))
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.displayUids))
                    + value.unknownFields().size();
        }

        public PassApplyFriendElem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 from nextTag ends the message; for tags 1 to 4 a later occurrence overwrites
                // an earlier one, so the last value wins.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.title(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.content(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.skill(Skill.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.skillUid(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            // Appends instead of replacing, so a list of n strings arrives as n
                            // separate tag-5 fields and is rebuilt in wire order in the builder's
                            // mutable list.
                            builder.displayUids.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unknown tags are decoded raw for their wire encoding and stored with
                            // it, so encode can write them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public PassApplyFriendElem redact(PassApplyFriendElem value) {
            Builder builder = value.newBuilder();
            // Redaction descends into the nested Skill through its own adapter, and the null check
            // skips messages that have no skill; the strings and displayUids are kept.
            if (builder.skill != null) {
                builder.skill = Skill.ADAPTER.redact(builder.skill);
            }
            // Unknown fields are cleared after the nested redaction, so neither level keeps
            // unrecognised tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PassApplyFriendElem, Builder> {
        public String content;
        /**
         * Starts as an empty mutable list so decode can append to it without a setter call first.
         */
        public List<String> displayUids = Internal.newMutableList();
        public Skill skill;
        public String skillUid;
        public String title;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder skill(Skill skill) {
            this.skill = skill;
            return this;
        }

        public Builder skillUid(String skillUid) {
            this.skillUid = skillUid;
            return this;
        }

        public Builder displayUids(List<String> displayUids) {
            // Checks that no element is null, then keeps the caller's list itself rather than a
            // copy, so later changes by the caller still show up in build().
            Internal.checkElementsNotNull(displayUids);
            this.displayUids = displayUids;
            return this;
        }

        public PassApplyFriendElem build() {
            // The constructor copies displayUids, so this builder can keep being changed after
            // build() without affecting the returned message.
            return new PassApplyFriendElem(this.title, this.content, this.skill, this.skillUid, this.displayUids, super.buildUnknownFields());
        }
    }

    /**
     * Same as the six-argument form with no unknown fields.
     */
    public PassApplyFriendElem(String title, String content, Skill skill, String skillUid, List<String> displayUids) {
        this(title, content, skill, skillUid, displayUids, ByteString.EMPTY);
    }

    public PassApplyFriendElem(String title, String content, Skill skill, String skillUid, List<String> displayUids, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.content = content;
        this.skill = skill;
        this.skillUid = skillUid;
        // Makes an unmodifiable copy labelled "displayUids", detaching the message from the
        // caller's or the builder's list.
        this.displayUids = Internal.immutableCopyOf("displayUids", displayUids);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = this.title;
        builder.content = this.content;
        builder.skill = this.skill;
        builder.skillUid = this.skillUid;
        // copyOf gives the new builder its own mutable list, so appending to it leaves this
        // message's list alone.
        builder.displayUids = Internal.copyOf("displayUids", this.displayUids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PassApplyFriendElem)) {
            return false;
        }
        PassApplyFriendElem o = (PassApplyFriendElem) other;
        // displayUids is compared with List.equals, so the same strings in a different order make
        // the messages unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.title, o.title) && Internal.equals(this.content, o.content) && Internal.equals(this.skill, o.skill) && Internal.equals(this.skillUid, o.skillUid) && this.displayUids.equals(o.displayUids)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not computed, so a real
        // hash of 0 is recomputed each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds unknown fields, then title, content, skill, skillUid and displayUids, multiplying
        // by 37 before each step and counting a null field as 0; List.hashCode depends on element
        // order.
        int result2 = ((unknownFields().hashCode() * 37) + (this.title != null ? this.title.hashCode() : 0)) * 37;
        int result3 = (result2 + (this.content != null ? this.content.hashCode() : 0)) * 37;
        int result4 = (result3 + (this.skill != null ? this.skill.hashCode() : 0)) * 37;
        result = ((result4 + (this.skillUid != null ? this.skillUid.hashCode() : 0)) * 37) + this.displayUids.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.title != null) {
            builder.append(", title=");
            builder.append(this.title);
        }
        if (this.content != null) {
            builder.append(", content=");
            builder.append(this.content);
        }
        if (this.skill != null) {
            builder.append(", skill=");
            builder.append(this.skill);
        }
        if (this.skillUid != null) {
            builder.append(", skillUid=");
            builder.append(this.skillUid);
        }
        // The list is printed only when it has elements, so an empty list adds nothing to the
        // output.
        if (!this.displayUids.isEmpty()) {
            builder.append(", displayUids=");
            builder.append(this.displayUids);
        }
        // replace(0, 2, ...) turns the first ", " into the prefix; with nothing set the buffer is
        // empty and the result is "PassApplyFriendElem{}".
        StringBuilder replace = builder.replace(0, 2, "PassApplyFriendElem{");
        replace.append('}');
        return replace.toString();
    }
}
