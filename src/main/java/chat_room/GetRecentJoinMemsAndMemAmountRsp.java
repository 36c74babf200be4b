/*
 * Defines a Wire protobuf response whose single field maps string keys to a nested RoomMemInfo
 * message, which holds a list of UserInfo entries and an optional int32 count. Each message class
 * pairs an immutable value object with a mutable Builder and a private ProtoAdapter. On decode,
 * the adapter reads tagged fields into a fresh Builder and calls build. On encode, encode and
 * encodedSize walk the same fields in the same order and then append any unknown fields kept from
 * decoding. The outer adapter hands each map value to RoomMemInfo.ADAPTER, which in turn hands
 * each list entry to UserInfo.ADAPTER.
 */
package chat_room;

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
import java.util.Map;

import okio.ByteString;
public final class GetRecentJoinMemsAndMemAmountRsp extends AndroidMessage<GetRecentJoinMemsAndMemAmountRsp, GetRecentJoinMemsAndMemAmountRsp.Builder> {
    /**
     * ADAPTER must stay declared before CREATOR, because CREATOR reads it during static
     * initialization.
     */
    public static final ProtoAdapter<GetRecentJoinMemsAndMemAmountRsp> ADAPTER = new ProtoAdapter_GetRecentJoinMemsAndMemAmountRsp();

