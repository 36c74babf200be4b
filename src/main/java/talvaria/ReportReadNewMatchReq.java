/*
 * Carries a request made of a session identifier string and two 32-bit integers, bizType and
 * msgMarkID, at tags 1 to 3 of a Wire protobuf message. Each field is nullable, and null stands
 * for absent: encode skips it, toString omits it and equals compares it null-safely. Changes go
 * through newBuilder, which copies all three fields plus any unknown tags into a Builder, and
 * build creates a new immutable instance. ADAPTER decodes through the same Builder, and CREATOR
 * passes instances across Android Parcels using ADAPTER.
 */
package talvaria;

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
public final class ReportReadNewMatchReq extends AndroidMessage<ReportReadNewMatchReq, ReportReadNewMatchReq.Builder> {
  public static final ProtoAdapter<ReportReadNewMatchReq> ADAPTER = new ProtoAdapter_ReportReadNewMatchReq();

  public static final Parcelable.Creator<ReportReadNewMatchReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  /**
   * Like the other DEFAULT_ constants, this is not filled in by build or decode, so absent tags
   * stay null.
   */
  public static final Integer DEFAULT_BIZTYPE = 0;

  public static final Integer DEFAULT_MSGMARKID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sessionID;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer bizType;

  /**
   * INT32 encodes negative values as ten-byte varints, so msgMarkID = -1 takes more wire space
   * than a small positive number.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer msgMarkID;

  public ReportReadNewMatchReq(String sessionID, Integer bizType, Integer msgMarkID) {
    // Starts with no unknown tags; use the four-argument form to keep bytes read from an earlier
    // message.
    this(sessionID, bizType, msgMarkID, ByteString.EMPTY);
  }

  public ReportReadNewMatchReq(String sessionID, Integer bizType, Integer msgMarkID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sessionID = sessionID;
    this.bizType = bizType;
    this.msgMarkID = msgMarkID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sessionID = sessionID;
    builder.bizType = bizType;
    builder.msgMarkID = msgMarkID;
    // Without this step, editing a decoded request and encoding it again would drop every tag the
    // class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportReadNewMatchReq)) return false;
    ReportReadNewMatchReq o = (ReportReadNewMatchReq) other;
    // The unknown bytes are compared raw, so two requests with the same three fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sessionID, o.sessionID)
        && Internal.equals(bizType, o.bizType)
        && Internal.equals(msgMarkID, o.msgMarkID);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Kept in the inherited cache field, which stays valid because every field is final.
      result = unknownFields().hashCode();
      result = result * 37 + (sessionID != null ? sessionID.hashCode() : 0);
      result = result * 37 + (bizType != null ? bizType.hashCode() : 0);
      result = result * 37 + (msgMarkID != null ? msgMarkID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sessionID != null) builder.append(", sessionID=").append(sessionID);
    if (bizType != null) builder.append(", bizType=").append(bizType);
    if (msgMarkID != null) builder.append(", msgMarkID=").append(msgMarkID);
    // If all three fields are null the builder is empty and the result is ReportReadNewMatchReq{}.
    // With only bizType=2 set, ", bizType=2" becomes ReportReadNewMatchReq{bizType=2}.
    return builder.replace(0, 2, "ReportReadNewMatchReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportReadNewMatchReq, Builder> {
    public String sessionID;

    public Integer bizType;

    public Integer msgMarkID;

    public Builder sessionID(String sessionID) {
      this.sessionID = sessionID;
      return this;
    }

    public Builder bizType(Integer bizType) {
      this.bizType = bizType;
      return this;
    }

    public Builder msgMarkID(Integer msgMarkID) {
      this.msgMarkID = msgMarkID;
      return this;
    }

    @Override
    public ReportReadNewMatchReq build() {
      // Builder fields are passed through unchanged, so any field left unset arrives as null in
      // the message.
      return new ReportReadNewMatchReq(sessionID, bizType, msgMarkID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportReadNewMatchReq extends ProtoAdapter<ReportReadNewMatchReq> {
    public ProtoAdapter_ReportReadNewMatchReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportReadNewMatchReq.class);
    }

    @Override
    public ReportReadNewMatchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. endMessage with the
      // same token closes those bounds, so the two calls must stay paired.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sessionID(ProtoAdapter.STRING.decode(reader)); break;
          // If a tag appears more than once, the last value read wins.
          case 2: builder.bizType(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.msgMarkID(ProtoAdapter.INT32.decode(reader)); break;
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
    public void encode(ProtoWriter writer, ReportReadNewMatchReq value) throws IOException {
      // Fields are written in tag order 1, 2, 3, followed by the unknown bytes, and null fields
      // write nothing.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionID);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.bizType);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.msgMarkID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ReportReadNewMatchReq value) {
      // Example: sessionID "ab", bizType 1, msgMarkID null and no unknown bytes gives (1 key + 1
      // length + 2) + (1 key + 1 varint) + 0 = 6 bytes, which matches what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionID)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.bizType)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.msgMarkID)
          + value.unknownFields().size();
    }

    @Override
    public ReportReadNewMatchReq redact(ReportReadNewMatchReq value) {
      Builder builder = value.newBuilder();
      // Keeps sessionID, bizType and msgMarkID, because none of them is marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
