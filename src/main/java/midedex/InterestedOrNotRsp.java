/*
 * Holds a protobuf message with one optional int32 at tag 1, and keeps any unrecognized fields as
 * raw bytes. The nested Builder gathers values, and build() turns them into an immutable instance.
 * newBuilder() copies an instance back into a Builder. The private adapter converts between
 * instances and wire bytes, and ADAPTER also backs CREATOR, so Android parcels use the same
 * encoding.
 */
package midedex;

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

public final class InterestedOrNotRsp extends AndroidMessage<InterestedOrNotRsp, InterestedOrNotRsp.Builder> {
  /**
   * Declared before CREATOR because static fields initialize in text order and CREATOR is built
   * from this adapter.
   */
  public static final ProtoAdapter<InterestedOrNotRsp> ADAPTER = new ProtoAdapter_InterestedOrNotRsp();

  public static final Parcelable.Creator<InterestedOrNotRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  /**
   * 无用
   * 
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public InterestedOrNotRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  public InterestedOrNotRsp(Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InterestedOrNotRsp)) return false;
    InterestedOrNotRsp o = (InterestedOrNotRsp) other;
    // Unknown fields count toward equality, so two messages with equal placeholders but different
    // unrecognized bytes compare unequal.
    return unknownFields().equals(o.unknownFields()) && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a hash that really
    // is 0 gets recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // Every part starts with ", " and replace swaps those two characters for the class prefix:
    // placeholder=5 gives InterestedOrNotRsp{placeholder=5}, and an empty buffer gives
    // InterestedOrNotRsp{}.
    return builder.replace(0, 2, "InterestedOrNotRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InterestedOrNotRsp, Builder> {
    public Integer placeholder;

    public Builder() {
    }

    /**
     * 无用
     * 
     */
    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public InterestedOrNotRsp build() {
      return new InterestedOrNotRsp(placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InterestedOrNotRsp extends ProtoAdapter<InterestedOrNotRsp> {
    public ProtoAdapter_InterestedOrNotRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, InterestedOrNotRsp.class);
    }

    @Override
    public int encodedSize(InterestedOrNotRsp value) {
      // Has to match encode byte for byte. A null placeholder adds 0, and placeholder=5 adds 2
      // (one key byte plus one varint byte). A negative value is sign-extended to a 10-byte
      // varint, so it adds 11.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InterestedOrNotRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InterestedOrNotRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message. A repeated tag 1 keeps the last value, and a
      // missing one leaves placeholder null rather than DEFAULT_PLACEHOLDER.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored on
            // the builder, so encode writes them back.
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
    public InterestedOrNotRsp redact(InterestedOrNotRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
