/*
 * Holds a protobuf request made of an enum type (tag 1), a repeated string list (tag 2) and an
 * int32 flag (tag 3), and converts it to and from wire bytes through the static ADAPTER, which the
 * Parcelable CREATOR also uses. Instances are immutable: newBuilder copies the fields into a
 * mutable Builder, and build creates a new message from it. Decoding fills a Builder tag by tag
 * and keeps unrecognised tags and unknown enum numbers as unknown fields, which encode writes back
 * after the known fields. equals and hashCode include those unknown fields, and hashCode caches
 * its result.
 */
package brarerex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
public final class DelMsgReq extends AndroidMessage<DelMsgReq, DelMsgReq.Builder> {
    /**
     * ADAPTER must be declared before CREATOR, since static fields initialise in order and
     * newCreator would otherwise receive null.
     */
    public static final ProtoAdapter<DelMsgReq> ADAPTER = new ProtoAdapter_DelMsgReq();

    public static final Parcelable.Creator<DelMsgReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructor doesn't apply these defaults, so a message built or decoded without tag 1 or
     * tag 3 keeps that field null.
     */
    public static final MessageType DEFAULT_MSGTYPE = MessageType.LikeMsg;

    public static final Integer DEFAULT_DELALLFLAG = 0;

    @WireField(
            tag = 1,
            adapter = "brarerex.MessageType#ADAPTER"
    )
    public final MessageType msgType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> msgList;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer delAllFlag;

    public DelMsgReq(MessageType msgType, List<String> msgList, Integer delAllFlag) {
        this(msgType, msgList, delAllFlag, ByteString.EMPTY);
    }

    public DelMsgReq(MessageType msgType, List<String> msgList, Integer delAllFlag, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msgType = msgType;
        // The list is stored through immutableCopyOf, so the message's list can't be changed
        // afterwards; edits go through newBuilder.
        this.msgList = Internal.immutableCopyOf("msgList", msgList);
        this.delAllFlag = delAllFlag;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.msgType = this.msgType;
        // copyOf gives the builder its own mutable list, so adding to builder.msgList leaves this
        // message unchanged.
        builder.msgList = Internal.copyOf("msgList", this.msgList);
        builder.delAllFlag = this.delAllFlag;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DelMsgReq)) {
            return false;
        } else {
            DelMsgReq o = (DelMsgReq)other;
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different unrecognised bytes are unequal; Internal.equals treats two null values as
            // equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.msgType, o.msgType) && this.msgList.equals(o.msgList) && Internal.equals(this.delAllFlag, o.delAllFlag);
        }
    }

    public int hashCode() {
        // The inherited hashCode field is a cache where 0 means not yet computed, so a hash that
        // really comes out as 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field folds in as result * 37 + fieldHash, with 0 for a null field, so the
            // order of these steps changes the value.
            result = result * 37 + (this.msgType != null ? this.msgType.hashCode() : 0);
            result = result * 37 + this.msgList.hashCode();
            result = result * 37 + (this.delAllFlag != null ? this.delAllFlag.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.msgType != null) {
            builder.append(", msgType=").append(this.msgType);
        }

        if (!this.msgList.isEmpty()) {
            builder.append(", msgList=").append(this.msgList);
        }

        if (this.delAllFlag != null) {
            builder.append(", delAllFlag=").append(this.delAllFlag);
        }

        // Each present field was appended with a leading ", ", and replace swaps those two
        // characters for the prefix, e.g. ", delAllFlag=1" becomes "DelMsgReq{delAllFlag=1}"; on
        // an empty builder replace just inserts the prefix, giving "DelMsgReq{}".
        return builder.replace(0, 2, "DelMsgReq{").append('}').toString();
    }

    private static final class ProtoAdapter_DelMsgReq extends ProtoAdapter<DelMsgReq> {
        public ProtoAdapter_DelMsgReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DelMsgReq.class);
        }

        public int encodedSize(DelMsgReq value) {
            // This sum must equal the bytes encode writes; null fields and an empty list add 0,
            // matching encodeWithTag, which writes nothing for them.
            return MessageType.ADAPTER.encodedSizeWithTag(1, value.msgType) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.msgList) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.delAllFlag) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DelMsgReq value) throws IOException {
            MessageType.ADAPTER.encodeWithTag(writer, 1, value.msgType);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.msgList);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.delAllFlag);
            // Unknown fields are appended as raw bytes after the known fields, in tag order 1, 2,
            // 3.
            writer.writeBytes(value.unknownFields());
        }

        public DelMsgReq decode(ProtoReader reader) throws IOException {
            DelMsgReq.Builder builder = new DelMsgReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                FieldEncoding fieldEncoding;
                // nextTag returns -1 at the end of this message, so the outer loop body runs once;
                // a tag that appears twice for field 1 or 3 leaves the last value.
                while ((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            try {
                                builder.msgType(MessageType.ADAPTER.decode(reader));
                            } catch (EnumConstantNotFoundException e) {
                                // An enum number that MessageType doesn't know is kept as a varint
                                // unknown field, so encoding the result writes it back.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                            }
                            break;
                        case 2:
                            // Each occurrence of tag 2 appends one string, which is how a repeated
                            // field arrives.
                            builder.msgList.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.delAllFlag(ProtoAdapter.INT32.decode(reader));
                            break;
                        default:
                            fieldEncoding = reader.peekFieldEncoding();
                            // Any other tag is read raw according to its wire encoding and kept,
                            // so it survives a decode and encode round trip.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                // endMessage must receive the token from beginMessage to close this nested read.
                reader.endMessage(token);
                return builder.build();
            }
        }

        public DelMsgReq redact(DelMsgReq value) {
            DelMsgReq.Builder builder = value.newBuilder();
            // Only the unknown fields are dropped; every known field is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DelMsgReq, Builder> {
        public MessageType msgType;

        public List<String> msgList;

        public Integer delAllFlag;

        public Builder() {
            // Starting with an empty mutable list lets decode add elements straight to msgList.
            this.msgList = Internal.newMutableList();
        }

        public Builder msgType(MessageType msgType) {
            this.msgType = msgType;
            return this;
        }

        public Builder msgList(List<String> msgList) {
            // Null elements are rejected here; the list itself is stored as given, so changes made
            // to it before build still appear in the message.
            Internal.checkElementsNotNull(msgList);
            this.msgList = msgList;
            return this;
        }

        public Builder delAllFlag(Integer delAllFlag) {
            this.delAllFlag = delAllFlag;
            return this;
        }

        public DelMsgReq build() {
            return new DelMsgReq(this.msgType, this.msgList, this.delAllFlag, super.buildUnknownFields());
        }
    }
}
