/*
 * Wire protobuf response message carrying one optional Tab enum at tag 1, plus any unrecognised
 * fields. ADAPTER decodes into a Builder and builds, encodes the tab followed by the raw unknown
 * bytes, and backs Android parcelling through CREATOR. An enum number that Tab does not define is
 * not lost: decode stores it as an unknown varint at tag 1. The tab field stays null, while
 * re-encoding still writes the original number.
 */
package midemex;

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
public final class GetAppDefaultTabRsp extends AndroidMessage<GetAppDefaultTabRsp, GetAppDefaultTabRsp.Builder> {
    public static final ProtoAdapter<GetAppDefaultTabRsp> ADAPTER = new ProtoAdapter_GetAppDefaultTabRsp();

    public static final Parcelable.Creator<GetAppDefaultTabRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Reference default for wire number 0. A message without tag 1 decodes to a null tab, not to
     * this value.
     */
    public static final Tab DEFAULT_TAB = Tab.Match;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "midemex.Tab#ADAPTER"
    )
    public final Tab tab;

    /**
     * tab may be null, in which case nothing is written for tag 1.
     */
    public GetAppDefaultTabRsp(Tab tab) {
        this(tab, ByteString.EMPTY);
    }

    public GetAppDefaultTabRsp(Tab tab, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tab = tab;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tab = tab;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAppDefaultTabRsp)) return false;
        GetAppDefaultTabRsp o = (GetAppDefaultTabRsp) other;
        // Unknown fields are compared as well, so an unmapped tab number kept there makes two
        // messages differ even when both tabs are null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(tab, o.tab);
    }

    @Override
    public int hashCode() {
        // 0 means not yet cached. The fields are final, so recomputing always gives the same
        // result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (tab != null ? tab.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (tab != null) builder.append(", tab=").append(tab);
        // Drops the leading ", " and inserts the class name. For example, tab Meet gives
        // GetAppDefaultTabRsp{tab=Meet}, and no tab gives GetAppDefaultTabRsp{}.
        return builder.replace(0, 2, "GetAppDefaultTabRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetAppDefaultTabRsp, Builder> {
        public Tab tab;

        public Builder() {
        }

        public Builder tab(Tab tab) {
            this.tab = tab;
            return this;
        }

        @Override
        public GetAppDefaultTabRsp build() {
            return new GetAppDefaultTabRsp(tab, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetAppDefaultTabRsp extends ProtoAdapter<GetAppDefaultTabRsp> {
        public ProtoAdapter_GetAppDefaultTabRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAppDefaultTabRsp.class);
        }

        @Override
        public int encodedSize(GetAppDefaultTabRsp value) {
            // The enum size is the tag plus the varint of getValue(), and a null tab adds 0.
            return Tab.ADAPTER.encodedSizeWithTag(1, value.tab) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetAppDefaultTabRsp value) throws IOException {
            Tab.ADAPTER.encodeWithTag(writer, 1, value.tab);
            // Unknown fields are written after the known one, so an unmapped tab number is emitted
            // after any known tab.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetAppDefaultTabRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // Tab.ADAPTER throws when Tab.fromValue returns null for the number
                            // read.
                            builder.tab(Tab.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // For example, reading number 7 leaves tab unset and records tag 1
                            // with varint 7, so the value survives re-encoding.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are decoded by their wire type and kept rather than skipped.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetAppDefaultTabRsp redact(GetAppDefaultTabRsp value) {
            // Keeps tab but clears unknown fields, which also discards any unmapped tab number
            // stored there.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
