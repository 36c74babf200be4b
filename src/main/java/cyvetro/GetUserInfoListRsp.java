/*
 * Holds a reply carrying a list of CommonUserInfo records and converts it to and from protobuf
 * bytes with the Wire library. Messages are immutable: the nested Builder collects the list and
 * any unrecognized fields, build() copies them into a new message, and newBuilder() goes the other
 * way for edits. The nested adapter writes each list element under tag 1 followed by the raw
 * unknown-field bytes, then reads the same layout back. It keeps unrecognized tags, so decoding
 * and re-encoding preserves them. The Parcelable creator reuses that adapter, so parcelling and
 * protobuf encoding share one format.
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
public final class GetUserInfoListRsp extends AndroidMessage<GetUserInfoListRsp, GetUserInfoListRsp.Builder> {
    /**
     * Declared before CREATOR, which captures it during static initialisation; in the other order
     * CREATOR would receive null.
     */
    public static final ProtoAdapter<GetUserInfoListRsp> ADAPTER = new ProtoAdapter_GetUserInfoListRsp();

    public static final Parcelable.Creator<GetUserInfoListRsp> CREATOR = AndroidMessage.newCreator(GetUserInfoListRsp.ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(adapter = "cyvetro.CommonUserInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<CommonUserInfo> userInfoList;

    public GetUserInfoListRsp(List<CommonUserInfo> userInfoList) {
        this(userInfoList, ByteString.EMPTY);
    }

    public GetUserInfoListRsp(List<CommonUserInfo> userInfoList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copied into an immutable list, so later changes to the caller's or builder's list never
        // reach this message; a null list is rejected here rather than stored.
        this.userInfoList = Internal.immutableCopyOf("userInfoList", userInfoList);
    }

    @Override
    public GetUserInfoListRsp.Builder newBuilder() {
        GetUserInfoListRsp.Builder builder = new GetUserInfoListRsp.Builder();
        // A mutable copy, because the message's own list is immutable and builder code such as
        // decode() calls add() on userInfoList.
        builder.userInfoList = Internal.copyOf("userInfoList", this.userInfoList);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserInfoListRsp)) return false;
        GetUserInfoListRsp o = (GetUserInfoListRsp) other;
        return unknownFields().equals(o.unknownFields())
                && userInfoList.equals(o.userInfoList);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result; 0 means not yet computed, so a hash that
        // really is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userInfoList.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!userInfoList.isEmpty()) builder.append(", userInfoList=").append(userInfoList);
        // Every appended part starts with ", ", so replacing the first two characters swaps that
        // separator for the class prefix; with an empty list the builder is empty and the result
        // is just "GetUserInfoListRsp{}".
        return builder.replace(0, 2, "GetUserInfoListRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetUserInfoListRsp extends ProtoAdapter<GetUserInfoListRsp> {
        public ProtoAdapter_GetUserInfoListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoListRsp.class);
        }

        @Override
        public int encodedSize(GetUserInfoListRsp value) {
            // Each element counts as its own tag-1 record: one tag byte, a varint length and the
            // element's bytes; an empty list contributes 0.
            return CommonUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userInfoList)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserInfoListRsp value) throws IOException {
            CommonUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userInfoList);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserInfoListRsp decode(ProtoReader reader) throws IOException {
            GetUserInfoListRsp.Builder builder = new GetUserInfoListRsp.Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 once the bytes opened by beginMessage() are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated field arrives as separate tag-1 records, so each one appends
                        // a single element in arrival order.
                        builder.userInfoList.add(CommonUserInfo.ADAPTER.decode(reader));
                        break;

                    default: {
                        // Unknown tags are decoded by their wire type and kept, so re-encoding
                        // emits them again after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must receive the token from beginMessage() so the reader returns to the enclosing
            // message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetUserInfoListRsp redact(GetUserInfoListRsp value) {
            GetUserInfoListRsp.Builder builder = value.newBuilder();
            // Redacts each nested record through its own adapter; the unknown fields are dropped
            // as well.
            Internal.redactElements(builder.userInfoList, CommonUserInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetUserInfoListRsp, GetUserInfoListRsp.Builder> {
        public List<CommonUserInfo> userInfoList;

        public Builder() {
            // Starts as an empty mutable list so decode() can append without a null check.
            this.userInfoList = Internal.newMutableList();
        }

        public GetUserInfoListRsp.Builder userInfoList(List<CommonUserInfo> userInfoList) {
            // Rejects a list holding null elements up front; the list itself is kept by reference
            // until build() copies it.
            Internal.checkElementsNotNull(userInfoList);
            this.userInfoList = userInfoList;
            return this;
        }

        @Override
        public GetUserInfoListRsp build() {
            return new GetUserInfoListRsp(userInfoList, super.buildUnknownFields());
        }
    }
}
