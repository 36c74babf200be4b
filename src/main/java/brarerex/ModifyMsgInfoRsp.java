/*
 * Carries one optional 32-bit integer field, tag 1, as an immutable protobuf message on the Wire
 * runtime. Builder collects the value, and build() freezes it together with any unknown fields
 * gathered. The nested adapter encodes, decodes, sizes and redacts the message. CREATOR reuses
 * that adapter, so a parcel holds the encoded bytes, and unknown tags read during decoding survive
 * a decode-then-encode round trip.
 */
package brarerex;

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
public final class ModifyMsgInfoRsp extends AndroidMessage<ModifyMsgInfoRsp, ModifyMsgInfoRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ModifyMsgInfoRsp> ADAPTER = new ProtoAdapter_ModifyMsgInfoRsp();

  public static final Parcelable.Creator<ModifyMsgInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Neither the constructor nor build() applies this value: an unset hold stays null and is left
   * off the wire rather than written as zero.
   */
  public static final Integer DEFAULT_HOLD = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer hold;

  public ModifyMsgInfoRsp(Integer hold) {
    this(hold, ByteString.EMPTY);
  }

  public ModifyMsgInfoRsp(Integer hold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null value is allowed and means the field is absent.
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
    if (!(other instanceof ModifyMsgInfoRsp)) return false;
    ModifyMsgInfoRsp o = (ModifyMsgInfoRsp) other;
    // Preserved unknown bytes take part in equality, as well as hold.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hold, o.hold);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with zero meaning not yet
    // computed. For unknown-fields hash U and hold 5 the result is U*37+5, and a null hold adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hold != null ? hold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hold != null) builder.append(", hold=").append(hold);
    // Replaces the leading ", " with the type name, so hold 3 prints as ModifyMsgInfoRsp{hold=3}
    // and a null hold prints as ModifyMsgInfoRsp{}.
    return builder.replace(0, 2, "ModifyMsgInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ModifyMsgInfoRsp, Builder> {
    public Integer hold;

    public Builder() {
    }

    public Builder hold(Integer hold) {
      this.hold = hold;
      return this;
    }

    @Override
    public ModifyMsgInfoRsp build() {
      return new ModifyMsgInfoRsp(hold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModifyMsgInfoRsp extends ProtoAdapter<ModifyMsgInfoRsp> {
    public ProtoAdapter_ModifyMsgInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ModifyMsgInfoRsp.class);
    }

    @Override
    public int encodedSize(ModifyMsgInfoRsp value) {
      // A negative int32 takes ten varint bytes, so the size varies with the value; it must match
      // exactly what encode writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModifyMsgInfoRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModifyMsgInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1 for the end of this message. If tag 1 repeats, the
      // last value is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hold(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is decoded by its wire type and kept, so it is written back on encode.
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
    public ModifyMsgInfoRsp redact(ModifyMsgInfoRsp value) {
      // No field is marked for redaction, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
