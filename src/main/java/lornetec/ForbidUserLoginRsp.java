/*
 * Carries a single optional integer result code (field 1) in an immutable protobuf message for the
 * Wire runtime, parcelable on Android through the same adapter. A Builder, filled by callers or by
 * the adapter's decode loop, produces instances. Encode writes the code, then any unknown fields
 * kept from decoding.
 */
package lornetec;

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
public final class ForbidUserLoginRsp extends AndroidMessage<ForbidUserLoginRsp, ForbidUserLoginRsp.Builder> {
  public static final ProtoAdapter<ForbidUserLoginRsp> ADAPTER = new ProtoAdapter_ForbidUserLoginRsp();

  public static final Parcelable.Creator<ForbidUserLoginRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * This value is not substituted for a missing one: when field 1 is absent, resultCode stays
   * null, which differs from an explicit 0.
   */
  public static final Integer DEFAULT_RESULTCODE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OPTIONAL
  )

  public final Integer resultCode;

  public ForbidUserLoginRsp(Integer resultCode) {
    this(resultCode, ByteString.EMPTY);
  }

  public ForbidUserLoginRsp(Integer resultCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.resultCode = resultCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.resultCode = resultCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ForbidUserLoginRsp)) return false;
    ForbidUserLoginRsp o = (ForbidUserLoginRsp) other;
    // A null code and a code of 0 compare unequal, as do messages that differ only in
    // unknown-field bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(resultCode, o.resultCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The result is cached in the inherited hashCode field once it is non-zero, and a null code
      // adds 0 to the total.
      result = result * 37 + (resultCode != null ? resultCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (resultCode != null) builder.append(", resultCode=").append(resultCode);
    // A null code yields "ForbidUserLoginRsp{}", and code 5 yields
    // "ForbidUserLoginRsp{resultCode=5}".
    return builder.replace(0, 2, "ForbidUserLoginRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_ForbidUserLoginRsp extends ProtoAdapter<ForbidUserLoginRsp> {
    ProtoAdapter_ForbidUserLoginRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ForbidUserLoginRsp.class);
    }

    @Override
    public int encodedSize(ForbidUserLoginRsp value) {
      // An explicit 0 still costs two bytes, key 0x08 and a 0x00 varint, and a null code costs
      // none. A negative code costs one key byte plus ten varint bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.resultCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ForbidUserLoginRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.resultCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ForbidUserLoginRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1, and a repeated tag 1 overwrites the earlier code.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.resultCode(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span that beginMessage opened, using the token it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ForbidUserLoginRsp redact(ForbidUserLoginRsp value) {
      // resultCode is kept unchanged; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ForbidUserLoginRsp, Builder> {
    public Integer resultCode;

    public Builder() {
    }

    public Builder resultCode(Integer resultCode) {
      this.resultCode = resultCode;
      return this;
    }

    @Override
    public ForbidUserLoginRsp build() {
      return new ForbidUserLoginRsp(resultCode, super.buildUnknownFields());
    }
  }
}
