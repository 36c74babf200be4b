/*
 * Defines a protobuf request message with no declared fields, so its only content is whatever
 * unknown fields were decoded or added through the builder. ADAPTER stores every tag it reads as
 * an unknown field and writes those bytes back verbatim, so encoding after decoding round-trips
 * unrecognised data. newBuilder, equals and hashCode all work solely from the unknown fields, and
 * CREATOR uses ADAPTER for Parcel transport.
 */
package bribedor;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetFakeFacePartyRemainTimesReq extends
        AndroidMessage<GetFakeFacePartyRemainTimesReq, GetFakeFacePartyRemainTimesReq.Builder> {

  private static final long serialVersionUID = 0L;

  /**
   * CREATOR below depends on this field, so ADAPTER must stay declared first to be initialised in
   * time.
   */
  public static final ProtoAdapter<GetFakeFacePartyRemainTimesReq> ADAPTER = new ProtoAdapter_GetFakeFacePartyRemainTimesReq();

  public static final Parcelable.Creator<GetFakeFacePartyRemainTimesReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public GetFakeFacePartyRemainTimesReq() {
    super(ADAPTER, ByteString.EMPTY);
  }

  public GetFakeFacePartyRemainTimesReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public GetFakeFacePartyRemainTimesReq.Builder newBuilder() {
    GetFakeFacePartyRemainTimesReq.Builder builder = new GetFakeFacePartyRemainTimesReq.Builder();
    // Carrying the unknown fields over keeps a rebuilt message equal to the source.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GetFakeFacePartyRemainTimesReq
        && unknownFields().equals(((GetFakeFacePartyRemainTimesReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace on the empty builder just inserts the prefix and the output
    // is always GetFakeFacePartyRemainTimesReq{}.
    return builder.replace(0, 2, "GetFakeFacePartyRemainTimesReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFakeFacePartyRemainTimesReq, Builder> {
    @Override
    public GetFakeFacePartyRemainTimesReq build() {
      return new GetFakeFacePartyRemainTimesReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFakeFacePartyRemainTimesReq extends ProtoAdapter<GetFakeFacePartyRemainTimesReq> {
    public ProtoAdapter_GetFakeFacePartyRemainTimesReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyRemainTimesReq.class);
    }

    @Override
    public int encodedSize(GetFakeFacePartyRemainTimesReq value) {
      // The encoded size equals the raw unknown-field length, for example 0 for a message built
      // with the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFakeFacePartyRemainTimesReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFakeFacePartyRemainTimesReq decode(ProtoReader reader) throws IOException {
      GetFakeFacePartyRemainTimesReq.Builder builder = new GetFakeFacePartyRemainTimesReq.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // The encoding is peeked before the switch because every tag, having no matching case, is
        // passed to the raw adapter for that wire type.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage takes the token from beginMessage and closes this message's length-delimited
      // scope, so the reader continues after it.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFakeFacePartyRemainTimesReq redact(GetFakeFacePartyRemainTimesReq value) {
      Builder builder = value.newBuilder();
      // With the unknown fields cleared, redaction always returns an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
