/*
 * Holds the details of a call entry, a call direction and a contact status, as an immutable Wire
 * protobuf message that UserRecentOper carries under tag 4. The Builder assembles values, the
 * nested adapter converts them to and from bytes, and CREATOR moves them through Android parcels
 * by way of that same adapter. Enum numbers and tags this code does not recognise are kept as
 * unknown fields and written back on encode.
 */
package obmevex;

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

public final class UserRecentOperCall extends AndroidMessage<UserRecentOperCall, UserRecentOperCall.Builder> {
  public static final ProtoAdapter<UserRecentOperCall> ADAPTER = new ProtoAdapter_UserRecentOperCall();

  public static final Parcelable.Creator<UserRecentOperCall> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors; an absent direction or status stays null.
   */
  public static final CallDirection DEFAULT_DIRECTION = CallDirection.CallOut;

  public static final ContactInfo.ContactStatus DEFAULT_STATUS = ContactInfo.ContactStatus.Answered;

  @WireField(
      tag = 1,
      adapter = "obmevex.CallDirection#ADAPTER"
  )
  public final CallDirection direction;

  @WireField(
      tag = 2,
      adapter = "obmevex.ContactInfo$ContactStatus#ADAPTER"
  )
  public final ContactInfo.ContactStatus status;

  public UserRecentOperCall(CallDirection direction, ContactInfo.ContactStatus status) {
    this(direction, status, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes for tags not declared here; the shorter constructor passes
   * ByteString.EMPTY.
   */
  public UserRecentOperCall(CallDirection direction, ContactInfo.ContactStatus status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.direction = direction;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.direction = direction;
    builder.status = status;
    // Unknown fields are copied so that a rebuilt value still encodes the bytes it was decoded
    // from.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOperCall)) return false;
    UserRecentOperCall o = (UserRecentOperCall) other;
    // Two calls with equal direction and status but different unknown bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(direction, o.direction)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 standing for not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (direction != null ? direction.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (direction != null) builder.append(", direction=").append(direction);
    if (status != null) builder.append(", status=").append(status);
    // With only direction set, ", direction=X" turns into "UserRecentOperCall{direction=X}"; with
    // neither field set the result is "UserRecentOperCall{}".
    return builder.replace(0, 2, "UserRecentOperCall{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserRecentOperCall, Builder> {
    public CallDirection direction;

    public ContactInfo.ContactStatus status;

    public Builder() {
    }

    public Builder direction(CallDirection direction) {
      this.direction = direction;
      return this;
    }

    public Builder status(ContactInfo.ContactStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public UserRecentOperCall build() {
      // buildUnknownFields gathers whatever addUnknownFields or addUnknownField stored, as decode
      // does for unrecognised input.
      return new UserRecentOperCall(direction, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserRecentOperCall extends ProtoAdapter<UserRecentOperCall> {
    public ProtoAdapter_UserRecentOperCall() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOperCall.class);
    }

    @Override
    public int encodedSize(UserRecentOperCall value) {
      // Null fields contribute 0; an enum number below 128 takes one varint byte after a one-byte
      // key, so both fields set cost 4 bytes plus any unknown bytes.
      return CallDirection.ADAPTER.encodedSizeWithTag(1, value.direction)
          + ContactInfo.ContactStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRecentOperCall value) throws IOException {
      CallDirection.ADAPTER.encodeWithTag(writer, 1, value.direction);
      ContactInfo.ContactStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOperCall decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader stays within this message's
      // length; nextTag returns -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.direction(CallDirection.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised direction number leaves direction unset and is kept as a varint
              // unknown field under tag 1.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.status(ContactInfo.ContactStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for status: the raw number is stored under tag 2 so it is written
              // back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Undeclared tags are read with the raw adapter for their wire type and kept
            // unchanged.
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
    public UserRecentOperCall redact(UserRecentOperCall value) {
      // With no nested messages to redact, only the unknown fields are cleared; direction and
      // status pass through.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
