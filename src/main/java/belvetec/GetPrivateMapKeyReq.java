/*
 * Wraps one protobuf string field, userId at tag 1, as an immutable Wire message that can also be
 * sent through an Android Parcel. Messages are built with the constructors or the nested Builder.
 * The private adapter writes field 1 and then any unknown fields, and decoding reads them back
 * into a Builder. newBuilder copies both userId and the unknown fields, and equals and hashCode
 * compare both, so decoding and then encoding again keeps tags this class does not declare.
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
public final class GetPrivateMapKeyReq extends AndroidMessage<GetPrivateMapKeyReq, GetPrivateMapKeyReq.Builder> {
  /**
   * Declared before CREATOR so that, by static initialisation order, newCreator receives a
   * non-null adapter.
   */
  public static final ProtoAdapter<GetPrivateMapKeyReq> ADAPTER = new ProtoAdapter_GetPrivateMapKeyReq();

  public static final Parcelable.Creator<GetPrivateMapKeyReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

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

  public GetPrivateMapKeyReq(String userId) {
    // Starts with no unknown fields; a null userId stays null and is not replaced by
    // DEFAULT_USERID.
    this(userId, ByteString.EMPTY);
  }

  public GetPrivateMapKeyReq(String userId, ByteString unknownFields) {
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
    if (!(other instanceof GetPrivateMapKeyReq)) return false;
    GetPrivateMapKeyReq o = (GetPrivateMapKeyReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from the Message base; 0 means not yet computed, so a
    // hash that really is 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: an unknown-field hash U and a userId hash H give U*37+H; a null userId adds 0.
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    // Each appended part begins with ", ", so replacing the first two characters swaps that
    // separator for the class name: userId "a" gives GetPrivateMapKeyReq{userId=a}, and a null
    // userId turns the empty buffer into GetPrivateMapKeyReq{}.
    return builder.replace(0, 2, "GetPrivateMapKeyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPrivateMapKeyReq, Builder> {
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
    public GetPrivateMapKeyReq build() {
      // Collects the unknown fields added by newBuilder or decode into the new message's byte
      // string.
      return new GetPrivateMapKeyReq(userId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPrivateMapKeyReq extends ProtoAdapter<GetPrivateMapKeyReq> {
    public ProtoAdapter_GetPrivateMapKeyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPrivateMapKeyReq.class);
    }

    @Override
    public int encodedSize(GetPrivateMapKeyReq value) {
      // A null userId adds no bytes here, matching encode, which writes nothing for a null field.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPrivateMapKeyReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPrivateMapKeyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; endMessage must then be given
      // the token from beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read raw by their wire encoding and kept in the builder, so encode
            // writes them back after field 1.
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
    public GetPrivateMapKeyReq redact(GetPrivateMapKeyReq value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; userId is not marked as redacted and is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
