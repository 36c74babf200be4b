/*
 * Defines a Wire protobuf request message carrying a string uid (tag 1) and an int32
 * interestedOrNot (tag 2). The immutable message, its Builder and its private ProtoAdapter work as
 * a set. Decode fills a Builder and builds it, encode writes both tags and then any unknown bytes
 * kept from decode, and encodedSize adds up the same pieces.
 */
package midedex;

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
public final class InterestedOrNotReq extends AndroidMessage<InterestedOrNotReq, InterestedOrNotReq.Builder> {
  public static final ProtoAdapter<InterestedOrNotReq> ADAPTER = new ProtoAdapter_InterestedOrNotReq();

  public static final Parcelable.Creator<InterestedOrNotReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Decode and build do not apply these defaults; a missing uid or interestedOrNot stays null.
   */
  public static final String DEFAULT_UID = "";

  public static final Integer DEFAULT_INTERESTEDORNOT = 0;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer interestedOrNot;

  public InterestedOrNotReq(String uid, Integer interestedOrNot) {
    this(uid, interestedOrNot, ByteString.EMPTY);
  }

  public InterestedOrNotReq(String uid, Integer interestedOrNot, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.interestedOrNot = interestedOrNot;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.interestedOrNot = interestedOrNot;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InterestedOrNotReq)) return false;
    InterestedOrNotReq o = (InterestedOrNotReq) other;
    // Unknown fields take part in equality, so a decoded message with extra tags differs from one
    // built with the same uid and interestedOrNot.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(interestedOrNot, o.interestedOrNot);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed. For example, with
    // uid null and interestedOrNot 1 the result is u*37*37 + 1, where u is
    // unknownFields.hashCode() and Integer 1 hashes to 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (interestedOrNot != null ? interestedOrNot.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (interestedOrNot != null) builder.append(", interestedOrNot=").append(interestedOrNot);
    return builder.replace(0, 2, "InterestedOrNotReq{").append('}').toString();
  }

  private static final class ProtoAdapter_InterestedOrNotReq extends ProtoAdapter<InterestedOrNotReq> {
    public ProtoAdapter_InterestedOrNotReq() {
      super(FieldEncoding.LENGTH_DELIMITED, InterestedOrNotReq.class);
    }

    @Override
    public InterestedOrNotReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag 1 or 2 overwrites the earlier value, and
      // any other tag is kept raw as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.interestedOrNot(ProtoAdapter.INT32.decode(reader)); break;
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
    public void encode(ProtoWriter writer, InterestedOrNotReq value) throws IOException {
      // encodeWithTag skips null fields, and the unknown bytes from decode are appended after the
      // two known tags.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.interestedOrNot);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(InterestedOrNotReq value) {
      // This must sum the same pieces as encode so that an enclosing length prefix matches the
      // bytes written.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.interestedOrNot)
          + value.unknownFields().size();
    }

    @Override
    public InterestedOrNotReq redact(InterestedOrNotReq value) {
      // Neither field is redacted: uid and interestedOrNot pass through unchanged and only unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * There is no constructor, so both fields start null until set.
   */
  public static final class Builder extends Message.Builder<InterestedOrNotReq, Builder> {
    public String uid;

    public Integer interestedOrNot;

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder interestedOrNot(Integer interestedOrNot) {
      this.interestedOrNot = interestedOrNot;
      return this;
    }

    @Override
    public InterestedOrNotReq build() {
      return new InterestedOrNotReq(uid, interestedOrNot, super.buildUnknownFields());
    }
  }
}
