/*
 * Defines the reply message that reports a status for each account as a string-keyed map, and
 * converts it to and from protobuf bytes with the Wire runtime. Callers either pass a map to a
 * constructor or fill a Builder and call build(). The constructor freezes the map, so a message
 * never changes after it is made. ADAPTER does the byte work: decode fills a Builder tag by tag,
 * and encode writes the map entries under tag 1 and then any unknown fields that were kept.
 * CREATOR reuses ADAPTER so the message can travel in an Android Parcel.
 */
package ixnovio;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;
public final class DoQueryAccountIsBannedRsp extends AndroidMessage<DoQueryAccountIsBannedRsp, DoQueryAccountIsBannedRsp.Builder> {
    public static final ProtoAdapter<DoQueryAccountIsBannedRsp> ADAPTER = new ProtoAdapter_DoQueryAccountIsBannedRsp();

    public static final Parcelable.Creator<DoQueryAccountIsBannedRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Never null once constructed, because the constructor always stores a fresh immutable copy;
     * an empty map means no entries were sent.
     */
    @WireField(
            tag = 1,
            adapter = "ixnovio.DoQueryAccountIsBannedRsp$AccountStatus#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, AccountStatus> accountInfo;

    public DoQueryAccountIsBannedRsp(Map<String, AccountStatus> accountInfo) {
        this(accountInfo, ByteString.EMPTY);
    }

    public DoQueryAccountIsBannedRsp(Map<String, AccountStatus> accountInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying here means later edits to the caller's map cannot reach this message; the field
        // name is passed so an error for a null map can name it.
        this.accountInfo = Internal.immutableCopyOf("accountInfo", accountInfo);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The Builder gets its own mutable copy, so editing the Builder leaves this immutable
        // message untouched.
        builder.accountInfo = Internal.<String, AccountStatus>copyOf("accountInfo", accountInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DoQueryAccountIsBannedRsp)) return false;
        DoQueryAccountIsBannedRsp o = (DoQueryAccountIsBannedRsp) other;
        return unknownFields().equals(o.unknownFields())
                && accountInfo.equals(o.accountInfo);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose real hash is 0 is recomputed on every call. With an unknown-fields hash h
        // and a map hash m, the result is h * 37 + m.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + accountInfo.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!accountInfo.isEmpty()) builder.append(", accountInfo=").append(accountInfo);
        // Each appended part starts with ", ", and replace(0, 2, ...) swaps that first separator
        // for the class prefix; with an empty map the builder is empty, the replace end is clamped
        // to length 0, and the output is "DoQueryAccountIsBannedRsp{}".
        return builder.replace(0, 2, "DoQueryAccountIsBannedRsp{").append('}').toString();
    }

    /**
     * Each constant carries the number written on the wire, which is not tied to ordinal();
     * getValue() returns it.
     */
    public enum AccountStatus implements WireEnum {
        Normal(0),

        Banned(1);

        public static final ProtoAdapter<AccountStatus> ADAPTER = new ProtoAdapter_AccountStatus();

        private final int value;

        AccountStatus(int value) {
            this.value = value;
        }

        /**
         * Any number other than 0 or 1, for example 2, yields null, so callers must handle a null
         * result.
         */
        public static AccountStatus fromValue(int value) {
            switch(value) {
                case 0: return Normal;
                case 1: return Banned;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }

        private static final class ProtoAdapter_AccountStatus extends EnumAdapter<AccountStatus> {
            ProtoAdapter_AccountStatus() {
                super(AccountStatus.class);
            }

            @Override
            protected AccountStatus fromValue(int value) {
                return AccountStatus.fromValue(value);
            }
        }
    }

    public static final class Builder extends Message.Builder<DoQueryAccountIsBannedRsp, Builder> {
        public Map<String, AccountStatus> accountInfo;

        public Builder() {
            // Starts with an empty mutable map so that decode can merge entries into it with
            // putAll.
            accountInfo = Internal.newMutableMap();
        }

        public Builder accountInfo(Map<String, AccountStatus> accountInfo) {
            // Every key and value is checked for null. The caller's map is then kept as is, not
            // copied, so later changes to that map show up in the Builder until build() copies it.
            Internal.checkElementsNotNull(accountInfo);
            this.accountInfo = accountInfo;
            return this;
        }

        @Override
        public DoQueryAccountIsBannedRsp build() {
            return new DoQueryAccountIsBannedRsp(accountInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoQueryAccountIsBannedRsp extends ProtoAdapter<DoQueryAccountIsBannedRsp> {
        /**
         * Protobuf maps go over the wire as repeated key/value entries; this adapter pairs the
         * STRING key adapter with the AccountStatus value adapter.
         */
        private final ProtoAdapter<Map<String, AccountStatus>> accountInfo = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, AccountStatus.ADAPTER);

        public ProtoAdapter_DoQueryAccountIsBannedRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DoQueryAccountIsBannedRsp.class);
        }

        @Override
        public int encodedSize(DoQueryAccountIsBannedRsp value) {
            // Must add up the same parts that encode writes, since writers use this size for
            // length prefixes.
            return accountInfo.encodedSizeWithTag(1, value.accountInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DoQueryAccountIsBannedRsp value) throws IOException {
            // Known fields go out first, then the preserved unknown bytes unchanged, so fields
            // this class does not know survive a decode and re-encode.
            accountInfo.encodeWithTag(writer, 1, value.accountInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DoQueryAccountIsBannedRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must reach endMessage so the reader can close this
            // message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence carries entries that are merged with putAll, so a key
                    // that repeats keeps its last value: entries ("a", Normal) then ("a", Banned)
                    // leave "a" mapped to Banned.
                    case 1: builder.accountInfo.putAll(accountInfo.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored, not dropped.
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
        public DoQueryAccountIsBannedRsp redact(DoQueryAccountIsBannedRsp value) {
            // Only the unknown fields are cleared; the map is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
