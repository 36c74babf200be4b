/*
 * Holds a protobuf message with four fields (a string, a boolean, a repeated string list and an
 * int32) as an immutable value that Android can parcel. Instances come from the constructors or
 * from Builder.build. ADAPTER writes the binary form by tag number, and it decodes by filling a
 * fresh Builder. Tags the adapter does not recognize are kept as unknownFields bytes, written back
 * after the known fields, and counted in equals and hashCode.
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

public final class GetFriendListRsp extends AndroidMessage<GetFriendListRsp, GetFriendListRsp.Builder> {
    /**
     * Declared before CREATOR because static fields initialize in order and newCreator receives
     * this adapter; the superclass constructor is also handed it for every instance.
     */
    public static final ProtoAdapter<GetFriendListRsp> ADAPTER = new ProtoAdapter_GetFriendListRsp();

    public static final Parcelable.Creator<GetFriendListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_SEQUENCE = "";

    public static final Boolean DEFAULT_HASUPDATE = false;

    public static final Integer DEFAULT_PLACEHOLDER = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sequence;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasUpdate;

    /**
     * Repeated field: each tag-3 entry on the wire becomes one list element, kept in arrival
     * order.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> userList;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    /**
     * Form for messages made in code; it carries no unknown fields.
     */
    public GetFriendListRsp(String sequence, Boolean hasUpdate, List<String> userList, Integer placeholder) {
        this(sequence, hasUpdate, userList, placeholder, ByteString.EMPTY);
    }

    public GetFriendListRsp(String sequence, Boolean hasUpdate, List<String> userList, Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sequence = sequence;
        this.hasUpdate = hasUpdate;
        // The stored list comes from Internal.immutableCopyOf, not the argument itself; equals,
        // hashCode and toString call methods on it without a null check, so they rely on it being
        // present.
        this.userList = Internal.immutableCopyOf("userList", userList);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sequence = sequence;
        builder.hasUpdate = hasUpdate;
        // Internal.copyOf gives the builder its own list, so appending to builder.userList leaves
        // this message's list untouched.
        builder.userList = Internal.copyOf("userList", userList);
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFriendListRsp)) return false;
        GetFriendListRsp o = (GetFriendListRsp) other;
        // Unknown fields count too, so messages whose known fields match but whose unrecognized
        // tags differ are not equal; the list comparison is order-sensitive.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(sequence, o.sequence)
                && Internal.equals(hasUpdate, o.hasUpdate)
                && userList.equals(o.userList)
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed; a
        // message whose hash really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
            result = result * 37 + (hasUpdate != null ? hasUpdate.hashCode() : 0);
            result = result * 37 + userList.hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (sequence != null) builder.append(", sequence=").append(sequence);
        if (hasUpdate != null) builder.append(", hasUpdate=").append(hasUpdate);
        // An empty list is left out, so the text cannot tell an empty list apart from one never
        // filled.
        if (!userList.isEmpty()) builder.append(", userList=").append(userList);
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // Each present field adds a ", name=value" piece and replace(0, 2, ...) swaps the first
        // leading comma and space for the class name; with only hasUpdate set to true this gives
        // "GetFriendListRsp{hasUpdate=true}", and with nothing set the builder is empty, so the
        // replace only inserts and the result is "GetFriendListRsp{}".
        return builder.replace(0, 2, "GetFriendListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetFriendListRsp, Builder> {
        public String sequence;

        public Boolean hasUpdate;

        public List<String> userList;

        public Integer placeholder;

        public Builder() {
            // Starts with an empty mutable list so decode can append tag-3 values through
            // userList.add without any setter call first.
            userList = Internal.newMutableList();
        }

        public Builder sequence(String sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder hasUpdate(Boolean hasUpdate) {
            this.hasUpdate = hasUpdate;
            return this;
        }

        /**
         * Keeps the caller's list itself after checking its elements, so changes the caller makes
         * to that list before build are picked up.
         */
        public Builder userList(List<String> userList) {
            Internal.checkElementsNotNull(userList);
            this.userList = userList;
            return this;
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public GetFriendListRsp build() {
            // buildUnknownFields returns the bytes gathered by addUnknownField during decode or
            // carried over by newBuilder.
            return new GetFriendListRsp(sequence, hasUpdate, userList, placeholder, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFriendListRsp extends ProtoAdapter<GetFriendListRsp> {
        public ProtoAdapter_GetFriendListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFriendListRsp.class);
        }

        @Override
        public int encodedSize(GetFriendListRsp value) {
            // Must count exactly the bytes encode writes: each set field with its tag header, plus
            // the raw unknown bytes; fields left null add nothing.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasUpdate)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.userList)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFriendListRsp value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasUpdate);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.userList);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.placeholder);
            // Unknown bytes are written last, so after a re-encode any unrecognized tags follow
            // tags 1 to 4, wherever they stood in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFriendListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop to close
            // this message's bounds in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. For tags 1, 2 and 4 a later
            // occurrence replaces an earlier one, while tag 3 appends, so two tag-3 entries give a
            // two-element list.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.sequence(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.hasUpdate(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.userList.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire encoding
                        // and stored, so it survives a decode and encode round trip.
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
        public GetFriendListRsp redact(GetFriendListRsp value) {
            // Copies through newBuilder and drops only the unknown fields; no field here is marked
            // for redaction, so all four known fields stay.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
