/*
 * Models a request with a single optional string, sequence, at tag 1, and converts it between
 * object and protobuf bytes with the nested adapter. decode reads tags into a Builder, keeping any
 * it does not know, and build turns that into an immutable message. encode writes tag 1 when
 * sequence is set and then replays the kept unknown bytes. CREATOR reuses the same adapter for
 * Android parceling.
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
public final class GetFriendListReq extends AndroidMessage<GetFriendListReq, GetFriendListReq.Builder> {
  public static final ProtoAdapter<GetFriendListReq> ADAPTER = new ProtoAdapter_GetFriendListReq();

  public static final Parcelable.Creator<GetFriendListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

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

  public GetFriendListReq(String sequence) {
    this(sequence, ByteString.EMPTY);
  }

  public GetFriendListReq(String sequence, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sequence = sequence;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sequence = sequence;
    // Carries the unknown fields over, so a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFriendListReq)) return false;
    GetFriendListReq o = (GetFriendListReq) other;
    // Unknown fields are compared too, not just sequence.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sequence, o.sequence);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited field. A null sequence contributes 0, so the
    // result is then just the unknown-field hash * 37.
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
    // A sequence of "7" gives GetFriendListReq{sequence=7}; with none set, the result is
    // GetFriendListReq{}.
    return builder.replace(0, 2, "GetFriendListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetFriendListReq extends ProtoAdapter<GetFriendListReq> {
    public ProtoAdapter_GetFriendListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFriendListReq.class);
    }

    @Override
    public int encodedSize(GetFriendListReq value) {
      // encode relies on this size matching the bytes it writes: tag 1 only when sequence is
      // non-null, plus the kept unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFriendListReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFriendListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until the end of this message, where nextTag gives -1; a second tag 1 replaces the
      // first value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sequence(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any other tag is read raw with its wire encoding and stored, so it is not lost on
            // re-encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFriendListReq redact(GetFriendListReq value) {
      Builder builder = value.newBuilder();
      // Strips the unknown fields and keeps sequence.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetFriendListReq, Builder> {
    public String sequence;

    /**
     * string sequence = 1;
     */
    public Builder sequence(String sequence) {
      this.sequence = sequence;
      return this;
    }

    @Override
    public GetFriendListReq build() {
      return new GetFriendListReq(sequence, super.buildUnknownFields());
    }
  }
}
