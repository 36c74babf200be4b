/*
 * Holds a request with one optional string ID and converts it to and from protobuf wire format
 * with Wire. The private adapter decodes by feeding each tag into a Builder and calling build().
 * It encodes field 1 followed by any unrecognized bytes kept from decoding. newBuilder copies the
 * ID and those bytes back into a Builder, which redact uses to drop the unknown fields. Instances
 * are immutable and cache their hash code.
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
 * 获取派对房成员列表
 */
public final class TimedPartyListMemberReq extends AndroidMessage<TimedPartyListMemberReq, TimedPartyListMemberReq.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Declared before CREATOR, so it is already set when CREATOR is built from it.
   */
  public static final ProtoAdapter<TimedPartyListMemberReq> ADAPTER = new ProtoAdapter_TimedPartyListMemberReq();

  public static final Parcelable.Creator<TimedPartyListMemberReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Neither the constructor nor the decoder applies this, so an ID absent from the wire stays
   * null.
   */
  public static final String DEFAULT_PARTYID = "";

  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String partyID;

  public TimedPartyListMemberReq(String partyID) {
    this(partyID, ByteString.EMPTY);
  }

  public TimedPartyListMemberReq(String partyID, ByteString unknownFields) {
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
    if (!(other instanceof TimedPartyListMemberReq)) return false;
    TimedPartyListMemberReq o = (TimedPartyListMemberReq) other;
    // Unrecognized bytes take part in equality alongside the ID.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyID, o.partyID);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null ID adds 0, so the hash is then 37 times the unknown-fields hash; a cached 0 means
      // the hash is recomputed.
      result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When the ID is null nothing is appended, and replace(0, 2, ...) on the empty builder still
    // yields "TimedPartyListMemberReq{}".
    if (partyID != null) builder.append(", partyID=").append(partyID);
    return builder.replace(0, 2, "TimedPartyListMemberReq{").append('}').toString();
  }

  private static final class ProtoAdapter_TimedPartyListMemberReq extends ProtoAdapter<TimedPartyListMemberReq> {
    public ProtoAdapter_TimedPartyListMemberReq() {
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListMemberReq.class);
    }

    @Override
    public int encodedSize(TimedPartyListMemberReq value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyListMemberReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimedPartyListMemberReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once the setter overwrites, so the last value wins.
          case 1: builder.partyID(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are stored raw with their encoding, so re-encoding keeps them.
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
    public TimedPartyListMemberReq redact(TimedPartyListMemberReq value) {
      // partyID is copied unchanged; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TimedPartyListMemberReq, Builder> {
    public String partyID;

    public Builder() {
    }

    public Builder partyID(String partyID) {
      this.partyID = partyID;
      return this;
    }

    @Override
    public TimedPartyListMemberReq build() {
      return new TimedPartyListMemberReq(partyID, super.buildUnknownFields());
    }
  }
}
