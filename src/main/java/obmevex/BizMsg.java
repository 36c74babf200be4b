/*
 * Immutable protobuf message whose single field at tag 1 is a nested ExpandUserInfo message, built
 * on Wire's AndroidMessage for parcelling. ADAPTER delegates the nested field's size, encoding,
 * decoding and redaction to ExpandUserInfo.ADAPTER, adding only the tag and this level's unknown
 * fields. Undeclared tags read during decoding are kept and written back after the nested message,
 * so a decode-then-encode round trip preserves them.
 */
package obmevex;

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
public final class BizMsg extends AndroidMessage<BizMsg, BizMsg.Builder> {
  public static final ProtoAdapter<BizMsg> ADAPTER = new ProtoAdapter_BizMsg();

  public static final Parcelable.Creator<BizMsg> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "obmevex.ExpandUserInfo#ADAPTER"
  )
  public final ExpandUserInfo expandUserInfo;

  public BizMsg(ExpandUserInfo expandUserInfo) {
    this(expandUserInfo, ByteString.EMPTY);
  }

  public BizMsg(ExpandUserInfo expandUserInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.expandUserInfo = expandUserInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.expandUserInfo = expandUserInfo;
    // Unknown fields are copied into the builder so build() reattaches them to the new message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BizMsg)) return false;
    BizMsg o = (BizMsg) other;
    // Equality recurses into ExpandUserInfo.equals, so two wrappers match only when the nested
    // contents and both levels of unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(expandUserInfo, o.expandUserInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Uses the nested message's own hash, which is computed and cached inside ExpandUserInfo.
      result = result * 37 + (expandUserInfo != null ? expandUserInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints through the nested message's toString, for example BizMsg{expandUserInfo=...}, or
    // BizMsg{} when the field is unset.
    if (expandUserInfo != null) builder.append(", expandUserInfo=").append(expandUserInfo);
    return builder.replace(0, 2, "BizMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BizMsg, Builder> {
    public ExpandUserInfo expandUserInfo;

    public Builder expandUserInfo(ExpandUserInfo expandUserInfo) {
      this.expandUserInfo = expandUserInfo;
      return this;
    }

    @Override
    public BizMsg build() {
      return new BizMsg(expandUserInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BizMsg extends ProtoAdapter<BizMsg> {
    public ProtoAdapter_BizMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, BizMsg.class);
    }

    @Override
    public int encodedSize(BizMsg value) {
      // The nested adapter's encodedSizeWithTag includes the tag, the length prefix and the nested
      // body, and gives 0 when the field is null.
      return ExpandUserInfo.ADAPTER.encodedSizeWithTag(1, value.expandUserInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BizMsg value) throws IOException {
      ExpandUserInfo.ADAPTER.encodeWithTag(writer, 1, value.expandUserInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BizMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 is decoded as a whole nested message and replaces any earlier one, so with
          // repeated tag 1 only the last ExpandUserInfo is kept and the two are not merged.
          case 1: builder.expandUserInfo(ExpandUserInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Other tags are read by wire type and kept as unknown fields rather than discarded.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage so the reader leaves this message at the right
      // position.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BizMsg redact(BizMsg value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter before this level's unknown fields are
      // cleared, so redaction reaches into ExpandUserInfo as well.
      if (builder.expandUserInfo != null) builder.expandUserInfo = ExpandUserInfo.ADAPTER.redact(builder.expandUserInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
