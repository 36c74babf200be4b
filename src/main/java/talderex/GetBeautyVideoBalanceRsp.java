/*
 * Represents a protobuf response carrying an int32 placeholder, a new-user flag and an
 * int32-to-int32 balance map, built on Wire's Android message base so it can also travel as a
 * Parcelable. The nested adapter decodes by filling a Builder tag by tag and calling build. build
 * hands the Builder's fields to the full constructor, which freezes the map into an immutable
 * copy. newBuilder reverses this, giving the Builder a mutable copy of the map so edits never
 * touch the message. Encoding writes tags 1, 2 and 3 in order and then replays the retained
 * unknown bytes.
 */
package talderex;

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
import java.util.Map;

import okio.ByteString;
public final class GetBeautyVideoBalanceRsp extends AndroidMessage<GetBeautyVideoBalanceRsp, GetBeautyVideoBalanceRsp.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GetBeautyVideoBalanceRsp> ADAPTER = new ProtoAdapter_GetBeautyVideoBalanceRsp();

    public static final Parcelable.Creator<GetBeautyVideoBalanceRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Integer DEFAULT_PLACE_HOLD = 0;

    public static final Boolean DEFAULT_IS_NEW_USER = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer place_hold;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_new_user;

    @WireField(
            tag = 3,
            keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Map<Integer, Integer> balance_info;

    public GetBeautyVideoBalanceRsp(Integer place_hold, Boolean is_new_user,
                                    Map<Integer, Integer> balance_info) {
        this(place_hold, is_new_user, balance_info, ByteString.EMPTY);
    }

    public GetBeautyVideoBalanceRsp(Integer place_hold, Boolean is_new_user,
                                    Map<Integer, Integer> balance_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.place_hold = place_hold;
        this.is_new_user = is_new_user;
        // The message keeps its own immutable copy, so later changes to the Builder's or the
        // caller's map do not reach it.
        this.balance_info = Internal.immutableCopyOf("balance_info", balance_info);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.place_hold = place_hold;
        builder.is_new_user = is_new_user;
        // copyOf gives the Builder a separate mutable map, so putAll or other edits on the Builder
        // leave this message unchanged.
        builder.balance_info = Internal.copyOf("balance_info", balance_info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetBeautyVideoBalanceRsp)) return false;
        GetBeautyVideoBalanceRsp o = (GetBeautyVideoBalanceRsp) other;
        // The scalars may be null and are compared with the null-aware Internal.equals;
        // balance_info is compared directly because the constructor always stores a copied map.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(place_hold, o.place_hold)
                && Internal.equals(is_new_user, o.is_new_user)
                && balance_info.equals(o.balance_info);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a
        // real hash of 0 is simply recomputed on each call. Example: unknown-field hash 1,
        // place_hold 5, is_new_user null and an empty map with hash 0 give ((1*37+5)*37+0)*37+0 =
        // 57498.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
            result = result * 37 + (is_new_user != null ? is_new_user.hashCode() : 0);
            result = result * 37 + balance_info.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with a comma and a space, which the final replace(0, 2, ...) overwrites
        // with the type name; null fields and an empty map are omitted, so an all-empty message
        // prints GetBeautyVideoBalanceRsp{}.
        if (place_hold != null) builder.append(", place_hold=").append(place_hold);
        if (is_new_user != null) builder.append(", is_new_user=").append(is_new_user);
        if (!balance_info.isEmpty()) builder.append(", balance_info=").append(balance_info);
        return builder.replace(0, 2, "GetBeautyVideoBalanceRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetBeautyVideoBalanceRsp extends ProtoAdapter<GetBeautyVideoBalanceRsp> {
        /**
         * Map fields travel as repeated tag-3 entries, each a nested pair of an int32 key and an
         * int32 value; this adapter reads and writes one such entry per map pair.
         */
        private final ProtoAdapter<Map<Integer, Integer>> balance_info = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);

        public ProtoAdapter_GetBeautyVideoBalanceRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBeautyVideoBalanceRsp.class);
        }

        @Override
        public int encodedSize(GetBeautyVideoBalanceRsp value) {
            // Null scalars add zero bytes because encodedSizeWithTag skips null values; the total
            // must match what encode writes exactly.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_new_user)
                    + balance_info.encodedSizeWithTag(3, value.balance_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetBeautyVideoBalanceRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_new_user);
            balance_info.encodeWithTag(writer, 3, value.balance_info);
            // Unknown fields go last, so data from tags this class does not know survives a decode
            // and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBeautyVideoBalanceRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.place_hold(ProtoAdapter.INT32.decode(reader)); break;
                    case 2: builder.is_new_user(ProtoAdapter.BOOL.decode(reader)); break;
                    // Each tag-3 record decodes to a single-entry map, so putAll builds up the
                    // whole map across records; a repeated key keeps the last value read.
                    case 3: builder.balance_info.putAll(balance_info.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read raw by their wire type and kept rather than
                        // dropped.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetBeautyVideoBalanceRsp redact(GetBeautyVideoBalanceRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetBeautyVideoBalanceRsp, Builder> {
        public Integer place_hold;

        public Boolean is_new_user;

        public Map<Integer, Integer> balance_info;

        public Builder() {
            // Starts with an empty mutable map so decode can putAll into it without a null check.
            balance_info = Internal.newMutableMap();
        }

        public Builder place_hold(Integer place_hold) {
            this.place_hold = place_hold;
            return this;
        }

        public Builder is_new_user(Boolean is_new_user) {
            this.is_new_user = is_new_user;
            return this;
        }

        public Builder balance_info(Map<Integer, Integer> balance_info) {
            // Rejects a map containing null keys or values; the caller's map itself is stored, not
            // copied, until build freezes it.
            Internal.checkElementsNotNull(balance_info);
            this.balance_info = balance_info;
            return this;
        }

        @Override
        public GetBeautyVideoBalanceRsp build() {
            return new GetBeautyVideoBalanceRsp(place_hold, is_new_user, balance_info, super.buildUnknownFields());
        }
    }
}
