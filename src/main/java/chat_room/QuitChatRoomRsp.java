/*
 * Defines an immutable protocol-buffer response with a single optional 32-bit integer field at tag
 * 1, using the Wire runtime and a Parcelable creator for Android. The nested Builder collects the
 * field value and any unknown fields before build creates the message. The private adapter fills a
 * Builder when decoding and reads the message's final fields when encoding or sizing. Unknown tags
 * met during decoding are kept, written back after the known field, and take part in equality and
 * hashing.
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
public final class QuitChatRoomRsp extends AndroidMessage<QuitChatRoomRsp, QuitChatRoomRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<QuitChatRoomRsp> ADAPTER = new ProtoAdapter_QuitChatRoomRsp();

  public static final Parcelable.Creator<QuitChatRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public QuitChatRoomRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  /**
   * Unknown fields passed here are stored as given and appended by encode after the known field.
   */
  public QuitChatRoomRsp(Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    // Carrying the unknown fields over lets a modified copy still re-encode tags this class does
    // not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuitChatRoomRsp)) return false;
    QuitChatRoomRsp o = (QuitChatRoomRsp) other;
    // Unknown fields count toward equality, so two messages with the same placeholder but
    // different extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 mixes the field hash into the unknown-field hash, and a null placeholder
      // contributes zero.
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With placeholder 7 this yields QuitChatRoomRsp{placeholder=7}; with a null placeholder it
    // yields QuitChatRoomRsp{}.
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    return builder.replace(0, 2, "QuitChatRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuitChatRoomRsp, Builder> {
    public Integer placeholder;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public QuitChatRoomRsp build() {
      return new QuitChatRoomRsp(placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuitChatRoomRsp extends ProtoAdapter<QuitChatRoomRsp> {
    public ProtoAdapter_QuitChatRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QuitChatRoomRsp.class);
    }

    @Override
    public int encodedSize(QuitChatRoomRsp value) {
      // Placeholder 5 takes 2 bytes: key byte 8 for tag 1 as a varint, plus one value byte. A
      // negative int32 is sign-extended to a 10-byte varint, and a null adds nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuitChatRoomRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuitChatRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads every field until nextTag reports -1, and a repeated tag 1 replaces the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using its token, before the builder becomes a
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QuitChatRoomRsp redact(QuitChatRoomRsp value) {
      // Only unknown fields are stripped; placeholder is kept because it is not marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
