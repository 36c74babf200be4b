/*
 * Holds one optional string field, userSig, as an immutable protobuf message built with the Wire
 * library that can also be passed through Android Parcels. Instances come from the Builder or from
 * ADAPTER.decode. The nested adapter writes field 1 followed by any unknown fields kept from
 * decoding, and reads them back the same way. equals, hashCode and toString all look at the same
 * state: userSig plus the retained unknown-field bytes.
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
public final class GetUserSigRsp extends AndroidMessage<GetUserSigRsp, GetUserSigRsp.Builder> {
  public static final ProtoAdapter<GetUserSigRsp> ADAPTER = new ProtoAdapter_GetUserSigRsp();

  /**
   * Parcel support goes through ADAPTER, so a Parcel carries the same bytes that encode produces.
   */
  public static final Parcelable.Creator<GetUserSigRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and the Builder never apply this constant, so a message decoded without tag
   * 1, or built without calling userSig, keeps null.
   */
  public static final String DEFAULT_USERSIG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userSig;

  public GetUserSigRsp(String userSig) {
    this(userSig, ByteString.EMPTY);
  }

  public GetUserSigRsp(String userSig, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userSig = userSig;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userSig = userSig;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserSigRsp)) return false;
    GetUserSigRsp o = (GetUserSigRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userSig, o.userSig);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. The cache relies on the message
    // never changing after construction.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userSig != null ? userSig.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userSig != null) builder.append(", userSig=").append(userSig);
    // Each field is appended with a leading ", " and replace(0, 2, ...) swaps the first separator
    // for the class name. With userSig "ab" the text is GetUserSigRsp{userSig=ab}, and with null
    // it is GetUserSigRsp{}.
    return builder.replace(0, 2, "GetUserSigRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserSigRsp, Builder> {
    public String userSig;

    public Builder() {
    }

    public Builder userSig(String userSig) {
      this.userSig = userSig;
      return this;
    }

    @Override
    public GetUserSigRsp build() {
      return new GetUserSigRsp(userSig, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserSigRsp extends ProtoAdapter<GetUserSigRsp> {
    public ProtoAdapter_GetUserSigRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserSigRsp.class);
    }

    @Override
    public int encodedSize(GetUserSigRsp value) {
      // A null userSig adds 0 bytes. "abc" adds 5: one key byte, one length byte and three bytes
      // of text.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.userSig)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserSigRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userSig);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserSigRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Tags other than 1 are kept as unknown
      // fields so that re-encoding preserves them, and a repeated tag 1 overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userSig(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetUserSigRsp redact(GetUserSigRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
