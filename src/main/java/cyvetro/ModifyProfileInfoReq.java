/*
 * Holds a request that pairs a list of field-name strings with one ProfileInfo value, and converts
 * it between objects, protobuf bytes and Android Parcels through Wire. Both public constructors
 * and Builder.build end in the three-argument constructor, which freezes the list. The nested
 * adapter reads tags into a Builder and calls build, and writes fields back in tag order followed
 * by any preserved unknown bytes. CREATOR reuses that same adapter, so parceling goes through the
 * same encoding. A built message never changes; newBuilder is the way to derive an altered copy.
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
import java.util.List;

import okio.ByteString;
public final class ModifyProfileInfoReq extends AndroidMessage<ModifyProfileInfoReq, ModifyProfileInfoReq.Builder> {
    /**
     * ADAPTER must be initialized before CREATOR on the next line: static initializers run in
     * source order, and swapping them would hand newCreator a null adapter.
     */
    public static final ProtoAdapter<ModifyProfileInfoReq> ADAPTER = new ProtoAdapter_ModifyProfileInfoReq();

    public static final Parcelable.Creator<ModifyProfileInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Repeated tag 1: each string is written as its own tag-1 entry, so list order is wire order
     * and an empty list writes nothing.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> modifyField;

    /**
     * Nested message at tag 2; null when absent, and then encode writes no bytes for it.
     */
    @WireField(adapter = "cyvetro.ProfileInfo#ADAPTER", tag = 2)
    public final ProfileInfo user;

    public ModifyProfileInfoReq(List<String> modifyField, ProfileInfo user) {
        this(modifyField, user, ByteString.EMPTY);
    }

    public ModifyProfileInfoReq(List<String> modifyField, ProfileInfo user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf stores an unmodifiable copy, so later edits to the caller's or builder's
        // list cannot change this message.
        this.modifyField = Internal.immutableCopyOf("modifyField", modifyField);
        this.user = user;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // copyOf gives the builder its own mutable list; adding to it leaves this message's frozen
        // list untouched.
        builder.modifyField = Internal.copyOf("modifyField", this.modifyField);
        builder.user = this.user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ModifyProfileInfoReq)) return false;
        ModifyProfileInfoReq o = (ModifyProfileInfoReq) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different preserved unknown bytes compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && this.modifyField.equals(o.modifyField)
                && Internal.equals(this.user, o.user);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached field inherited from Message, where 0 means not yet computed; a
        // result that really is 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + modifyField.hashCode();
            result = result * 37 + (user != null ? user.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!modifyField.isEmpty()) builder.append(", modifyField=").append(modifyField);
        if (user != null) builder.append(", user=").append(user);
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters swaps that separator for the class prefix. With modifyField ["nick"] and user
        // null, ", modifyField=[nick]" becomes "ModifyProfileInfoReq{modifyField=[nick]}"; with
        // nothing set, replace on the empty buffer gives "ModifyProfileInfoReq{}".
        return builder.replace(0, 2, "ModifyProfileInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ModifyProfileInfoReq, Builder> {
        public List<String> modifyField;

        public ProfileInfo user;

        public Builder() {
            // Starting with an empty mutable list lets decode append each tag-1 string directly
            // with add.
            modifyField = Internal.newMutableList();
        }

        public Builder modifyField(List<String> modifyField) {
            // Null elements are rejected here; the list itself is kept by reference and only
            // copied when build runs.
            Internal.checkElementsNotNull(modifyField);
            this.modifyField = modifyField;
            return this;
        }

        public Builder user(ProfileInfo user) {
            this.user = user;
            return this;
        }

        @Override
        public ModifyProfileInfoReq build() {
            return new ModifyProfileInfoReq(modifyField, user, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ModifyProfileInfoReq extends ProtoAdapter<ModifyProfileInfoReq> {
        public ProtoAdapter_ModifyProfileInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileInfoReq.class);
        }

        @Override
        public ModifyProfileInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds, ending the loop. Each tag-1
            // occurrence appends one string, while a second tag 2 replaces the earlier user.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.modifyField.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.user(ProfileInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are kept with their wire encoding so encode can write
                        // them back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            // endMessage takes the token from beginMessage to close the same nesting level.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyProfileInfoReq value) throws IOException {
            STRING.asRepeated().encodeWithTag(writer, 1, value.modifyField);
            ProfileInfo.ADAPTER.encodeWithTag(writer, 2, value.user);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ModifyProfileInfoReq value) {
            // Must count exactly the bytes encode writes, because an enclosing message uses this
            // size as its length prefix.
            return STRING.asRepeated().encodedSizeWithTag(1, value.modifyField)
                    + ProfileInfo.ADAPTER.encodedSizeWithTag(2, value.user)
                    + value.unknownFields().size();
        }

        @Override
        public ModifyProfileInfoReq redact(ModifyProfileInfoReq value) {
            Builder builder = value.newBuilder();
            // Only the nested user is redacted, by its own adapter; the strings in modifyField are
            // kept, and all unknown fields are dropped.
            if (builder.user != null) builder.user = ProfileInfo.ADAPTER.redact(builder.user);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
