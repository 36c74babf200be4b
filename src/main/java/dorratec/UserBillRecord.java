/*
 * Holds one bill record as an immutable protobuf message built on the Wire library. It carries a
 * bill number, title, creation time, balance type and cost, plus any unrecognised wire fields.
 * ProtoAdapter_UserBillRecord turns bytes into a Builder and then into a record, and turns a
 * record back into bytes. newBuilder goes the other way, so a record can be copied and changed.
 * The same adapter backs the Parcelable CREATOR, so parcels carry the protobuf encoding, and
 * equals and hashCode cover both the five fields and the kept unknown bytes.
 */
package dorratec;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class UserBillRecord extends AndroidMessage<UserBillRecord, UserBillRecord.Builder> {
    public static final ProtoAdapter<UserBillRecord> ADAPTER;
    public static final Parcelable.Creator<UserBillRecord> CREATOR;
    /**
     * Defaults are published for callers; the constructors and decode leave an absent field null
     * rather than filling in these values.
     */
    public static final BalanceType DEFAULT_BALANCE_TYPE;
    public static final Long DEFAULT_CREATE_TIME;
    public static final String DEFAULT_BILLNO = "";
    public static final String DEFAULT_COST = "";
    public static final String DEFAULT_TITLE = "";
    private static final long serialVersionUID = 0;
    /**
     * Field tags fix the wire layout: billno 1, title 2, create_time 3, balance_type 4, cost 5;
     * changing a tag breaks compatibility with data already encoded.
     */
    @WireField(tag = 4, adapter = "dorratec.BalanceType#ADAPTER")
    public final BalanceType balance_type;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String billno;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String cost;
    /**
     * Encoded as an INT64 varint, so a negative time would take ten bytes on the wire.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long create_time;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String title;

    static {
        // ADAPTER must be assigned before CREATOR because newCreator is handed the adapter's
        // current value; swapping these two lines would pass it null.
        ADAPTER = new ProtoAdapter_UserBillRecord();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
        DEFAULT_CREATE_TIME = 0L;
        DEFAULT_BALANCE_TYPE = BalanceType.BalanceReserved;
    }

    /**
     * Convenience constructor for records with no unknown fields; it passes ByteString.EMPTY so
     * the unknown bytes are empty rather than null.
     */
    public UserBillRecord(String billno, String title, Long create_time, BalanceType balance_type, String cost) {
        this(billno, title, create_time, balance_type, cost, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, nulls included; a null field counts as absent and is skipped
     * when encoding.
     */
    public UserBillRecord(String billno, String title, Long create_time, BalanceType balance_type, String cost, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.billno = billno;
        this.title = title;
        this.create_time = create_time;
        this.balance_type = balance_type;
        this.cost = cost;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
     * without changes yields a record equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.billno = this.billno;
        builder.title = this.title;
        builder.create_time = this.create_time;
        builder.balance_type = this.balance_type;
        builder.cost = this.cost;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof UserBillRecord)) {
            return false;
        }
        UserBillRecord o = (UserBillRecord) other;
        // Unknown bytes take part in equality, so two records with identical known fields but
        // different unrecognised data compare unequal; Internal.equals treats two nulls as equal.
        return (unknownFields().equals(o.unknownFields())
                && Internal.equals(this.billno, o.billno)
                && Internal.equals(this.title, o.title)
                && Internal.equals(this.create_time, o.create_time)
                && Internal.equals(this.balance_type, o.balance_type)
                && Internal.equals(this.cost, o.cost));
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // record whose hash really works out to 0 is recomputed on every call, which gives the
        // same answer since the fields are final.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, with null
        // counting as 0, in the same field order equals uses.
        result = (unknownFields().hashCode() * 37) + (this.billno != null ? this.billno.hashCode() : 0);
        result = (result * 37) + (this.title != null ? this.title.hashCode() : 0);
        result = (result * 37) + (this.create_time != null ? this.create_time.hashCode() : 0);
        result = (result * 37) + (this.balance_type != null ? this.balance_type.hashCode() : 0);
        result = (result * 37) + (this.cost != null ? this.cost.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        // Every present field is appended with a leading comma and space; the replace at the end
        // swaps the first two characters for the class name and brace.
        StringBuilder builder = new StringBuilder();
        if (this.billno != null) {
            builder.append(", billno=").append(this.billno);
        }
        if (this.title != null) {
            builder.append(", title=").append(this.title);
        }
        if (this.create_time != null) {
            builder.append(", create_time=").append(this.create_time);
        }
        if (this.balance_type != null) {
            builder.append(", balance_type=").append(this.balance_type);
        }
        if (this.cost != null) {
            builder.append(", cost=").append(this.cost);
        }
        // Example: only billno "B7" set gives ", billno=B7", which becomes
        // "UserBillRecord{billno=B7}"; with every field null the buffer is empty, replace clamps
        // its end to length 0 and the result is "UserBillRecord{}".
        return builder.replace(0, 2, "UserBillRecord{").append('}').toString();
    }

    /**
     * Mutable accumulator used by decode and newBuilder; the setters return this for chaining and
     * do no validation, so passing null clears a field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserBillRecord, Builder> {
        public BalanceType balance_type;
        public String billno;
        public String cost;
        public Long create_time;
        public String title;

        public Builder billno(String billno) {
            this.billno = billno;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder create_time(Long create_time) {
            this.create_time = create_time;
            return this;
        }

        public Builder balance_type(BalanceType balance_type) {
            this.balance_type = balance_type;
            return this;
        }

        public Builder cost(String cost) {
            this.cost = cost;
            return this;
        }

        @Override
        public UserBillRecord build() {
            // buildUnknownFields collects whatever addUnknownField gathered during decode or what
            // newBuilder copied in.
            return new UserBillRecord(this.billno, this.title, this.create_time, this.balance_type, this.cost, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserBillRecord extends ProtoAdapter<UserBillRecord> {
        public ProtoAdapter_UserBillRecord() {
            // LENGTH_DELIMITED means a nested record is written as a length prefix followed by its
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, UserBillRecord.class);
        }

        @Override
        public int encodedSize(UserBillRecord value) {
            // Each encodedSizeWithTag returns 0 for a null value, so absent fields add nothing;
            // the unknown bytes are counted raw because encode copies them verbatim.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.billno)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.create_time)
                    + BalanceType.ADAPTER.encodedSizeWithTag(4, value.balance_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.cost)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserBillRecord value) throws IOException {
            // Known fields are written in tag order and the kept unknown bytes follow, so a record
            // decoded from input in another order re-encodes with its unknown fields moved to the
            // end.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billno);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.create_time);
            BalanceType.ADAPTER.encodeWithTag(writer, 4, value.balance_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cost);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserBillRecord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs in order to check the message
            // ended where its length said; nextTag returns -1 at that point.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        builder.billno(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.create_time(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        // If the input holds both an unrecognised and a recognised tag 4 value,
                        // balance_type gets the recognised one while the other stays in the
                        // unknown bytes, so encode writes both.
                        try {
                            builder.balance_type(BalanceType.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Unknown enum values are kept as unknown varint fields
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 5:
                        builder.cost(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so fields this class does not declare survive a decode and encode round
                        // trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public UserBillRecord redact(UserBillRecord value) {
            // None of the five fields is treated as sensitive; only the unknown bytes are removed
            // from the copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
