/*
 * Defines an immutable protobuf request whose only field, tag 1, maps string party codes to
 * PartyCodeType values, serialized through the Wire library and parcelable through CREATOR. The
 * message holds an immutable copy of the map while its Builder holds a mutable one; newBuilder
 * copies the map out and build copies it back in through the constructor. The nested adapter
 * builds one map adapter from the string key adapter and the PartyCodeType adapter, and uses it
 * for sizing, encoding and decoding.
 */
package party_code;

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
import java.util.Map;

import okio.ByteString;
public final class IsPartyCodeIDLegalReq extends AndroidMessage<IsPartyCodeIDLegalReq, IsPartyCodeIDLegalReq.Builder> {
  public static final ProtoAdapter<IsPartyCodeIDLegalReq> ADAPTER = new ProtoAdapter_IsPartyCodeIDLegalReq();

  public static final Parcelable.Creator<IsPartyCodeIDLegalReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "party_code.PartyCodeType#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, PartyCodeType> partyCode;

  public IsPartyCodeIDLegalReq(Map<String, PartyCodeType> partyCode) {
    this(partyCode, ByteString.EMPTY);
  }

  public IsPartyCodeIDLegalReq(Map<String, PartyCodeType> partyCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's or the builder's map do not reach
    // this message.
    this.partyCode = Internal.immutableCopyOf("partyCode", partyCode);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits made through it leave this message
    // untouched.
    builder.partyCode = Internal.copyOf("partyCode", partyCode);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IsPartyCodeIDLegalReq)) return false;
    IsPartyCodeIDLegalReq o = (IsPartyCodeIDLegalReq) other;
    // The map is compared without a null check, as hashCode and toString also read it directly.
    return unknownFields().equals(o.unknownFields())
        && partyCode.equals(o.partyCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + partyCode.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty map adds nothing, giving "IsPartyCodeIDLegalReq{}".
    if (!partyCode.isEmpty()) builder.append(", partyCode=").append(partyCode);
    return builder.replace(0, 2, "IsPartyCodeIDLegalReq{").append('}').toString();
  }

  private static final class ProtoAdapter_IsPartyCodeIDLegalReq extends ProtoAdapter<IsPartyCodeIDLegalReq> {
    private final ProtoAdapter<Map<String, PartyCodeType>> partyCode;

    public ProtoAdapter_IsPartyCodeIDLegalReq() {
      super(FieldEncoding.LENGTH_DELIMITED, IsPartyCodeIDLegalReq.class);
      // Following the protobuf map encoding, this adapter writes each entry as its own tag-1
      // record holding a key and a value.
      this.partyCode = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, PartyCodeType.ADAPTER);
    }

    @Override
    public int encodedSize(IsPartyCodeIDLegalReq value) {
      return partyCode.encodedSizeWithTag(1, value.partyCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IsPartyCodeIDLegalReq value) throws IOException {
      partyCode.encodeWithTag(writer, 1, value.partyCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IsPartyCodeIDLegalReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one entry, so putAll accumulates them and a repeated key keeps
          // the later value. For example, records (a,X), (b,Y) and (a,Z) decode to {a=Z, b=Y}.
          case 1: builder.partyCode.putAll(partyCode.decode(reader)); break;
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
    public IsPartyCodeIDLegalReq redact(IsPartyCodeIDLegalReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IsPartyCodeIDLegalReq, Builder> {
    public Map<String, PartyCodeType> partyCode;

    public Builder() {
      // Starts with an empty mutable map so decode can putAll into it directly.
      partyCode = Internal.newMutableMap();
    }

    public Builder partyCode(Map<String, PartyCodeType> partyCode) {
      // Rejects a map with a null key or value. The map is then kept by reference, not copied,
      // until build makes the immutable copy.
      Internal.checkElementsNotNull(partyCode);
      this.partyCode = partyCode;
      return this;
    }

    @Override
    public IsPartyCodeIDLegalReq build() {
      return new IsPartyCodeIDLegalReq(partyCode, super.buildUnknownFields());
    }
  }
}
