/*
 * Holds a bill record made of a title string, an int64 create_time, a BalanceType enum and a cost
 * string, and converts it to and from protobuf wire bytes through the nested adapter. Fields are
 * immutable and may be null. A Builder, created directly or through newBuilder, collects the
 * values, and build() makes a new record. The decoder fills a Builder tag by tag and keeps every
 * tag it cannot place in a field as an unknown field, including an enum number with no BalanceType
 * constant, so encode writes it back.
 */
package talderex;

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
public final class UserBillRecord extends AndroidMessage<UserBillRecord, UserBillRecord.Builder> {

  public static final ProtoAdapter<UserBillRecord> ADAPTER = new ProtoAdapter_UserBillRecord();

  public static final Parcelable.Creator<UserBillRecord> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decode shown here do not apply these DEFAULT_ constants, so a field
   * missing from the input stays null.
   */
  public static final String DEFAULT_TITLE = "";

  public static final Long DEFAULT_CREATE_TIME = 0L;

  public static final BalanceType DEFAULT_BALANCE_TYPE = BalanceType.BalanceReserved;

  public static final String DEFAULT_COST = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long create_time;

  @WireField(
      tag = 3,
      adapter = "talderex.BalanceType#ADAPTER"
  )
  public final BalanceType balance_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cost;

  public UserBillRecord(String title, Long create_time, BalanceType balance_type, String cost) {
    this(title, create_time, balance_type, cost, ByteString.EMPTY);
  }

  public UserBillRecord(String title, Long create_time, BalanceType balance_type, String cost, ByteString unknownFields) {
    // The values are stored as given, nulls included, with no checks.
    super(ADAPTER, unknownFields);
    this.title = title;
    this.create_time = create_time;
    this.balance_type = balance_type;
    this.cost = cost;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.create_time = create_time;
    builder.balance_type = balance_type;
    builder.cost = cost;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBillRecord)) return false;
    UserBillRecord o = (UserBillRecord) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(create_time, o.create_time)
        && Internal.equals(balance_type, o.balance_type)
        && Internal.equals(cost, o.cost);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The superclass hashCode field caches the result, and 0 marks it uncomputed. Each field is
    // folded in as result*37 plus its hash, with null counting as 0, in declaration order, so
    // reordering the steps changes every hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      result = result * 37 + (balance_type != null ? balance_type.hashCode() : 0);
      result = result * 37 + (cost != null ? cost.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    if (balance_type != null) builder.append(", balance_type=").append(balance_type);
    if (cost != null) builder.append(", cost=").append(cost);
    // For example, only title "T" and cost "5" give ", title=T, cost=5", and replacing the leading
    // ", " yields "UserBillRecord{title=T, cost=5}".
    return builder.replace(0, 2, "UserBillRecord{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserBillRecord, Builder> {
    public String title;

    public Long create_time;

    public BalanceType balance_type;

    public String cost;

    @Override
    public UserBillRecord build() {
      return new UserBillRecord(title, create_time, balance_type, cost, super.buildUnknownFields());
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
  }

  private static final class ProtoAdapter_UserBillRecord extends ProtoAdapter<UserBillRecord> {
    public ProtoAdapter_UserBillRecord() {
      super(FieldEncoding.LENGTH_DELIMITED, UserBillRecord.class);
    }

    @Override
    public int encodedSize(UserBillRecord value) {
      // INT64 is a varint. A create_time of 0 takes 1 byte plus a 1-byte tag, 2 in all, while any
      // negative value takes 10 bytes plus the tag. Null fields add 0, and the total must match
      // what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.create_time)
          + BalanceType.ADAPTER.encodedSizeWithTag(3, value.balance_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.cost)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserBillRecord value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.create_time);
      BalanceType.ADAPTER.encodeWithTag(writer, 3, value.balance_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cost);
      // Unknown bytes go after field 4, whatever their position in the original input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserBillRecord decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.create_time(ProtoAdapter.INT64.decode(reader)); break;
          case 3: {
            // An enum number with no BalanceType constant throws instead of returning. The catch
            // keeps that number as a varint unknown field under tag 3 and leaves balance_type
            // unchanged, which is null unless set earlier. For example, an input value of 99 with
            // no matching constant leaves balance_type null, and encode later writes tag 3 with 99
            // after field 4.
            try {
              builder.balance_type(BalanceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.cost(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its peeked wire type and kept, so it
            // can be written back.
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
    public UserBillRecord redact(UserBillRecord value) {
      // Only unknown fields are cleared, and this includes any unrecognised balance_type number
      // kept there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
