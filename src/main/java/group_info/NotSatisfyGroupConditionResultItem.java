/*
 * Defines a Wire protocol buffer message with an int32 error code in tag 1 and a string text in
 * tag 2, plus a nested enum of named error numbers. Instances are immutable. The Builder collects
 * field values and unknown fields. The nested adapter decodes bytes into a Builder and encodes an
 * instance back, keeping unrecognized tags as unknown fields so they survive a round trip. equals
 * and hashCode include the unknown fields, while toString prints only the known fields that are
 * set.
 */
package group_info;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class NotSatisfyGroupConditionResultItem extends AndroidMessage<NotSatisfyGroupConditionResultItem, NotSatisfyGroupConditionResultItem.Builder> {
    /**
     * DEFAULT_MESSAGE and DEFAULT_ERRORCODE below are declared defaults only; neither constructor
     * nor the Builder substitutes them, so an unset field stays null.
     */
    public static final String DEFAULT_MESSAGE = "";
    private static final long serialVersionUID = 0;
    /**
     * Shared codec handed to every instance through the superclass constructor; CREATOR is built
     * from it, so parceling goes through the same protobuf encoding.
     */
    public static final ProtoAdapter<NotSatisfyGroupConditionResultItem> ADAPTER = new ProtoAdapter_NotSatisfyGroupConditionResultItem();
    public static final Parcelable.Creator<NotSatisfyGroupConditionResultItem> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final Integer DEFAULT_ERRORCODE = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer errorCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String message;

    /**
     * Convenience constructor for a message that carries no unknown fields.
     */
    public NotSatisfyGroupConditionResultItem(Integer errorCode, String message) {
        this(errorCode, message, ByteString.EMPTY);
    }

    public NotSatisfyGroupConditionResultItem(Integer errorCode, String message, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.errorCode = this.errorCode;
        builder.message = this.message;
        // Copies unknown fields too, so an instance rebuilt from this builder keeps tags this
        // class does not recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof NotSatisfyGroupConditionResultItem)) {
            return false;
        }
        NotSatisfyGroupConditionResultItem o = (NotSatisfyGroupConditionResultItem) other;
        // Equal only when the unknown fields and both known fields match; through Internal.equals
        // a null field equals only another null field.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.errorCode, o.errorCode) && Internal.equals(this.message, o.message)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A stored 0 means the hash has not been computed yet; if the formula itself yields 0 it
        // is simply recomputed on each call with the same result.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds in the unknown-field hash, errorCode and message with multiplier 37, a null field
        // counting as 0; for example unknown-field hash u, errorCode -20050 and a null message
        // give (u*37 - 20050)*37.
        int computed = (((unknownFields().hashCode() * 37) + (this.errorCode != null ? this.errorCode.hashCode() : 0)) * 37) + (this.message != null ? this.message.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.errorCode != null) {
            builder.append(", errorCode=");
            builder.append(this.errorCode);
        }
        if (this.message != null) {
            builder.append(", message=");
            builder.append(this.message);
        }
        // Each part starts with ", ", and replacing the first two characters swaps that separator
        // for the class name. For example, errorCode -20050 alone gives
        // NotSatisfyGroupConditionResultItem{errorCode=-20050}; with nothing set the builder is
        // empty and the result is NotSatisfyGroupConditionResultItem{}.
        return builder.replace(0, 2, "NotSatisfyGroupConditionResultItem{").append('}').toString();
    }

    private static final class ProtoAdapter_NotSatisfyGroupConditionResultItem extends ProtoAdapter<NotSatisfyGroupConditionResultItem> {
        public ProtoAdapter_NotSatisfyGroupConditionResultItem() {
            super(FieldEncoding.LENGTH_DELIMITED, NotSatisfyGroupConditionResultItem.class);
        }

        @Override
        public NotSatisfyGroupConditionResultItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1,
            // closing this length-delimited message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.message(ProtoAdapter.STRING.decode(reader));
                    }
                } else {
                    builder.errorCode(ProtoAdapter.INT32.decode(reader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, NotSatisfyGroupConditionResultItem value) throws IOException {
            // Fields are written in tag order, and a null value is not written; unknown-field
            // bytes follow unchanged after the known fields.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.errorCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(NotSatisfyGroupConditionResultItem value) {
            // Must equal the byte count encode writes, because this size becomes the length prefix
            // when the message is nested in another.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.errorCode) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.message) + value.unknownFields().size();
        }

        @Override
        public NotSatisfyGroupConditionResultItem redact(NotSatisfyGroupConditionResultItem value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Named error numbers with their wire values. The message's errorCode is a plain Integer, so a
     * received number can be turned into a constant with fromValue.
     */
    public enum NotSatisfyGroupConditionErrorCode implements WireEnum {
        NoUse(0),
        GetGroupInfoError(-20049),
        GroupNotExistError(-20050),
        MemberUpToLimitError(-20051),
        NoPartyCardError(-20054),
        NoMeetConditionError(-20055),
        NotFinishPartyCode(-20064),
        HasBeenKickedFromGroup(-20067);
        
        public static final ProtoAdapter<NotSatisfyGroupConditionErrorCode> ADAPTER = new ProtoAdapter_NotSatisfyGroupConditionErrorCode();
        private final int value;

        private static final class ProtoAdapter_NotSatisfyGroupConditionErrorCode extends EnumAdapter<NotSatisfyGroupConditionErrorCode> {
            ProtoAdapter_NotSatisfyGroupConditionErrorCode() {
                super(NotSatisfyGroupConditionErrorCode.class);
            }

            @Override
            protected NotSatisfyGroupConditionErrorCode fromValue(int value) {
                return NotSatisfyGroupConditionErrorCode.fromValue(value);
            }
        }

        private NotSatisfyGroupConditionErrorCode(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Maps a wire number to its constant through nested checks and a final switch; any
         * unlisted number, such as -20052 or 1, returns null.
         */
        public static NotSatisfyGroupConditionErrorCode fromValue(int value) {
            if (value != -20067) {
                if (value != -20064) {
                    if (value != 0) {
                        if (value != -20055) {
                            if (value != -20054) {
                                switch (value) {
                                    case -20051:
                                        return MemberUpToLimitError;
                                    case -20050:
                                        return GroupNotExistError;
                                    case -20049:
                                        return GetGroupInfoError;
                                    default:
                                        return null;
                                }
                            } else {
                                return NoPartyCardError;
                            }
                        } else {
                            return NoMeetConditionError;
                        }
                    } else {
                        return NoUse;
                    }
                } else {
                    return NotFinishPartyCode;
                }
            } else {
                return HasBeenKickedFromGroup;
            }
        }
    }

    public static final class Builder extends Message.Builder<NotSatisfyGroupConditionResultItem, Builder> {
        public Integer errorCode;
        public String message;

        public Builder errorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        @Override
        public NotSatisfyGroupConditionResultItem build() {
            // Freezes the collected values and unknown fields into an immutable message; fields
            // never set stay null.
            return new NotSatisfyGroupConditionResultItem(this.errorCode, this.message, super.buildUnknownFields());
        }
    }
}
