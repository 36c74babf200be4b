/*
 * Holds a response message with a repeated list of Opposite entries at tag 1 and an optional int32
 * at tag 2, and converts it to and from the protobuf wire format through the Wire library. Each
 * Opposite entry pairs a CommonUserInfo at tag 1 with an optional boolean at tag 2. Messages are
 * immutable, so a change goes through newBuilder, edits on the Builder, then build, which makes a
 * fresh immutable message. Each class's static ADAPTER does the encoding and decoding, and CREATOR
 * reuses that adapter so the same bytes can travel through an Android Parcel. Tags the adapters do
 * not recognise are kept as unknown fields and written back on encode.
 */
package zaltemex;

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
import cyvetro.CommonUserInfo;

public final class TimedPartyListOppositeSexRsp extends AndroidMessage<TimedPartyListOppositeSexRsp, TimedPartyListOppositeSexRsp.Builder> {
    /**
     * Shared, stateless codec for this message. CREATOR below is built from it, so it must be
     * initialised first, and the field order guarantees that.
     */
    public static final ProtoAdapter<TimedPartyListOppositeSexRsp> ADAPTER = new ProtoAdapter_TimedPartyListOppositeSexRsp();

    public static final Parcelable.Creator<TimedPartyListOppositeSexRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Declared default for placeholder. Neither the constructors nor the Builder apply it, so an
     * absent tag 2 leaves placeholder null rather than 0.
     */
    public static final Integer DEFAULT_PLACEHOLDER = 0;

