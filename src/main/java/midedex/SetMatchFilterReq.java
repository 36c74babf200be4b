/*
 * Defines a protobuf message on the Wire runtime that wraps one nested MatchFilter message at tag
 * 1. Sizing, encoding, decoding and redaction all hand the nested value to MatchFilter.ADAPTER.
 * This class's own adapter handles the surrounding message and keeps unrecognised tags as unknown
 * bytes. Instances are built directly or through Builder, and the Parcelable CREATOR reuses the
 * same adapter.
 */
package midedex;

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
public final class SetMatchFilterReq extends AndroidMessage<SetMatchFilterReq, SetMatchFilterReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Declared before CREATOR because newCreator reads ADAPTER while static fields initialise in
     * order.
     */
    public static final ProtoAdapter<SetMatchFilterReq> ADAPTER = new ProtoAdapter_SetMatchFilterReq();

    public static final Parcelable.Creator<SetMatchFilterReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

        /**
         * Held by reference exactly as passed in; a null filter means tag 1 is absent on the wire.
         */
        @WireField(
                adapter = "midedex.MatchFilter#ADAPTER",
                tag = 1
        )
        public final MatchFilter matchFilter;

    public SetMatchFilterReq(MatchFilter matchFilter) {
        this(matchFilter, ByteString.EMPTY);
    }

    public SetMatchFilterReq(MatchFilter matchFilter, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.matchFilter = matchFilter;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder shares the same MatchFilter instance rather than a copy.
        builder.matchFilter = matchFilter;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetMatchFilterReq)) return false;
        SetMatchFilterReq o = (SetMatchFilterReq) other;
        // After the unknown bytes match, the nested filter is compared through its own equals
        // method, with two nulls counted as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(matchFilter, o.matchFilter);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited hashCode field, unless the result is 0, which
        // is taken as not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (matchFilter != null ? matchFilter.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (matchFilter != null) builder.append(", matchFilter=").append(matchFilter);
        return builder.replace(0, 2, "SetMatchFilterReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SetMatchFilterReq extends ProtoAdapter<SetMatchFilterReq> {
        public ProtoAdapter_SetMatchFilterReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SetMatchFilterReq.class);
    }

        @Override
        public int encodedSize(SetMatchFilterReq value) {
            // Size of tag 1 together with the nested filter as reported by MatchFilter.ADAPTER,
            // plus the stored unknown bytes; a null filter adds nothing.
            return MatchFilter.ADAPTER.encodedSizeWithTag(1, value.matchFilter)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetMatchFilterReq value) throws IOException {
            MatchFilter.ADAPTER.encodeWithTag(writer, 1, value.matchFilter);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetMatchFilterReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
        long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // MatchFilter.ADAPTER reads the nested message's own span from the reader;
                        // a repeated tag 1 replaces the earlier filter instead of merging with it.
                        builder.matchFilter(MatchFilter.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognised tags are kept with their wire encoding, so encode emits
                        // them again after the filter.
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
        public SetMatchFilterReq redact(SetMatchFilterReq value) {
        Builder builder = value.newBuilder();
        MatchFilter matchFilter = builder.matchFilter;
        // Redaction recurses: the nested filter goes through its own adapter's redact before the
        // unknown fields here are cleared, and a null filter stays null.
        if (matchFilter != null) builder.matchFilter = MatchFilter.ADAPTER.redact(matchFilter);
        builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SetMatchFilterReq, Builder> {
        public MatchFilter matchFilter;

        public Builder() {
        }

        /**
         * Accepts null, which builds a request with no filter field.
         */
        public Builder matchFilter(MatchFilter matchFilter) {
            this.matchFilter = matchFilter;
            return this;
        }

        @Override
        public SetMatchFilterReq build() {
            // The built message takes the builder's filter reference and its accumulated unknown
            // bytes.
            return new SetMatchFilterReq(matchFilter, super.buildUnknownFields());
        }
    }
}
