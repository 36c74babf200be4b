/*
 * Represents a request pairing a repeated list of strings, modifyField (tag 1), with one optional
 * ProfileUserInfo message, user (tag 2), plus raw unknown fields. The Builder gathers values,
 * build() turns its list into an immutable copy, and newBuilder() copies it back into a mutable
 * list for editing. The private adapter writes both fields in tag order and decodes by appending
 * each tag-1 string to the builder's list while handing tag 2 to ProfileUserInfo.ADAPTER.
 * Unrecognized tags are kept so they survive a decode and encode round trip.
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
public final class ModifyProfileUserInfoReq extends AndroidMessage<ModifyProfileUserInfoReq, ModifyProfileUserInfoReq.Builder> {
    public static final ProtoAdapter<ModifyProfileUserInfoReq> ADAPTER = new ProtoAdapter_ModifyProfileUserInfoReq();
    public static final Parcelable.Creator<ModifyProfileUserInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * Empty rather than null when no tag-1 entry arrives; input order and duplicate strings are
     * kept.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> modifyField;
    @WireField(
            tag = 2,
            adapter = "zentevia.ProfileUserInfo#ADAPTER"
    )
    public final ProfileUserInfo user;

    public ModifyProfileUserInfoReq(List<String> modifyField, ProfileUserInfo user) {
        this(modifyField, user, ByteString.EMPTY);
    }

    public ModifyProfileUserInfoReq(List<String> modifyField, ProfileUserInfo user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // An immutable copy is stored, so later changes to the builder's or caller's list do not
        // reach this message.
        this.modifyField = Internal.immutableCopyOf("modifyField", modifyField);
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModifyProfileUserInfoReq)) {
            return false;
        } else {
            ModifyProfileUserInfoReq o = (ModifyProfileUserInfoReq) other;
            // List equality is element by element in order, so the same strings in a different
            // order make two messages unequal.
            return this.unknownFields().equals(o.unknownFields()) && this.modifyField.equals(o.modifyField) && Internal.equals(this.user, o.user);
        }
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            int result1 = this.unknownFields().hashCode();
            // With unknown-field hash u, list hash m and user hash p the result is (u * 37 + m) *
            // 37 + p, where a null user counts as 0; it is cached in the inherited hashCode field.
            result1 = result1 * 37 + this.modifyField.hashCode();
            int base = result1 * 37;
            int fieldHash;
            if (this.user != null) {
                fieldHash = this.user.hashCode();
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
        // An empty list is left out just like a null user, so a message holding only the list [a]
        // prints as ModifyProfileUserInfoReq{modifyField=[a]} after replace strips the leading ",
        // ".
        if (!this.modifyField.isEmpty()) {
            builder.append(", modifyField=");
            builder.append(this.modifyField);
        }

        if (this.user != null) {
            builder.append(", user=");
            builder.append(this.user);
        }

        return builder.replace(0, 2, "ModifyProfileUserInfoReq{")
                .append('}')
                .toString();
    }

    @Override
    public ModifyProfileUserInfoReq.Builder newBuilder() {
        ModifyProfileUserInfoReq.Builder builder = new ModifyProfileUserInfoReq.Builder();
        // A mutable copy, so code holding the builder can add to or change modifyField without
        // touching this message's immutable list.
        builder.modifyField = Internal.copyOf("modifyField", this.modifyField);
        builder.user = this.user;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ModifyProfileUserInfoReq, ModifyProfileUserInfoReq.Builder> {
        /**
         * Starts as an empty mutable list so decode can append each tag-1 value directly.
         */
        public List<String> modifyField = Internal.newMutableList();
        public ProfileUserInfo user;

        public Builder() {
        }

        public ModifyProfileUserInfoReq.Builder modifyField(List<String> modifyField) {
            // Null elements are rejected, but the list itself is kept by reference, so changes the
            // caller makes before build() still show up; build() then takes the immutable copy.
            Internal.checkElementsNotNull(modifyField);
            this.modifyField = modifyField;
            return this;
        }

        public ModifyProfileUserInfoReq.Builder user(ProfileUserInfo user) {
            this.user = user;
            return this;
        }

        @Override
        public ModifyProfileUserInfoReq build() {
            return new ModifyProfileUserInfoReq(this.modifyField, this.user, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ModifyProfileUserInfoReq extends ProtoAdapter<ModifyProfileUserInfoReq> {
        public ProtoAdapter_ModifyProfileUserInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileUserInfoReq.class);
        }

        @Override
        public int encodedSize(ModifyProfileUserInfoReq value) {
            // asRepeated sizes one tagged entry per string, so an empty list adds 0, as does a
            // null user.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.modifyField) + ProfileUserInfo.ADAPTER.encodedSizeWithTag(2, value.user) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyProfileUserInfoReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.modifyField);
            ProfileUserInfo.ADAPTER.encodeWithTag(writer, 2, value.user);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModifyProfileUserInfoReq decode(ProtoReader reader) throws IOException {
            ModifyProfileUserInfoReq.Builder builder = new ModifyProfileUserInfoReq.Builder();
            // The token scopes reading to this message's bytes; nextTag returns -1 at that limit.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each tag-1 entry carries one string, so a list of three strings arrives
                        // as three separate tag-1 values appended in order.
                        builder.modifyField.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // A later tag-2 message replaces an earlier one instead of merging with
                        // it.
                        builder.user(ProfileUserInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public ModifyProfileUserInfoReq redact(ModifyProfileUserInfoReq value) {
            ModifyProfileUserInfoReq.Builder builder = value.newBuilder();
            // The nested user goes through ProfileUserInfo's own redaction; the null check skips a
            // missing user. The modifyField strings are kept as they are.
            if (builder.user != null) {
                builder.user = ProfileUserInfo.ADAPTER.redact(builder.user);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
