/*
 * Holds a protobuf request with a group id, a user id, a feedback result, a reject reason and a
 * sequence number, and converts it to and from protobuf bytes through the Wire library. Instances
 * are immutable. To change one, call newBuilder, which copies every field and the kept unknown
 * fields into a Builder, then call build to get a new message. ADAPTER handles every conversion:
 * encodedSize and encode write tags 1 to 5 and then the unknown bytes, and decode fills a Builder
 * tag by tag. CREATOR reuses ADAPTER so the message can also cross an Android Parcel.
 */
package group_info;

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

import okio.ByteString;
public final class ApplicationFeedbackReq extends AndroidMessage<ApplicationFeedbackReq, ApplicationFeedbackReq.Builder> {
    /**
     * This must be initialised before CREATOR, which is built from it; static fields initialise in
     * textual order, so swapping these two lines would pass newCreator a null adapter.
     */
    public static final ProtoAdapter<ApplicationFeedbackReq> ADAPTER = new ProtoAdapter_ApplicationFeedbackReq();
    public static final Parcelable.Creator<ApplicationFeedbackReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    private static final long serialVersionUID = 0;
    /**
     * The constructors and the Builder never apply the DEFAULT_ constants, so an unset field stays
     * null and a reader that wants the proto default must substitute it.
     */
    public static final String DEFAULT_GID = "";
    public static final String DEFAULT_UID = "";
    public static final FeedbackType DEFAULT_FEEDBACKRESULT = FeedbackType.NoUseFeedbackType;
    public static final String DEFAULT_REJECTREASON = "";
    public static final Long DEFAULT_SEQUENCE = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String gid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String uid;

    @WireField(adapter = "group_info.FeedbackType#ADAPTER", tag = 3)
    public final FeedbackType feedBackResult;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String rejectReason;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    public final Long sequence;

    public ApplicationFeedbackReq(String gid, String uid, FeedbackType feedBackResult, String rejectReason, Long sequence) {
        this(gid, uid, feedBackResult, rejectReason, sequence, ByteString.EMPTY);
    }

    /**
     * Each argument is stored as given, nulls included; unknownFields holds the raw bytes of tags
     * this class does not recognise, so they survive a decode followed by an encode.
     */
    public ApplicationFeedbackReq(String gid, String uid, FeedbackType feedBackResult, String rejectReason, Long sequence, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gid = gid;
        this.uid = uid;
        this.feedBackResult = feedBackResult;
        this.rejectReason = rejectReason;
        this.sequence = sequence;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.gid = gid;
        builder.uid = uid;
        builder.feedBackResult = feedBackResult;
        builder.rejectReason = rejectReason;
        builder.sequence = sequence;
        // Copying the unknown fields means a message edited through its Builder still re-encodes
        // any unrecognised tags it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplicationFeedbackReq)) return false;
        ApplicationFeedbackReq o = (ApplicationFeedbackReq) other;
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(gid, o.gid)
                && Internal.equals(uid, o.uid)
                && Internal.equals(feedBackResult, o.feedBackResult)
                && Internal.equals(rejectReason, o.rejectReason)
                && Internal.equals(sequence, o.sequence);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (feedBackResult != null ? feedBackResult.hashCode() : 0);
            result = result * 37 + (rejectReason != null ? rejectReason.hashCode() : 0);
            result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (gid != null) builder.append(", gid=").append(gid);
        if (uid != null) builder.append(", uid=").append(uid);
        if (feedBackResult != null) builder.append(", feedBackResult=").append(feedBackResult);
        if (rejectReason != null) builder.append(", rejectReason=").append(rejectReason);
        if (sequence != null) builder.append(", sequence=").append(sequence);
        // Every present field is prefixed with ", ", and replacing the first two characters turns
        // that leading separator into the opening. For example, only uid "u1" gives
        // "ApplicationFeedbackReq{uid=u1}", and with no field set the empty buffer becomes
        // "ApplicationFeedbackReq{}".
        return builder.replace(0, 2, "ApplicationFeedbackReq{").append('}').toString();
    }

    /**
     * Mutable staging object used by newBuilder, by decode and by callers; its setters return this
     * for chaining and validate nothing.
     */
    public static final class Builder extends Message.Builder<ApplicationFeedbackReq, Builder> {
        public String gid;

        public String uid;

        public FeedbackType feedBackResult;

        public String rejectReason;

        public Long sequence;

        public Builder() {
        }

        public Builder gid(String gid) {
            this.gid = gid;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder feedBackResult(FeedbackType feedBackResult) {
            this.feedBackResult = feedBackResult;
            return this;
        }

        public Builder rejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
            return this;
        }

        public Builder sequence(Long sequence) {
            this.sequence = sequence;
            return this;
        }

        @Override
        public ApplicationFeedbackReq build() {
            return new ApplicationFeedbackReq(gid, uid, feedBackResult, rejectReason, sequence, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplicationFeedbackReq extends ProtoAdapter<ApplicationFeedbackReq> {
        public ProtoAdapter_ApplicationFeedbackReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplicationFeedbackReq.class);
        }

        @Override
        public int encodedSize(ApplicationFeedbackReq value) {
            // Null fields add nothing, so only present fields count: gid "abc" costs 5 bytes (1
            // tag, 1 length, 3 characters) and sequence 300 costs 3 (1 tag, 2 varint bytes).
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
                    + FeedbackType.ADAPTER.encodedSizeWithTag(3, value.feedBackResult)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.rejectReason)
                    + ProtoAdapter.INT64.encodedSizeWithTag(5, value.sequence)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplicationFeedbackReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
            FeedbackType.ADAPTER.encodeWithTag(writer, 3, value.feedBackResult);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rejectReason);
            ProtoAdapter.INT64.encodeWithTag(writer, 5, value.sequence);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplicationFeedbackReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be passed to endMessage once nextTag reports -1, the
            // end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.gid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.uid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        try {
                            builder.feedBackResult(FeedbackType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.rejectReason(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.sequence(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // unchanged, so fields this class does not declare pass through intact.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ApplicationFeedbackReq redact(ApplicationFeedbackReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
