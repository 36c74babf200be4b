/*
 * Holds an immutable response message with four optional fields and converts it to and from
 * protobuf bytes through the Wire library. The fields are a FakeFacePartyStatus value, a 64-bit
 * wait time, a 32-bit count and a flag. Callers fill a Builder and call build(), or ADAPTER.decode
 * reads tags 1 to 4 into a Builder. Encoding writes the same tags back and then appends any fields
 * decoding did not recognise, so extra bytes survive a round trip. CREATOR sends the message
 * through an Android Parcel using the same ADAPTER. Unset fields stay null, and the DEFAULT_
 * constants are never substituted by this class.
 */
package bribedor;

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
public final class GetFakeFacePartyStatusRsp extends AndroidMessage<GetFakeFacePartyStatusRsp, GetFakeFacePartyStatusRsp.Builder> {
    /**
     * Shared codec for every instance. The constructor passes it to the superclass, and CREATOR is
     * built from it, so the static block must assign it first.
     */
    public static final ProtoAdapter<GetFakeFacePartyStatusRsp> ADAPTER;

    public static final Parcelable.Creator<GetFakeFacePartyStatusRsp> CREATOR;

    /**
     * Proto default for status. Nothing here replaces a null field with it, so a reader that needs
     * a value must fall back to these constants itself.
     */
    public static final FakeFacePartyStatus DEFAULT_STATUS;

    public static final Long DEFAULT_NEEDWAITTIME;

    public static final Integer DEFAULT_PREPARE_NUMBER;

    public static final Boolean DEFAULT_IS_RESERVED;

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers in these annotations must match the ones the adapter writes and the decode
     * switch reads. Changing one without the others breaks compatibility with existing encoded
     * bytes.
     */
    @WireField(
            tag = 1,
            adapter = "bribedor.FakeFacePartyStatus#ADAPTER"
    )
    public final FakeFacePartyStatus status;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long needWaitTime;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer prepare_number;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_reserved;

    /**
     * Builds a message that carries no unrecognised fields by passing the empty byte string.
     */
    public GetFakeFacePartyStatusRsp(FakeFacePartyStatus status, Long needWaitTime, Integer prepare_number, Boolean is_reserved) {
        this(status, needWaitTime, prepare_number, is_reserved, ByteString.EMPTY);
    }

    /**
     * Stores each field as given, including null, which marks that field as absent when encoded.
     */
    public GetFakeFacePartyStatusRsp(FakeFacePartyStatus status, Long needWaitTime, Integer prepare_number, Boolean is_reserved, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.status = status;
        this.needWaitTime = needWaitTime;
        this.prepare_number = prepare_number;
        this.is_reserved = is_reserved;
    }

