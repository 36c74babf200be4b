/*
 * Holds a request made of a CommonUserInfo, a list of field-name strings, an int32 flag and a
 * string at tag 21, and converts it between objects, protobuf bytes and Android Parcels through
 * Wire. Constructor parameters follow tag order 1, 2, 3, 21, while the fields and Builder fields
 * are declared in another order, so positional calls must follow the constructor signature.
 * Builder.build and the nested adapter's decode both end in the five-argument constructor. encode
 * writes tags in ascending order and then any unknown bytes kept from decoding.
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
public final class ModifyUserInfoReq extends AndroidMessage<ModifyUserInfoReq, ModifyUserInfoReq.Builder> {
    /**
     * Must precede CREATOR, since static fields initialize in source order and newCreator reads
     * this adapter.
     */
    public static final ProtoAdapter<ModifyUserInfoReq> ADAPTER = new ProtoAdapter_ModifyUserInfoReq();

    public static final Parcelable.Creator<ModifyUserInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Not substituted anywhere in the class: flag stays null when tag 3 is absent, so a caller
     * wanting 0 reads it from here.
     */
    public static final Integer DEFAULT_FLAG = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Source order of fields has no effect on the wire; encode alone fixes the order as 1, 2, 3,
     * 21.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer flag;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
    public final List<String> modifyField;

    @WireField(adapter = "cyvetro.CommonUserInfo#ADAPTER", tag = 1)
    public final CommonUserInfo user;

    /**
     * Field 21 needs a two-byte key: (21 << 3) | 2 is 170, above the 127 that fits in a single
     * varint byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 21)
    public final String inviteCode;

    public ModifyUserInfoReq(CommonUserInfo user, List<String> modifyField, Integer flag, String inviteCode) {
        this(user, modifyField, flag, inviteCode, ByteString.EMPTY);
    }

    public ModifyUserInfoReq(CommonUserInfo user, List<String> modifyField, Integer flag, String inviteCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user = user;
        // Stored as an unmodifiable copy, so the builder or caller can keep editing its own list
        // without affecting this message.
        this.modifyField = Internal.immutableCopyOf("modifyField", modifyField);
        this.flag = flag;
        this.inviteCode = inviteCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user = this.user;
        // A mutable copy, so changes through the builder leave this message's list intact.
        builder.modifyField = Internal.copyOf("modifyField", this.modifyField);
        builder.flag = this.flag;
        builder.inviteCode = this.inviteCode;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ModifyUserInfoReq)) return false;
        ModifyUserInfoReq o = (ModifyUserInfoReq) other;
        // Every field, and the unknown bytes, must match for two requests to be equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(this.user, o.user)
                && this.modifyField.equals(o.modifyField)
                && Internal.equals(this.flag, o.flag)
                && Internal.equals(this.inviteCode, o.inviteCode);
    }

    @Override
    public int hashCode() {
        // Cached in Message's hashCode field; 0 marks it uncomputed, so a true hash of 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + modifyField.hashCode();
            result = result * 37 + (flag != null ? flag.hashCode() : 0);
            result = result * 37 + (inviteCode != null ? inviteCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user != null) builder.append(", user=").append(user);
        if (!modifyField.isEmpty()) builder.append(", modifyField=").append(modifyField);
        if (flag != null) builder.append(", flag=").append(flag);
        if (inviteCode != null) builder.append(", inviteCode=").append(inviteCode);
        // With only flag set to 1, ", flag=1" becomes "ModifyUserInfoReq{flag=1}"; an empty list
        // and null fields are left out entirely.
        return builder.replace(0, 2, "ModifyUserInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ModifyUserInfoReq, Builder> {
        public Integer flag;
        public List<String> modifyField;
        public CommonUserInfo user;
        public String inviteCode;

        public Builder() {
            // An empty mutable list is needed because decode calls add on it for each tag-2 entry.
            modifyField = Internal.newMutableList();
        }

        public Builder flag(Integer flag) {
            this.flag = flag;
            return this;
        }

        public Builder inviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
            return this;
        }

        public Builder modifyField(List<String> modifyField) {
            // Null elements are refused here; the list is stored by reference and copied only in
            // build.
            Internal.checkElementsNotNull(modifyField);
            this.modifyField = modifyField;
            return this;
        }

        public Builder user(CommonUserInfo user) {
            this.user = user;
            return this;
        }

        @Override
        public ModifyUserInfoReq build() {
            return new ModifyUserInfoReq(user, modifyField, flag, inviteCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ModifyUserInfoReq extends ProtoAdapter<ModifyUserInfoReq> {
        public ProtoAdapter_ModifyUserInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyUserInfoReq.class);
        }

        @Override
        public ModifyUserInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Runs until nextTag returns -1. Tag 2 accumulates strings in arrival order, while a
            // repeated tag 1, 3 or 21 keeps only its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.user(CommonUserInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.modifyField.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.flag(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 21:
                        builder.inviteCode(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are saved with their encoding so re-encoding reproduces them.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            // The token from beginMessage must be passed back to close this message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyUserInfoReq value) throws IOException {
            CommonUserInfo.ADAPTER.encodeWithTag(writer, 1, value.user);
            STRING.asRepeated().encodeWithTag(writer, 2, value.modifyField);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.flag);
            ProtoAdapter.STRING.encodeWithTag(writer, 21, value.inviteCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(ModifyUserInfoReq value) {
            // Must equal the byte count of encode. For example inviteCode "ab" alone adds 2 key
            // bytes, 1 length byte and 2 data bytes, 5 in total.
            return CommonUserInfo.ADAPTER.encodedSizeWithTag(1, value.user)
                    + STRING.asRepeated().encodedSizeWithTag(2, value.modifyField)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.flag)
                    + ProtoAdapter.STRING.encodedSizeWithTag(21, value.inviteCode)
                    + value.unknownFields().size();
        }

        @Override
        public ModifyUserInfoReq redact(ModifyUserInfoReq value) {
            Builder builder = value.newBuilder();
            // Only the nested user goes through its own redaction; flag, inviteCode and the field
            // names stay, and all unknown fields are removed.
            if (builder.user != null) builder.user = CommonUserInfo.ADAPTER.redact(builder.user);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
