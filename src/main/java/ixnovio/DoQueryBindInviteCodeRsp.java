/*
 * Defines a reply message holding one optional 32-bit integer, hold, and converts it to and from
 * protobuf bytes through ADAPTER. A message is built from a constructor or from a Builder, and its
 * fields never change afterwards. decode fills a Builder: tag 1 sets hold and any other tag is
 * kept as an unknown field. encode writes hold and then those unknown fields. CREATOR reuses
 * ADAPTER for Android Parcel transport.
 */
package ixnovio;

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
public final class DoQueryBindInviteCodeRsp extends AndroidMessage<DoQueryBindInviteCodeRsp, DoQueryBindInviteCodeRsp.Builder> {
    public static final ProtoAdapter<DoQueryBindInviteCodeRsp> ADAPTER = new ProtoAdapter_DoQueryBindInviteCodeRsp();

    public static final Parcelable.Creator<DoQueryBindInviteCodeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Neither the constructors nor decode apply this value, so a reply without tag 1 leaves hold
     * null.
     */
    public static final Integer DEFAULT_HOLD = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer hold;

    public DoQueryBindInviteCodeRsp(Integer hold) {
        this(hold, ByteString.EMPTY);
    }

    public DoQueryBindInviteCodeRsp(Integer hold, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hold = hold;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hold = hold;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DoQueryBindInviteCodeRsp)) return false;
        DoQueryBindInviteCodeRsp o = (DoQueryBindInviteCodeRsp) other;
        // Internal.equals handles nulls, so two messages that both lack hold are equal as long as
        // their unknown bytes match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(hold, o.hold);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null hold adds 0. Example: unknown-fields hash 5 and hold 3 give 5 * 37 + 3 = 188,
            // which is cached; a real result of 0 is recomputed on each call.
            result = result * 37 + (hold != null ? hold.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null hold is left out, so the text is then "DoQueryBindInviteCodeRsp{}".
        if (hold != null) builder.append(", hold=").append(hold);
        return builder.replace(0, 2, "DoQueryBindInviteCodeRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DoQueryBindInviteCodeRsp, Builder> {
        public Integer hold;

        public Builder() {
        }

        /**
         * No checks are made; null clears the field.
         */
        public Builder hold(Integer hold) {
            this.hold = hold;
            return this;
        }

        @Override
        public DoQueryBindInviteCodeRsp build() {
            return new DoQueryBindInviteCodeRsp(hold, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DoQueryBindInviteCodeRsp extends ProtoAdapter<DoQueryBindInviteCodeRsp> {
        public ProtoAdapter_DoQueryBindInviteCodeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DoQueryBindInviteCodeRsp.class);
        }

        @Override
        public int encodedSize(DoQueryBindInviteCodeRsp value) {
            // Must total the same bytes that encode writes; a null hold adds nothing here.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DoQueryBindInviteCodeRsp value) throws IOException {
            // A null hold writes no tag; the unknown bytes follow unchanged.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DoQueryBindInviteCodeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, the later value replaces the earlier one in
                    // the Builder.
                    case 1: builder.hold(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so a re-encode includes it.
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
        public DoQueryBindInviteCodeRsp redact(DoQueryBindInviteCodeRsp value) {
            // Only the unknown fields are dropped; hold is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
