/*
 * Carries one repeated string field, tag 1, as a read-only list along with any unknown-field
 * bytes. Builder keeps a mutable list: decode() appends one element per tag-1 entry, and build()
 * hands the list to the constructor. equals(), hashCode() and toString() dereference uidList
 * without a null check, so the list passed to the constructor must not be null. An empty list
 * means no entries.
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
import java.util.List;

import okio.ByteString;
public final class GetIllegalFaceIdUserRsp extends AndroidMessage<GetIllegalFaceIdUserRsp, GetIllegalFaceIdUserRsp.Builder> {
    public static final ProtoAdapter<GetIllegalFaceIdUserRsp> ADAPTER = new ProtoAdapter_GetIllegalFaceIdUserRsp();

    public static final Parcelable.Creator<GetIllegalFaceIdUserRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * 违规用户列表
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uidList;

    public GetIllegalFaceIdUserRsp(List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }

    public GetIllegalFaceIdUserRsp(List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf gives the message its own read-only list, so later edits to the
        // builder's or the caller's list do not show through.
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy it can append to without touching this message's list.
        builder.uidList = Internal.copyOf("uidList", uidList);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetIllegalFaceIdUserRsp)) return false;
        GetIllegalFaceIdUserRsp o = (GetIllegalFaceIdUserRsp) other;
        return unknownFields().equals(o.unknownFields())
                && uidList.equals(o.uidList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // List hashing follows element order, so the same IDs in another order usually hash
            // differently, and equals() likewise requires the same order.
            result = result * 37 + uidList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out, so a message with no IDs prints as
        // "GetIllegalFaceIdUserRsp{}". With ["u1", "u2"] it prints
        // "GetIllegalFaceIdUserRsp{uidList=[u1, u2]}".
        if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
        return builder.replace(0, 2, "GetIllegalFaceIdUserRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetIllegalFaceIdUserRsp, Builder> {
        public List<String> uidList;

        public Builder() {
            // Starts with an empty mutable list so decode() can call add() on it directly.
            uidList = Internal.newMutableList();
        }

        /**
         * 违规用户列表
         */
        public Builder uidList(List<String> uidList) {
            // Rejects lists that contain null elements. The list itself is stored by reference, so
            // the caller's later edits are seen up to build().
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        @Override
        public GetIllegalFaceIdUserRsp build() {
            return new GetIllegalFaceIdUserRsp(uidList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetIllegalFaceIdUserRsp extends ProtoAdapter<GetIllegalFaceIdUserRsp> {
        public ProtoAdapter_GetIllegalFaceIdUserRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetIllegalFaceIdUserRsp.class);
        }

        @Override
        public int encodedSize(GetIllegalFaceIdUserRsp value) {
            // Each element is written as its own tag-1 entry. For example, ["ab", "c"] costs (1 +
            // 1 + 2) + (1 + 1 + 1) = 7 bytes, and an empty list costs 0.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetIllegalFaceIdUserRsp value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetIllegalFaceIdUserRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        // Each tag-1 occurrence appends one element, so repeated entries build up
                        // in wire order instead of overwriting one another.
                        builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetIllegalFaceIdUserRsp redact(GetIllegalFaceIdUserRsp value) {
            // Only the unknown bytes are dropped; the ID list is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
