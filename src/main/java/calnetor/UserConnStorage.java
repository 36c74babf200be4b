/*
 * Holds an immutable Wire AndroidMessage with four optional fields: an unsigned 32-bit remaining
 * value with its update timestamp, and a connection status with its own update timestamp. Builder
 * collects values and build() freezes them together with any unknown fields, while newBuilder()
 * copies an instance back into a Builder for edits. The nested adapter writes tags 1 to 4 in order
 * and then the preserved unknown bytes. decode reverses this, keeping unrecognized tags and
 * unmapped enum numbers as unknown fields so they survive a decode and re-encode round trip.
 */
package calnetor;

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
/**
 *近期通信的一些关联选项和状态信息
 */
public final class UserConnStorage extends AndroidMessage<UserConnStorage, UserConnStorage.Builder> {
  /**
   * The one codec for this message: the superclass constructor, CREATOR and the field annotations
   * all route through it, so encoding and parceling share one tag layout.
   */
  public static final ProtoAdapter<UserConnStorage> ADAPTER = new ProtoAdapter_UserConnStorage();

  public static final Parcelable.Creator<UserConnStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * No shown code applies these DEFAULT_ values: a field left unset on the Builder stays null and
   * is omitted from the encoding.
   */
  public static final Integer DEFAULT_REMAINCOUNT = 0;

  public static final Long DEFAULT_REMAINCOUNTTIMESTAMP = 0L;

  public static final UserConnStatus DEFAULT_CONNSTATUS = UserConnStatus.PlaceHold;

  public static final Long DEFAULT_CONNSTATUSTIMESTAMP = DEFAULT_REMAINCOUNTTIMESTAMP;

  /**
   * 剩余通话时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer remainCount;

  /**
   * 剩余时间的更新时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long remainCountTimestamp;

  /**
   * 近期通信的状态
   */
  @WireField(
      tag = 3,
      adapter = "calnetor.UserConnStatus#ADAPTER"
  )
  public final UserConnStatus connStatus;

  /**
   * 状态的更新时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long connStatusTimestamp;

  public UserConnStorage(Integer remainCount, Long remainCountTimestamp, UserConnStatus connStatus,
      Long connStatusTimestamp) {
    this(remainCount, remainCountTimestamp, connStatus, connStatusTimestamp, ByteString.EMPTY);
  }

  /**
   * Every construction path ends here; unknownFields holds bytes for tags this class does not map,
   * and encode writes them back after the known fields.
   */
  public UserConnStorage(Integer remainCount, Long remainCountTimestamp, UserConnStatus connStatus,
      Long connStatusTimestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.remainCount = remainCount;
    this.remainCountTimestamp = remainCountTimestamp;
    this.connStatus = connStatus;
    this.connStatusTimestamp = connStatusTimestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.remainCount = remainCount;
    builder.remainCountTimestamp = remainCountTimestamp;
    builder.connStatus = connStatus;
    builder.connStatusTimestamp = connStatusTimestamp;
    // Copying the unknown fields means an edited and rebuilt copy still carries data from
    // unrecognized tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserConnStorage)) return false;
    UserConnStorage o = (UserConnStorage) other;
    // Unknown bytes count toward equality, so equal known values with different unrecognized data
    // are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(remainCount, o.remainCount)
        && Internal.equals(remainCountTimestamp, o.remainCountTimestamp)
        && Internal.equals(connStatus, o.connStatus)
        && Internal.equals(connStatusTimestamp, o.connStatusTimestamp);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a real
    // hash of 0 is just recomputed each call, giving the same result because every field is final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (remainCount != null ? remainCount.hashCode() : 0);
      result = result * 37 + (remainCountTimestamp != null ? remainCountTimestamp.hashCode() : 0);
      result = result * 37 + (connStatus != null ? connStatus.hashCode() : 0);
      result = result * 37 + (connStatusTimestamp != null ? connStatusTimestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (remainCount != null) builder.append(", remainCount=").append(remainCount);
    if (remainCountTimestamp != null) builder.append(", remainCountTimestamp=").append(remainCountTimestamp);
    if (connStatus != null) builder.append(", connStatus=").append(connStatus);
    if (connStatusTimestamp != null) builder.append(", connStatusTimestamp=").append(connStatusTimestamp);
    // Each present field adds a leading ", ", and replace(0, 2, …) swaps the first one for the
    // class name; with all fields null the buffer is empty, replace clamps its end to 0, and the
    // result is "UserConnStorage{}".
    return builder.replace(0, 2, "UserConnStorage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserConnStorage, Builder> {
    public Integer remainCount;

    public Long remainCountTimestamp;

    public UserConnStatus connStatus;

    public Long connStatusTimestamp;

    public Builder() {
    }

    /**
     * 剩余通话时间
     */
    public Builder remainCount(Integer remainCount) {
      this.remainCount = remainCount;
      return this;
    }

    /**
     * 剩余时间的更新时间
     */
    public Builder remainCountTimestamp(Long remainCountTimestamp) {
      this.remainCountTimestamp = remainCountTimestamp;
      return this;
    }

    /**
     * 近期通信的状态
     */
    public Builder connStatus(UserConnStatus connStatus) {
      this.connStatus = connStatus;
      return this;
    }

    /**
     * 状态的更新时间
     */
    public Builder connStatusTimestamp(Long connStatusTimestamp) {
      this.connStatusTimestamp = connStatusTimestamp;
      return this;
    }

    @Override
    public UserConnStorage build() {
      // Null fields stay null here rather than taking DEFAULT_ values; unknown fields gathered by
      // addUnknownField go into the new message.
      return new UserConnStorage(remainCount, remainCountTimestamp, connStatus, connStatusTimestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserConnStorage extends ProtoAdapter<UserConnStorage> {
    public ProtoAdapter_UserConnStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, UserConnStorage.class);
    }

    @Override
    public int encodedSize(UserConnStorage value) {
      // A null field adds 0 bytes; for example, remainCount 5 costs 2 bytes: a key byte of 8 (tag
      // 1 shifted left 3, wire type 0) plus one varint byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.remainCount)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.remainCountTimestamp)
          + UserConnStatus.ADAPTER.encodedSizeWithTag(3, value.connStatus)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.connStatusTimestamp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserConnStorage value) throws IOException {
      // The byte count written here must match encodedSize, because a length-delimited parent
      // writes that size as this message's length prefix.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.remainCount);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.remainCountTimestamp);
      UserConnStatus.ADAPTER.encodeWithTag(writer, 3, value.connStatus);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.connStatusTimestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserConnStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 lands in a Java Integer, so a value above 2147483647 reads as negative.
          case 1: builder.remainCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.remainCountTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: {
            try {
              builder.connStatus(UserConnStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A status number with no UserConnStatus constant does not set connStatus; it is
              // kept as a varint unknown field under tag 3, so re-encoding writes the same number
              // back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.connStatusTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and kept, so fields this
            // class does not know pass through unchanged.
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
    public UserConnStorage redact(UserConnStorage value) {
      Builder builder = value.newBuilder();
      // Redaction strips only the unknown fields; none of the four known fields is marked as
      // redacted, so their values are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
