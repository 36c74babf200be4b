/*
 * Carries one protobuf string, privateMapKey at tag 1, as an immutable Wire message that also
 * implements Android parceling through its adapter. The nested Builder gathers the field and any
 * unknown fields, and build turns them into a message. The private adapter encodes field 1
 * followed by the unknown bytes, and decodes by feeding each tag into a Builder. Unknown fields
 * take part in equals, hashCode and newBuilder, but not in toString, so two messages with the same
 * key and different extra tags are not equal.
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
public final class GetPrivateMapKeyRsp extends AndroidMessage<GetPrivateMapKeyRsp, GetPrivateMapKeyRsp.Builder> {
  /**
   * Must be initialised before CREATOR, which is built from it; the superclass constructor also
   * gets this adapter.
   */
  public static final ProtoAdapter<GetPrivateMapKeyRsp> ADAPTER = new ProtoAdapter_GetPrivateMapKeyRsp();

  public static final Parcelable.Creator<GetPrivateMapKeyRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRIVATEMAPKEY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String privateMapKey;

  public GetPrivateMapKeyRsp(String privateMapKey) {
    // Uses ByteString.EMPTY for unknown fields; a null privateMapKey is stored as null, not as
    // DEFAULT_PRIVATEMAPKEY.
    this(privateMapKey, ByteString.EMPTY);
  }

  public GetPrivateMapKeyRsp(String privateMapKey, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.privateMapKey = privateMapKey;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.privateMapKey = privateMapKey;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPrivateMapKeyRsp)) return false;
    GetPrivateMapKeyRsp o = (GetPrivateMapKeyRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(privateMapKey, o.privateMapKey);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; 0 means not computed, so a true hash of 0 is
    // recomputed every time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: unknown-field hash U and key hash K give U*37+K; without a key the term is 0.
      result = result * 37 + (privateMapKey != null ? privateMapKey.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " of the first part is overwritten by the class name: key "k" yields
    // GetPrivateMapKeyRsp{privateMapKey=k}, and a null key yields GetPrivateMapKeyRsp{}.
    if (privateMapKey != null) builder.append(", privateMapKey=").append(privateMapKey);
    return builder.replace(0, 2, "GetPrivateMapKeyRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPrivateMapKeyRsp, Builder> {
    public String privateMapKey;

    public Builder() {
    }

    public Builder privateMapKey(String privateMapKey) {
      this.privateMapKey = privateMapKey;
      return this;
    }

    @Override
    public GetPrivateMapKeyRsp build() {
      // buildUnknownFields packs the unknown fields added from newBuilder or decode into the
      // message.
      return new GetPrivateMapKeyRsp(privateMapKey, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPrivateMapKeyRsp extends ProtoAdapter<GetPrivateMapKeyRsp> {
    public ProtoAdapter_GetPrivateMapKeyRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPrivateMapKeyRsp.class);
    }

    @Override
    public int encodedSize(GetPrivateMapKeyRsp value) {
      // Wire sizes a null string as 0 bytes, so this agrees with encode skipping a null
      // privateMapKey.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.privateMapKey)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPrivateMapKeyRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.privateMapKey);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPrivateMapKeyRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message; the token from beginMessage
      // closes it in endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.privateMapKey(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire type and stored,
            // so re-encoding writes them after field 1.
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
    public GetPrivateMapKeyRsp redact(GetPrivateMapKeyRsp value) {
      Builder builder = value.newBuilder();
      // Keeps privateMapKey, since it is not marked redacted, and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
