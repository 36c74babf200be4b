/*
 * Holds a list of MicSeatInfo entries and one update timestamp as an immutable Wire protobuf
 * message. ADAPTER.decode appends each tag-1 entry to the Builder's list in wire order, and build
 * copies that list into the unmodifiable list the message keeps. newBuilder hands back a mutable
 * copy for edits. encode, encodedSize and redact pass every entry through MicSeatInfo.ADAPTER, and
 * CREATOR reuses ADAPTER to move messages through Android Parcels.
 */
package chat_room;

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
import java.util.List;

import okio.ByteString;
public final class MicSeats extends AndroidMessage<MicSeats, MicSeats.Builder> {
    public static final ProtoAdapter<MicSeats> ADAPTER = new ProtoAdapter_MicSeats();

    public static final Parcelable.Creator<MicSeats> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * This default is not applied here. A decoded message without tag 2 keeps updateTimestamp as
     * null.
     */
    public static final Long DEFAULT_UPDATETIMESTAMP = 0L;

    @WireField(
            tag = 1,
            adapter = "chat_room.MicSeatInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MicSeatInfo> micSeatsInfo;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long updateTimestamp;

    public MicSeats(List<MicSeatInfo> micSeatsInfo, Long updateTimestamp) {
        this(micSeatsInfo, updateTimestamp, ByteString.EMPTY);
    }

    public MicSeats(List<MicSeatInfo> micSeatsInfo, Long updateTimestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The list is copied, so later changes to a builder's list cannot reach this message.
        this.micSeatsInfo = Internal.immutableCopyOf("micSeatsInfo", micSeatsInfo);
        this.updateTimestamp = updateTimestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so adding to the builder's list leaves this message's list untouched.
        builder.micSeatsInfo = Internal.copyOf("micSeatsInfo", micSeatsInfo);
        builder.updateTimestamp = updateTimestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicSeats)) return false;
        MicSeats o = (MicSeats) other;
        // The list is compared element by element and in order, so the same seats in a different
        // order make the messages unequal.
        return unknownFields().equals(o.unknownFields()) && micSeatsInfo.equals(o.micSeatsInfo)
                && Internal.equals(updateTimestamp, o.updateTimestamp);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // No null check is needed because the constructor always stores a copied list.
            result = result * 37 + micSeatsInfo.hashCode();
            result = result * 37 + (updateTimestamp != null ? updateTimestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out of the text, so a message with no seats and no timestamp
        // prints as MicSeats{}.
        if (!micSeatsInfo.isEmpty()) builder.append(", micSeatsInfo=").append(micSeatsInfo);
        if (updateTimestamp != null) builder.append(", updateTimestamp=").append(updateTimestamp);
        return builder.replace(0, 2, "MicSeats{").append('}').toString();
    }

    private static final class ProtoAdapter_MicSeats extends ProtoAdapter<MicSeats> {
        public ProtoAdapter_MicSeats() {
            super(FieldEncoding.LENGTH_DELIMITED, MicSeats.class);
        }

        @Override
        public MicSeats decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // Each tag-1 record is decoded as its own nested message and appended.
                        // Three seat records on the wire give a list of three in wire order, and
                        // unlike the scalar tag, repeats add up instead of replacing each other.
                        builder.micSeatsInfo.add(MicSeatInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.updateTimestamp(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, MicSeats value) throws IOException {
            // asRepeated writes one tag-1 record per element, so an empty list writes nothing for
            // this field.
            MicSeatInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.micSeatsInfo);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.updateTimestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(MicSeats value) {
            // Must cover the same fields as encode. The list part is the sum of each seat's
            // tagged, length-prefixed size.
            return MicSeatInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.micSeatsInfo) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.updateTimestamp) + value.unknownFields().size();
        }

        @Override
        public MicSeats redact(MicSeats value) {
            Builder builder = value.newBuilder();
            // Redacts every seat in the builder's copy of the list, and each of those redacts its
            // own user.
            Internal.redactElements(builder.micSeatsInfo, MicSeatInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<MicSeats, Builder> {
        /**
         * Starts as an empty mutable list so that decode can append to it without calling a setter
         * first.
         */
        public List<MicSeatInfo> micSeatsInfo = Internal.newMutableList();

        public Long updateTimestamp;

        public Builder() {
        }

        public Builder micSeatsInfo(List<MicSeatInfo> micSeatsInfo) {
            // Throws if any element is null. The list is then kept by reference, so the caller's
            // list is shared until build copies it.
            Internal.checkElementsNotNull(micSeatsInfo);
            this.micSeatsInfo = micSeatsInfo;
            return this;
        }

        public Builder updateTimestamp(Long updateTimestamp) {
            this.updateTimestamp = updateTimestamp;
            return this;
        }

        @Override
        public MicSeats build() {
            // The constructor copies micSeatsInfo, so the builder can keep being used after build
            // without changing the message it returned.
            return new MicSeats(micSeatsInfo, updateTimestamp, super.buildUnknownFields());
        }
    }
}
