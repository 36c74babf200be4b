/*
 * Defines an immutable protobuf message with one string field at tag 1, a private adapter that
 * sizes, encodes, decodes and redacts it, and a Builder. Decode fills the Builder, and
 * newBuilder() prefills one from an existing instance. Tags the adapter does not know are kept as
 * raw unknown fields and written after the known field, so they survive a decode followed by an
 * encode.
 */
package chat_room;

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
public final class ShareUrl extends AndroidMessage<ShareUrl, ShareUrl.Builder> {
  public static final ProtoAdapter<ShareUrl> ADAPTER = new ProtoAdapter_ShareUrl();

  /**
   * Built from ADAPTER, which is why ADAPTER is declared first: static fields initialize in
   * textual order, and reversing them would pass null to newCreator.
   */
  public static final Parcelable.Creator<ShareUrl> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COMMONURL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String commonUrl;

  public ShareUrl(String commonUrl) {
    this(commonUrl, ByteString.EMPTY);
  }

  public ShareUrl(String commonUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.commonUrl = commonUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.commonUrl = commonUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShareUrl)) return false;
    ShareUrl o = (ShareUrl) other;
    // Unknown fields count toward equality, so two instances with the same commonUrl but different
    // retained bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(commonUrl, o.commonUrl);
  }

  @Override
  public int hashCode() {
    // A 0 in the inherited hashCode field means the hash is not yet computed, so the result is
    // cached after the first call unless it is itself 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (commonUrl != null ? commonUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (commonUrl != null) builder.append(", commonUrl=").append(commonUrl);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps that for the class
    // prefix. With commonUrl null the builder is empty, the end index is clamped, and the result
    // is "ShareUrl{}".
    return builder.replace(0, 2, "ShareUrl{").append('}').toString();
  }

  private static final class ProtoAdapter_ShareUrl extends ProtoAdapter<ShareUrl> {
    public ProtoAdapter_ShareUrl() {
      super(FieldEncoding.LENGTH_DELIMITED, ShareUrl.class);
    }

    @Override
    public int encodedSize(ShareUrl value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.commonUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShareUrl value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.commonUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShareUrl decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Reads until nextTag() returns -1 at the end of this message; a repeated tag 1 overwrites
      // the earlier value in the Builder.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.commonUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept, so encode
            // writes it back out.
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
    public ShareUrl redact(ShareUrl value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ShareUrl, Builder> {
    public String commonUrl;

    public Builder() {
    }

    public Builder commonUrl(String commonUrl) {
      this.commonUrl = commonUrl;
      return this;
    }

    @Override
    public ShareUrl build() {
      return new ShareUrl(commonUrl, super.buildUnknownFields());
    }
  }
}
