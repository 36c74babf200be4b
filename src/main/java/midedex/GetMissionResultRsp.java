/*
 * Defines an immutable Wire protobuf message for Android that holds a repeated list of
 * MissionResult entries (tag 1) and two optional int32 counts, totalNumber (tag 2) and
 * finishNumber (tag 3). Instances come from the constructors, from Builder, or from the nested
 * adapter's decode, which fills a Builder tag by tag and then calls build. The adapter's
 * encodedSize and encode must walk the same fields so the computed size matches the bytes written.
 * newBuilder and redact both go back through Builder, so every copy passes through the same
 * constructor and list copy.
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
public final class GetMissionResultRsp extends AndroidMessage<GetMissionResultRsp, GetMissionResultRsp.Builder> {
    public static final ProtoAdapter<GetMissionResultRsp> ADAPTER;
    public static final Parcelable.Creator<GetMissionResultRsp> CREATOR;
    /**
     * Both defaults are 0 and refer to the same boxed Integer, but build and the constructors
     * never apply them, so an unset count stays null.
     */
    public static final Integer DEFAULT_FINISHNUMBER;
    public static final Integer DEFAULT_TOTALNUMBER;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer finishNumber;
    @WireField(adapter = "midedex.MissionResult#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<MissionResult> missionResult;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer totalNumber;

    public GetMissionResultRsp(List<MissionResult> missionResult, Integer totalNumber, Integer finishNumber) {
        this(missionResult, totalNumber, finishNumber, ByteString.EMPTY);
    }

    public GetMissionResultRsp(List<MissionResult> missionResult, Integer totalNumber, Integer finishNumber, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later changes to the caller's or a builder's list do not
        // reach the message; equals, hashCode and toString call methods on this list directly, so
        // it is expected to be non-null.
        this.missionResult = Internal.immutableCopyOf("missionResult", missionResult);
        this.totalNumber = totalNumber;
        this.finishNumber = finishNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetMissionResultRsp)) {
            return false;
        }
        GetMissionResultRsp getMissionResultRsp = (GetMissionResultRsp) obj;
        // Preserved unknown fields count toward equality, so messages with the same known fields
        // but different unknown tags differ; the counts go through Internal.equals because either
        // may be null.
        if (!unknownFields().equals(getMissionResultRsp.unknownFields()) || !this.missionResult.equals(getMissionResultRsp.missionResult) || !Internal.equals(this.totalNumber, getMissionResultRsp.totalNumber) || !Internal.equals(this.finishNumber, getMissionResultRsp.finishNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is simply recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds the parts as ((u*37 + m)*37 + t)*37 + f, with a null count adding 0; for u=1, m=2,
        // t=3 and f=4 that gives ((37+2)*37+3)*37+4 = 53506.
        int hashCode = (((unknownFields().hashCode() * 37) + this.missionResult.hashCode()) * 37) + (this.totalNumber != null ? this.totalNumber.hashCode() : 0);
        int i2 = (hashCode * 37) + (this.finishNumber != null ? this.finishNumber.hashCode() : 0);
        this.hashCode = i2;
        return i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each part that is present begins with ", ", and the replace below swaps the first two
        // characters for the class prefix; an empty list is left out just like a null count.
        if (!this.missionResult.isEmpty()) {
            sb.append(", missionResult=");
            sb.append(this.missionResult);
        }
        if (this.totalNumber != null) {
            sb.append(", totalNumber=");
            sb.append(this.totalNumber);
        }
        if (this.finishNumber != null) {
            sb.append(", finishNumber=");
            sb.append(this.finishNumber);
        }
        StringBuilder replace = sb.replace(0, 2, "GetMissionResultRsp{");
        replace.append('}');
        return replace.toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // copyOf gives the builder its own mutable list, so appending to builder.missionResult
        // leaves this message's list untouched.
        builder.missionResult = Internal.copyOf("missionResult", this.missionResult);
        builder.totalNumber = this.totalNumber;
        builder.finishNumber = this.finishNumber;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    static {
        ProtoAdapter_GetMissionResultRsp protoAdapter_GetMissionResultRsp = new ProtoAdapter_GetMissionResultRsp();
        ADAPTER = protoAdapter_GetMissionResultRsp;
        CREATOR = AndroidMessage.newCreator(protoAdapter_GetMissionResultRsp);
        DEFAULT_TOTALNUMBER = 0;
        DEFAULT_FINISHNUMBER = DEFAULT_TOTALNUMBER;
    }

    public static final class Builder extends Message.Builder<GetMissionResultRsp, Builder> {
        public Integer finishNumber;
        /**
         * Starts as an empty mutable list so decode can append entries one at a time without
         * calling the setter.
         */
        public List<MissionResult> missionResult = Internal.newMutableList();
        public Integer totalNumber;

        public Builder missionResult(List<MissionResult> missionResult) {
            // Rejects a list that contains a null element; the list is kept by reference until
            // build makes the immutable copy.
            Internal.checkElementsNotNull(missionResult);
            this.missionResult = missionResult;
            return this;
        }

        public Builder totalNumber(Integer totalNumber) {
            this.totalNumber = totalNumber;
            return this;
        }

        public Builder finishNumber(Integer finishNumber) {
            this.finishNumber = finishNumber;
            return this;
        }

        @Override
        public GetMissionResultRsp build() {
            return new GetMissionResultRsp(this.missionResult, this.totalNumber, this.finishNumber, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMissionResultRsp extends ProtoAdapter<GetMissionResultRsp> {
        public ProtoAdapter_GetMissionResultRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMissionResultRsp.class);
        }

        @Override
        public int encodedSize(GetMissionResultRsp getMissionResultRsp) {
            // Must equal the number of bytes encode writes: each list entry is counted with its
            // own tag 1, and a null count adds nothing.
            return MissionResult.ADAPTER.asRepeated().encodedSizeWithTag(1, getMissionResultRsp.missionResult) + ProtoAdapter.INT32.encodedSizeWithTag(2, getMissionResultRsp.totalNumber) + ProtoAdapter.INT32.encodedSizeWithTag(3, getMissionResultRsp.finishNumber) + getMissionResultRsp.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, GetMissionResultRsp getMissionResultRsp) throws IOException {
            // Writes tags in ascending order and then replays the preserved unknown bytes, so a
            // decoded message re-encodes with its unknown fields intact.
            MissionResult.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, getMissionResultRsp.missionResult);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, getMissionResultRsp.totalNumber);
            ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, getMissionResultRsp.finishNumber);
            protoWriter.writeBytes(getMissionResultRsp.unknownFields());
        }

        @Override
        public GetMissionResultRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    // Each tag 1 occurrence appends one element, so entries keep their wire order;
                    // a repeated tag 2 or 3 overwrites the earlier value instead.
                    builder.missionResult.add(MissionResult.ADAPTER.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.totalNumber(ProtoAdapter.INT32.decode(protoReader));
                } else if (nextTag != 3) {
                    // Any tag other than 1, 2 or 3 is kept as an unknown field, read with the
                    // encoding the reader reports, so it survives a later encode.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.finishNumber(ProtoAdapter.INT32.decode(protoReader));
                }
            }
        }

        @Override
        public GetMissionResultRsp redact(GetMissionResultRsp getMissionResultRsp) {
            Builder newBuilder = getMissionResultRsp.newBuilder();
            // Redacts each mission result through its own adapter and then drops unknown fields;
            // both counts are kept unchanged.
            Internal.redactElements(newBuilder.missionResult, MissionResult.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
