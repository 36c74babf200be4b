/*
 * Defines an immutable protobuf request message with two string fields, partyId at tag 1 and uid
 * at tag 2, on the Wire runtime. Callers build instances through a constructor or the nested
 * Builder, and the private ADAPTER's decode also fills a Builder and then calls build(). That
 * single ADAPTER handles sizing, encoding, decoding and redaction, and CREATOR reuses it so
 * Android parceling goes through the same encoding. Tags it does not recognise are kept as unknown
 * fields and written back on encode.
 */
package sybevo;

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
public final class GetPartyInterestListReq extends AndroidMessage<GetPartyInterestListReq, GetPartyInterestListReq.Builder> {
  public static final ProtoAdapter<GetPartyInterestListReq> ADAPTER = new ProtoAdapter_GetPartyInterestListReq();

  public static final Parcelable.Creator<GetPartyInterestListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the two string fields; the constructors store whatever they are given, so an
   * unset field stays null rather than taking these values.
   */
  public static final String DEFAULT_PARTYID = "";

  public static final String DEFAULT_UID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  public GetPartyInterestListReq(String partyId, String uid) {
    this(partyId, uid, ByteString.EMPTY);
  }

  /**
   * Unknown fields go to the Message base class, which returns them through unknownFields() for
   * equals, hashCode, encode and newBuilder.
   */
  public GetPartyInterestListReq(String partyId, String uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyId = partyId;
    this.uid = uid;
  }

  @Override
  public GetPartyInterestListReq.Builder newBuilder() {
    GetPartyInterestListReq.Builder builder = new GetPartyInterestListReq.Builder();
    builder.partyId = partyId;
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so two requests with the same partyId and uid but
    // different retained unknown tags are not equal.
    if (other == this) return true;
    if (!(other instanceof GetPartyInterestListReq)) return false;
    GetPartyInterestListReq o = (GetPartyInterestListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyId, o.partyId)
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; with
    // unknown-field hash U and field hashes p and q the result is (U*37 + p)*37 + q, and a null
    // field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (partyId != null ? partyId.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (partyId != null) builder.append(", partyId=").append(partyId);
    if (uid != null) builder.append(", uid=").append(uid);
    // Each present field is appended with a leading comma and space, and replace(0, 2, ...) swaps
    // the first of those for the type name; partyId "p1" with uid null gives
    // GetPartyInterestListReq{partyId=p1}, and with no fields set the result is
    // GetPartyInterestListReq{}.
    return builder.replace(0, 2, "GetPartyInterestListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPartyInterestListReq, Builder> {
    public String partyId;

    public String uid;

    public Builder() {
    }

    public Builder partyId(String partyId) {
      this.partyId = partyId;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public GetPartyInterestListReq build() {
      return new GetPartyInterestListReq(partyId, uid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPartyInterestListReq extends ProtoAdapter<GetPartyInterestListReq> {
    public ProtoAdapter_GetPartyInterestListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyInterestListReq.class);
    }

    @Override
    public int encodedSize(GetPartyInterestListReq value) {
      // Must stay in step with encode: the same tags and adapters, plus the raw unknown-field
      // bytes at the end.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPartyInterestListReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPartyInterestListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message; a repeated tag 1 or 2
      // overwrites the earlier value, so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.partyId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are decoded by their wire encoding and kept on the builder, so a
            // later encode writes them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetPartyInterestListReq redact(GetPartyInterestListReq value) {
      Builder builder = value.newBuilder();
      // Redaction keeps both string fields and only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