    /**
     * Android parceling goes through ADAPTER, so a parcel carries the same protobuf encoding that
     * encode produces.
     */
    public static final Parcelable.Creator<GetRecentJoinMemsAndMemAmountRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Field 1 is a protobuf map with string keys. On the wire each entry is its own tag-1 record,
     * which decode merges into the builder one at a time.
     */
    @WireField(
        tag = 1,
        adapter = "chat_room.GetRecentJoinMemsAndMemAmountRsp$RoomMemInfo#ADAPTER",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, RoomMemInfo> roomId2MemInfo;

    public GetRecentJoinMemsAndMemAmountRsp(Map<String, RoomMemInfo> roomId2MemInfo) {
        this(roomId2MemInfo, ByteString.EMPTY);
    }

    /**
     * The one-argument constructor and Builder.build both end here. The map is stored through
     * Internal.immutableCopyOf, so later changes to the caller's map do not reach the message.
     */
    public GetRecentJoinMemsAndMemAmountRsp(Map<String, RoomMemInfo> roomId2MemInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.roomId2MemInfo = Internal.immutableCopyOf("roomId2MemInfo", roomId2MemInfo);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so puts on builder.roomId2MemInfo leave this
        // message unchanged. Unknown fields are carried over so that a rebuilt message still
        // encodes them.
        builder.roomId2MemInfo = Internal.copyOf("roomId2MemInfo", roomId2MemInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRecentJoinMemsAndMemAmountRsp)) return false;
        GetRecentJoinMemsAndMemAmountRsp o = (GetRecentJoinMemsAndMemAmountRsp) other;
        // Unknown fields count toward equality, so two responses with the same map but different
        // unrecognised fields are not equal.
        return unknownFields().equals(o.unknownFields())
            && roomId2MemInfo.equals(o.roomId2MemInfo);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field from the Message base class, where 0 means not yet computed. A
        // hash that really comes out as 0 is recomputed on every call but stays correct.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + roomId2MemInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps those
        // two characters for the class prefix. With an empty map the builder is empty, so replace
        // clamps its end to length 0 and the result is "GetRecentJoinMemsAndMemAmountRsp{}".
        if (!roomId2MemInfo.isEmpty()) builder.append(", roomId2MemInfo=").append(roomId2MemInfo);
        return builder.replace(0, 2, "GetRecentJoinMemsAndMemAmountRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetRecentJoinMemsAndMemAmountRsp extends ProtoAdapter<GetRecentJoinMemsAndMemAmountRsp> {
        /**
         * The map adapter is built once from the string key adapter and RoomMemInfo.ADAPTER. Each
         * decode call reads a single entry, which is why the decode loop merges results with
         * putAll.
         */
        private final ProtoAdapter<Map<String, RoomMemInfo>> roomId2MemInfo = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, RoomMemInfo.ADAPTER);

        public ProtoAdapter_GetRecentJoinMemsAndMemAmountRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRecentJoinMemsAndMemAmountRsp.class);
        }

        @Override
        public int encodedSize(GetRecentJoinMemsAndMemAmountRsp value) {
            // The result must count exactly the bytes that encode writes: every tagged map entry
            // plus the raw unknown-field bytes.
            return roomId2MemInfo.encodedSizeWithTag(1, value.roomId2MemInfo) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRecentJoinMemsAndMemAmountRsp value) throws IOException {
            roomId2MemInfo.encodeWithTag(writer, 1, value.roomId2MemInfo);
            // Unknown fields are written last, after the known field, in the same order that
            // encodedSize counts them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRecentJoinMemsAndMemAmountRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage bounds reading to this message, and the returned token must be handed
            // to endMessage once the loop finishes.
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes are used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record carries one entry. If a key arrives twice, putAll
                    // overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.roomId2MemInfo.putAll(roomId2MemInfo.decode(reader)); break;
                    default: {
                        // Tags this class does not declare are read with their raw encoding and
                        // kept on the builder, so they survive a decode and re-encode round trip.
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
        public GetRecentJoinMemsAndMemAmountRsp redact(GetRecentJoinMemsAndMemAmountRsp value) {
            // Redaction works on a builder copy: each RoomMemInfo value is replaced by its
            // redacted form, the keys are kept, and unknown fields are dropped.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.roomId2MemInfo, RoomMemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message with a repeated UserInfo field at tag 1 and an optional int32 at tag 2. Its
     * adapter is used by the outer map adapter for every map value.
     */
    public static final class RoomMemInfo extends AndroidMessage<RoomMemInfo, RoomMemInfo.Builder> {
        public static final ProtoAdapter<RoomMemInfo> ADAPTER = new ProtoAdapter_RoomMemInfo();

        public static final Parcelable.Creator<RoomMemInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

        private static final long serialVersionUID = 0L;

        public static final Integer DEFAULT_MEMAMOUNT = 0;

        @WireField(
            tag = 1,
            adapter = "chat_room.UserInfo#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<UserInfo> recentJoinMems;

        /**
         * memAmount is nullable, and decode leaves it null when tag 2 is absent. A null value is
         * skipped by encode and adds no bytes to encodedSize.
         */
        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer memAmount;

        public RoomMemInfo(List<UserInfo> recentJoinMems, Integer memAmount) {
            this(recentJoinMems, memAmount, ByteString.EMPTY);
        }

        /**
         * The list goes through Internal.immutableCopyOf, while memAmount is stored as given, null
         * included.
         */
        public RoomMemInfo(List<UserInfo> recentJoinMems, Integer memAmount, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.recentJoinMems = Internal.immutableCopyOf("recentJoinMems", recentJoinMems);
            this.memAmount = memAmount;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.recentJoinMems = Internal.copyOf("recentJoinMems", recentJoinMems);
            builder.memAmount = memAmount;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof RoomMemInfo)) return false;
            RoomMemInfo o = (RoomMemInfo) other;
            // Internal.equals compares memAmount null-safely, so two null counts are equal.
            return unknownFields().equals(o.unknownFields())
                && recentJoinMems.equals(o.recentJoinMems)
                && Internal.equals(memAmount, o.memAmount);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + recentJoinMems.hashCode();
                // A null memAmount contributes 0 to the hash.
                result = result * 37 + (memAmount != null ? memAmount.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (!recentJoinMems.isEmpty()) builder.append(", recentJoinMems=").append(recentJoinMems);
            // Example: with memAmount 5 and an empty list, the builder holds ", memAmount=5",
            // which becomes "RoomMemInfo{memAmount=5}".
            if (memAmount != null) builder.append(", memAmount=").append(memAmount);
            return builder.replace(0, 2, "RoomMemInfo{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<RoomMemInfo, Builder> {
            public List<UserInfo> recentJoinMems;

            public Integer memAmount;

            public Builder() {
                // The builder starts with an empty mutable list so that decode can append elements
                // without a null check.
                recentJoinMems = Internal.newMutableList();
            }

            /**
             * After the element check, the caller's own list is stored rather than a copy, so
             * changes to it before build show up in the built message.
             */
            public Builder recentJoinMems(List<UserInfo> recentJoinMems) {
                Internal.checkElementsNotNull(recentJoinMems);
                this.recentJoinMems = recentJoinMems;
                return this;
            }

            public Builder memAmount(Integer memAmount) {
                this.memAmount = memAmount;
                return this;
            }

            @Override
            public RoomMemInfo build() {
                // buildUnknownFields collects whatever was added through addUnknownField during
                // decode or newBuilder.
                return new RoomMemInfo(recentJoinMems, memAmount, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_RoomMemInfo extends ProtoAdapter<RoomMemInfo> {
            public ProtoAdapter_RoomMemInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, RoomMemInfo.class);
            }

            @Override
            public int encodedSize(RoomMemInfo value) {
                // The total is the repeated UserInfo records, then the tag-2 varint (zero bytes
                // when null), then the unknown fields, matching encode's order.
                return UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.recentJoinMems) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.memAmount) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, RoomMemInfo value) throws IOException {
                UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.recentJoinMems);
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.memAmount);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public RoomMemInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Each tag-1 record decodes one UserInfo and appends it, so the list keeps
                        // wire order.
                        case 1: builder.recentJoinMems.add(UserInfo.ADAPTER.decode(reader)); break;
                        // If tag 2 appears more than once, the setter overwrites the value, so the
                        // last one read is kept.
                        case 2: builder.memAmount(ProtoAdapter.INT32.decode(reader)); break;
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
            public RoomMemInfo redact(RoomMemInfo value) {
                Builder builder = value.newBuilder();
                // Each UserInfo in the list is redacted through its own adapter, and memAmount is
                // left unchanged.
                Internal.redactElements(builder.recentJoinMems, UserInfo.ADAPTER);
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    public static final class Builder extends Message.Builder<GetRecentJoinMemsAndMemAmountRsp, Builder> {
        public Map<String, RoomMemInfo> roomId2MemInfo;

        public Builder() {
            // The builder starts with an empty mutable map so that decode can putAll entries into
            // it straight away.
            roomId2MemInfo = Internal.newMutableMap();
        }

        public Builder roomId2MemInfo(Map<String, RoomMemInfo> roomId2MemInfo) {
            // After the element check, the caller's map itself is stored rather than a copy.
            Internal.checkElementsNotNull(roomId2MemInfo);
            this.roomId2MemInfo = roomId2MemInfo;
            return this;
        }

        @Override
        public GetRecentJoinMemsAndMemAmountRsp build() {
            // The map is frozen by the constructor, not here, so edits made to the builder after
            // build do not affect the built message.
            return new GetRecentJoinMemsAndMemAmountRsp(roomId2MemInfo, super.buildUnknownFields());
        }
    }
}
