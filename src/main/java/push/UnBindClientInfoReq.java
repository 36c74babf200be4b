/*
 * Defines an immutable protobuf request message that holds one optional string, voipDeviceToken,
 * at tag 1, on the Wire runtime and parcelable through CREATOR. A value is built through the
 * constructors or Builder, or read from bytes by ADAPTER.decode. ADAPTER.encode writes tag 1 and
 * then any preserved unknown-field bytes. The unknown fields take part in equality, hashing and
 * newBuilder copies, so a decode-then-encode round trip keeps tags this class does not define.
 */
package push;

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
public final class UnBindClientInfoReq extends AndroidMessage<UnBindClientInfoReq, UnBindClientInfoReq.Builder> {
  /**
   * Declared before CREATOR, which needs it at class initialisation.
   */
  public static final ProtoAdapter<UnBindClientInfoReq> ADAPTER = new ProtoAdapter_UnBindClientInfoReq();

  public static final Parcelable.Creator<UnBindClientInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VOIPDEVICETOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String voipDeviceToken;

  public UnBindClientInfoReq(String voipDeviceToken) {
    this(voipDeviceToken, ByteString.EMPTY);
  }

  public UnBindClientInfoReq(String voipDeviceToken, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.voipDeviceToken = voipDeviceToken;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.voipDeviceToken = voipDeviceToken;
    // Carrying the unknown bytes over lets a modified copy keep fields this class does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnBindClientInfoReq)) return false;
    UnBindClientInfoReq o = (UnBindClientInfoReq) other;
    // Internal.equals treats two nulls as equal, so two empty messages with no unknown bytes are
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(voipDeviceToken, o.voipDeviceToken);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 triggers computation: the unknown-field hash times 37, plus the string's
    // hash or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (voipDeviceToken != null ? voipDeviceToken.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (voipDeviceToken != null) builder.append(", voipDeviceToken=").append(voipDeviceToken);
    // Dropping the first two characters removes the ", " prefix. A token "x" prints
    // "UnBindClientInfoReq{voipDeviceToken=x}", and a null token prints "UnBindClientInfoReq{}".
    return builder.replace(0, 2, "UnBindClientInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnBindClientInfoReq, Builder> {
    public String voipDeviceToken;

    public Builder() {
    }

    public Builder voipDeviceToken(String voipDeviceToken) {
      this.voipDeviceToken = voipDeviceToken;
      return this;
    }

    @Override
    public UnBindClientInfoReq build() {
      // buildUnknownFields collects whatever the builder gathered through addUnknownField or
      // addUnknownFields.
      return new UnBindClientInfoReq(voipDeviceToken, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnBindClientInfoReq extends ProtoAdapter<UnBindClientInfoReq> {
    public ProtoAdapter_UnBindClientInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UnBindClientInfoReq.class);
    }

    @Override
    public int encodedSize(UnBindClientInfoReq value) {
      // Tag 1 costs key, length varint and UTF-8 bytes. For "ab" that is 1 + 1 + 2 = 4 bytes, plus
      // the unknown-field byte count.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.voipDeviceToken)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnBindClientInfoReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.voipDeviceToken);
      // Unknown fields are appended after tag 1, so their original position in the input is not
      // kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnBindClientInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The begin/end token pair scopes reading to this message's bytes. A later duplicate tag 1
      // replaces the earlier string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.voipDeviceToken(ProtoAdapter.STRING.decode(reader)); break;
          }
          default: {
            // The peeked encoding picks the raw adapter that reads the whole unknown field, so
            // decoding can go on at the next tag.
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
    public UnBindClientInfoReq redact(UnBindClientInfoReq value) {
      // Redaction drops only unknown fields and keeps voipDeviceToken, because no field here is
      // marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
