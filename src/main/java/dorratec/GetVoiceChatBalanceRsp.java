/*
 * Models a response with an optional int32 in tag 1, an optional bool in tag 2 and an
 * int32-to-int32 map in tag 3. ADAPTER reads bytes into a Builder field by field, and build()
 * turns the Builder into the message. encode writes the fields back in tag order, followed by any
 * unknown fields kept from decoding. newBuilder goes the other way, so a received message can be
 * edited into a new one. The hash is computed on first use and cached in the Message base field.
 */
package dorratec;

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

public final class GetVoiceChatBalanceRsp extends AndroidMessage<GetVoiceChatBalanceRsp, GetVoiceChatBalanceRsp.Builder> {
    public static final ProtoAdapter<GetVoiceChatBalanceRsp> ADAPTER = new ProtoAdapter_GetVoiceChatBalanceRsp();
    public static final Parcelable.Creator<GetVoiceChatBalanceRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * These are proto defaults; decode and build leave an absent field null rather than filling in
     * these values.
     */
    public static final Boolean DEFAULT_IS_NEW_USER = false;
    public static final Integer DEFAULT_PLACE_HOLD = 0;
    private static final long serialVersionUID = 0L;
    /**
     * On the wire each map entry is its own tag-3 record with an int32 key and value. equals,
     * hashCode and toString call methods on this map directly, so it must not be null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", keyAdapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Map<Integer, Integer> balance_info;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean is_new_user;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer place_hold;

    public GetVoiceChatBalanceRsp(Integer place_hold, Boolean is_new_user, Map<Integer, Integer> balance_info) {
        this(place_hold, is_new_user, balance_info, ByteString.EMPTY);
    }

    public GetVoiceChatBalanceRsp(Integer place_hold, Boolean is_new_user, Map<Integer, Integer> balance_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.place_hold = place_hold;
        this.is_new_user = is_new_user;
        // The message stores the map returned by Internal.immutableCopyOf rather than the caller's
        // map, so later edits to a builder's map do not change this message.
        this.balance_info = Internal.immutableCopyOf("balance_info", balance_info);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.place_hold = this.place_hold;
        builder.is_new_user = this.is_new_user;
        // The builder gets a separate mutable map from Internal.copyOf, because decode and callers
        // add entries through the builder's map.
        builder.balance_info = Internal.copyOf("balance_info", this.balance_info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetVoiceChatBalanceRsp)) {
            return false;
        }
        GetVoiceChatBalanceRsp o = (GetVoiceChatBalanceRsp) other;
        // Map equality is by entries, so the order in which entries arrived on the wire does not
        // matter; place_hold and is_new_user are compared null-safely.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.place_hold, o.place_hold) && Internal.equals(this.is_new_user, o.is_new_user) && this.balance_info.equals(o.balance_info)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field in the base Message, and 0 means not yet computed. A message
        // whose hash really is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each part is folded in with a multiplier of 37. With unknown hash u, place_hold 2 and
        // is_new_user null, this gives (u*37 + 2)*37 + 0; the map hash is then added to that value
        // times 37.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.place_hold != null ? this.place_hold.hashCode() : 0)) * 37) + (this.is_new_user != null ? this.is_new_user.hashCode() : 0);
        int result2 = this.balance_info.hashCode() + (hashCode * 37);
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading comma and space. The replace below swaps
        // the first of these for the class name, so a lone place_hold of 5 prints
        // GetVoiceChatBalanceRsp{place_hold=5}.
        if (this.place_hold != null) {
            builder.append(", place_hold=");
            builder.append(this.place_hold);
        }
        if (this.is_new_user != null) {
            builder.append(", is_new_user=");
            builder.append(this.is_new_user);
        }
        if (!this.balance_info.isEmpty()) {
            builder.append(", balance_info=");
            builder.append(this.balance_info);
        }
        return builder.replace(0, 2, "GetVoiceChatBalanceRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetVoiceChatBalanceRsp, Builder> {
        /**
         * The map starts empty and mutable, so decode can putAll into it without a null check.
         */
        public Map<Integer, Integer> balance_info = Internal.newMutableMap();
        public Boolean is_new_user;
        public Integer place_hold;

        public Builder place_hold(Integer place_hold) {
            this.place_hold = place_hold;
            return this;
        }

        public Builder is_new_user(Boolean is_new_user) {
            this.is_new_user = is_new_user;
            return this;
        }

        public Builder balance_info(Map<Integer, Integer> balance_info) {
            // This rejects a map holding null keys or values, then keeps the caller's map itself
            // until build.
            Internal.checkElementsNotNull(balance_info);
            this.balance_info = balance_info;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public GetVoiceChatBalanceRsp build() {
            return new GetVoiceChatBalanceRsp(this.place_hold, this.is_new_user, this.balance_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVoiceChatBalanceRsp extends ProtoAdapter<GetVoiceChatBalanceRsp> {
        private final ProtoAdapter<Map<Integer, Integer>> balance_info = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);

        public ProtoAdapter_GetVoiceChatBalanceRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVoiceChatBalanceRsp.class);
        }

        @Override
        public int encodedSize(GetVoiceChatBalanceRsp value) {
            // This must sum the same parts that encode writes; a null place_hold or is_new_user
            // counts as zero bytes, since encodeWithTag skips null values.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_new_user) + this.balance_info.encodedSizeWithTag(3, value.balance_info) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVoiceChatBalanceRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_new_user);
            this.balance_info.encodeWithTag(writer, 3, value.balance_info);
            // Unknown fields kept from decoding go last, after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVoiceChatBalanceRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins;
                    // the same holds for tag 2.
                    builder.place_hold(ProtoAdapter.INT32.decode(reader));
                } else if (tag == 2) {
                    builder.is_new_user(ProtoAdapter.BOOL.decode(reader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-3 record decodes to a one-entry map that is merged in, and a
                    // repeated key keeps the later value. For example, entries 1→10 then 1→20
                    // leave 1→20.
                    builder.balance_info.putAll(this.balance_info.decode(reader));
                }
            }
        }

        @Override
        public GetVoiceChatBalanceRsp redact(GetVoiceChatBalanceRsp value) {
            // No field is marked redacted, so only the unknown fields are removed and all three
            // known fields stay.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
