/*
 * Defines a protobuf request message that carries a time unit and two 32-bit integers. The Wire
 * library reads and writes it, and CREATOR lets it pass through Android parcels. Instances are
 * immutable: values are set on the nested Builder and frozen by build(), and newBuilder() goes the
 * other way for edits. ADAPTER turns an instance into wire bytes and back. Its decode fills a
 * Builder tag by tag and keeps anything it cannot place as unknown fields, which encode writes
 * back unchanged. The nested TimeUnit enum maps its four constants to the numbers 0 to 3 used on
 * the wire.
 */
package ixnovio;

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
public final class GetActiveUserReq extends AndroidMessage<GetActiveUserReq, GetActiveUserReq.Builder> {
    /**
     * Shared codec for this type. CREATOR wraps it, so a parcelled instance holds the same
     * protobuf bytes as the network form.
     */
    public static final ProtoAdapter<GetActiveUserReq> ADAPTER = new ProtoAdapter_GetActiveUserReq();
    public static final Parcelable.Creator<GetActiveUserReq> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final TimeUnit DEFAULT_UNIT = TimeUnit.Hour;
    public static final Integer DEFAULT_DURATION = 0;
    public static final Integer DEFAULT_NUM = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 on the wire. Null means the field is absent, so encode writes nothing for it and
     * encodedSize counts zero bytes.
     */
    @WireField(
            tag = 1,
            adapter = "ixnovio.GetActiveUserReq$TimeUnit#ADAPTER"
    )
    public final TimeUnit unit;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer duration;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer num;

    /**
     * Convenience form for a message that carries no unknown fields.
     */
    public GetActiveUserReq(TimeUnit unit, Integer duration, Integer num) {
        this(unit, duration, num, ByteString.EMPTY);
    }

    public GetActiveUserReq(TimeUnit unit, Integer duration, Integer num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.unit = unit;
        this.duration = duration;
        this.num = num;
    }

    /**
     * Copies every field and the retained unknown bytes into a fresh Builder, so building it
     * unchanged yields a message equal to this one.
     */
    public GetActiveUserReq.Builder newBuilder() {
        GetActiveUserReq.Builder builder = new GetActiveUserReq.Builder();
        builder.unit = this.unit;
        builder.duration = this.duration;
        builder.num = this.num;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetActiveUserReq)) {
            return false;
        } else {
            GetActiveUserReq o = (GetActiveUserReq) other;
            // Unknown fields take part in equality, so two requests with equal unit, duration and
            // num still differ if only one carried extra fields from the wire.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.unit, o.unit) ? false : (!Internal.equals(this.duration, o.duration) ? false : Internal.equals(this.num, o.num)));
        }
    }

    public int hashCode() {
        // hashCode is a cached field from the Wire base class, where 0 means not yet computed. A
        // message whose hash really is 0 therefore recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Folds in the unknown fields, then unit, duration and num with multiplier 37, with
            // null counting as 0. For example, unknown hash h, unit null, duration 2 and num null
            // give ((h*37+0)*37+2)*37+0 = 50653h+74.
            result = ((this.unknownFields().hashCode() * 37 + (this.unit != null ? this.unit.hashCode() : 0)) * 37 + (this.duration != null ? this.duration.hashCode() : 0)) * 37 + (this.num != null ? this.num.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", ", and the first two characters are later
        // replaced by the class name. So unit Day and num 5 give GetActiveUserReq{unit=Day,
        // num=5}.
        if (this.unit != null) {
            builder.append(", unit=").append(this.unit);
        }

        if (this.duration != null) {
            builder.append(", duration=").append(this.duration);
        }

        if (this.num != null) {
            builder.append(", num=").append(this.num);
        }

        // With no field set the builder is empty; replace clamps its end to the length, so the
        // result is GetActiveUserReq{}.
        return builder.replace(0, 2, "GetActiveUserReq{").append('}').toString();
    }

    /**
     * Each constant carries an explicit wire number, and getValue returns that number, not the
     * ordinal. Changing a number changes what is read and written for that constant.
     */
    public enum TimeUnit implements WireEnum {
        Hour(0),
        Day(1),
        Week(2),
        Month(3);

        public static final ProtoAdapter<TimeUnit> ADAPTER = new GetActiveUserReq.TimeUnit.ProtoAdapter_TimeUnit();
        private final int value;

        private TimeUnit(int value) {
            this.value = value;
        }

        /**
         * Inverse of getValue. Any number outside 0 to 3 returns null, which the enum adapter
         * reports as an unknown constant rather than a decoded value.
         */
        public static TimeUnit fromValue(int value) {
            switch (value) {
                case 0:
                    return Hour;
                case 1:
                    return Day;
                case 2:
                    return Week;
                case 3:
                    return Month;
                default:
                    return null;
            }
        }

        public int getValue() {
            return this.value;
        }

        private static final class ProtoAdapter_TimeUnit extends EnumAdapter<GetActiveUserReq.TimeUnit> {
            ProtoAdapter_TimeUnit() {
                super(GetActiveUserReq.TimeUnit.class);
            }

            protected GetActiveUserReq.TimeUnit fromValue(int value) {
                return GetActiveUserReq.TimeUnit.fromValue(value);
            }
        }
    }

    private static final class ProtoAdapter_GetActiveUserReq extends ProtoAdapter<GetActiveUserReq> {
        public ProtoAdapter_GetActiveUserReq() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetActiveUserReq.class);
        }

        public int encodedSize(GetActiveUserReq value) {
            // Must equal exactly what encode writes: the three tagged fields, each zero if null,
            // plus the raw unknown bytes.
            return GetActiveUserReq.TimeUnit.ADAPTER.encodedSizeWithTag(1, value.unit) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.duration) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.num) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetActiveUserReq value) throws IOException {
            GetActiveUserReq.TimeUnit.ADAPTER.encodeWithTag(writer, 1, value.unit);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.duration);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num);
            // Unknown fields go after the known ones as raw bytes that already carry their own
            // tags.
            writer.writeBytes(value.unknownFields());
        }

        public GetActiveUserReq decode(ProtoReader reader) throws IOException {
            GetActiveUserReq.Builder builder = new GetActiveUserReq.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // An unrecognised unit number such as 7 is not dropped. It is stored as an
                        // unknown varint at tag 1, unit stays null, and encode later writes 7 back
                        // through the unknown-field bytes.
                        try {
                            builder.unit(GetActiveUserReq.TimeUnit.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        // A repeated occurrence of tag 2 or 3 overwrites the earlier value, so the
                        // last one read wins.
                        builder.duration(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.num(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its raw wire encoding and kept, so it can be
                        // re-emitted unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction only drops unknown fields; unit, duration and num are copied as they are.
         */
        public GetActiveUserReq redact(GetActiveUserReq value) {
            GetActiveUserReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area whose fields start null. build() can be called more than once, and each
     * call makes a new immutable message.
     */
    public static final class Builder extends Message.Builder<GetActiveUserReq, GetActiveUserReq.Builder> {
        public TimeUnit unit;
        public Integer duration;
        public Integer num;

        public Builder() {
        }

        public GetActiveUserReq.Builder unit(TimeUnit unit) {
            this.unit = unit;
            return this;
        }

        public GetActiveUserReq.Builder duration(Integer duration) {
            this.duration = duration;
            return this;
        }

        public GetActiveUserReq.Builder num(Integer num) {
            this.num = num;
            return this;
        }

        public GetActiveUserReq build() {
            return new GetActiveUserReq(this.unit, this.duration, this.num, super.buildUnknownFields());
        }
    }
}
