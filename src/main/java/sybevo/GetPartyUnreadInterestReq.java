/*
 * Defines an immutable protobuf request message with a single string field, partyId at tag 1, on
 * the Wire runtime. Instances come from the constructors or from the nested Builder, which the
 * private ADAPTER's decode fills before calling build(). The same ADAPTER sizes and writes the
 * message, and CREATOR reuses it so Android parceling shares that encoding. Any tag other than 1
 * found while decoding is kept as an unknown field and written back after partyId.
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
public final class GetPartyUnreadInterestReq extends AndroidMessage<GetPartyUnreadInterestReq, GetPartyUnreadInterestReq.Builder> {
  public static final ProtoAdapter<GetPartyUnreadInterestReq> ADAPTER = new ProtoAdapter_GetPartyUnreadInterestReq();

  public static final Parcelable.Creator<GetPartyUnreadInterestReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Default for partyId; the constructors store the given value as is, so a missing tag 1 leaves
   * partyId null.
   */
  public static final String DEFAULT_PARTYID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyId;

  public GetPartyUnreadInterestReq(String partyId) {
    this(partyId, ByteString.EMPTY);
  }

  public GetPartyUnreadInterestReq(String partyId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyId = partyId;
  }

  @Override
  public GetPartyUnreadInterestReq.Builder newBuilder() {
    GetPartyUnreadInterestReq.Builder builder = new GetPartyUnreadInterestReq.Builder();
    builder.partyId = partyId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyUnreadInterestReq)) return false;
    GetPartyUnreadInterestReq o = (GetPartyUnreadInterestReq) other;
    // Retained unknown fields count toward equality as well as partyId.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyId, o.partyId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero in the inherited hashCode field means not yet computed; for unknown-field hash U and
    // partyId hash p the result is U*37 + p, with p taken as 0 when partyId is null.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (partyId != null ? partyId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (partyId != null) builder.append(", partyId=").append(partyId);
    // With partyId "x" the text is GetPartyUnreadInterestReq{partyId=x}; with partyId null the
    // builder is empty and replace yields GetPartyUnreadInterestReq{}.
    return builder.replace(0, 2, "GetPartyUnreadInterestReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPartyUnreadInterestReq, Builder> {
    public String partyId;

    public Builder() {
    }

    public Builder partyId(String partyId) {
      this.partyId = partyId;
      return this;
    }

    @Override
    public GetPartyUnreadInterestReq build() {
      return new GetPartyUnreadInterestReq(partyId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPartyUnreadInterestReq extends ProtoAdapter<GetPartyUnreadInterestReq> {
    public ProtoAdapter_GetPartyUnreadInterestReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyUnreadInterestReq.class);
    }

    @Override
    public int encodedSize(GetPartyUnreadInterestReq value) {
      // Has to match encode: tag 1 with the string adapter, plus the unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPartyUnreadInterestReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPartyUnreadInterestReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the setter overwrites, so the last value wins.
          case 1: builder.partyId(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetPartyUnreadInterestReq redact(GetPartyUnreadInterestReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; partyId is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
