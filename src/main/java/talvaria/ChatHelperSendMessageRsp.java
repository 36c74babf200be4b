/*
 * Defines a protobuf message with no declared fields on the Wire runtime, so every tag read from
 * the wire is kept as an unknown field. ADAPTER decodes by collecting those tags into a Builder
 * and encodes by writing their raw bytes back. CREATOR reuses ADAPTER to move instances through an
 * Android Parcel. Equality, hashing and encoded size therefore depend only on the retained
 * unknown-field bytes.
 */
package talvaria;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class ChatHelperSendMessageRsp extends AndroidMessage<ChatHelperSendMessageRsp, ChatHelperSendMessageRsp.Builder> {
  /**
   * Declared before CREATOR, which takes it as an argument, so static initialisation order keeps
   * it non-null there.
   */
  public static final ProtoAdapter<ChatHelperSendMessageRsp> ADAPTER = new ProtoAdapter_ChatHelperSendMessageRsp();

  public static final Parcelable.Creator<ChatHelperSendMessageRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public ChatHelperSendMessageRsp() {
    // An empty ByteString gives a message whose encoded form is zero bytes.
    this(ByteString.EMPTY);
  }

  public ChatHelperSendMessageRsp(ByteString unknownFields) {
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
    // With no other fields to compare, two instances are equal exactly when their preserved
    // unknown bytes match.
    return other instanceof ChatHelperSendMessageRsp
        && unknownFields().equals(((ChatHelperSendMessageRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On an empty builder the end index 2 is clamped to length 0, so this only inserts the prefix
    // and the result is always ChatHelperSendMessageRsp{}.
    builder.replace(0, 2, "ChatHelperSendMessageRsp{");
    builder.append('}');
    return builder.toString();
  }

  public static final class Builder extends Message.Builder<ChatHelperSendMessageRsp, Builder> {
    @Override
    public ChatHelperSendMessageRsp build() {
      return new ChatHelperSendMessageRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChatHelperSendMessageRsp extends ProtoAdapter<ChatHelperSendMessageRsp> {
    public ProtoAdapter_ChatHelperSendMessageRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ChatHelperSendMessageRsp.class);
    }

    @Override
    public ChatHelperSendMessageRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeping unrecognised tags lets a decode followed by an encode reproduce them instead
            // of dropping them.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ChatHelperSendMessageRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ChatHelperSendMessageRsp value) {
      // Must equal the byte count that encode writes; both read only the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public ChatHelperSendMessageRsp redact(ChatHelperSendMessageRsp value) {
      Builder builder = value.newBuilder();
      // With no declared fields left, the redacted copy is always an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
