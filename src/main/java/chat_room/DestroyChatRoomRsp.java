/*
 * Holds a response message with one optional int32 field, placeholder, at tag 1, and turns it into
 * protobuf wire bytes and back through the shared ADAPTER. Instances are immutable. Changes go
 * through newBuilder, which loads the field and the unknown fields into a Builder whose build
 * creates a new message. Decoding keeps unrecognised tags as unknown fields so they survive a
 * re-encode. CREATOR reuses the same ADAPTER so the message can travel as an Android Parcelable.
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
public final class DestroyChatRoomRsp extends AndroidMessage<DestroyChatRoomRsp, DestroyChatRoomRsp.Builder> {
  /**
   * Declared before CREATOR because CREATOR is built from this adapter.
   */
  public static final ProtoAdapter<DestroyChatRoomRsp> ADAPTER = new ProtoAdapter_DestroyChatRoomRsp();

  public static final Parcelable.Creator<DestroyChatRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder never apply this default, so an unset placeholder stays null
   * rather than 0.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public DestroyChatRoomRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  public DestroyChatRoomRsp(Integer placeholder, ByteString unknownFields) {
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
    if (!(other instanceof DestroyChatRoomRsp)) return false;
    DestroyChatRoomRsp o = (DestroyChatRoomRsp) other;
    // Unknown fields count toward equality, so two messages with the same placeholder but
    // different retained unknown tags are unequal. Internal.equals treats two null placeholders as
    // equal.
    return !unknownFields().equals(o.unknownFields()) ? false : !Internal.equals(placeholder, o.placeholder) ? false : true;
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
    // that really comes out as 0 is therefore recomputed on every call.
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
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class prefix. With placeholder 7 the text is
    // "DestroyChatRoomRsp{placeholder=7}". With nothing set the buffer is empty and the result is
    // "DestroyChatRoomRsp{}".
    return builder.replace(0, 2, "DestroyChatRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DestroyChatRoomRsp, Builder> {
    public Integer placeholder;

    public Builder() {
      super();
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public DestroyChatRoomRsp build() {
      return new DestroyChatRoomRsp(placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DestroyChatRoomRsp extends ProtoAdapter<DestroyChatRoomRsp> {
    public ProtoAdapter_DestroyChatRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DestroyChatRoomRsp.class);
    }

    @Override
    public int encodedSize(DestroyChatRoomRsp value) {
      // A null placeholder adds nothing. Placeholder 7 costs one key byte plus one varint byte, 2
      // in all, before the unknown-field bytes are added. This total must match what encode
      // writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DestroyChatRoomRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      // Retained unknown fields go after the known field, so a decode and re-encode may move them
      // to the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DestroyChatRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage once nextTag reports -1, the end of this
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each read overwrites the last, so the final value
          // wins.
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored on
            // the builder, so it is written out again later.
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
    public DestroyChatRoomRsp redact(DestroyChatRoomRsp value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; placeholder is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
