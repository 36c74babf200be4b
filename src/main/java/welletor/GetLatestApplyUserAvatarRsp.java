/*
 * Holds a protobuf message with an int32 at tag 1 and a repeated string list at tag 2, as an
 * immutable value that Android can parcel. Instances come from the constructors or from
 * Builder.build. ADAPTER writes the binary form and decodes it by filling a fresh Builder.
 * Unrecognized tags are kept as unknownFields, written again after the known fields, and taken
 * into account by equals and hashCode.
 */
package welletor;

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

public final class GetLatestApplyUserAvatarRsp extends AndroidMessage<GetLatestApplyUserAvatarRsp, GetLatestApplyUserAvatarRsp.Builder> {
    /**
     * Declared ahead of CREATOR because static fields initialize in order and newCreator receives
     * this adapter.
     */
    public static final ProtoAdapter<GetLatestApplyUserAvatarRsp> ADAPTER = new ProtoAdapter_GetLatestApplyUserAvatarRsp();

    public static final Parcelable.Creator<GetLatestApplyUserAvatarRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * Repeated field: each tag-2 entry on the wire adds one string, keeping arrival order.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> avatarList;

    public GetLatestApplyUserAvatarRsp(Integer placeholder, List<String> avatarList) {
        this(placeholder, avatarList, ByteString.EMPTY);
    }

    public GetLatestApplyUserAvatarRsp(Integer placeholder, List<String> avatarList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.placeholder = placeholder;
        // The stored list comes from Internal.immutableCopyOf; equals, hashCode and toString use
        // it without a null check, so they rely on it being present.
        this.avatarList = Internal.immutableCopyOf("avatarList", avatarList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.placeholder = placeholder;
        // The builder gets its own list through Internal.copyOf, so adding to builder.avatarList
        // does not touch this message.
        builder.avatarList = Internal.copyOf("avatarList", avatarList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLatestApplyUserAvatarRsp)) return false;
        GetLatestApplyUserAvatarRsp o = (GetLatestApplyUserAvatarRsp) other;
        // Unknown bytes take part in equality, and the list comparison follows order: lists ["a",
        // "b"] and ["b", "a"] make two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(placeholder, o.placeholder)
                && avatarList.equals(o.avatarList);
    }

    @Override
    public int hashCode() {
        // Uses the inherited hashCode cache, where 0 means not yet computed; a hash that really is
        // 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            result = result * 37 + avatarList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        if (!avatarList.isEmpty()) builder.append(", avatarList=").append(avatarList);
        // With placeholder 0 and an empty list the output is
        // "GetLatestApplyUserAvatarRsp{placeholder=0}": the empty list is skipped and the leading
        // ", " is replaced by the class name.
        return builder.replace(0, 2, "GetLatestApplyUserAvatarRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetLatestApplyUserAvatarRsp, Builder> {
        public Integer placeholder;

        public List<String> avatarList;

        public Builder() {
            // An empty mutable list is ready so decode can add each tag-2 value straight to it.
            avatarList = Internal.newMutableList();
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Keeps the caller's list itself once its elements are checked, so later edits to that
         * list before build are seen.
         */
        public Builder avatarList(List<String> avatarList) {
            Internal.checkElementsNotNull(avatarList);
            this.avatarList = avatarList;
            return this;
        }

        @Override
        public GetLatestApplyUserAvatarRsp build() {
            return new GetLatestApplyUserAvatarRsp(placeholder, avatarList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLatestApplyUserAvatarRsp extends ProtoAdapter<GetLatestApplyUserAvatarRsp> {
        public ProtoAdapter_GetLatestApplyUserAvatarRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLatestApplyUserAvatarRsp.class);
        }

        @Override
        public int encodedSize(GetLatestApplyUserAvatarRsp value) {
            // Must match the bytes encode writes: each set field with its tag header plus the
            // unknown bytes; a null placeholder adds nothing.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.avatarList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLatestApplyUserAvatarRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.avatarList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLatestApplyUserAvatarRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag gives -1 at the end of this message; a repeated tag 1 keeps only its last
            // value, while every tag-2 entry is appended.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.avatarList.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and stored, so they are written again on encode.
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
        public GetLatestApplyUserAvatarRsp redact(GetLatestApplyUserAvatarRsp value) {
            // Drops only the unknown fields; placeholder and avatarList are carried over unchanged
            // through newBuilder.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
