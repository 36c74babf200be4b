/*
 * Holds a request with three optional fields (a user id, a contact user id and a
 * RecentContactSource value) plus any unrecognised bytes, and converts it to and from the protobuf
 * wire format and Android Parcels. Values are set on Builder, frozen into the immutable message by
 * build(), and copied back out for editing by newBuilder(). The nested adapter is the single
 * codec: encode and encodedSize walk tags 1 to 3 in the same order, decode fills a Builder tag by
 * tag, and CREATOR reuses that adapter for Parcel transfer.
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

/**
 * 最近联系人
 */
public final class AddRecentContactReq extends AndroidMessage<AddRecentContactReq, AddRecentContactReq.Builder> {
  /**
   * Declared ahead of CREATOR, which reads it during static initialisation; the constructors also
   * hand it to the superclass.
   */
  public static final ProtoAdapter<AddRecentContactReq> ADAPTER = new ProtoAdapter_AddRecentContactReq();

  public static final Parcelable.Creator<AddRecentContactReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_CONTACTUSERID = "";

  /**
   * Neither build() nor decode applies this constant, so a source that was never set stays null.
   */
  public static final RecentContactSource DEFAULT_SOURCE = RecentContactSource.Contact;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  /**
   * 联系人id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contactUserId;

  /**
   * 来源
   */
  @WireField(
      tag = 3,
      adapter = "obmevex.RecentContactSource#ADAPTER"
  )
  public final RecentContactSource source;

  public AddRecentContactReq(String userId, String contactUserId, RecentContactSource source) {
    this(userId, contactUserId, source, ByteString.EMPTY);
  }

  /**
   * Every instance is created here; unknownFields carries bytes for tags this class does not
   * model, so they survive a decode followed by an encode.
   */
  public AddRecentContactReq(String userId, String contactUserId, RecentContactSource source,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.contactUserId = contactUserId;
    this.source = source;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.contactUserId = contactUserId;
    builder.source = source;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddRecentContactReq)) return false;
    AddRecentContactReq o = (AddRecentContactReq) other;
    // Unknown fields take part, so two messages with the same known values but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(contactUserId, o.contactUserId)
        && Internal.equals(source, o.source);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache kept by the message base class in which 0 means not yet computed, so a
    // result that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (contactUserId != null ? contactUserId.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and replace(0, 2, ...) swaps that first
    // separator for the class name: userId "u1" with the rest null gives ", userId=u1", which
    // becomes "AddRecentContactReq{userId=u1}", and with no fields set the result is
    // "AddRecentContactReq{}".
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (contactUserId != null) builder.append(", contactUserId=").append(contactUserId);
    if (source != null) builder.append(", source=").append(source);
    return builder.replace(0, 2, "AddRecentContactReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddRecentContactReq, Builder> {
    public String userId;

    public String contactUserId;

    public RecentContactSource source;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 联系人id
     */
    public Builder contactUserId(String contactUserId) {
      this.contactUserId = contactUserId;
      return this;
    }

    /**
     * 来源
     */
    public Builder source(RecentContactSource source) {
      this.source = source;
      return this;
    }

    @Override
    public AddRecentContactReq build() {
      return new AddRecentContactReq(userId, contactUserId, source, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddRecentContactReq extends ProtoAdapter<AddRecentContactReq> {
    public ProtoAdapter_AddRecentContactReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddRecentContactReq.class);
    }

    @Override
    public int encodedSize(AddRecentContactReq value) {
      // Must count exactly the bytes encode writes; a null field adds 0 here and is skipped there.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.contactUserId)
          + RecentContactSource.ADAPTER.encodedSizeWithTag(3, value.source)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddRecentContactReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contactUserId);
      RecentContactSource.ADAPTER.encodeWithTag(writer, 3, value.source);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddRecentContactReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop, and nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.contactUserId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.source(RecentContactSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read in its own wire encoding and stored raw, so it passes through
            // a later encode unchanged.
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
    public AddRecentContactReq redact(AddRecentContactReq value) {
      // Only unknown fields are dropped; none of the three known fields is marked for redaction,
      // so they are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
