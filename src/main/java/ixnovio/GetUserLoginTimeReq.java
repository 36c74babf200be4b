/*
 * Wire protocol buffer message that carries a list of user id strings as a repeated field with tag
 * 1, and can be passed between Android components as a Parcelable. The fields are final, so any
 * change goes through newBuilder(), which hands the list and unknown fields to a mutable Builder,
 * and then build(), which makes a new message. The nested adapter converts between message and
 * bytes. Decode fills a Builder from a ProtoReader, encode writes the list and then any unknown
 * fields kept from decoding, and encodedSize must agree with encode byte for byte.
 */
package ixnovio;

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
public final class GetUserLoginTimeReq extends AndroidMessage<GetUserLoginTimeReq, GetUserLoginTimeReq.Builder> {
    /**
     * ADAPTER must stay above CREATOR because static fields initialise in textual order, and
     * CREATOR reads ADAPTER while it is being set up.
     */
    public static final ProtoAdapter<GetUserLoginTimeReq> ADAPTER = new ProtoAdapter_GetUserLoginTimeReq();

    public static final Parcelable.Creator<GetUserLoginTimeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Each list element goes on the wire as its own tag-1 record, so an empty list writes nothing,
     * and both order and duplicates survive a round trip.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uidList;

    public GetUserLoginTimeReq(List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }

    /**
     * build() and decode use this constructor to carry forward bytes of fields this class does not
     * model; the one-argument form passes ByteString.EMPTY.
     */
    public GetUserLoginTimeReq(List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    @Override
    public GetUserLoginTimeReq.Builder newBuilder() {
        GetUserLoginTimeReq.Builder builder = new GetUserLoginTimeReq.Builder();
        builder.uidList = Internal.copyOf("uidList", uidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserLoginTimeReq)) return false;
        GetUserLoginTimeReq o = (GetUserLoginTimeReq) other;
        // Unknown fields count toward equality, so two messages with the same uidList but
        // different preserved unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && uidList.equals(o.uidList);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from the message base class, and 0 means not yet
        // computed, so a message whose real hash is 0 recomputes it on every call. Example: an
        // unknown-fields hash of 1 and a list hash of 5 give 1*37+5 = 42.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode() * 37 + uidList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A present field is appended with a leading ", ", and the replace below swaps those two
        // characters for the class prefix. For example, [a, b] gives
        // "GetUserLoginTimeReq{uidList=[a, b]}", and an empty list gives "GetUserLoginTimeReq{}".
        if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
        return builder.replace(0, 2, "GetUserLoginTimeReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetUserLoginTimeReq, GetUserLoginTimeReq.Builder> {
        public List<String> uidList;

        public Builder() {
            uidList = Internal.newMutableList();
        }

        public GetUserLoginTimeReq.Builder uidList(List<String> uidList) {
            Internal.checkElementsNotNull(uidList);
            // The list is stored by reference, not copied, so any change the caller makes to it
            // before build() appears in the message.
            this.uidList = uidList;
            return this;
        }

        @Override
        public GetUserLoginTimeReq build() {
            return new GetUserLoginTimeReq(uidList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserLoginTimeReq extends ProtoAdapter<GetUserLoginTimeReq> {

        public ProtoAdapter_GetUserLoginTimeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserLoginTimeReq.class);
        }

        @Override
        public GetUserLoginTimeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read, so nextTag returns -1 at the end of
            // this message instead of reading past it.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        // Each tag-1 record holds one string and is appended, so the list follows
                        // wire order.
                        builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept as raw values in the builder, so that encode
                        // can write them back unchanged.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserLoginTimeReq getUserLoginTimeReq) throws IOException {
            // Known fields are written first and the kept unknown bytes after them, so a
            // decode-then-encode round trip keeps fields this class does not model.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, getUserLoginTimeReq.uidList);
            writer.writeBytes(getUserLoginTimeReq.unknownFields());
        }

        @Override
        public int encodedSize(GetUserLoginTimeReq getUserLoginTimeReq) {
            // Must count exactly the bytes encode writes, because the length prefix used when this
            // message is nested is taken from this sum.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getUserLoginTimeReq.uidList)
                    + getUserLoginTimeReq.unknownFields().size();
        }

        @Override
        public GetUserLoginTimeReq redact(GetUserLoginTimeReq getUserLoginTimeReq) {
            // Redaction only drops unknown fields; uidList carries no redaction marking and passes
            // through unchanged.
            GetUserLoginTimeReq.Builder builder = getUserLoginTimeReq.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
