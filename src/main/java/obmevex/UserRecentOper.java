/*
 * Holds one recent-activity entry as an immutable Wire protobuf message: an operation type, an
 * unsigned 64-bit timestamp, and up to three nested detail messages for the miss, call and status
 * kinds. Values are made through the constructors or the Builder, turned to bytes and back by the
 * nested adapter, and passed between Android components as Parcelables through CREATOR, which also
 * goes through ADAPTER. Tags read but not declared here are kept as unknown-field bytes, so
 * encoding a decoded value writes them back out.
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

public final class UserRecentOper extends AndroidMessage<UserRecentOper, UserRecentOper.Builder> {
  /**
   * Must be declared before CREATOR: static fields initialise in textual order, and newCreator
   * would otherwise receive a null adapter.
   */
  public static final ProtoAdapter<UserRecentOper> ADAPTER = new ProtoAdapter_UserRecentOper();

  public static final Parcelable.Creator<UserRecentOper> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not substitute these defaults, so a field absent from the input stays
   * null.
   */
  public static final UserRecentOperType DEFAULT_OPERTYPE = UserRecentOperType.UserRecentOperTypeFriend;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "obmevex.UserRecentOperType#ADAPTER"
  )
  public final UserRecentOperType operType;

  /**
   * Wire carries uint64 in a Java Long, so values above Long.MAX_VALUE read back as negative
   * numbers.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 3,
      adapter = "obmevex.UserRecentOperMiss#ADAPTER"
  )
  public final UserRecentOperMiss operMiss;

  @WireField(
      tag = 4,
      adapter = "obmevex.UserRecentOperCall#ADAPTER"
  )
  public final UserRecentOperCall operCall;

  @WireField(
      tag = 5,
      adapter = "obmevex.UserRecentOperStatus#ADAPTER"
  )
  public final UserRecentOperStatus operStatus;

  public UserRecentOper(UserRecentOperType operType, Long timestamp, UserRecentOperMiss operMiss, UserRecentOperCall operCall, UserRecentOperStatus operStatus) {
    this(operType, timestamp, operMiss, operCall, operStatus, ByteString.EMPTY);
  }

  public UserRecentOper(UserRecentOperType operType, Long timestamp, UserRecentOperMiss operMiss, UserRecentOperCall operCall, UserRecentOperStatus operStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operType = operType;
    this.timestamp = timestamp;
    this.operMiss = operMiss;
    this.operCall = operCall;
    this.operStatus = operStatus;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operType = operType;
    builder.timestamp = timestamp;
    builder.operMiss = operMiss;
    builder.operCall = operCall;
    builder.operStatus = operStatus;
    // Copying the unknown fields lets a value rebuilt through the builder encode to the same
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserRecentOper)) return false;
    UserRecentOper o = (UserRecentOper) other;
    // Unknown fields are compared too, so two entries with equal declared fields but different
    // retained bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operType, o.operType)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(operMiss, o.operMiss)
        && Internal.equals(operCall, o.operCall)
        && Internal.equals(operStatus, o.operStatus);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, which holds
    // because every field is final; a hash that really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operType != null ? operType.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (operMiss != null ? operMiss.hashCode() : 0);
      result = result * 37 + (operCall != null ? operCall.hashCode() : 0);
      result = result * 37 + (operStatus != null ? operStatus.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operType != null) builder.append(", operType=").append(operType);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (operMiss != null) builder.append(", operMiss=").append(operMiss);
    if (operCall != null) builder.append(", operCall=").append(operCall);
    if (operStatus != null) builder.append(", operStatus=").append(operStatus);
    // Each present field adds a leading ", ", and replacing the first two characters swaps it for
    // the prefix: with only timestamp 5 set, ", timestamp=5" becomes
    // "UserRecentOper{timestamp=5}", and with nothing set the empty buffer becomes
    // "UserRecentOper{}".
    return builder.replace(0, 2, "UserRecentOper{").append('}').toString();
  }

  /**
   * Mutable accumulator whose setters return the builder for chaining; build does no validation,
   * so any field may be left null.
   */
  public static final class Builder extends Message.Builder<UserRecentOper, Builder> {
    public UserRecentOperType operType;

    public Long timestamp;

    public UserRecentOperMiss operMiss;

    public UserRecentOperCall operCall;

    public UserRecentOperStatus operStatus;

    public Builder() {
    }

    public Builder operType(UserRecentOperType operType) {
      this.operType = operType;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder operMiss(UserRecentOperMiss operMiss) {
      this.operMiss = operMiss;
      return this;
    }

    public Builder operCall(UserRecentOperCall operCall) {
      this.operCall = operCall;
      return this;
    }

    public Builder operStatus(UserRecentOperStatus operStatus) {
      this.operStatus = operStatus;
      return this;
    }

    @Override
    public UserRecentOper build() {
      return new UserRecentOper(operType, timestamp, operMiss, operCall, operStatus, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserRecentOper extends ProtoAdapter<UserRecentOper> {
    public ProtoAdapter_UserRecentOper() {
      // LENGTH_DELIMITED because, when nested inside another message, this one is written as a
      // length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, UserRecentOper.class);
    }

    @Override
    public int encodedSize(UserRecentOper value) {
      // A null field adds 0 bytes; timestamp 300, for example, costs one key byte plus a two-byte
      // varint, three bytes in all.
      return UserRecentOperType.ADAPTER.encodedSizeWithTag(1, value.operType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
          + UserRecentOperMiss.ADAPTER.encodedSizeWithTag(3, value.operMiss)
          + UserRecentOperCall.ADAPTER.encodedSizeWithTag(4, value.operCall)
          + UserRecentOperStatus.ADAPTER.encodedSizeWithTag(5, value.operStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRecentOper value) throws IOException {
      // Fields go out in tag order, each skipped when null, with the retained unknown bytes
      // appended last.
      UserRecentOperType.ADAPTER.encodeWithTag(writer, 1, value.operType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      UserRecentOperMiss.ADAPTER.encodeWithTag(writer, 3, value.operMiss);
      UserRecentOperCall.ADAPTER.encodeWithTag(writer, 4, value.operCall);
      UserRecentOperStatus.ADAPTER.encodeWithTag(writer, 5, value.operStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRecentOper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed to endMessage after the loop so the reader checks this message's
      // bounds and returns to the enclosing one; nextTag gives -1 once the bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.operType(UserRecentOperType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this code does not know leaves operType unset and keeps the raw
              // number as a varint unknown field under tag 1, so re-encoding preserves it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A tag that appears twice simply overwrites the earlier value, the nested messages
          // included.
          case 2: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.operMiss(UserRecentOperMiss.ADAPTER.decode(reader)); break;
          case 4: builder.operCall(UserRecentOperCall.ADAPTER.decode(reader)); break;
          case 5: builder.operStatus(UserRecentOperStatus.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored unchanged.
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
    public UserRecentOper redact(UserRecentOper value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters, operType and timestamp are kept as
      // they are, and the opaque unknown fields are dropped.
      if (builder.operMiss != null) builder.operMiss = UserRecentOperMiss.ADAPTER.redact(builder.operMiss);
      if (builder.operCall != null) builder.operCall = UserRecentOperCall.ADAPTER.redact(builder.operCall);
      if (builder.operStatus != null) builder.operStatus = UserRecentOperStatus.ADAPTER.redact(builder.operStatus);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
