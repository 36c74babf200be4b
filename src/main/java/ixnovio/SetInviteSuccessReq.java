/*
 * Models a protobuf message holding one optional string, inviteCode, at tag 1, as an immutable
 * Wire message that can also be passed in an Android Parcel. Builder collects the field, build
 * freezes it together with any unknown fields, and newBuilder copies an instance back into a
 * Builder. ADAPTER writes inviteCode and then the retained unknown bytes. Its decode reads tag 1
 * and stores every other tag as an unknown field, so unrecognized data survives a round trip.
 */
package ixnovio;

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
public final class SetInviteSuccessReq extends AndroidMessage<SetInviteSuccessReq, SetInviteSuccessReq.Builder> {
  public static final ProtoAdapter<SetInviteSuccessReq> ADAPTER = new ProtoAdapter_SetInviteSuccessReq();

  /**
   * Parcel support goes through ADAPTER, so a parcelled instance carries its protobuf encoding;
   * ADAPTER must stay declared first because static fields initialize in source order.
   */
  public static final Parcelable.Creator<SetInviteSuccessReq> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_INVITECODE = "";

  /**
   * Null when unset or absent from decoded bytes; a null value is not encoded and is not shown by
   * toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String inviteCode;

  public SetInviteSuccessReq(String inviteCode) {
    this(inviteCode, ByteString.EMPTY);
  }

  public SetInviteSuccessReq(String inviteCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.inviteCode = inviteCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.inviteCode = inviteCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetInviteSuccessReq)) return false;
    SetInviteSuccessReq o = (SetInviteSuccessReq) other;
    // Equality covers the retained unknown fields as well as inviteCode.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(inviteCode, o.inviteCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash u and inviteCode hash c the result is u*37 + c, cached in the
      // inherited hashCode field where zero means not yet computed.
      result = result * 37 + (inviteCode != null ? inviteCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (inviteCode != null) builder.append(", inviteCode=").append(inviteCode);
    // With inviteCode "ab", ", inviteCode=ab" becomes "SetInviteSuccessReq{inviteCode=ab}";
    // cutting two characters works only because every appended field starts with ", ".
    return builder.replace(0, 2, "SetInviteSuccessReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetInviteSuccessReq, Builder> {
    public String inviteCode;

    public Builder inviteCode(String inviteCode) {
      this.inviteCode = inviteCode;
      return this;
    }

    @Override
    public SetInviteSuccessReq build() {
      return new SetInviteSuccessReq(inviteCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetInviteSuccessReq extends ProtoAdapter<SetInviteSuccessReq> {
    public ProtoAdapter_SetInviteSuccessReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SetInviteSuccessReq.class);
    }

    @Override
    public int encodedSize(SetInviteSuccessReq value) {
      // The STRING size covers the key, a length varint and the UTF-8 bytes, so "ab" takes one key
      // byte, one length byte and two data bytes, four in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.inviteCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetInviteSuccessReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.inviteCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetInviteSuccessReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces an earlier one.
          case 1: builder.inviteCode(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded by the raw adapter for its wire type and kept, so encode
            // writes it out again after inviteCode.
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
    public SetInviteSuccessReq redact(SetInviteSuccessReq value) {
      Builder builder = value.newBuilder();
      // Redaction keeps inviteCode and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
