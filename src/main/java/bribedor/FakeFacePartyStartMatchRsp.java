/*
 * Immutable Wire protobuf response with four optional fields at tags 1 to 4: two booleans, an
 * int32 and a ProfileInfo. It also has a Builder and a private adapter. The adapter writes the
 * fields in tag order, followed by the unknown-field bytes. Decode accepts tags in any order and
 * routes each into the Builder before build(). Every field is nullable, and absent fields stay
 * null rather than taking the DEFAULT_ constants. Only profileInfo is recursed into during
 * redaction.
 */
package bribedor;

import android.os.Parcelable;

import zentevia.ProfileInfo;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FakeFacePartyStartMatchRsp extends AndroidMessage<FakeFacePartyStartMatchRsp, FakeFacePartyStartMatchRsp.Builder> {
    public static final ProtoAdapter<FakeFacePartyStartMatchRsp> ADAPTER = new ProtoAdapter_FakeFacePartyStartMatchRsp();

    public static final Parcelable.Creator<FakeFacePartyStartMatchRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Proto zero values for tags 1 to 3; nothing in this class applies them, so a missing field
     * stays null.
     */
    public static final Boolean DEFAULT_RESULT = false;

    public static final Integer DEFAULT_REMAIN_TIMES = 0;

    public static final Boolean DEFAULT_MATCH_RESULT = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer remain_times;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean match_result;

    @WireField(
            tag = 4,
            adapter = "zentevia.ProfileInfo#ADAPTER"
    )
    public final ProfileInfo profileInfo;

    /**
     * Shorthand for the full constructor with no unknown fields.
     */
    public FakeFacePartyStartMatchRsp(Boolean result, Integer remain_times, Boolean match_result, ProfileInfo profileInfo) {
        this(result, remain_times, match_result, profileInfo, ByteString.EMPTY);
    }

    public FakeFacePartyStartMatchRsp(Boolean result, Integer remain_times, Boolean match_result, ProfileInfo profileInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.remain_times = remain_times;
        this.match_result = match_result;
        this.profileInfo = profileInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.remain_times = remain_times;
        builder.match_result = match_result;
        builder.profileInfo = profileInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FakeFacePartyStartMatchRsp)) return false;
        FakeFacePartyStartMatchRsp o = (FakeFacePartyStartMatchRsp) other;
        // Unknown fields are compared first, then each of the four fields with Internal.equals,
        // which treats null as equal to null but not to false or 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(result, o.result)
                && Internal.equals(remain_times, o.remain_times)
                && Internal.equals(match_result, o.match_result)
                && Internal.equals(profileInfo, o.profileInfo);
    }

    @Override
    public int hashCode() {
        // The local named result shadows the field, which is why the field is read as this.result
        // here and in toString. The hash starts from the unknown fields. For each field in tag
        // order it multiplies by 37 and adds that field's hash, or 0 when null. A Boolean
        // contributes 1231 for true and 1237 for false.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (remain_times != null ? remain_times.hashCode() : 0);
            result = result * 37 + (match_result != null ? match_result.hashCode() : 0);
            result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result != null) builder.append(", result=").append(this.result);
        if (remain_times != null) builder.append(", remain_times=").append(remain_times);
        if (match_result != null) builder.append(", match_result=").append(match_result);
        if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
        // Only non-null fields appear. For example, result true and remain_times 3 with the rest
        // null print FakeFacePartyStartMatchRsp{result=true, remain_times=3}.
        return builder.replace(0, 2, "FakeFacePartyStartMatchRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FakeFacePartyStartMatchRsp, Builder> {
        public Boolean result;

        public Integer remain_times;

        public Boolean match_result;

        public ProfileInfo profileInfo;

        /**
         * Each setter returns the builder so calls can be chained before build().
         */
        public Builder result(Boolean result) {
            this.result = result;
            return this;
        }

        public Builder remain_times(Integer remain_times) {
            this.remain_times = remain_times;
            return this;
        }

        public Builder match_result(Boolean match_result) {
            this.match_result = match_result;
            return this;
        }

        public Builder profileInfo(ProfileInfo profileInfo) {
            this.profileInfo = profileInfo;
            return this;
        }

        @Override
        public FakeFacePartyStartMatchRsp build() {
            return new FakeFacePartyStartMatchRsp(result, remain_times, match_result, profileInfo, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FakeFacePartyStartMatchRsp extends ProtoAdapter<FakeFacePartyStartMatchRsp> {
        public ProtoAdapter_FakeFacePartyStartMatchRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyStartMatchRsp.class);
        }

        @Override
        public int encodedSize(FakeFacePartyStartMatchRsp value) {
            // Each term is 0 for a null field. A message with only match_result set is sized at 2
            // bytes, one for the tag 3 key and one for the boolean, plus any unknown bytes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.result)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.remain_times)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.match_result)
                    + ProfileInfo.ADAPTER.encodedSizeWithTag(4, value.profileInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FakeFacePartyStartMatchRsp value) throws IOException {
            // Known fields go out in tag order and unknown bytes last, so re-encoding a decoded
            // message moves unrecognised tags after the known ones whatever their original
            // position.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.result);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.remain_times);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.match_result);
            ProfileInfo.ADAPTER.encodeWithTag(writer, 4, value.profileInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FakeFacePartyStartMatchRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order or repeat; each case overwrites its builder field, so
            // the last occurrence of a tag decides its value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.remain_times(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.match_result(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.profileInfo(ProfileInfo.ADAPTER.decode(reader));
                        break;
                    default: {
                        // An unmatched tag is decoded with the raw adapter for its wire type and
                        // stored as an unknown field, so it is written back on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FakeFacePartyStartMatchRsp redact(FakeFacePartyStartMatchRsp value) {
            Builder builder = value.newBuilder();
            // Only profileInfo goes through its own adapter's redact; result, remain_times and
            // match_result are copied as they are, and unknown fields are removed.
            if (builder.profileInfo != null) builder.profileInfo = ProfileInfo.ADAPTER.redact(builder.profileInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
