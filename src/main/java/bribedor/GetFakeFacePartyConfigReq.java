/*
 * Defines a protobuf request message that declares no fields. Any bytes it carries are held only
 * as unknown fields, and the builder, equality, hashing and the adapter all pass those fields
 * through unchanged. ADAPTER decodes every incoming tag into unknown fields, and encode writes
 * them back verbatim, so a decode followed by an encode keeps fields this schema does not declare.
 * CREATOR reuses ADAPTER to rebuild instances from a Parcel.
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
public final class GetFakeFacePartyConfigReq extends
        AndroidMessage<GetFakeFacePartyConfigReq, GetFakeFacePartyConfigReq.Builder> {

  private static final long serialVersionUID = 0L;

  /**
   * ADAPTER is declared before CREATOR because static initialisers run in order and newCreator
   * receives ADAPTER as its argument.
   */
  public static final ProtoAdapter<GetFakeFacePartyConfigReq> ADAPTER = new ProtoAdapter_GetFakeFacePartyConfigReq();

  public static final Parcelable.Creator<GetFakeFacePartyConfigReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public GetFakeFacePartyConfigReq() {
    super(ADAPTER, ByteString.EMPTY);
  }

  public GetFakeFacePartyConfigReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public GetFakeFacePartyConfigReq.Builder newBuilder() {
    GetFakeFacePartyConfigReq.Builder builder = new GetFakeFacePartyConfigReq.Builder();
    // Copying the unknown fields means that building from this builder gives a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GetFakeFacePartyConfigReq
        && unknownFields().equals(((GetFakeFacePartyConfigReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace only inserts the prefix at index 0 and the result is always
    // GetFakeFacePartyConfigReq{}.
    return builder.replace(0, 2, "GetFakeFacePartyConfigReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFakeFacePartyConfigReq, Builder> {
    @Override
    public GetFakeFacePartyConfigReq build() {
      return new GetFakeFacePartyConfigReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFakeFacePartyConfigReq extends ProtoAdapter<GetFakeFacePartyConfigReq> {
    public ProtoAdapter_GetFakeFacePartyConfigReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyConfigReq.class);
    }

    @Override
    public int encodedSize(GetFakeFacePartyConfigReq value) {
      // With no declared fields, the size is just the unknown-field byte count, so an instance
      // without unknown fields encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFakeFacePartyConfigReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFakeFacePartyConfigReq decode(ProtoReader reader) throws IOException {
      GetFakeFacePartyConfigReq.Builder builder = new GetFakeFacePartyConfigReq.Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so each field read is stored as an unknown field
      // with its original wire encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFakeFacePartyConfigReq redact(GetFakeFacePartyConfigReq value) {
      Builder builder = value.newBuilder();
      // Redaction removes the unknown fields, which leaves an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
