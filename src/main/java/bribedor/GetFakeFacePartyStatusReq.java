/*
 * Defines a protobuf request message that has no declared fields and holds only the unknown fields
 * read from the wire or added through its builder. ADAPTER sends every decoded tag into those
 * unknown fields and writes them out unchanged when encoding. equals, hashCode and newBuilder
 * depend only on those bytes, and CREATOR reuses ADAPTER to move instances through a Parcel.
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
public final class GetFakeFacePartyStatusReq extends
        AndroidMessage<GetFakeFacePartyStatusReq, GetFakeFacePartyStatusReq.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetFakeFacePartyStatusReq> ADAPTER = new ProtoAdapter_GetFakeFacePartyStatusReq();

  public static final Parcelable.Creator<GetFakeFacePartyStatusReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public GetFakeFacePartyStatusReq() {
    super(ADAPTER, ByteString.EMPTY);
  }

  public GetFakeFacePartyStatusReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public GetFakeFacePartyStatusReq.Builder newBuilder() {
    GetFakeFacePartyStatusReq.Builder builder = new GetFakeFacePartyStatusReq.Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identical references return true at once; otherwise two instances are equal exactly when
    // their unknown-field bytes match.
    return other == this || (other instanceof GetFakeFacePartyStatusReq
        && unknownFields().equals(((GetFakeFacePartyStatusReq) other).unknownFields()));
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // No fields are appended, so the prefix is inserted into the empty builder and the result is
    // always GetFakeFacePartyStatusReq{}.
    return builder.replace(0, 2, "GetFakeFacePartyStatusReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFakeFacePartyStatusReq, Builder> {
    @Override
    public GetFakeFacePartyStatusReq build() {
      return new GetFakeFacePartyStatusReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFakeFacePartyStatusReq extends ProtoAdapter<GetFakeFacePartyStatusReq> {
    public ProtoAdapter_GetFakeFacePartyStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyStatusReq.class);
    }

    @Override
    public int encodedSize(GetFakeFacePartyStatusReq value) {
      // The size is only the unknown-field length, so it must match the single writeBytes call in
      // encode.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFakeFacePartyStatusReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFakeFacePartyStatusReq decode(ProtoReader reader) throws IOException {
      GetFakeFacePartyStatusReq.Builder builder = new GetFakeFacePartyStatusReq.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // With no cases in the switch, every field keeps its peeked wire encoding and is stored as
        // an unknown field.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Pairs with beginMessage to close this message's length-delimited scope before build runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFakeFacePartyStatusReq redact(GetFakeFacePartyStatusReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content, so the redacted copy is an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
