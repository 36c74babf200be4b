/*
 * Carries a request with one optional string, sequence, at tag 1, and converts it to and from
 * protobuf bytes through the nested adapter. Decoding feeds a Builder and builds an immutable
 * message. Encoding writes tag 1 when it is set, then any unknown fields kept from an earlier
 * decode. A changed copy comes from newBuilder followed by build, and CREATOR parcels the message
 * through the same adapter.
 */
package welletor;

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
public final class GetFriendBlackListReq extends AndroidMessage<GetFriendBlackListReq, GetFriendBlackListReq.Builder> {
  public static final ProtoAdapter<GetFriendBlackListReq> ADAPTER = new ProtoAdapter_GetFriendBlackListReq();

  public static final Parcelable.Creator<GetFriendBlackListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SEQUENCE = "";

  /**
   * string sequence = 1;
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sequence;

  public GetFriendBlackListReq(String sequence) {
    this(sequence, ByteString.EMPTY);
  }

  public GetFriendBlackListReq(String sequence, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sequence = sequence;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sequence = sequence;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFriendBlackListReq)) return false;
    GetFriendBlackListReq o = (GetFriendBlackListReq) other;
    // Unknown fields count too, so equal sequences alone do not make two requests equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sequence, o.sequence);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. An unknown-field hash u
    // and a sequence hash s give u * 37 + s; a null sequence adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sequence != null) builder.append(", sequence=").append(sequence);
    // When sequence is null nothing is appended, and replace on the empty builder still yields
    // GetFriendBlackListReq{}.
    return builder.replace(0, 2, "GetFriendBlackListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetFriendBlackListReq extends ProtoAdapter<GetFriendBlackListReq> {
    public ProtoAdapter_GetFriendBlackListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFriendBlackListReq.class);
    }

    @Override
    public int encodedSize(GetFriendBlackListReq value) {
      // A null sequence adds no bytes, which matches encode skipping tag 1 in that case.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFriendBlackListReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFriendBlackListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1; if tag 1 appears more than once, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sequence(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Other tags are kept raw in the builder so they survive a decode and re-encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFriendBlackListReq redact(GetFriendBlackListReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; sequence is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetFriendBlackListReq, Builder> {
    public String sequence;

    /**
     * string sequence = 1;
     */
    public Builder sequence(String sequence) {
      this.sequence = sequence;
      return this;
    }

    @Override
    public GetFriendBlackListReq build() {
      // buildUnknownFields packs the raw fields gathered by addUnknownField during decode.
      return new GetFriendBlackListReq(sequence, super.buildUnknownFields());
    }
  }
}
