/*
 * Carries one optional boolean reply flag as an Android protocol buffer message. The immutable
 * message holds that value plus any unrecognized wire bytes. The nested Builder assembles
 * instances, and the private adapter converts between instances and the wire format. Decoding
 * fills a Builder tag by tag and then calls build, while newBuilder goes the other way, so both
 * paths carry unknownFields along unchanged.
 */
package zaltemex;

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

import okio.ByteString;
public final class TimedPartyChooseUserRsp extends AndroidMessage<TimedPartyChooseUserRsp, TimedPartyChooseUserRsp.Builder> {
    /**
     * Must stay above CREATOR because static fields initialize in source order and CREATOR is
     * built from this adapter.
     */
    public static final ProtoAdapter<TimedPartyChooseUserRsp> ADAPTER = new ProtoAdapter_TimedPartyChooseUserRsp();

    public static final Parcelable.Creator<TimedPartyChooseUserRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and builder never apply this default, so an unset matched stays null and is
     * left off the wire.
     */
    public static final Boolean DEFAULT_MATCHED = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean matched;

    public TimedPartyChooseUserRsp(Boolean matched) {
        this(matched, ByteString.EMPTY);
    }

    public TimedPartyChooseUserRsp(Boolean matched, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.matched = matched;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.matched = matched;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyChooseUserRsp)) return false;
        TimedPartyChooseUserRsp o = (TimedPartyChooseUserRsp) other;
        // Unknown fields count toward equality, so two responses with the same matched value but
        // different unrecognized bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(matched, o.matched);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, with 0 meaning "not yet computed".
        // For matched = true the result is the unknown-fields hash times 37 plus 1231, which is
        // Boolean.TRUE's hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (matched != null ? matched.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (matched != null) builder.append(", matched=").append(matched);
        // Each present field is appended with a leading ", ", and replacing the first two
        // characters turns that into the opening brace. For example, matched = true gives
        // TimedPartyChooseUserRsp{matched=true}, and an unset field gives
        // TimedPartyChooseUserRsp{}.
        return builder.replace(0, 2, "TimedPartyChooseUserRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TimedPartyChooseUserRsp, Builder> {
        public Boolean matched;

        public Builder() {
        }

        public Builder matched(Boolean matched) {
            this.matched = matched;
            return this;
        }

        @Override
        public TimedPartyChooseUserRsp build() {
            return new TimedPartyChooseUserRsp(matched, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TimedPartyChooseUserRsp extends ProtoAdapter<TimedPartyChooseUserRsp> {
        public ProtoAdapter_TimedPartyChooseUserRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyChooseUserRsp.class);
        }

        @Override
        public int encodedSize(TimedPartyChooseUserRsp value) {
            // A null matched adds 0 bytes. Any non-null value, false included, costs 2 bytes: tag
            // byte 0x08 and a one-byte varint.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.matched)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyChooseUserRsp value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.matched);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyChooseUserRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 when the message opened by beginMessage is used up. A repeated
            // tag 1 simply overwrites the builder field, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.matched(ProtoAdapter.BOOL.decode(reader)); break;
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
        public TimedPartyChooseUserRsp redact(TimedPartyChooseUserRsp value) {
            // Keeps matched and drops only the unknown fields, since no field here is marked for
            // redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
