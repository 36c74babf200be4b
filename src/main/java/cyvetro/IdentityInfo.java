/*
 * Defines a protobuf message holding two optional IdentityDetail entries, photo at tag 1 and video
 * at tag 2, each a nested length-delimited message handled by IdentityDetail's adapter. Decoding
 * sends each tag to that adapter and keeps other tags as unknown fields. Encoding writes photo,
 * then video, then the unknown bytes, and encodedSize adds the same three parts. Redaction
 * recurses into both details, so unknown fields are dropped at both levels. Hashing and equality
 * combine the unknown bytes with both entries in a fixed order.
 */
package cyvetro;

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

public final class IdentityInfo extends AndroidMessage<IdentityInfo, IdentityInfo.Builder> {
    public static final ProtoAdapter<IdentityInfo> ADAPTER = new ProtoAdapter_IdentityInfo();

    public static final Parcelable.Creator<IdentityInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "cyvetro.IdentityDetail#ADAPTER"
    )
    public final IdentityDetail photo;

    @WireField(
            tag = 2,
            adapter = "cyvetro.IdentityDetail#ADAPTER"
    )
    public final IdentityDetail video;

    public IdentityInfo(IdentityDetail photo, IdentityDetail video) {
        this(photo, video, ByteString.EMPTY);
    }

    public IdentityInfo(IdentityDetail photo, IdentityDetail video, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.photo = photo;
        this.video = video;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IdentityInfo)) return false;
        IdentityInfo o = (IdentityInfo) other;
        // Equality compares the unknown bytes and both nested details, each with IdentityDetail's
        // own equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(photo, o.photo)
                && Internal.equals(video, o.video);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With unknown-field hash h, photo hash p and a null video, the result is
            // (h*37+p)*37+0; the int arithmetic wraps on overflow.
            result = result * 37 + (photo != null ? photo.hashCode() : 0);
            result = result * 37 + (video != null ? video.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.photo = photo;
        builder.video = video;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (photo != null) builder.append(", photo=").append(photo);
        if (video != null) builder.append(", video=").append(video);
        // With only photo set, the text becomes IdentityInfo{photo=IdentityDetail{...}}, because
        // the nested detail supplies its own toString.
        return builder.replace(0, 2, "IdentityInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<IdentityInfo, Builder> {
        public IdentityDetail photo;

        public IdentityDetail video;

        public Builder photo(IdentityDetail photo) {
            this.photo = photo;
            return this;
        }

        public Builder video(IdentityDetail video) {
            this.video = video;
            return this;
        }

        @Override
        public IdentityInfo build() {
            return new IdentityInfo(photo, video, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_IdentityInfo extends ProtoAdapter<IdentityInfo> {
        public ProtoAdapter_IdentityInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, IdentityInfo.class);
        }

        @Override
        public IdentityInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag replaces the earlier detail through the setter; the two
                        // are not merged.
                        builder.photo(IdentityDetail.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.video(IdentityDetail.ADAPTER.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire type and kept
                    // for encode to write back.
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
        public void encode(ProtoWriter writer, IdentityInfo value) throws IOException {
            // Writing photo before video and the unknown bytes last fixes the output order
            // whatever the input order was.
            IdentityDetail.ADAPTER.encodeWithTag(writer, 1, value.photo);
            IdentityDetail.ADAPTER.encodeWithTag(writer, 2, value.video);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(IdentityInfo value) {
            // Each nested size counts its tag, length prefix and body, and is 0 when the detail is
            // null, so the sum matches encode.
            return IdentityDetail.ADAPTER.encodedSizeWithTag(1, value.photo)
                    + IdentityDetail.ADAPTER.encodedSizeWithTag(2, value.video)
                    + value.unknownFields().size();
        }

        @Override
        public IdentityInfo redact(IdentityInfo value) {
            Builder builder = value.newBuilder();
            // The null checks skip absent details; each present one is rebuilt by IdentityDetail's
            // redact, which clears its unknown fields.
            if (builder.photo != null) builder.photo = IdentityDetail.ADAPTER.redact(builder.photo);
            if (builder.video != null) builder.video = IdentityDetail.ADAPTER.redact(builder.video);
            // The outer unknown fields are cleared after the nested ones, so no unrecognised bytes
            // remain at either level.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
