/*
 * Holds a request with two optional strings, uid and partyId, as an immutable Wire protobuf
 * message. The nested adapter writes uid as tag 1 and partyId as tag 2. It decodes them back
 * through the Builder, whose build() makes the message. Tags it does not know are kept as unknown
 * fields and written out again after the known ones. ADAPTER also backs CREATOR, so the Parcelable
 * form carries the same encoded bytes.
 */
package sybevo;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 获取迷你信息卡请求协议
 */
public final class GetMiniProfileCardReq extends AndroidMessage<GetMiniProfileCardReq, GetMiniProfileCardReq.Builder> {
    /**
     * CREATOR below reads this during static initialisation, so it must stay above CREATOR; moved
     * below, it would still be null when newCreator runs.
     */
    public static final ProtoAdapter<GetMiniProfileCardReq> ADAPTER = new ProtoAdapter_GetMiniProfileCardReq();

    public static final Parcelable.Creator<GetMiniProfileCardReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Neither constructor, the Builder nor decode fills these in; an absent or unset field stays
     * null.
     */
    public static final String DEFAULT_PARTYID = "";

    public static final String DEFAULT_UID = "";

    /**
     * Party id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String partyId;

    /**
     * UID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * Starts with no unknown fields, so encoding emits only tags 1 and 2.
     */
    public GetMiniProfileCardReq(String uid, String partyId) {
        this(uid, partyId, ByteString.EMPTY);
    }

    /**
     * Either string may be null; a null field is left out of encoding and of toString.
     */
    public GetMiniProfileCardReq(String uid, String partyId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.partyId = partyId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.partyId = partyId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetMiniProfileCardReq)) {
            return false;
        }
        GetMiniProfileCardReq o = (GetMiniProfileCardReq) other;
        // Unknown fields count toward equality: two messages with the same uid and partyId differ
        // if one was decoded with an extra unrecognised tag. Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(partyId, o.partyId);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached field from the superclass, and 0 means not yet computed. A
        // message whose hash really works out to 0 recomputes on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in with factor 37, and a null field counts as 0. With unknown-field
            // hash U, uid hash A and a null partyId, the result is (U*37 + A)*37.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (partyId != null ? partyId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) {
            builder.append(", uid=");
            builder.append(uid);
        }
        if (partyId != null) {
            builder.append(", partyId=");
            builder.append(partyId);
        }
        // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the prefix. Take uid "u1" with a null partyId: this gives
        // GetMiniProfileCardReq{uid=u1}. If both are null, the buffer is empty and replace just
        // inserts the prefix, giving GetMiniProfileCardReq{}.
        return builder.replace(0, 2, "GetMiniProfileCardReq{")
                .append('}')
                .toString();
    }

    /**
     * Mutable holder filled by decode and newBuilder. The setters return this for chaining and do
     * no checks, so passing null clears a field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetMiniProfileCardReq, Builder> {
        public String partyId;

        public String uid;

        public Builder partyId(String partyId) {
            this.partyId = partyId;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public GetMiniProfileCardReq build() {
            // buildUnknownFields gathers the bytes added through addUnknownField or
            // addUnknownFields.
            return new GetMiniProfileCardReq(uid, partyId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMiniProfileCardReq extends ProtoAdapter<GetMiniProfileCardReq> {
        public ProtoAdapter_GetMiniProfileCardReq() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetMiniProfileCardReq.class);
        }

        @Override
        public int encodedSize(GetMiniProfileCardReq value) {
            // Must match encode byte for byte. A null string adds 0; otherwise the field costs its
            // key, a length prefix and its UTF-8 bytes. Take uid "ab" with a null partyId: that is
            // 1 + 1 + 2 = 4 bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.partyId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMiniProfileCardReq value) throws IOException {
            // Known tags go out in ascending order, 1 then 2, whatever order the fields are
            // declared in.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.partyId);
            // Unknown bytes go last, so a decode-then-encode round trip keeps them but places them
            // after tags 1 and 2.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMiniProfileCardReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If tag 1 or 2 appears
            // twice, the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.uid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.partyId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so fields this class does not declare survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // endMessage must get the token from beginMessage so the reader returns to the
            // enclosing message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMiniProfileCardReq redact(GetMiniProfileCardReq original) {
            // No field here is redacted, so redaction only drops the unknown fields and keeps uid
            // and partyId.
            Builder builder = original.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