    @Override
    public Builder newBuilder() {
        // Copies all four fields and the retained unknown bytes, so building from this builder
        // without changes yields an equal message.
        Builder builder = new Builder();
        builder.status = status;
        builder.needWaitTime = needWaitTime;
        builder.prepare_number = prepare_number;
        builder.is_reserved = is_reserved;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFakeFacePartyStatusRsp)) return false;
        GetFakeFacePartyStatusRsp o = (GetFakeFacePartyStatusRsp) other;
        // Unknown bytes take part in equality, so two messages with the same four values but
        // different extra bytes are unequal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(status, o.status)
                && Internal.equals(needWaitTime, o.needWaitTime)
                && Internal.equals(prepare_number, o.prepare_number)
                && Internal.equals(is_reserved, o.is_reserved);
    }

    @Override
    public int hashCode() {
        // Uses the hashCode cache inherited from Message, where 0 means not yet computed. A
        // message whose hash really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds each field in with multiplier 37 and uses 0 for null, matching the null
            // handling in equals.
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (needWaitTime != null ? needWaitTime.hashCode() : 0);
            result = result * 37 + (prepare_number != null ? prepare_number.hashCode() : 0);
            result = result * 37 + (is_reserved != null ? is_reserved.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each set field is written with a leading comma and space. The replace below swaps the
        // first two characters for the class name, so with only status set, ", status=X" becomes
        // "GetFakeFacePartyStatusRsp{status=X}". With nothing set the buffer is empty, so replace
        // only inserts the name and the result is "GetFakeFacePartyStatusRsp{}".
        if (status != null) builder.append(", status=").append(status);
        if (needWaitTime != null) builder.append(", needWaitTime=").append(needWaitTime);
        if (prepare_number != null) builder.append(", prepare_number=").append(prepare_number);
        if (is_reserved != null) builder.append(", is_reserved=").append(is_reserved);
        return builder.replace(0, 2, "GetFakeFacePartyStatusRsp{").append('}').toString();
    }

    static {
        // ADAPTER is assigned before CREATOR because newCreator needs the adapter.
        ADAPTER = new ProtoAdapter_GetFakeFacePartyStatusRsp();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        DEFAULT_STATUS = FakeFacePartyStatus.FakeFacePartyStatusNoUse;
        DEFAULT_NEEDWAITTIME = 0L;
        DEFAULT_PREPARE_NUMBER = 0;
        DEFAULT_IS_RESERVED = false;
    }

    private static final class ProtoAdapter_GetFakeFacePartyStatusRsp extends ProtoAdapter<GetFakeFacePartyStatusRsp> {
        public ProtoAdapter_GetFakeFacePartyStatusRsp() {
            // LENGTH_DELIMITED is the encoding used when this message is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyStatusRsp.class);
        }

        @Override
        public int encodedSize(GetFakeFacePartyStatusRsp value) {
            // Must agree byte for byte with encode, because writers use it to size the length
            // prefix. Wire's encodedSizeWithTag counts a null value as 0 bytes.
            return FakeFacePartyStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.needWaitTime)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.prepare_number)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_reserved)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFakeFacePartyStatusRsp value) throws IOException {
            // Writes the known fields in tag order, then the raw unknown bytes, so a decoded
            // message re-encodes with its unrecognised fields kept.
            FakeFacePartyStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.needWaitTime);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.prepare_number);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_reserved);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFakeFacePartyStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed to endMessage, which closes this message's
            // bounds on the reader.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        try {
                            // An enum number unknown to FakeFacePartyStatus.ADAPTER raises
                            // EnumConstantNotFoundException. In that case status stays null, and
                            // the number is kept as a varint unknown field under tag 1, so
                            // re-encoding writes it back.
                            builder.status(FakeFacePartyStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.needWaitTime(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.prepare_number(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 4:
                        builder.is_reserved(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw by their wire encoding and kept as
                        // unknown fields, not skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFakeFacePartyStatusRsp redact(GetFakeFacePartyStatusRsp value) {
            // Keeps all four fields and drops only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetFakeFacePartyStatusRsp, Builder> {
        /**
         * Mutable staging values. Each setter accepts null to clear its field and returns the
         * builder for chaining.
         */
        public FakeFacePartyStatus status;

        public Long needWaitTime;

        public Integer prepare_number;

        public Boolean is_reserved;

        public Builder status(FakeFacePartyStatus status) {
            this.status = status;
            return this;
        }

        public Builder needWaitTime(Long needWaitTime) {
            this.needWaitTime = needWaitTime;
            return this;
        }

        public Builder prepare_number(Integer prepare_number) {
            this.prepare_number = prepare_number;
            return this;
        }

        public Builder is_reserved(Boolean is_reserved) {
            this.is_reserved = is_reserved;
            return this;
        }

        @Override
        public GetFakeFacePartyStatusRsp build() {
            // buildUnknownFields gathers the bytes added through addUnknownField and
            // addUnknownFields, such as those from decode or newBuilder.
            return new GetFakeFacePartyStatusRsp(status, needWaitTime, prepare_number, is_reserved, super.buildUnknownFields());
        }
    }
}
