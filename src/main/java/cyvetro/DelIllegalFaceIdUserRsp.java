/*
 * Holds one optional 32-bit integer, hold, as a protobuf response message under tag 1. A nested
 * Wire adapter encodes, decodes and redacts it, and decode and newBuilder both use the Builder.
 * Unknown tags read during decode are kept and written back after hold, so the message round-trips
 * fields it does not model.
 */
package cyvetro;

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
public final class DelIllegalFaceIdUserRsp extends AndroidMessage<DelIllegalFaceIdUserRsp, DelIllegalFaceIdUserRsp.Builder> {
  public static final ProtoAdapter<DelIllegalFaceIdUserRsp> ADAPTER = new ProtoAdapter_DelIllegalFaceIdUserRsp();

  public static final Parcelable.Creator<DelIllegalFaceIdUserRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default for hold. Decode leaves hold null when tag 1 is absent instead of using this
   * value.
   */
  public static final Integer DEFAULT_HOLD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hold;

  public DelIllegalFaceIdUserRsp(Integer hold) {
    this(hold, ByteString.EMPTY);
  }

  /**
   * A null hold means the field is absent, and it is then left out of the encoding.
   */
  public DelIllegalFaceIdUserRsp(Integer hold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hold = hold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hold = hold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelIllegalFaceIdUserRsp)) return false;
    DelIllegalFaceIdUserRsp o = (DelIllegalFaceIdUserRsp) other;
    // Unknown bytes take part in equality, so two responses with the same hold can still be
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hold, o.hold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With hold 5 and an unknown-field hash of h, the result is h*37+5. The value is cached
      // unless it comes out as 0.
      result = result * 37 + (hold != null ? hold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With hold null the output is "DelIllegalFaceIdUserRsp{}".
    if (hold != null) builder.append(", hold=").append(hold);
    return builder.replace(0, 2, "DelIllegalFaceIdUserRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_DelIllegalFaceIdUserRsp extends ProtoAdapter<DelIllegalFaceIdUserRsp> {
    ProtoAdapter_DelIllegalFaceIdUserRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DelIllegalFaceIdUserRsp.class);
    }

    @Override
    public int encodedSize(DelIllegalFaceIdUserRsp value) {
      // INT32 writes a negative value as a ten-byte varint. A hold of -1 therefore takes 11 bytes
      // with its tag, while a hold of 1 takes 2.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelIllegalFaceIdUserRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelIllegalFaceIdUserRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last value read wins.
          case 1: builder.hold(ProtoAdapter.INT32.decode(reader)); break;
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
    public DelIllegalFaceIdUserRsp redact(DelIllegalFaceIdUserRsp value) {
      // Only the unknown fields are removed; hold is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DelIllegalFaceIdUserRsp, Builder> {
    public Integer hold;

    public Builder() {
    }

    public Builder hold(Integer hold) {
      this.hold = hold;
      return this;
    }

    @Override
    public DelIllegalFaceIdUserRsp build() {
      return new DelIllegalFaceIdUserRsp(hold, super.buildUnknownFields());
    }
  }
}
