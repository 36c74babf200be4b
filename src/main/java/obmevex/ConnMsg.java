/*
 * Holds an immutable protobuf message made of a profile, a uint64 timestamp and a ContactStatus.
 * It comes with a Wire adapter that sizes, writes, reads and redacts the message, and with an
 * Android Parcel creator built on that adapter. New values come from the constructors or from
 * Builder.build, and newBuilder copies an instance back into a Builder for edits. Decoding fills a
 * Builder tag by tag and keeps unknown tags and unrecognized enum numbers as unknown fields, which
 * encode writes back. Equality and the cached hash cover the three fields and those unknown bytes.
 */
package obmevex;

import android.os.Parcelable;

import zentevia.ProfileInfo;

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

public final class ConnMsg extends AndroidMessage<ConnMsg, ConnMsg.Builder> {
  /**
   * ADAPTER must stay above CREATOR because static initializers run in textual order, and
   * newCreator would otherwise receive null.
   */
  public static final ProtoAdapter<ConnMsg> ADAPTER = new ProtoAdapter_ConnMsg();

  public static final Parcelable.Creator<ConnMsg> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final ContactInfo.ContactStatus DEFAULT_STATUS = ContactInfo.ContactStatus.Answered;

  /**
   * Tags 1 to 3 identify each field on the wire; renumbering makes previously written bytes land
   * in another field or among the unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "zentevia.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo profileInfo;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 3,
      adapter = "obmevex.ContactInfo$ContactStatus#ADAPTER"
  )
  public final ContactInfo.ContactStatus status;

  public ConnMsg(ProfileInfo profileInfo, Long timestamp, ContactInfo.ContactStatus status) {
    this(profileInfo, timestamp, status, ByteString.EMPTY);
  }

  public ConnMsg(ProfileInfo profileInfo, Long timestamp, ContactInfo.ContactStatus status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.profileInfo = profileInfo;
    this.timestamp = timestamp;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.profileInfo = profileInfo;
    builder.timestamp = timestamp;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConnMsg)) return false;
    ConnMsg o = (ConnMsg) other;
    // Messages whose known fields match but whose unrecognized data differs are unequal;
    // Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(profileInfo, o.profileInfo)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning not computed
    // yet, so a hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (status != null) builder.append(", status=").append(status);
    // Each present field appends with a leading ", " and replace swaps the first two characters
    // for the class name: timestamp 5 alone gives ConnMsg{timestamp=5}, and with every field null
    // replace clamps its end to length 0, giving ConnMsg{}.
    return builder.replace(0, 2, "ConnMsg{").append('}').toString();
  }

  private static final class ProtoAdapter_ConnMsg extends ProtoAdapter<ConnMsg> {
    public ProtoAdapter_ConnMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ConnMsg.class);
    }

    @Override
    public int encodedSize(ConnMsg value) {
      // Must match encode field for field, because Wire uses this size for the length prefix when
      // the message is nested; null fields add 0, just as encodeWithTag writes nothing for them.
      return ProfileInfo.ADAPTER.encodedSizeWithTag(1, value.profileInfo)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
          + ContactInfo.ContactStatus.ADAPTER.encodedSizeWithTag(3, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConnMsg value) throws IOException {
      ProfileInfo.ADAPTER.encodeWithTag(writer, 1, value.profileInfo);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      ContactInfo.ContactStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConnMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.profileInfo(ProfileInfo.ADAPTER.decode(reader)); break;
          case 2: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          // An enum number with no constant, say 7 under tag 3, makes fromValue return null and
          // the adapter throw; the catch stores 7 as an unknown VARINT for tag 3, so it survives
          // re-encoding while status stays null.
          case 3: {
            try {
              builder.status(ContactInfo.ContactStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type, consuming exactly that
            // field, and kept as unknown.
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
    public ConnMsg redact(ConnMsg value) {
      // Only profileInfo is redacted through its own adapter; timestamp and status pass through
      // and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo.ADAPTER.redact(builder.profileInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ConnMsg, Builder> {
    public ProfileInfo profileInfo;

    public Long timestamp;

    public ContactInfo.ContactStatus status;

    public Builder() {
    }

    public Builder profileInfo(ProfileInfo profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder status(ContactInfo.ContactStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public ConnMsg build() {
      // Null fields stay null; build fills in no DEFAULT_ values and requires no field.
      return new ConnMsg(profileInfo, timestamp, status, super.buildUnknownFields());
    }
  }
}
