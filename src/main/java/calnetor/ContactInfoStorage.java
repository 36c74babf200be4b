/*
 * Immutable Wire protobuf record with five fields under tags 1 to 5: a string `uid`, an unsigned
 * 64-bit `timestamp`, a `Status` enum, a `RecentContactSource` enum and a string `roomCreatorUid`.
 * Every field is a reference that may be null. `equals`, `hashCode` and `toString` handle null
 * explicitly, and the adapter skips null fields when encoding. Decoding fills a Builder field by
 * field. An enum number with no matching constant is stored as an unknown varint field rather than
 * dropped, so re-encoding reproduces it.
 */
package calnetor;

import android.os.Parcelable;

import obmevex.RecentContactSource;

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
public final class ContactInfoStorage extends AndroidMessage<ContactInfoStorage, ContactInfoStorage.Builder> {
  public static final ProtoAdapter<ContactInfoStorage> ADAPTER = new ProtoAdapter_ContactInfoStorage();

  public static final Parcelable.Creator<ContactInfoStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Default values per field; the constructors and Builder here store whatever they are given, so
   * an unset field is null rather than one of these constants.
   */
  public static final String DEFAULT_UID = "";

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Status DEFAULT_STATUS = Status.Answered;

  public static final RecentContactSource DEFAULT_SOURCE = RecentContactSource.Contact;

  public static final String DEFAULT_ROOMCREATORUID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * uint64 is carried in a signed Long, so a wire value above Long.MAX_VALUE reads back as a
   * negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 3,
      adapter = "calnetor.ContactInfoStorage$Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 4,
      adapter = "obmevex.RecentContactSource#ADAPTER"
  )
  public final RecentContactSource source;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomCreatorUid;

  public ContactInfoStorage(String uid, Long timestamp, Status status,
      RecentContactSource source, String roomCreatorUid) {
    this(uid, timestamp, status, source, roomCreatorUid, ByteString.EMPTY);
  }

  /**
   * Fields are assigned as given, with no checks; String, Long and enum values are immutable, so
   * no copies are taken.
   */
  public ContactInfoStorage(String uid, Long timestamp, Status status,
      RecentContactSource source, String roomCreatorUid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.timestamp = timestamp;
    this.status = status;
    this.source = source;
    this.roomCreatorUid = roomCreatorUid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.timestamp = timestamp;
    builder.status = status;
    builder.source = source;
    builder.roomCreatorUid = roomCreatorUid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContactInfoStorage)) return false;
    ContactInfoStorage o = (ContactInfoStorage) other;
    // Internal.equals treats two nulls as equal, so an unset field matches only another unset
    // field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(status, o.status)
        && Internal.equals(source, o.source)
        && Internal.equals(roomCreatorUid, o.roomCreatorUid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Same lazily cached hash as the other messages; each null field contributes 0 before the next
    // multiply by 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (roomCreatorUid != null ? roomCreatorUid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (status != null) builder.append(", status=").append(status);
    if (source != null) builder.append(", source=").append(source);
    if (roomCreatorUid != null) builder.append(", roomCreatorUid=").append(roomCreatorUid);
    // Only non-null fields appear: with uid "x" and status Unanswered, and the rest null, the
    // result is "ContactInfoStorage{uid=x, status=Unanswered}".
    return builder.replace(0, 2, "ContactInfoStorage{").append('}').toString();
  }

  /**
   * Wire numbers for the status field; getValue gives the number written to the wire and fromValue
   * maps it back.
   */
  public enum Status implements WireEnum {
    Answered(0),

    Unanswered(1);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number other than 0 or 1; the adapter below turns that null into an
     * exception that decode catches.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return Answered;
        case 1: return Unanswered;
        default: return null;
      }
    }

    /**
     * EnumAdapter reads the varint and calls fromValue, and a null result raises
     * EnumConstantNotFoundException carrying the raw number.
     */
    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  /**
   * Mutable holder used by decode and newBuilder; setters store values without validation and
   * return the builder for chaining, and build() attaches any unknown fields collected so far.
   */
  public static final class Builder extends Message.Builder<ContactInfoStorage, Builder> {
    public String uid;

    public Long timestamp;

    public Status status;

    public RecentContactSource source;

    public String roomCreatorUid;

    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder source(RecentContactSource source) {
      this.source = source;
      return this;
    }

    public Builder roomCreatorUid(String roomCreatorUid) {
      this.roomCreatorUid = roomCreatorUid;
      return this;
    }

    @Override
    public ContactInfoStorage build() {
      return new ContactInfoStorage(uid, timestamp, status, source, roomCreatorUid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ContactInfoStorage extends ProtoAdapter<ContactInfoStorage> {
    public ProtoAdapter_ContactInfoStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, ContactInfoStorage.class);
    }

    @Override
    public int encodedSize(ContactInfoStorage value) {
      // Null fields contribute zero bytes because encodedSizeWithTag skips null values; this total
      // must match what encode writes, field for field, plus the stored unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
          + Status.ADAPTER.encodedSizeWithTag(3, value.status)
          + RecentContactSource.ADAPTER.encodedSizeWithTag(4, value.source)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.roomCreatorUid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContactInfoStorage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      Status.ADAPTER.encodeWithTag(writer, 3, value.status);
      RecentContactSource.ADAPTER.encodeWithTag(writer, 4, value.source);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.roomCreatorUid);
      // Unknown fields go last, after the known tags, and their bytes are appended verbatim.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContactInfoStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A field repeated in the stream overwrites the builder value, so the last occurrence
          // wins.
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: {
            // An unrecognised number, say 7 for status, leaves status null and records tag 3 with
            // varint 7 as an unknown field, which encode later writes back.
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            // Same handling for source: a number RecentContactSource has no constant for is
            // preserved under tag 4.
            try {
              builder.source(RecentContactSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.roomCreatorUid(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept as an unknown
          // field.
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
    public ContactInfoStorage redact(ContactInfoStorage value) {
      // Redaction keeps all five fields and only clears unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
