/*
 * Carries no declared fields, so every field read from the wire is held as unknown bytes and
 * written back unchanged by encode. Equality and hashCode depend only on those bytes, and the
 * Builder just gathers them for build().
 */
package talderex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
/**
 * 不含任何字段的钱包消息。
 */
public final class WalletMsg extends AndroidMessage<WalletMsg, WalletMsg.Builder> {

  public static final ProtoAdapter<WalletMsg> ADAPTER = new ProtoAdapter_WalletMsg();

  public static final Parcelable.Creator<WalletMsg> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public WalletMsg() {
    this(ByteString.EMPTY);
  }

  public WalletMsg(ByteString unknownFields) {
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
    // Two instances are equal exactly when their preserved bytes match, so two instances built
    // with no input are equal.
    return other instanceof WalletMsg
        && unknownFields().equals(((WalletMsg) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is computed from the unknown bytes on every call, not cached in the superclass
    // field.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, and replace clamps its end index to the length, so the result is
    // always "WalletMsg{}" and unknown bytes never appear.
    return builder.replace(0, 2, "WalletMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WalletMsg, Builder> {
    @Override
    public WalletMsg build() {
      return new WalletMsg(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WalletMsg extends ProtoAdapter<WalletMsg> {
    public ProtoAdapter_WalletMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, WalletMsg.class);
    }

    @Override
    public int encodedSize(WalletMsg value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WalletMsg value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WalletMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag is unknown here, so each one is read with the raw adapter for its wire type
        // and kept with its tag.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public WalletMsg redact(WalletMsg value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content this message holds.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
