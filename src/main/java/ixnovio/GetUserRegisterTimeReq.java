/*
 * Wire protocol buffer message with a repeated string at tag 1 and two single strings at tags 2
 * and 3, parcelable on Android. The single strings may be null; hashCode counts a null as 0 and
 * toString leaves it out. Messages come from the constructors or the nested Builder. The adapter's
 * decode fills a Builder tag by tag, encode writes tags 1 to 3 and then the preserved unknown
 * bytes, and encodedSize sums the same parts.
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
public final class GetUserRegisterTimeReq extends AndroidMessage<GetUserRegisterTimeReq, GetUserRegisterTimeReq.Builder> {
    /**
     * Must precede CREATOR, because static initialisers run top to bottom and CREATOR is built
     * from ADAPTER.
     */
    public static final ProtoAdapter<GetUserRegisterTimeReq> ADAPTER = new ProtoAdapter_GetUserRegisterTimeReq();

    public static final Parcelable.Creator<GetUserRegisterTimeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STARTTIME = "";

    public static final String DEFAULT_ENDTIME = "";

    /**
     * Each element is its own tag-1 record on the wire, so order and duplicates are preserved, and
     * an empty list produces no records.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> uidList;

    /**
     * Optional single string; the constructor stores it as given, null included, while uidList
     * goes through Internal.immutableCopyOf.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String startTime;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String endTime;

    public GetUserRegisterTimeReq(List<String> uidList, String startTime, String endTime) {
        this(uidList, startTime, endTime, ByteString.EMPTY);
    }

    public GetUserRegisterTimeReq(List<String> uidList, String startTime, String endTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uidList = Internal.immutableCopyOf("uidList", uidList);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public GetUserRegisterTimeReq.Builder newBuilder() {
        GetUserRegisterTimeReq.Builder builder = new GetUserRegisterTimeReq.Builder();
        builder.uidList = Internal.copyOf("uidList", uidList);
        // Strings are immutable, so sharing the reference with the builder is enough, whereas the
        // list needs its own copy.
        builder.startTime = startTime;
        builder.endTime = endTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserRegisterTimeReq)) return false;
        GetUserRegisterTimeReq o = (GetUserRegisterTimeReq) other;
        // Both single strings go through Internal.equals because either side may be null, and
        // unknown bytes also take part in equality.
        return unknownFields().equals(o.unknownFields())
                && uidList.equals(o.uidList)
                && Internal.equals(startTime, o.startTime)
                && Internal.equals(endTime, o.endTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash folds the parts in a fixed order, counting a null string as 0. Example: an
            // unknown hash of 1, a list hash of 2 and both strings null give ((1*37+2)*37+0)*37+0
            // = 53391, and int overflow wraps silently.
            result = unknownFields().hashCode();
            result = result * 37 + uidList.hashCode();
            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only a non-empty list and non-null strings are appended; the replace then swaps the
        // first ", " for the prefix. For example, startTime "t1" alone gives
        // "GetUserRegisterTimeReq{startTime=t1}".
        if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
        if (startTime != null) builder.append(", startTime=").append(startTime);
        if (endTime != null) builder.append(", endTime=").append(endTime);
        return builder.replace(0, 2, "GetUserRegisterTimeReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetUserRegisterTimeReq, GetUserRegisterTimeReq.Builder> {
        public List<String> uidList;

        public String startTime;

        public String endTime;

        /**
         * Only the list is initialised; startTime and endTime start null until set.
         */
        public Builder() {
            uidList = Internal.newMutableList();

        }

        public GetUserRegisterTimeReq.Builder uidList(List<String> uidList) {
            Internal.checkElementsNotNull(uidList);
            // The caller's list is kept by reference, so any edit to it before build() shows in
            // the message.
            this.uidList = uidList;
            return this;
        }

        public GetUserRegisterTimeReq.Builder startTime(String startTime) {
            // No check is made here, so passing null clears the field.
            this.startTime = startTime;
            return this;
        }

        public GetUserRegisterTimeReq.Builder endTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        @Override
        public GetUserRegisterTimeReq build() {
            return new GetUserRegisterTimeReq(uidList, startTime, endTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserRegisterTimeReq extends ProtoAdapter<GetUserRegisterTimeReq> {

        public ProtoAdapter_GetUserRegisterTimeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserRegisterTimeReq.class);
        }

        @Override
        public GetUserRegisterTimeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        builder.uidList.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // A second tag-2 or tag-3 record calls the setter again and overwrites the
                        // first, so the last occurrence wins.
                        builder.startTime(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.endTime(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 3 are kept raw in the builder, so that encode can
                        // write them back after the known fields.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserRegisterTimeReq getUserRegisterTimeReq) throws IOException {
            // Fields are written in tag order and the kept unknown bytes last, so a
            // decode-then-encode round trip keeps fields this class does not model.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, getUserRegisterTimeReq.uidList);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, getUserRegisterTimeReq.startTime);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, getUserRegisterTimeReq.endTime);
            writer.writeBytes(getUserRegisterTimeReq.unknownFields());
        }

        @Override
        public int encodedSize(GetUserRegisterTimeReq getUserRegisterTimeReq) {
            // Each term matches one write in encode, and the total must equal the bytes written,
            // since it is used as the length prefix when this message is nested.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, getUserRegisterTimeReq.uidList)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, getUserRegisterTimeReq.startTime)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, getUserRegisterTimeReq.endTime)
                    + getUserRegisterTimeReq.unknownFields().size();
        }

        @Override
        public GetUserRegisterTimeReq redact(GetUserRegisterTimeReq getUserRegisterTimeReq) {
            // Redaction only drops unknown fields; uidList, startTime and endTime carry no
            // redaction marking and stay unchanged.
            GetUserRegisterTimeReq.Builder builder = getUserRegisterTimeReq.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
