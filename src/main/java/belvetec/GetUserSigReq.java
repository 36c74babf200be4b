/*
 * Represents a request with a single protobuf string, userId at tag 1, as an immutable Wire
 * message that can also be written to an Android Parcel. Callers create it through the
 * constructors or the Builder. The private adapter encodes field 1 followed by unknown bytes and
 * decodes each tag into a Builder. newBuilder, equals and hashCode carry the unknown fields along
 * with userId, so a round trip through decode and encode keeps tags this class does not declare.
 */
package belvetec;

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
public final class GetUserSigReq extends AndroidMessage<GetUserSigReq, GetUserSigReq.Builder> {
  /**
   * Created before CREATOR because CREATOR is made from it by newCreator.
   */
  public static final ProtoAdapter<GetUserSigReq> ADAPTER = new ProtoAdapter_GetUserSigReq();

  public static final Parcelable.Creator<GetUserSigReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERID = "";

  /**
   * 用户名
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  public GetUserSigReq(String userId) {
    // Has no unknown fields; a null userId is kept as null rather than DEFAULT_USERID.
    this(userId, ByteString.EMPTY);
  }

  public GetUserSigReq(String userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserSigReq)) return false;
    GetUserSigReq o = (GetUserSigReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited hashCode field; 0 means unset, so a real hash of 0
    // is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: unknown-field hash U and userId hash H combine to U*37+H; null adds 0.
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    // Replacing the first two characters removes the leading ", ": userId "u" yields
    // GetUserSigReq{userId=u}, and a null userId yields GetUserSigReq{}.
    return builder.replace(0, 2, "GetUserSigReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserSigReq, Builder> {
    public String userId;

    public Builder() {
    }

    /**
     * 用户名
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public GetUserSigReq build() {
      // buildUnknownFields turns the unknown fields added by newBuilder or decode into the
      // message's bytes.
      return new GetUserSigReq(userId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserSigReq extends ProtoAdapter<GetUserSigReq> {
    public ProtoAdapter_GetUserSigReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserSigReq.class);
    }

    @Override
    public int encodedSize(GetUserSigReq value) {
      // A null userId counts as 0 bytes, in line with encode leaving it out.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserSigReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserSigReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message, then endMessage closes it with the
      // token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 are kept raw with their wire encoding, so encode writes them back.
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
    public GetUserSigReq redact(GetUserSigReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; userId is kept because it is not marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
