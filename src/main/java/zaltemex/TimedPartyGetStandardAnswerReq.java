/*
 * An immutable Wire protobuf request that pairs a party identifier (tag 1, string) with a qid (tag
 * 2, signed 64-bit integer). Values go in through the constructors or through Builder.build(),
 * which also passes along any unknown fields gathered during decoding. ADAPTER reads tags one by
 * one into a Builder and keeps anything it does not recognize. It writes tag 1, tag 2 and then
 * those kept bytes, and encodedSize adds up the same parts. CREATOR lets the message move through
 * an Android Parcel using the same adapter.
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

public final class TimedPartyGetStandardAnswerReq extends AndroidMessage<TimedPartyGetStandardAnswerReq, TimedPartyGetStandardAnswerReq.Builder> {
  /**
   * Declared ahead of CREATOR because static fields start up in the order they appear, and
   * newCreator needs this adapter to already exist.
   */
  public static final ProtoAdapter<TimedPartyGetStandardAnswerReq> ADAPTER = new ProtoAdapter_TimedPartyGetStandardAnswerReq();

  public static final Parcelable.Creator<TimedPartyGetStandardAnswerReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or build(), so a field that is never set,
   * here or in qid, stays null.
   */
  public static final String DEFAULT_PARTYID = "";

  public static final Long DEFAULT_QID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyID;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long qid;

  public TimedPartyGetStandardAnswerReq(String partyID, Long qid) {
    // Used when there are no unrecognized fields to keep, so the empty ByteString stands in for
    // them.
    this(partyID, qid, ByteString.EMPTY);
  }

  public TimedPartyGetStandardAnswerReq(String partyID, Long qid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyID = partyID;
    this.qid = qid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyID = partyID;
    builder.qid = qid;
    // Unknown fields are copied over so that a message rebuilt through the builder still carries
    // them and stays equal to the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyGetStandardAnswerReq)) return false;
    TimedPartyGetStandardAnswerReq o = (TimedPartyGetStandardAnswerReq) other;
    // Unknown fields count toward equality, so two requests with the same partyID and qid but
    // different extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyID, o.partyID)
        && Internal.equals(qid, o.qid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. For
    // example, qid 7 adds Long.hashCode(7) = 7 after the partyID step has been multiplied by 37,
    // and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (partyID != null ? partyID.hashCode() : 0);
      result = result * 37 + (qid != null ? qid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (partyID != null) builder.append(", partyID=").append(partyID);
    if (qid != null) builder.append(", qid=").append(qid);
    // Each present field starts with ", ", and replace puts the class header in place of those two
    // characters. For example, qid 3 alone gives "TimedPartyGetStandardAnswerReq{qid=3}", and no
    // fields at all gives "TimedPartyGetStandardAnswerReq{}".
    return builder.replace(0, 2, "TimedPartyGetStandardAnswerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TimedPartyGetStandardAnswerReq, Builder> {
    public String partyID;

    public Long qid;

    public Builder() {
    }

    public Builder partyID(String partyID) {
      this.partyID = partyID;
      return this;
    }

    public Builder qid(Long qid) {
      this.qid = qid;
      return this;
    }

    @Override
    public TimedPartyGetStandardAnswerReq build() {
      // No checks happen here, so partyID or qid may be null in the built request.
      return new TimedPartyGetStandardAnswerReq(partyID, qid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimedPartyGetStandardAnswerReq extends ProtoAdapter<TimedPartyGetStandardAnswerReq> {
    public ProtoAdapter_TimedPartyGetStandardAnswerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyGetStandardAnswerReq.class);
    }

    @Override
    public TimedPartyGetStandardAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be returned to endMessage once nextTag gives -1, which closes this nested
      // span of the input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.partyID(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 1 or tag 2 keeps only the last value read, because each setter
          // overwrites the field.
          case 2: builder.qid(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are kept with their wire encoding, so a decode followed by an
            // encode passes them through unchanged.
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
    public void encode(ProtoWriter writer, TimedPartyGetStandardAnswerReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyID);
      // INT64 encodes qid as a signed varint, so a negative id takes ten bytes.
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.qid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(TimedPartyGetStandardAnswerReq value) {
      // The total must match what encode writes, because it becomes the length prefix when this
      // request is nested in another message.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyID)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.qid)
          + value.unknownFields().size();
    }

    @Override
    public TimedPartyGetStandardAnswerReq redact(TimedPartyGetStandardAnswerReq value) {
      // With no fields marked redacted, redaction here only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
