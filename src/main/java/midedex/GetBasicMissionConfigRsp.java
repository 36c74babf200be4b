/*
 * A Wire protobuf message that carries two ordered lists of MissionConfig, the basic list at tag 1
 * and the group list at tag 2. The Builder starts both lists empty and mutable. Decoding appends
 * to them one element per record, and build() hands them to the constructor, which stores
 * unmodifiable copies. ADAPTER delegates each element to MissionConfig.ADAPTER for sizing,
 * encoding, decoding and redaction, and CREATOR wraps ADAPTER for Android Parcel use.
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
import java.util.List;

import okio.ByteString;
public final class GetBasicMissionConfigRsp extends AndroidMessage<GetBasicMissionConfigRsp, GetBasicMissionConfigRsp.Builder> {
    /**
     * This must precede CREATOR, which captures ADAPTER during static initialisation.
     */
    public static final ProtoAdapter<GetBasicMissionConfigRsp> ADAPTER = new ProtoAdapter_GetBasicMissionConfigRsp();

    public static final Parcelable.Creator<GetBasicMissionConfigRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "midedex.MissionConfig#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MissionConfig> basicConfigList;

    @WireField(
            tag = 2,
            adapter = "midedex.MissionConfig#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MissionConfig> groupConfigList;

    public GetBasicMissionConfigRsp(List<MissionConfig> basicConfigList, List<MissionConfig> groupConfigList) {
        this(basicConfigList, groupConfigList, ByteString.EMPTY);
    }

    public GetBasicMissionConfigRsp(List<MissionConfig> basicConfigList, List<MissionConfig> groupConfigList, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf rejects a null list or null elements. The message keeps its own
        // unmodifiable copy, so later changes to a builder's list do not reach it.
        this.basicConfigList = Internal.immutableCopyOf("basicConfigList", basicConfigList);
        this.groupConfigList = Internal.immutableCopyOf("groupConfigList", groupConfigList);
    }

    public GetBasicMissionConfigRsp.Builder newBuilder() {
        GetBasicMissionConfigRsp.Builder builder = new GetBasicMissionConfigRsp.Builder();
        // Internal.copyOf gives the builder mutable copies, so editing them leaves this message
        // untouched.
        builder.basicConfigList = Internal.copyOf("basicConfigList", this.basicConfigList);
        builder.groupConfigList = Internal.copyOf("groupConfigList", this.groupConfigList);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetBasicMissionConfigRsp)) {
            return false;
        } else {
            GetBasicMissionConfigRsp o = (GetBasicMissionConfigRsp) other;
            // List equality is order-sensitive: the same configs in a different order, or moved
            // between the two lists, make the messages unequal.
            return this.unknownFields().equals(o.unknownFields()) && this.basicConfigList.equals(o.basicConfigList) && this.groupConfigList.equals(o.groupConfigList);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // A result of 0 means not cached, so a hash that really is 0 is recomputed each call.
        if (result == 0) {
            // The result is built with base 37 in field order: with hashes U, B and G, the value
            // is (U * 37 + B) * 37 + G.
            result = this.unknownFields().hashCode();
            result = result * 37 + this.basicConfigList.hashCode();
            result = result * 37 + this.groupConfigList.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Empty lists are left out, so a message with two empty lists prints
        // "GetBasicMissionConfigRsp{}".
        if (!this.basicConfigList.isEmpty()) {
            builder.append(", basicConfigList=");
            builder.append(this.basicConfigList);
        }

        if (!this.groupConfigList.isEmpty()) {
            builder.append(", groupConfigList=");
            builder.append(this.groupConfigList);
        }

        // Whichever field comes first brings a leading ", ", which this replace overwrites with
        // the prefix.
        return builder.replace(0, 2, "GetBasicMissionConfigRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetBasicMissionConfigRsp extends ProtoAdapter<GetBasicMissionConfigRsp> {
        public ProtoAdapter_GetBasicMissionConfigRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBasicMissionConfigRsp.class);
        }

        public int encodedSize(GetBasicMissionConfigRsp value) {
            // The size is the sum of each element's tagged, length-prefixed size in both lists,
            // plus the unknown bytes. Two empty lists give just the unknown bytes.
            return MissionConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.basicConfigList) + MissionConfig.ADAPTER.asRepeated().encodedSizeWithTag(2, value.groupConfigList) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetBasicMissionConfigRsp value) throws IOException {
            // Tag 1 elements are written before tag 2, each list in its stored order, and unknown
            // fields come last.
            MissionConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.basicConfigList);
            MissionConfig.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.groupConfigList);
            writer.writeBytes(value.unknownFields());
        }

        public GetBasicMissionConfigRsp decode(ProtoReader reader) throws IOException {
            GetBasicMissionConfigRsp.Builder builder = new GetBasicMissionConfigRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                FieldEncoding fieldEncoding;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            // Each tag-1 record decodes one MissionConfig and appends it, so list
                            // order follows arrival order. The builder's list starts empty.
                            builder.basicConfigList.add(MissionConfig.ADAPTER.decode(reader));
                            break;
                        case 2:
                            // Records with tags 1 and 2 may interleave on the wire, and each still
                            // lands in its own list.
                            builder.groupConfigList.add(MissionConfig.ADAPTER.decode(reader));
                            break;
                        default:
                            fieldEncoding = reader.peekFieldEncoding();
                            // Other tags are read raw and kept as unknown fields.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public GetBasicMissionConfigRsp redact(GetBasicMissionConfigRsp value) {
            GetBasicMissionConfigRsp.Builder builder = value.newBuilder();
            // Each element in the builder's copy is replaced by MissionConfig.ADAPTER's redacted
            // form, and the list length is unchanged.
            Internal.redactElements(builder.basicConfigList, MissionConfig.ADAPTER);
            Internal.redactElements(builder.groupConfigList, MissionConfig.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetBasicMissionConfigRsp, GetBasicMissionConfigRsp.Builder> {
        public List<MissionConfig> basicConfigList;

        public List<MissionConfig> groupConfigList;

        public Builder() {
            // The lists start empty and mutable, so decode can add elements without ever calling
            // the setters.
            this.basicConfigList = Internal.newMutableList();
            this.groupConfigList = Internal.newMutableList();
        }

        public GetBasicMissionConfigRsp.Builder basicConfigList(List<MissionConfig> basicConfigList) {
            // A list with a null element is rejected here. The list itself is stored without
            // copying, so it stays shared with the caller until build copies it.
            Internal.checkElementsNotNull(basicConfigList);
            this.basicConfigList = basicConfigList;
            return this;
        }

        public GetBasicMissionConfigRsp.Builder groupConfigList(List<MissionConfig> groupConfigList) {
            Internal.checkElementsNotNull(groupConfigList);
            this.groupConfigList = groupConfigList;
            return this;
        }

        public GetBasicMissionConfigRsp build() {
            // The constructor's copies detach the message from these lists, so one builder can
            // build again after further edits.
            return new GetBasicMissionConfigRsp(this.basicConfigList, this.groupConfigList, super.buildUnknownFields());
        }
    }
}
