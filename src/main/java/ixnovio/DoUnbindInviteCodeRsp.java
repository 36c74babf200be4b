/*
 * Defines an immutable Wire protobuf message with a single optional int32 field at tag 1, which
 * can also be passed through an Android Parcel. The nested adapter writes that field followed by
 * any preserved unknown bytes, and decodes by filling a Builder whose build() calls the full
 * constructor. equals, hashCode and toString use the field and the unknown bytes together.
 */
package ixnovio;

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

public final class DoUnbindInviteCodeRsp extends AndroidMessage<DoUnbindInviteCodeRsp, DoUnbindInviteCodeRsp.Builder> {
  /**
   * Declared before CREATOR because CREATOR's initializer uses ADAPTER, and static fields
   * initialize in textual order.
   */
  public static final ProtoAdapter<DoUnbindInviteCodeRsp> ADAPTER = new ProtoAdapter_DoUnbindInviteCodeRsp();

  public static final Parcelable.Creator<DoUnbindInviteCodeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_HOLD = 0;

  /**
   * A null hold is left out of the encoding, while a non-null 0 is still written as tag 1 with a
   * one-byte varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hold;

  public DoUnbindInviteCodeRsp(Integer hold) {
    this(hold, ByteString.EMPTY);
  }

  /**
   * hold is stored as given, null included; decode passes the preserved unknown bytes through this
   * constructor.
   */
  public DoUnbindInviteCodeRsp(Integer hold, ByteString unknownFields) {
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
    if (!(other instanceof DoUnbindInviteCodeRsp)) return false;
    DoUnbindInviteCodeRsp o = (DoUnbindInviteCodeRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hold, o.hold);
  }

  @Override
  public int hashCode() {
    // The hash is cached lazily with 0 as the "not computed" marker; a genuine hash of 0 is simply
    // recomputed on later calls.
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
    // With hold 5 the text is "DoUnbindInviteCodeRsp{hold=5}"; with hold null it is
    // "DoUnbindInviteCodeRsp{}".
    if (hold != null) builder.append(", hold=").append(hold);
    return builder.replace(0, 2, "DoUnbindInviteCodeRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoUnbindInviteCodeRsp, Builder> {
    public Integer hold;

    public Builder() {
    }

    public Builder hold(Integer hold) {
      this.hold = hold;
      return this;
    }

    @Override
    public DoUnbindInviteCodeRsp build() {
      // The builder's unknown fields, from decode or newBuilder, are kept in the built message.
      return new DoUnbindInviteCodeRsp(hold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoUnbindInviteCodeRsp extends ProtoAdapter<DoUnbindInviteCodeRsp> {
    public ProtoAdapter_DoUnbindInviteCodeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoUnbindInviteCodeRsp.class);
    }

    @Override
    public int encodedSize(DoUnbindInviteCodeRsp value) {
      // This must match what encode writes; hold 1 adds 2 bytes (tag plus varint), and null adds
      // 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.hold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoUnbindInviteCodeRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.hold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoUnbindInviteCodeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later value replaces the earlier one; other tags
          // fall to default and are kept as unknown fields.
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
    public DoUnbindInviteCodeRsp redact(DoUnbindInviteCodeRsp value) {
      // Only the unknown fields are cleared, so hold survives redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
