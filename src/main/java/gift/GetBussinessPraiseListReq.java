/*
 * Wire protobuf request message holding an optional BussinessType enum at tag 1 and a string id at
 * tag 2. It is immutable once built and can travel through an Android Parcel via CREATOR. Values
 * are assembled in the nested Builder, and the nested adapter converts between message and bytes:
 * encode writes both fields and then any unknown fields kept from an earlier decode, while decode
 * fills a Builder tag by tag. Tags it does not recognise are carried along as unknown fields, so a
 * decode-then-encode round trip keeps them.
 */
package gift;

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

import purse.BussinessType;

import okio.ByteString;
public final class GetBussinessPraiseListReq extends AndroidMessage<GetBussinessPraiseListReq, GetBussinessPraiseListReq.Builder> {
    /**
     * The one adapter instance used for encoding, decoding, sizing and parceling; it must be
     * initialised before CREATOR, which is built from it.
     */
    public static final ProtoAdapter<GetBussinessPraiseListReq> ADAPTER = new ProtoAdapter_GetBussinessPraiseListReq();

    public static final Parcelable.Creator<GetBussinessPraiseListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ID = "";

    /**
     * Zero-like defaults for each field; the constructor does not substitute them, so an unset
     * field stays null.
     */
    public static final BussinessType DEFAULT_BUSSINESSTYPE = BussinessType.BussinessUnknow;

    /**
     * Tag 1; a null value counts as absent and nothing is written for it.
     */
    @WireField(
            tag = 1,
            adapter = "purse.BussinessType#ADAPTER"
    )
    public final BussinessType bussinessType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Builds a message with no unknown fields.
     */
    public GetBussinessPraiseListReq(BussinessType bussinessType, String id) {
        this(bussinessType, id, ByteString.EMPTY);
    }

    /**
     * Stores both values as given, without null checks; unknownFields holds raw bytes of
     * unrecognised tags that encode will write back out.
     */
    public GetBussinessPraiseListReq(BussinessType bussinessType, String id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bussinessType = bussinessType;
        this.id = id;
    }

    /**
     * Copies the fields and unknown fields into a fresh Builder, so editing it and calling build
     * yields a new message and leaves this one unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bussinessType = bussinessType;
        builder.id = id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetBussinessPraiseListReq)) return false;
        GetBussinessPraiseListReq o = (GetBussinessPraiseListReq) other;
        // Equality needs matching fields and matching preserved unknown bytes, so the same fields
        // decoded from payloads with different extra tags compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(bussinessType, o.bussinessType)
                && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null fields contribute 0, and each step multiplies by 37 before adding the next
            // field, so field order affects the result.
            result = result * 37 + (bussinessType != null ? bussinessType.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (bussinessType != null) builder.append(", bussinessType=").append(bussinessType);
        if (id != null) builder.append(", id=").append(id);
        // Each present field is prefixed with a comma and space, and replacing the first two
        // characters turns that into the class name and brace: id x gives
        // GetBussinessPraiseListReq{id=x}, and with no fields replace clamps to the empty buffer,
        // giving GetBussinessPraiseListReq{}.
        return builder.replace(0, 2, "GetBussinessPraiseListReq{").append('}').toString();
    }

    /**
     * Mutable builder whose setters return this for chaining and do no validation.
     */
    public static final class Builder extends Message.Builder<GetBussinessPraiseListReq, Builder> {
        public BussinessType bussinessType;

        public String id;

        public Builder() {
        }

        public Builder bussinessType(BussinessType bussinessType) {
            this.bussinessType = bussinessType;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public GetBussinessPraiseListReq build() {
            // Unknown fields gathered through addUnknownField during decode, or copied in by
            // newBuilder, go into the built message here.
            return new GetBussinessPraiseListReq(bussinessType, id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetBussinessPraiseListReq extends ProtoAdapter<GetBussinessPraiseListReq> {
        public ProtoAdapter_GetBussinessPraiseListReq() {
            // LENGTH_DELIMITED because, embedded in another message, this one is written as a
            // length-prefixed byte field.
            super(FieldEncoding.LENGTH_DELIMITED, GetBussinessPraiseListReq.class);
        }

        @Override
        public int encodedSize(GetBussinessPraiseListReq value) {
            // Must agree field for field with encode; encodedSizeWithTag counts 0 for a null
            // value, just as encodeWithTag writes nothing for one.
            return BussinessType.ADAPTER.encodedSizeWithTag(1, value.bussinessType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetBussinessPraiseListReq value) throws IOException {
            BussinessType.ADAPTER.encodeWithTag(writer, 1, value.bussinessType);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
            // Unknown fields follow the known ones as raw bytes that already carry their own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBussinessPraiseListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, so nextTag returns -1 at the end of
            // this message's bytes rather than at the end of the whole stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.bussinessType(BussinessType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no BussinessType constant is not dropped: its
                            // raw value is kept as an unknown varint under tag 1, so re-encoding
                            // still writes it while bussinessType stays unset.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // If tag 2 appears more than once the last value wins, since each decode
                    // overwrites the builder field.
                    case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept
                        // unchanged as an unknown field.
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
        public GetBussinessPraiseListReq redact(GetBussinessPraiseListReq value) {
            // Neither field is marked for redaction, so redacting only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
