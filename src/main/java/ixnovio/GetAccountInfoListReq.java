/*
 * A protobuf message that carries an ordered list of string ids under repeated tag 1, built on the
 * Wire runtime and parcelable through CREATOR. The constructor stores an immutable list.
 * newBuilder hands a mutable copy to the Builder, and build turns it back into an immutable
 * message. When decoding, the adapter appends each tag-1 string to the Builder's list, keeps other
 * tags as unknown fields, and builds once the message ends. Equality and hashing cover both the
 * list and the unknown bytes.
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

public final class GetAccountInfoListReq extends AndroidMessage<GetAccountInfoListReq, GetAccountInfoListReq.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<GetAccountInfoListReq> ADAPTER = new ProtoAdapter_GetAccountInfoListReq();
    public static final Parcelable.Creator<GetAccountInfoListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uidList;

    public GetAccountInfoListReq(List<String> uidList) {
        this(uidList, ByteString.EMPTY);
    }

    public GetAccountInfoListReq(List<String> uidList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The stored list is immutable, so a message cannot be changed after construction. Changes
        // go through newBuilder and build.
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetAccountInfoListReq)) {
            return false;
        } else {
            GetAccountInfoListReq o = (GetAccountInfoListReq) other;
            // The list comparison depends on order, so ["a","b"] and ["b","a"] are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.uidList.equals(o.uidList);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode() * 37;
            result += this.uidList.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out. For ["a","b"], ", uidList=[a, b]" becomes
        // "GetAccountInfoListReq{uidList=[a, b]}".
        if (!this.uidList.isEmpty()) {
            builder.append(", uidList=").append(this.uidList);
        }

        return builder.replace(0, 2, "GetAccountInfoListReq{").append('}').toString();
    }

    public GetAccountInfoListReq.Builder newBuilder() {
        GetAccountInfoListReq.Builder builder = new GetAccountInfoListReq.Builder();
        // The Builder gets its own mutable list, so the decode loop or a caller can add to it
        // without touching this immutable message.
        builder.uidList = Internal.copyOf("uidList", this.uidList);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetAccountInfoListReq extends ProtoAdapter<GetAccountInfoListReq> {
        public ProtoAdapter_GetAccountInfoListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAccountInfoListReq.class);
        }

        public int encodedSize(GetAccountInfoListReq value) {
            // Every element is counted as its own tagged string entry, matching what encode
            // writes. An empty list adds 0.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetAccountInfoListReq value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
            writer.writeBytes(value.unknownFields());
        }

        public GetAccountInfoListReq decode(ProtoReader reader) throws IOException {
            GetAccountInfoListReq.Builder builder = new GetAccountInfoListReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each tag-1 occurrence holds one string, and it is appended in the order
                        // read. Duplicate ids are kept, not merged.
                        builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public GetAccountInfoListReq redact(GetAccountInfoListReq value) {
            GetAccountInfoListReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetAccountInfoListReq, GetAccountInfoListReq.Builder> {
        public List<String> uidList;

        public Builder() {
            // Starting with an empty mutable list lets decode append right away, and a Builder
            // that is never filled still builds a message with an empty list.
            this.uidList = Internal.newMutableList();
        }

        public GetAccountInfoListReq.Builder uidList(List<String> uidList) {
            // A null element is rejected here, not at build time. The list passed in is stored as
            // the same reference, so decode-style add calls on the Builder go into the caller's
            // list.
            Internal.checkElementsNotNull(uidList);
            this.uidList = uidList;
            return this;
        }

        public GetAccountInfoListReq build() {
            return new GetAccountInfoListReq(this.uidList, super.buildUnknownFields());
        }
    }
}
