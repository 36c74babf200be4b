/*
 * An empty Wire protobuf request message with no named fields: every tag read from the wire is
 * stored as an unknown field and written back unchanged. Its adapter, builder and Parcel creator
 * follow the usual message pattern, and equality and hashing depend only on those unknown bytes.
 */
package pelsaria;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetFirstMatchPageTextReq extends AndroidMessage<GetFirstMatchPageTextReq, GetFirstMatchPageTextReq.Builder> {
    public static final ProtoAdapter<GetFirstMatchPageTextReq> ADAPTER;
    public static final Parcelable.Creator<GetFirstMatchPageTextReq> CREATOR;
    private static final long serialVersionUID = 0;

    public GetFirstMatchPageTextReq() {
        this(ByteString.EMPTY);
    }

    public GetFirstMatchPageTextReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // Because there are no named fields, two instances are equal exactly when their unknown
        // bytes match, so two default instances are equal.
        return other instanceof GetFirstMatchPageTextReq
                && unknownFields().equals(((GetFirstMatchPageTextReq) other).unknownFields());
    }

    public int hashCode() {
        // Computed on every call rather than cached in the inherited hashCode field.
        return unknownFields().hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty here, so replace only inserts the prefix and the result is always
        // "GetFirstMatchPageTextReq{}".
        StringBuilder replace = builder.replace(0, 2, "GetFirstMatchPageTextReq{");
        replace.append('}');
        return replace.toString();
    }

    static {
        ProtoAdapter<GetFirstMatchPageTextReq> adapter = new ProtoAdapter<GetFirstMatchPageTextReq>(FieldEncoding.LENGTH_DELIMITED, GetFirstMatchPageTextReq.class) {
            public GetFirstMatchPageTextReq decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }
                    // With no known tags, every field read is peeked for its wire encoding and
                    // kept raw.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }

            public void encode(ProtoWriter writer, GetFirstMatchPageTextReq value) throws IOException {
                // The encoding is only the stored unknown bytes, so a message with none encodes to
                // zero bytes.
                writer.writeBytes(value.unknownFields());
            }

            public int encodedSize(GetFirstMatchPageTextReq value) {
                return value.unknownFields().size();
            }

            public GetFirstMatchPageTextReq redact(GetFirstMatchPageTextReq value) {
                Builder builder = value.newBuilder();
                // Redaction drops every unknown field, which leaves an empty message.
                builder.clearUnknownFields();
                return builder.build();
            }
        };
        ADAPTER = adapter;
        CREATOR = AndroidMessage.newCreator(adapter);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetFirstMatchPageTextReq, Builder> {
        public GetFirstMatchPageTextReq build() {
            return new GetFirstMatchPageTextReq(super.buildUnknownFields());
        }
    }
}
