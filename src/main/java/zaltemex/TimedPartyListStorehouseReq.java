/*
 * Defines a request message carrying a party identifier, a page number and a page size, and
 * converts it to and from protobuf bytes with the Wire runtime. Instances are immutable. Changes
 * go through newBuilder(), which copies every field and the preserved unknown bytes into a mutable
 * Builder, and its build() makes a new message. The nested adapter is the codec behind both the
 * message and the Parcelable CREATOR. encodedSize and encode walk tags 1 to 3 in order and then
 * append unknown bytes, while decode fills a Builder tag by tag.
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
public final class TimedPartyListStorehouseReq extends AndroidMessage<TimedPartyListStorehouseReq, TimedPartyListStorehouseReq.Builder> {
  public static final ProtoAdapter<TimedPartyListStorehouseReq> ADAPTER = new ProtoAdapter_TimedPartyListStorehouseReq();

  public static final Parcelable.Creator<TimedPartyListStorehouseReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not used anywhere in this class. A field absent from the input
   * stays null after decode, so callers wanting 0 or the empty string must substitute these
   * themselves.
   */
  public static final String DEFAULT_PARTYID = "";

  public static final Integer DEFAULT_PAGE = 0;

  public static final Integer DEFAULT_ONEPAGENUMBER = 0;

  /**
   * Tag numbers here must agree with the adapter's encodedSize, encode and decode, which hard-code
   * the same 1, 2 and 3.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyID;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer page;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer onePageNumber;

  public TimedPartyListStorehouseReq(String partyID, Integer page, Integer onePageNumber) {
    this(partyID, page, onePageNumber, ByteString.EMPTY);
  }

  public TimedPartyListStorehouseReq(String partyID, Integer page, Integer onePageNumber, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyID = partyID;
    this.page = page;
    this.onePageNumber = onePageNumber;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyID = partyID;
    builder.page = page;
    builder.onePageNumber = onePageNumber;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyListStorehouseReq)) return false;
    TimedPartyListStorehouseReq o = (TimedPartyListStorehouseReq) other;
    // Unknown fields take part in equality, so two requests with the same three values but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyID, o.partyID)
        && Internal.equals(page, o.page)
        && Internal.equals(onePageNumber, o.onePageNumber);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A hash
    // that genuinely works out to 0 is simply recomputed on each call. Fields are folded in with
    // multiplier 37, and a null counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      result = result * 37 + (onePageNumber != null ? onePageNumber.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and the replace below swaps the first two
    // characters for the class name. With only page=2 set, ", page=2" becomes
    // "TimedPartyListStorehouseReq{page=2}". With no fields set, the result is
    // "TimedPartyListStorehouseReq{}".
    if (partyID != null) builder.append(", partyID=").append(partyID);
    if (page != null) builder.append(", page=").append(page);
    if (onePageNumber != null) builder.append(", onePageNumber=").append(onePageNumber);
    return builder.replace(0, 2, "TimedPartyListStorehouseReq{").append('}').toString();
  }

  /**
   * Mutable staging object whose setters return this for chaining and do no validation. Nulls are
   * accepted and are later encoded as absent fields.
   */
  public static final class Builder extends Message.Builder<TimedPartyListStorehouseReq, Builder> {
    public String partyID;

    public Integer page;

    public Integer onePageNumber;

    public Builder() {
    }

    public Builder partyID(String partyID) {
      this.partyID = partyID;
      return this;
    }

    public Builder page(Integer page) {
      this.page = page;
      return this;
    }

    public Builder onePageNumber(Integer onePageNumber) {
      this.onePageNumber = onePageNumber;
      return this;
    }

    @Override
    public TimedPartyListStorehouseReq build() {
      // Moves any unknown fields added by decode or newBuilder into the new message.
      return new TimedPartyListStorehouseReq(partyID, page, onePageNumber, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimedPartyListStorehouseReq extends ProtoAdapter<TimedPartyListStorehouseReq> {
    public ProtoAdapter_TimedPartyListStorehouseReq() {
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListStorehouseReq.class);
    }

    @Override
    public int encodedSize(TimedPartyListStorehouseReq value) {
      // A null field contributes 0 bytes, matching encode, which writes nothing for it. This sum
      // must equal what encode writes, because a length-delimited message is framed by this size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.page)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.onePageNumber)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyListStorehouseReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.onePageNumber);
      // Unknown bytes go last, after the known fields in tag order, so interleaved unknown tags
      // from the input come out regrouped at the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimedPartyListStorehouseReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A tag seen twice overwrites the
      // earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.partyID(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.page(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.onePageNumber(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags this class does not know are read raw according to their wire encoding and
            // kept, so a later encode writes them back out instead of dropping them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TimedPartyListStorehouseReq redact(TimedPartyListStorehouseReq value) {
      // No field is marked redacted, so redaction keeps all three values and only drops unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
