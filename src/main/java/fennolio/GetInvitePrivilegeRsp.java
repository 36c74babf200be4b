/*
 * Holds one immutable response message carrying invite counts, two strings, an optional page
 * descriptor and a list of invited users, and converts it to and from protobuf wire bytes and
 * Android parcels. The nested adapter is the single codec. Encode writes the fields in tag order,
 * followed by any preserved unknown bytes. Decode fills a Builder tag by tag and then calls build,
 * and CREATOR routes parceling through the same adapter. Because every field is final, edits go
 * through newBuilder and Builder, which copy fields out of a message and into a fresh one. Each
 * list element is encoded, decoded and redacted by InviteUserInfo's own ADAPTER.
 */
package fennolio;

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

import page_info.PageInfo;

import okio.ByteString;
public class GetInvitePrivilegeRsp extends AndroidMessage<GetInvitePrivilegeRsp, GetInvitePrivilegeRsp.Builder> {
    /**
     * The single codec instance, shared by CREATOR and handed to the superclass constructor of
     * every message.
     */
    public static final ProtoAdapter<GetInvitePrivilegeRsp> ADAPTER = new ProtoAdapter_GetInvitePrivilegeRsp();
    /**
     * Parcels are written and read as the protobuf bytes produced by ADAPTER, so a parceled
     * message round-trips through encode and decode.
     */
    public static final Parcelable.Creator<GetInvitePrivilegeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers, not the declaration order, define the wire layout, so changing a tag makes
     * bytes encoded under the old number decode differently.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String inviteCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer inviteSuccessAmount;
    /**
     * Null means absent: the field is written only when non-null, and redact redacts it
     * recursively.
     */
    @WireField(adapter = "page_info.PageInfo#ADAPTER", tag = 21)
    public final PageInfo pageInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer privilegeAmount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer usablePrivilegeAmount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String useRuleWording;
    /**
     * Never null after construction; each tag 22 record read from the wire adds one element, in
     * arrival order.
     */
    @WireField(adapter = "fennolio.InviteUserInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 22)
    public final List<InviteUserInfo> userList;

    /**
     * Parameters follow tag order (1, 2, 3, 4, 11, 21, 22), not field declaration order. Swapping
     * two arguments of the same type still compiles.
     */
    public GetInvitePrivilegeRsp(Integer inviteSuccessAmount, Integer usablePrivilegeAmount, Integer privilegeAmount, String useRuleWording, String inviteCode, PageInfo pageInfo, List<InviteUserInfo> userList) {
        this(inviteSuccessAmount, usablePrivilegeAmount, privilegeAmount, useRuleWording, inviteCode, pageInfo, userList, ByteString.EMPTY);
    }

    /**
     * userList must be non-null, because equals, hashCode and toString call it directly. It is stored
     * as an unmodifiable copy, so later edits of the passed list leave this message unchanged.
     */
    public GetInvitePrivilegeRsp(Integer inviteSuccessAmount, Integer usablePrivilegeAmount, Integer privilegeAmount, String useRuleWording, String inviteCode, PageInfo pageInfo, List<InviteUserInfo> userList, ByteString unknownFields) {
        // Unknown fields go to the superclass so that equals, hashCode, encode and newBuilder can
        // reach them through unknownFields().
        super(ADAPTER, unknownFields);
        this.inviteSuccessAmount = inviteSuccessAmount;
        this.usablePrivilegeAmount = usablePrivilegeAmount;
        this.privilegeAmount = privilegeAmount;
        this.useRuleWording = useRuleWording;
        this.inviteCode = inviteCode;
        this.pageInfo = pageInfo;
        this.userList = Internal.immutableCopyOf("userList", userList);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.inviteSuccessAmount = this.inviteSuccessAmount;
        builder.usablePrivilegeAmount = this.usablePrivilegeAmount;
        builder.privilegeAmount = this.privilegeAmount;
        builder.useRuleWording = this.useRuleWording;
        builder.inviteCode = this.inviteCode;
        builder.pageInfo = this.pageInfo;
        // A separate mutable copy, so adding to the builder's list never alters this message's
        // immutable list.
        builder.userList = Internal.copyOf("userList", this.userList);
        // Carries the unknown fields over so that a message rebuilt from this builder still
        // re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetInvitePrivilegeRsp)) {
            return false;
        }
        GetInvitePrivilegeRsp getInvitePrivilegeRsp = (GetInvitePrivilegeRsp) obj;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different preserved unknown bytes are unequal; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(getInvitePrivilegeRsp.unknownFields()) && Internal.equals(this.inviteSuccessAmount, getInvitePrivilegeRsp.inviteSuccessAmount) && Internal.equals(this.usablePrivilegeAmount, getInvitePrivilegeRsp.usablePrivilegeAmount) && Internal.equals(this.privilegeAmount, getInvitePrivilegeRsp.privilegeAmount) && Internal.equals(this.useRuleWording, getInvitePrivilegeRsp.useRuleWording) && Internal.equals(this.inviteCode, getInvitePrivilegeRsp.inviteCode) && Internal.equals(this.pageInfo, getInvitePrivilegeRsp.pageInfo) && this.userList.equals(getInvitePrivilegeRsp.userList);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // hashCode is a cached field from the Message superclass where 0 means not yet computed,
        // so a message whose real hash is 0 recomputes it on every call; the cache stays valid
        // because every field is final.
        int i = this.hashCode;
        if (i == 0) {
            // Folds every field that equals compares into the running value with multiplier 37,
            // with null counting as 0, so equal messages hash alike.
            int hashCode = (((((((((((((unknownFields().hashCode() * 37) + (this.inviteSuccessAmount != null ? this.inviteSuccessAmount.hashCode() : 0)) * 37) + (this.usablePrivilegeAmount != null ? this.usablePrivilegeAmount.hashCode() : 0)) * 37) + (this.privilegeAmount != null ? this.privilegeAmount.hashCode() : 0)) * 37) + (this.useRuleWording != null ? this.useRuleWording.hashCode() : 0)) * 37) + (this.inviteCode != null ? this.inviteCode.hashCode() : 0)) * 37) + (this.pageInfo != null ? this.pageInfo.hashCode() : 0)) * 37) + this.userList.hashCode();
            this.hashCode = hashCode;
            return hashCode;
        }
        return i;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only non-null fields are printed, and each is prefixed with ", ".
        if (this.inviteSuccessAmount != null) {
            sb.append(", inviteSuccessAmount=");
            sb.append(this.inviteSuccessAmount);
        }
        if (this.usablePrivilegeAmount != null) {
            sb.append(", usablePrivilegeAmount=");
            sb.append(this.usablePrivilegeAmount);
        }
        if (this.privilegeAmount != null) {
            sb.append(", privilegeAmount=");
            sb.append(this.privilegeAmount);
        }
        if (this.useRuleWording != null) {
            sb.append(", useRuleWording=");
            sb.append(this.useRuleWording);
        }
        if (this.inviteCode != null) {
            sb.append(", inviteCode=");
            sb.append(this.inviteCode);
        }
        if (this.pageInfo != null) {
            sb.append(", pageInfo=");
            sb.append(this.pageInfo);
        }
        // An empty list is left out, the same as a null scalar.
        if (!this.userList.isEmpty()) {
            sb.append(", userList=");
            sb.append(this.userList);
        }
        // Swaps the leading ", " for the class name and a brace: with only inviteSuccessAmount=3
        // set, ", inviteSuccessAmount=3" becomes GetInvitePrivilegeRsp{inviteSuccessAmount=3}.
        // With nothing set the builder is empty, replace clamps the end index to 0, and the result
        // is GetInvitePrivilegeRsp{}.
        StringBuilder replace = sb.replace(0, 2, "GetInvitePrivilegeRsp{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable staging object whose public fields may also be set directly; build() copies them
     * into a new immutable message, so one builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<GetInvitePrivilegeRsp, Builder> {
        public String inviteCode;
        public Integer inviteSuccessAmount;
        public PageInfo pageInfo;
        public Integer privilegeAmount;
        public Integer usablePrivilegeAmount;
        public String useRuleWording;
        /**
         * Starts as an empty mutable list so that decode can append tag 22 elements without a null
         * check.
         */
        public List<InviteUserInfo> userList = Internal.newMutableList();

        public Builder inviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
            return this;
        }

        public Builder inviteSuccessAmount(Integer inviteSuccessAmount) {
            this.inviteSuccessAmount = inviteSuccessAmount;
            return this;
        }

        public Builder pageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder privilegeAmount(Integer privilegeAmount) {
            this.privilegeAmount = privilegeAmount;
            return this;
        }

        public Builder usablePrivilegeAmount(Integer usablePrivilegeAmount) {
            this.usablePrivilegeAmount = usablePrivilegeAmount;
            return this;
        }

        public Builder useRuleWording(String useRuleWording) {
            this.useRuleWording = useRuleWording;
            return this;
        }

        /**
         * Rejects a list that contains a null element, then keeps the caller's list itself rather
         * than a copy, so edits made to it before build() still show up; build() takes the
         * immutable snapshot.
         */
        public Builder userList(List<InviteUserInfo> userList) {
            Internal.checkElementsNotNull(userList);
            this.userList = userList;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public GetInvitePrivilegeRsp build() {
            // The arguments follow the constructor's tag order; buildUnknownFields merges whatever
            // addUnknownField or addUnknownFields collected.
            return new GetInvitePrivilegeRsp(this.inviteSuccessAmount, this.usablePrivilegeAmount, this.privilegeAmount, this.useRuleWording, this.inviteCode, this.pageInfo, this.userList, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetInvitePrivilegeRsp extends ProtoAdapter<GetInvitePrivilegeRsp> {
        public ProtoAdapter_GetInvitePrivilegeRsp() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetInvitePrivilegeRsp.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(GetInvitePrivilegeRsp getInvitePrivilegeRsp) {
            // Must return exactly the byte count that encode writes, because the length prefix for
            // this message when nested is taken from it. Null fields and an empty list add 0. For
            // example, inviteSuccessAmount=5 adds 2 bytes (one key byte for tag 1 and one varint
            // byte), while a negative INT32 takes a 10-byte varint plus its key.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, getInvitePrivilegeRsp.inviteSuccessAmount) + ProtoAdapter.INT32.encodedSizeWithTag(2, getInvitePrivilegeRsp.usablePrivilegeAmount) + ProtoAdapter.INT32.encodedSizeWithTag(3, getInvitePrivilegeRsp.privilegeAmount) + ProtoAdapter.STRING.encodedSizeWithTag(4, getInvitePrivilegeRsp.useRuleWording) + ProtoAdapter.STRING.encodedSizeWithTag(11, getInvitePrivilegeRsp.inviteCode) + PageInfo.ADAPTER.encodedSizeWithTag(21, getInvitePrivilegeRsp.pageInfo) + InviteUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(22, getInvitePrivilegeRsp.userList) + getInvitePrivilegeRsp.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public GetInvitePrivilegeRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be passed to endMessage; nextTag reports -1 once the
            // reader reaches this message's end.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // A repeated scalar tag overwrites the earlier value, so the last one
                            // read wins.
                            builder.inviteSuccessAmount(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        case 2:
                            builder.usablePrivilegeAmount(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        case 3:
                            builder.privilegeAmount(ProtoAdapter.INT32.decode(protoReader));
                            break;
                        case 4:
                            builder.useRuleWording(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 11:
                            builder.inviteCode(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        default:
                            switch (nextTag) {
                                case 21:
                                    // A second tag 21 replaces the earlier PageInfo rather than
                                    // merging into it.
                                    builder.pageInfo(PageInfo.ADAPTER.decode(protoReader));
                                    break;
                                case 22:
                                    // Appends instead of replacing, so a list sent as many
                                    // separate tag 22 records is rebuilt in order.
                                    builder.userList.add(InviteUserInfo.ADAPTER.decode(protoReader));
                                    break;
                                default:
                                    // Unknown tags are kept together with their wire encoding so
                                    // that encode can write them back unchanged and they survive a
                                    // round trip.
                                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                                    break;
                            }
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // build() snapshots userList into an immutable copy.
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, GetInvitePrivilegeRsp getInvitePrivilegeRsp) throws IOException {
            // Written in ascending tag order; encodeWithTag skips null values, so absent fields
            // cost no bytes.
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, getInvitePrivilegeRsp.inviteSuccessAmount);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, getInvitePrivilegeRsp.usablePrivilegeAmount);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, getInvitePrivilegeRsp.privilegeAmount);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, getInvitePrivilegeRsp.useRuleWording);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 11, getInvitePrivilegeRsp.inviteCode);
            PageInfo.ADAPTER.encodeWithTag(protoWriter, 21, getInvitePrivilegeRsp.pageInfo);
            InviteUserInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 22, getInvitePrivilegeRsp.userList);
            // Preserved unknown bytes go last, after all known fields, whatever their original tag
            // positions were.
            protoWriter.writeBytes(getInvitePrivilegeRsp.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public GetInvitePrivilegeRsp redact(GetInvitePrivilegeRsp getInvitePrivilegeRsp) {
            // Works on a builder copy so the original message is left untouched.
            Builder newBuilder = getInvitePrivilegeRsp.newBuilder();
            // Replaces each list element with its redacted form; none of this message's own scalar
            // fields is marked redacted, so they pass through unchanged.
            Internal.redactElements(newBuilder.userList, InviteUserInfo.ADAPTER);
            if (newBuilder.pageInfo != null) {
                newBuilder.pageInfo = PageInfo.ADAPTER.redact(newBuilder.pageInfo);
            }
            // Unknown fields are dropped, so a redacted message never carries uninterpreted bytes.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
