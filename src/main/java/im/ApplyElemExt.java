/*
 * Defines an immutable protobuf message on the Wire runtime with two int32 fields and three string
 * fields under tags 1 to 5. Instances come from the Builder or from the nested adapter's decode,
 * which fills a Builder tag by tag and keeps unrecognised tags as unknown fields. The adapter's
 * encode writes the known fields in tag order and then those unknown bytes, so a decode and encode
 * round trip preserves them. CREATOR lets Android parcel the message through the same adapter, and
 * newBuilder copies every field back out for edits.
 */
package im;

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
public final class ApplyElemExt extends AndroidMessage<ApplyElemExt, ApplyElemExt.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in textual order, so newCreator on
   * the next line receives a non-null adapter.
   */
  public static final ProtoAdapter<ApplyElemExt> ADAPTER = new ProtoAdapter_ApplyElemExt();

  public static final Parcelable.Creator<ApplyElemExt> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and Builder never apply these defaults, so an unset field stays null and is
   * left out when encoded.
   */
  public static final Integer DEFAULT_APPLICATIONTYPE = 0;

  public static final String DEFAULT_SID = "";

  public static final String DEFAULT_PARTYCODEID = "";

  public static final Integer DEFAULT_REPLYSTATUS = 0;

  public static final String DEFAULT_REASON = "";

  /**
   * Each tag number is the field's identity on the wire and must match the number used for it in
   * encodedSize, encode and decode below.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer applicationType;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyCodeID;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer replyStatus;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  /**
   * Convenience form for a message with no unknown fields, passing ByteString.EMPTY.
   */
  public ApplyElemExt(Integer applicationType, String sid, String partyCodeID, Integer replyStatus,
      String reason) {
    this(applicationType, sid, partyCodeID, replyStatus, reason, ByteString.EMPTY);
  }

  /**
   * Performs no validation and stores the references as given, so null is accepted for every field
   * and means absent.
   */
  public ApplyElemExt(Integer applicationType, String sid, String partyCodeID, Integer replyStatus,
      String reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.applicationType = applicationType;
    this.sid = sid;
    this.partyCodeID = partyCodeID;
    this.replyStatus = replyStatus;
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.applicationType = applicationType;
    builder.sid = sid;
    builder.partyCodeID = partyCodeID;
    builder.replyStatus = replyStatus;
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ApplyElemExt)) return false;
    ApplyElemExt o = (ApplyElemExt) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised tags are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(applicationType, o.applicationType)
        && Internal.equals(sid, o.sid)
        && Internal.equals(partyCodeID, o.partyCodeID)
        && Internal.equals(replyStatus, o.replyStatus)
        && Internal.equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // hash that really works out to 0 is recomputed on every call, and each call gives the same
    // value because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next hash, with 0 for null, so field order
      // matters. With unknown-field hash u and only applicationType = 5 set, the result is
      // (u*37+5)*37^4.
      result = result * 37 + (applicationType != null ? applicationType.hashCode() : 0);
      result = result * 37 + (sid != null ? sid.hashCode() : 0);
      result = result * 37 + (partyCodeID != null ? partyCodeID.hashCode() : 0);
      result = result * 37 + (replyStatus != null ? replyStatus.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (applicationType != null) builder.append(", applicationType=").append(applicationType);
    if (sid != null) builder.append(", sid=").append(sid);
    if (partyCodeID != null) builder.append(", partyCodeID=").append(partyCodeID);
    if (replyStatus != null) builder.append(", replyStatus=").append(replyStatus);
    if (reason != null) builder.append(", reason=").append(reason);
    // Each present field was prefixed with ", ", and replacing the first two characters puts the
    // class name in front. With only sid = "a" this yields ApplyElemExt{sid=a}; with every field
    // null, replace on the empty buffer gives ApplyElemExt{}.
    return builder.replace(0, 2, "ApplyElemExt{").append('}').toString();
  }

  /**
   * The fields are public and may be assigned directly or through the chained setters, each of
   * which returns this.
   */
  public static final class Builder extends Message.Builder<ApplyElemExt, Builder> {
    public Integer applicationType;

    public String sid;

    public String partyCodeID;

    public Integer replyStatus;

    public String reason;

    public Builder() {
    }

    public Builder applicationType(Integer applicationType) {
      this.applicationType = applicationType;
      return this;
    }

    public Builder sid(String sid) {
      this.sid = sid;
      return this;
    }

    public Builder partyCodeID(String partyCodeID) {
      this.partyCodeID = partyCodeID;
      return this;
    }

    public Builder replyStatus(Integer replyStatus) {
      this.replyStatus = replyStatus;
      return this;
    }

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public ApplyElemExt build() {
      // Enforces no required fields, so any field may still be null. buildUnknownFields returns
      // what addUnknownField collected during decode or what newBuilder copied in.
      return new ApplyElemExt(applicationType, sid, partyCodeID, replyStatus, reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ApplyElemExt extends ProtoAdapter<ApplyElemExt> {
    public ProtoAdapter_ApplyElemExt() {
      // A nested message of this type is written as a length-prefixed run of bytes, hence
      // LENGTH_DELIMITED.
      super(FieldEncoding.LENGTH_DELIMITED, ApplyElemExt.class);
    }

    @Override
    public int encodedSize(ApplyElemExt value) {
      // Must equal the byte count encode writes. Wire's encodedSizeWithTag returns 0 for a null
      // value, matching encodeWithTag, which writes nothing for null.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.applicationType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.partyCodeID)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.replyStatus)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ApplyElemExt value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.applicationType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.partyCodeID);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.replyStatus);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.reason);
      // Unknown fields are appended raw after tag 5, so on re-encoding they follow all known
      // fields whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ApplyElemExt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must pair up, and nextTag returns -1 once this message's bytes
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value replaces the earlier one because each
          // setter just assigns.
          case 1: builder.applicationType(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.sid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.partyCodeID(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.replyStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire encoding and kept
          // rather than skipped, so they survive re-encoding.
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
    public ApplyElemExt redact(ApplyElemExt value) {
      // No field carries redacted = true, so redaction only strips unknown fields and leaves every
      // known value unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
