/*
 * Defines a protobuf message, built on the Wire library, with no declared fields. Any tags that
 * arrive are kept as unknown fields, so they survive a decode followed by an encode. equals,
 * hashCode and the adapter's size and encode all work only on those bytes. The Builder, the
 * adapter and CREATOR all end in the ByteString constructor.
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

/**
 * Answer to DoOperationAccountReq; callers read only its result code.
 */
public final class DoOperationAccountRsp extends AndroidMessage<DoOperationAccountRsp, DoOperationAccountRsp.Builder> {
  /**
   * This must be declared before CREATOR, because static initialisers run in textual order and
   * CREATOR reads ADAPTER.
   */
  public static final ProtoAdapter<DoOperationAccountRsp> ADAPTER = new ProtoAdapter_DoOperationAccountRsp();

  public static final Parcelable.Creator<DoOperationAccountRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DoOperationAccountRsp() {
    // This makes an empty message: encodedSize is 0 and encode writes nothing.
    this(ByteString.EMPTY);
  }

  public DoOperationAccountRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoOperationAccountRsp)) return false;
    DoOperationAccountRsp o = (DoOperationAccountRsp) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Zero in super.hashCode means "not yet computed", so the first call stores the result. If the
    // bytes hash to exactly 0, the value is recomputed on every call, with the same answer.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, and replace allows an end index past the length, so this yields
    // "DoOperationAccountRsp{}". The same pattern in other messages cuts off the leading ", " of
    // their first field.
    return builder.replace(0, 2, "DoOperationAccountRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoOperationAccountRsp, Builder> {
    public Builder() {
    }

    @Override
    public DoOperationAccountRsp build() {
      return new DoOperationAccountRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoOperationAccountRsp extends ProtoAdapter<DoOperationAccountRsp> {
    public ProtoAdapter_DoOperationAccountRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoOperationAccountRsp.class);
    }

    @Override
    public int encodedSize(DoOperationAccountRsp value) {
      // With no declared fields, the size is just the length of the kept bytes, so an empty
      // message is 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoOperationAccountRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoOperationAccountRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so every tag, whatever its number, goes to the
      // unknown fields under its own wire encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This pairs with the token from beginMessage to close this message's bounds before the
      // result is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoOperationAccountRsp redact(DoOperationAccountRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so the redacted copy equals new
      // DoOperationAccountRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
