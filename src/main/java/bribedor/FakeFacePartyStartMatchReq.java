/*
 * Immutable Wire protobuf request with a single optional Location at tag 1, plus its Builder and a
 * private adapter. The adapter hands the nested field to Location.ADAPTER for sizing, encoding,
 * decoding and redaction, and adds this message's own unknown-field bytes around it. All
 * construction, including decoding, funnels into the two-argument constructor through
 * Builder.build().
 */
package bribedor;

import android.os.Parcelable;

import common.Location;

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

public final class FakeFacePartyStartMatchReq extends AndroidMessage<FakeFacePartyStartMatchReq, FakeFacePartyStartMatchReq.Builder> {
    public static final ProtoAdapter<FakeFacePartyStartMatchReq> ADAPTER = new ProtoAdapter_FakeFacePartyStartMatchReq();

    public static final Parcelable.Creator<FakeFacePartyStartMatchReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "common.Location#ADAPTER"
    )
    public final Location location;

    public FakeFacePartyStartMatchReq(Location location) {
        this(location, ByteString.EMPTY);
    }

    public FakeFacePartyStartMatchReq(Location location, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.location = location;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.location = location;
        // Carrying the unknown fields across keeps bytes from unrecognised tags when the instance
        // is rebuilt.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FakeFacePartyStartMatchReq)) return false;
        FakeFacePartyStartMatchReq o = (FakeFacePartyStartMatchReq) other;
        // Equality needs both the unknown bytes and the Location to match; Internal.equals treats
        // two nulls as equal and otherwise defers to Location.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(location, o.location);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds the Location hash into the unknown-field hash with multiplier 37 and caches
            // the result in the inherited field, so later calls skip the nested hash.
            result = result * 37 + (location != null ? location.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (location != null) builder.append(", location=").append(location);
        // The Location is printed through its own toString; with no location the output is just
        // FakeFacePartyStartMatchReq{}.
        return builder.replace(0, 2, "FakeFacePartyStartMatchReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FakeFacePartyStartMatchReq, Builder> {
        public Location location;

        public Builder location(Location location) {
            this.location = location;
            return this;
        }

        @Override
        public FakeFacePartyStartMatchReq build() {
            return new FakeFacePartyStartMatchReq(location, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FakeFacePartyStartMatchReq extends ProtoAdapter<FakeFacePartyStartMatchReq> {
        public ProtoAdapter_FakeFacePartyStartMatchReq() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyStartMatchReq.class);
        }

        @Override
        public int encodedSize(FakeFacePartyStartMatchReq value) {
            // The nested adapter supplies the size of the tag and value, and returns 0 for a null
            // location.
            return Location.ADAPTER.encodedSizeWithTag(1, value.location) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FakeFacePartyStartMatchReq value) throws IOException {
            Location.ADAPTER.encodeWithTag(writer, 1, value.location);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FakeFacePartyStartMatchReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the later decoded Location replaces the
                        // earlier one rather than being merged with it.
                        builder.location(Location.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so it survives re-encoding.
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
        public FakeFacePartyStartMatchReq redact(FakeFacePartyStartMatchReq value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the Location through its own adapter, so that type's
            // redaction rules apply too; the null check skips an absent field that has nothing to
            // redact.
            if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