    /**
     * Tag 1 may occur any number of times on the wire. Each occurrence decodes one Opposite and
     * appends it, so wire order is kept.
     */
    @WireField(
            tag = 1,
            adapter = "zaltemex.TimedPartyListOppositeSexRsp$Opposite#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Opposite> oppositeList;

    /**
     * Optional. Null means tag 2 was absent, and a null value is then left out of encoding and
     * toString and adds 0 to the hash.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer placeholder;

    public TimedPartyListOppositeSexRsp(List<Opposite> oppositeList, Integer placeholder) {
        this(oppositeList, placeholder, ByteString.EMPTY);
    }

    public TimedPartyListOppositeSexRsp(List<Opposite> oppositeList, Integer placeholder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later changes to the caller's list or a Builder's list do
        // not reach this message. A null list is rejected here.
        this.oppositeList = Internal.immutableCopyOf("oppositeList", oppositeList);
        this.placeholder = placeholder;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy, because this message's list is immutable and add
        // calls on it would fail.
        builder.oppositeList = Internal.copyOf("oppositeList", oppositeList);
        builder.placeholder = placeholder;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TimedPartyListOppositeSexRsp)) return false;
        TimedPartyListOppositeSexRsp o = (TimedPartyListOppositeSexRsp) other;
        // Unknown fields take part, so two messages with the same known values but different
        // preserved extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && oppositeList.equals(o.oppositeList)
                && Internal.equals(placeholder, o.placeholder);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message, where 0 means not yet computed. A hash that
        // really comes out as 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + oppositeList.hashCode();
            result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!oppositeList.isEmpty()) builder.append(", oppositeList=").append(oppositeList);
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        // Each appended part starts with ", ", and replace swaps those first two characters for
        // the class name. For example, placeholder 5 with an empty list gives
        // "TimedPartyListOppositeSexRsp{placeholder=5}". With nothing set, replace clamps to the
        // empty buffer and gives "TimedPartyListOppositeSexRsp{}".
        return builder.replace(0, 2, "TimedPartyListOppositeSexRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_TimedPartyListOppositeSexRsp extends ProtoAdapter<TimedPartyListOppositeSexRsp> {
        public ProtoAdapter_TimedPartyListOppositeSexRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListOppositeSexRsp.class);
        }

        @Override
        public int encodedSize(TimedPartyListOppositeSexRsp value) {
            // Must agree byte for byte with encode, because this size becomes the length prefix
            // when the message is nested. A null placeholder or an empty list adds nothing.
            return Opposite.ADAPTER.asRepeated().encodedSizeWithTag(1, value.oppositeList)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyListOppositeSexRsp value) throws IOException {
            // Writes the fields in tag order, then the preserved unknown bytes unchanged, so a
            // decode followed by an encode keeps tags this class does not know.
            Opposite.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.oppositeList);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyListOppositeSexRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message ends. endMessage must get the same token after
            // the loop, and nextTag returns -1 once that end is reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Relies on the Builder constructor having made oppositeList a mutable list.
                    // Each tag 1 record adds one element.
                    case 1: builder.oppositeList.add(Opposite.ADAPTER.decode(reader)); break;
                    // If tag 2 appears more than once, the last value wins, because the setter
                    // just overwrites.
                    case 2: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire encoding and
                        // kept on the builder, so they survive into the built message.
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
        public TimedPartyListOppositeSexRsp redact(TimedPartyListOppositeSexRsp value) {
            Builder builder = value.newBuilder();
            // Redacts each Opposite in place through its own adapter. placeholder is kept as is,
            // and all unknown fields are dropped.
            Internal.redactElements(builder.oppositeList, Opposite.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<TimedPartyListOppositeSexRsp, Builder> {
        public List<Opposite> oppositeList;
        public Integer placeholder;

        public Builder() {
            oppositeList = Internal.newMutableList();
        }

        public Builder oppositeList(List<Opposite> oppositeList) {
            // Rejects null elements but keeps the caller's list object itself until build copies
            // it.
            Internal.checkElementsNotNull(oppositeList);
            this.oppositeList = oppositeList;
            return this;
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @Override
        public TimedPartyListOppositeSexRsp build() {
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields. The constructor then makes the immutable list copy.
            return new TimedPartyListOppositeSexRsp(oppositeList, placeholder, super.buildUnknownFields());
        }
    }

    /**
     * One list entry, made of a user record and an optional flag, encoded as a nested
     * length-delimited message inside tag 1 of the outer response.
     */
    public static final class Opposite extends AndroidMessage<Opposite, Opposite.Builder> {
        public static final ProtoAdapter<Opposite> ADAPTER = new ProtoAdapter_Opposite();

        public static final Parcelable.Creator<Opposite> CREATOR = AndroidMessage.newCreator(ADAPTER);

        private static final long serialVersionUID = 0L;

        /**
         * Declared default for isChooseMe. It is not applied by the Builder, so a missing tag 2
         * leaves the field null, not false.
         */
        public static final Boolean DEFAULT_ISCHOOSEME = false;

        @WireField(
                tag = 1,
                adapter = "cyvetro.CommonUserInfo#ADAPTER"
        )
        public final CommonUserInfo user;

        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean isChooseMe;

        public Opposite(CommonUserInfo user, Boolean isChooseMe) {
            this(user, isChooseMe, ByteString.EMPTY);
        }

        public Opposite(CommonUserInfo user, Boolean isChooseMe, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.user = user;
            this.isChooseMe = isChooseMe;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.user = user;
            builder.isChooseMe = isChooseMe;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Opposite)) return false;
            Opposite o = (Opposite) other;
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(user, o.user)
                    && Internal.equals(isChooseMe, o.isChooseMe);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (user != null ? user.hashCode() : 0);
                result = result * 37 + (isChooseMe != null ? isChooseMe.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (user != null) builder.append(", user=").append(user);
            if (isChooseMe != null) builder.append(", isChooseMe=").append(isChooseMe);
            return builder.replace(0, 2, "Opposite{").append('}').toString();
        }

        private static final class ProtoAdapter_Opposite extends ProtoAdapter<Opposite> {
            public ProtoAdapter_Opposite() {
                super(FieldEncoding.LENGTH_DELIMITED, Opposite.class);
            }

            @Override
            public int encodedSize(Opposite value) {
                // A null user or flag adds 0 bytes and is likewise skipped by encode. The user's
                // size comes from CommonUserInfo's own adapter and includes its tag and length
                // prefix.
                return CommonUserInfo.ADAPTER.encodedSizeWithTag(1, value.user)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isChooseMe)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Opposite value) throws IOException {
                CommonUserInfo.ADAPTER.encodeWithTag(writer, 1, value.user);
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isChooseMe);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Opposite decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        // A repeated tag 1 replaces the earlier user; the two are not merged.
                        case 1: builder.user(CommonUserInfo.ADAPTER.decode(reader)); break;
                        case 2: builder.isChooseMe(ProtoAdapter.BOOL.decode(reader)); break;
                        default: {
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
            public Opposite redact(Opposite value) {
                Builder builder = value.newBuilder();
                // Only user is redacted, through CommonUserInfo's adapter. isChooseMe is copied
                // unchanged, and unknown fields are cleared.
                if (builder.user != null) builder.user = CommonUserInfo.ADAPTER.redact(builder.user);
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<Opposite, Builder> {
            public CommonUserInfo user;
            public Boolean isChooseMe;

            public Builder() {}

            public Builder user(CommonUserInfo user) {
                this.user = user;
                return this;
            }

            public Builder isChooseMe(Boolean isChooseMe) {
                this.isChooseMe = isChooseMe;
                return this;
            }

            @Override
            public Opposite build() {
                return new Opposite(user, isChooseMe, super.buildUnknownFields());
            }
        }
    }
}
