/*
 * Immutable protobuf message holding one optional int32 at tag 1, built on the Wire library's
 * AndroidMessage so it can also travel through an Android Parcel. Callers construct it directly or
 * through Builder, and ADAPTER turns it to and from protobuf bytes. Decoding collects tags into a
 * Builder and keeps unrecognized tags as unknown fields, and encoding writes them back after the
 * declared field, so extra data survives a decode-then-encode round trip.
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
public final class BeautyAckRsp extends AndroidMessage<BeautyAckRsp, BeautyAckRsp.Builder> {
  public static final ProtoAdapter<BeautyAckRsp> ADAPTER = new ProtoAdapter_BeautyAckRsp();

  /**
   * Built from ADAPTER, so writing to and reading from a Parcel reuse the same protobuf encoding
   * and decoding.
   */
  public static final Parcelable.Creator<BeautyAckRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decoder never substitute this value, so an absent tag 1 leaves
   * placeholder null rather than 0.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public BeautyAckRsp(Integer placeholder) {
    // Starts with no unknown fields, for messages made by hand rather than decoded.
    this(placeholder, ByteString.EMPTY);
  }

  public BeautyAckRsp(Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    // Unknown fields are carried over so a rebuilt copy re-encodes the same extra tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BeautyAckRsp)) return false;
    BeautyAckRsp o = (BeautyAckRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed; a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // Every set field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name: ", placeholder=5" becomes BeautyAckRsp{placeholder=5}.
    // With nothing set, the empty text becomes BeautyAckRsp{}.
    return builder.replace(0, 2, "BeautyAckRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BeautyAckRsp, Builder> {
    public Integer placeholder;

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public BeautyAckRsp build() {
      return new BeautyAckRsp(placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BeautyAckRsp extends ProtoAdapter<BeautyAckRsp> {
    public ProtoAdapter_BeautyAckRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BeautyAckRsp.class);
    }

    @Override
    public int encodedSize(BeautyAckRsp value) {
      // A null value adds 0 bytes because Wire skips absent fields, and unknown fields count at
      // their raw length because encode writes them verbatim.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BeautyAckRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BeautyAckRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the reader reaches the end of the bounds opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so fields
            // this class does not declare are not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage so the reader restores the enclosing message's
      // limits.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BeautyAckRsp redact(BeautyAckRsp value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields, and placeholder is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
