/*
 * Holds a request with one optional string ID and converts it to and from protobuf wire format
 * with Wire. Decoding goes through the private adapter, which passes tag 1 to the Builder setter,
 * keeps other tags raw, and ends with build(). Encoding writes field 1 and then those raw bytes.
 * newBuilder copies the ID and raw bytes back into a Builder, which redact uses to strip the
 * unknown fields. Instances are immutable and cache their hash code.
 */
package zaltemex;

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
 * 获取派对房异性成员列表
 */
public final class TimedPartyListOppositeSexReq extends AndroidMessage<TimedPartyListOppositeSexReq, TimedPartyListOppositeSexReq.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Must precede CREATOR, which is created from it during static initialization.
   */
  public static final ProtoAdapter<TimedPartyListOppositeSexReq> ADAPTER = new ProtoAdapter_TimedPartyListOppositeSexReq();

  public static final Parcelable.Creator<TimedPartyListOppositeSexReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Unused by the constructor and decoder, so a missing ID remains null.
   */
  public static final String DEFAULT_PARTYID = "";

  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String partyID;

  public TimedPartyListOppositeSexReq(String partyID) {
    this(partyID, ByteString.EMPTY);
  }

  public TimedPartyListOppositeSexReq(String partyID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyID = partyID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyID = partyID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyListOppositeSexReq)) return false;
    TimedPartyListOppositeSexReq o = (TimedPartyListOppositeSexReq) other;
    // Two requests with the same ID but different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyID, o.partyID);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached with 0 meaning not computed; a null ID contributes 0, leaving 37 times the
      // unknown-fields hash.
      result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With a null ID the builder stays empty, and replace(0, 2, ...) gives
    // "TimedPartyListOppositeSexReq{}".
    if (partyID != null) builder.append(", partyID=").append(partyID);
    return builder.replace(0, 2, "TimedPartyListOppositeSexReq{").append('}').toString();
  }

  private static final class ProtoAdapter_TimedPartyListOppositeSexReq extends ProtoAdapter<TimedPartyListOppositeSexReq> {
    public ProtoAdapter_TimedPartyListOppositeSexReq() {
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListOppositeSexReq.class);
    }

    @Override
    public int encodedSize(TimedPartyListOppositeSexReq value) {
      // Must equal the byte count encode produces, since it is used as the length prefix when this
      // message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyListOppositeSexReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimedPartyListOppositeSexReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed back to endMessage once nextTag reports -1 at the end of this
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value.
          case 1: builder.partyID(ProtoAdapter.STRING.decode(reader)); break;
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
    public TimedPartyListOppositeSexReq redact(TimedPartyListOppositeSexReq value) {
      Builder builder = value.newBuilder();
      // The ID is kept as is; only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TimedPartyListOppositeSexReq, Builder> {
    public String partyID;

    public Builder() {
    }

    public Builder partyID(String partyID) {
      this.partyID = partyID;
      return this;
    }

    @Override
    public TimedPartyListOppositeSexReq build() {
      return new TimedPartyListOppositeSexReq(partyID, super.buildUnknownFields());
    }
  }
}
