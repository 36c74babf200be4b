/*
 * Defines an immutable protobuf message, built on the Wire runtime, holding a party-code type enum
 * (tag 1), a repeated int64 qidList (tag 2) and a repeated list of Question messages (tag 3).
 * Instances come from the nested Builder or from the adapter's decode loop, which fills a Builder
 * field by field and then calls build(). encode and encodedSize walk the same three tags in the
 * order 1, 2, 3 and then append the unknown-field bytes kept from decoding. The single ADAPTER
 * instance serves parcelling through CREATOR, encoding and redaction.
 */
package party_code;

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
public final class GetNewPartyCodeReq
        extends AndroidMessage<GetNewPartyCodeReq, GetNewPartyCodeReq.Builder> {
    public static final ProtoAdapter<GetNewPartyCodeReq> ADAPTER;

    public static final Parcelable.Creator<GetNewPartyCodeReq> CREATOR;

    public static final PartyCodeType DEFAULT_PARTYCODETYPE;

    private static final long serialVersionUID = 0L;

    static {
        ADAPTER = new ProtoAdapter_GetNewPartyCodeReq();
        // This must come after the ADAPTER assignment, because newCreator reads ADAPTER and
        // parcelling goes through it; swapping the two lines would pass null.
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        // This is only a published default: the constructors store partyCodeType as given, so an
        // unset field stays null rather than becoming PartyCodeType_NoUse.
        DEFAULT_PARTYCODETYPE = PartyCodeType.PartyCodeType_NoUse;
    }

    @WireField(adapter = "party_code.PartyCodeType#ADAPTER", tag = 1)
    public final PartyCodeType partyCodeType;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REPEATED, tag = 2)
    public final List<Long> qidList;

    @WireField(adapter = "party_code.Question#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<Question> selfDefineQuestions;

    /**
     * Delegates with an empty unknown-field set, for messages built in code rather than decoded.
     */
    public GetNewPartyCodeReq(PartyCodeType partyCodeType, List<Long> qidList, List<Question> selfDefineQuestions) {
        this(partyCodeType, qidList, selfDefineQuestions, ByteString.EMPTY);
    }

    @Override
    public boolean equals(Object other) {
        boolean bool = true;
        if (other == this)
            return true;
        if (!(other instanceof GetNewPartyCodeReq))
            return false;
        GetNewPartyCodeReq req = (GetNewPartyCodeReq) other;
        // Unknown fields take part in equality, so two requests with the same known fields but
        // different preserved extra tags are not equal; partyCodeType goes through Internal.equals
        // because it may be null.
        return (!unknownFields().equals(req.unknownFields()) || !Internal.equals(this.partyCodeType, req.partyCodeType) || !this.qidList.equals(req.qidList) || !this.selfDefineQuestions.equals(req.selfDefineQuestions)) ? false : bool;
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call, which gives the same answer
        // since every field is final.
        int i = this.hashCode;
        if (i == 0) {
            int typeHash;
            int j = unknownFields().hashCode();
            PartyCodeType partyCodeType = this.partyCodeType;
            if (partyCodeType != null) {
                typeHash = partyCodeType.hashCode();
            } else {
                typeHash = 0;
            }
            // Example: unknown-field hash 2, typeHash 5, qidList hash 7 and question-list hash 11
            // give ((5 + 74) * 37 + 7) * 37 + 11 = 108421.
            i = ((typeHash + j * 37) * 37 + this.qidList.hashCode()) * 37 + this.selfDefineQuestions.hashCode();
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.partyCodeType != null) {
            stringBuilder.append(", partyCodeType=");
            stringBuilder.append(this.partyCodeType);
        }
        if (!this.qidList.isEmpty()) {
            stringBuilder.append(", qidList=");
            stringBuilder.append(this.qidList);
        }
        if (!this.selfDefineQuestions.isEmpty()) {
            stringBuilder.append(", selfDefineQuestions=");
            stringBuilder.append(this.selfDefineQuestions);
        }
        // Each part starts with ", ", so replacing the first two characters turns the leading
        // separator into the class prefix; with no field set the builder is empty, the replace end
        // is clamped to 0, and the result is GetNewPartyCodeReq{}.
        return stringBuilder.replace(0, 2, "GetNewPartyCodeReq{").append('}').toString();
    }

    public GetNewPartyCodeReq(PartyCodeType partyCodeType, List<Long> qidList, List<Question> selfDefineQuestions, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.partyCodeType = partyCodeType;
        // The lists pass through Wire's immutableCopyOf, so the message's own lists cannot be
        // changed later, which the cached hash relies on.
        this.qidList = Internal.immutableCopyOf("qidList", qidList);
        this.selfDefineQuestions = Internal.immutableCopyOf("selfDefineQuestions", selfDefineQuestions);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.partyCodeType = this.partyCodeType;
        // Internal.copyOf gives the builder its own mutable lists, so editing the builder leaves
        // this message unchanged.
        builder.qidList = Internal.copyOf("qidList", this.qidList);
        builder.selfDefineQuestions = Internal.copyOf("selfDefineQuestions", this.selfDefineQuestions);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_GetNewPartyCodeReq extends ProtoAdapter<GetNewPartyCodeReq> {
        public ProtoAdapter_GetNewPartyCodeReq() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed run of
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetNewPartyCodeReq.class);
        }

        @Override
        public GetNewPartyCodeReq decode(ProtoReader reader) throws IOException {
            GetNewPartyCodeReq.Builder builder = new GetNewPartyCodeReq.Builder();
            // The token from beginMessage has to be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                if (tag != 1) {
                    if (tag != 2) {
                        if (tag != 3) {
                            // Tags other than 1 to 3 are read with a raw adapter for their wire
                            // type and kept as unknown fields, so encode writes them back
                            // unchanged.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            continue;
                        }
                        builder.selfDefineQuestions.add(Question.ADAPTER.decode(reader));
                        continue;
                    }
                    // Each tag-2 occurrence adds one element, so values keep their arrival order
                    // and duplicates stay.
                    builder.qidList.add(ProtoAdapter.INT64.decode(reader));
                    continue;
                }
                try {
                    // Going through the setter means a later tag 1 in the same stream overwrites
                    // an earlier one.
                    builder.partyCodeType(PartyCodeType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException enumConstantNotFoundException) {
                    // An enum number outside PartyCodeType is not dropped: its raw value is saved
                    // as an unknown VARINT under tag 1, so encode re-emits it while partyCodeType
                    // stays null.
                    builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(enumConstantNotFoundException.value));
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, GetNewPartyCodeReq req) throws IOException {
            // Fields go out in tag order, followed by the unknown-field bytes; encodedSize below
            // has to add up exactly the same parts, because Wire uses it to size this message when
            // it is nested.
            PartyCodeType.ADAPTER.encodeWithTag(writer, 1, req.partyCodeType);
            ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 2, req.qidList);
            Question.ADAPTER.asRepeated().encodeWithTag(writer, 3, req.selfDefineQuestions);
            writer.writeBytes(req.unknownFields());
        }

        @Override
        public int encodedSize(GetNewPartyCodeReq req) {
            return PartyCodeType.ADAPTER.encodedSizeWithTag(1, req.partyCodeType) + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, req.qidList) + Question.ADAPTER.asRepeated().encodedSizeWithTag(3, req.selfDefineQuestions) + req.unknownFields().size();
        }

        @Override
        public GetNewPartyCodeReq redact(GetNewPartyCodeReq req) {
            Builder builder = req.newBuilder();
            // Each Question is replaced by its redacted form and the unknown fields are dropped;
            // partyCodeType and qidList are kept as they are.
            Internal.redactElements(builder.selfDefineQuestions, Question.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetNewPartyCodeReq, Builder> {
        public PartyCodeType partyCodeType;

        /**
         * Starts as an empty mutable list because decode appends to it directly instead of calling
         * the setter.
         */
        public List<Long> qidList = Internal.newMutableList();

        public List<Question> selfDefineQuestions = Internal.newMutableList();

        @Override
        public GetNewPartyCodeReq build() {
            return new GetNewPartyCodeReq(this.partyCodeType, this.qidList, this.selfDefineQuestions, super.buildUnknownFields());
        }

        public Builder partyCodeType(PartyCodeType partyCodeType) {
            this.partyCodeType = partyCodeType;
            return this;
        }

        public Builder qidList(List<Long> qidList) {
            // Rejects null elements up front; the list itself is stored by reference, so changes
            // the caller makes before build() still reach the built message.
            Internal.checkElementsNotNull(qidList);
            this.qidList = qidList;
            return this;
        }

        public Builder selfDefineQuestions(List<Question> selfDefineQuestions) {
            Internal.checkElementsNotNull(selfDefineQuestions);
            this.selfDefineQuestions = selfDefineQuestions;
            return this;
        }
    }
}
