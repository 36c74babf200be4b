/*
 * A Wire protobuf message that holds one optional Boolean, isFriend, at tag 1. The Builder gathers
 * isFriend and any unknown fields and hands them to the constructor. ADAPTER encodes, decodes
 * through a new Builder, and redacts, and CREATOR reuses ADAPTER so the message can be put in an
 * Android Parcel.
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
public final class GetBasicMissionConfigReq extends AndroidMessage<GetBasicMissionConfigReq, GetBasicMissionConfigReq.Builder> {
    /**
     * This must stay above CREATOR, since newCreator reads ADAPTER during static initialisation.
     */
    public static final ProtoAdapter<GetBasicMissionConfigReq> ADAPTER = new ProtoAdapter_GetBasicMissionConfigReq();

    public static final Parcelable.Creator<GetBasicMissionConfigReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * This constant is not substituted anywhere here: isFriend has three states, null, false and
     * true, and null stays null.
     */
    public static final Boolean DEFAULT_ISFRIEND = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isFriend;

    /**
     * The message starts with no unknown fields.
     */
    public GetBasicMissionConfigReq(Boolean isFriend) {
        this(isFriend, ByteString.EMPTY);
    }

    public GetBasicMissionConfigReq(Boolean isFriend, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isFriend = isFriend;
    }

    public GetBasicMissionConfigReq.Builder newBuilder() {
        GetBasicMissionConfigReq.Builder builder = new GetBasicMissionConfigReq.Builder();
        builder.isFriend = this.isFriend;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetBasicMissionConfigReq)) {
            return false;
        } else {
            GetBasicMissionConfigReq o = (GetBasicMissionConfigReq) other;
            // isFriend null and isFriend false are unequal, and so are messages whose unknown
            // bytes differ.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.isFriend, o.isFriend);
        }
    }

    public int hashCode() {
        // A result of 0 means the hash has not been cached yet, so a true hash of 0 is recomputed
        // each time.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result = result + (this.isFriend != null ? this.isFriend.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.isFriend != null) {
            builder.append(", isFriend=");
            builder.append(this.isFriend);
        }

        // Each field adds ", name=value" and the first two characters are replaced by the prefix.
        // isFriend true gives "GetBasicMissionConfigReq{isFriend=true}", and null gives
        // "GetBasicMissionConfigReq{}".
        return builder.replace(0, 2, "GetBasicMissionConfigReq{").append('}').toString();
    }

    private static final class ProtoAdapter_GetBasicMissionConfigReq extends ProtoAdapter<GetBasicMissionConfigReq> {
        public ProtoAdapter_GetBasicMissionConfigReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBasicMissionConfigReq.class);
        }

        public int encodedSize(GetBasicMissionConfigReq value) {
            // Both true and false cost 2 bytes, one for the key and one for the value, because a
            // non-null false is still written. Only null costs 0.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isFriend) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetBasicMissionConfigReq value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isFriend);
            // Unknown fields follow tag 1, so fields this class does not know pass through
            // unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public GetBasicMissionConfigReq decode(ProtoReader reader) throws IOException {
            GetBasicMissionConfigReq.Builder builder = new GetBasicMissionConfigReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                FieldEncoding fieldEncoding;
                // Reading stops when nextTag returns -1. A second tag 1 replaces the first.
                while ((tag = reader.nextTag()) != -1) {
                    if (tag != 1) {
                        fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is decoded raw according to its encoding and stored
                        // on the builder.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.isFriend(ProtoAdapter.BOOL.decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public GetBasicMissionConfigReq redact(GetBasicMissionConfigReq value) {
            GetBasicMissionConfigReq.Builder builder = value.newBuilder();
            // isFriend is kept, and only the unknown fields are discarded.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetBasicMissionConfigReq, GetBasicMissionConfigReq.Builder> {
        public Boolean isFriend;

        public Builder() {
        }

        public GetBasicMissionConfigReq.Builder isFriend(Boolean isFriend) {
            this.isFriend = isFriend;
            return this;
        }

        public GetBasicMissionConfigReq build() {
            return new GetBasicMissionConfigReq(this.isFriend, super.buildUnknownFields());
        }
    }
}
