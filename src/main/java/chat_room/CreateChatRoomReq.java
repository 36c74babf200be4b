/*
 * Holds the two text fields of a chat room creation request as an immutable Wire message and
 * converts it to and from protobuf bytes. Instances come from the constructors or from the
 * Builder. ADAPTER writes each non-null field under tag 1 or 2 and decodes back through a fresh
 * Builder. It keeps any tag it does not recognise as an unknown field, so that field survives a
 * decode followed by a re-encode.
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
public final class CreateChatRoomReq extends AndroidMessage<CreateChatRoomReq, CreateChatRoomReq.Builder> {
  /**
   * Must be declared before CREATOR: static fields initialise in textual order, and newCreator
   * reads ADAPTER.
   */
  public static final ProtoAdapter<CreateChatRoomReq> ADAPTER = new ProtoAdapter_CreateChatRoomReq();

  /**
   * Lets instances travel through an Android Parcel by encoding them with ADAPTER.
   */
  public static final Parcelable.Creator<CreateChatRoomReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHATROOMNAME = "";

  public static final String DEFAULT_ANNOUNCEMENT = "";

  /**
   * 聊天室名称
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String chatRoomName;

  /**
   * 公告
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String announcement;

  public CreateChatRoomReq(String chatRoomName, String announcement) {
    this(chatRoomName, announcement, ByteString.EMPTY);
  }

  public CreateChatRoomReq(String chatRoomName, String announcement, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.chatRoomName = chatRoomName;
    this.announcement = announcement;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chatRoomName = chatRoomName;
    builder.announcement = announcement;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateChatRoomReq)) return false;
    CreateChatRoomReq o = (CreateChatRoomReq) other;
    // Unknown fields take part in equality. Two requests with the same name and announcement are
    // unequal if only one of them carries extra decoded tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(chatRoomName, o.chatRoomName)
        && Internal.equals(announcement, o.announcement);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, and a result of 0 is recomputed on
    // every call. Example: unknown-field hash 2, name hash 3 and a null announcement give
    // (2*37+3)*37+0 = 2849.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (chatRoomName != null ? chatRoomName.hashCode() : 0);
      result = result * 37 + (announcement != null ? announcement.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (chatRoomName != null) builder.append(", chatRoomName=").append(chatRoomName);
    if (announcement != null) builder.append(", announcement=").append(announcement);
    // Every appended part starts with ", ", so replacing the first two characters drops that
    // separator. A name "a" alone yields CreateChatRoomReq{chatRoomName=a}, and with both fields
    // null the empty builder becomes CreateChatRoomReq{}.
    return builder.replace(0, 2, "CreateChatRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateChatRoomReq, Builder> {
    public String chatRoomName;

    public String announcement;

    public Builder() {
    }

    /**
     * 聊天室名称
     */
    public Builder chatRoomName(String chatRoomName) {
      this.chatRoomName = chatRoomName;
      return this;
    }

    /**
     * 公告
     */
    public Builder announcement(String announcement) {
      this.announcement = announcement;
      return this;
    }

    @Override
    public CreateChatRoomReq build() {
      // No field is checked, so a Builder with nothing set still builds a message whose fields are
      // both null.
      return new CreateChatRoomReq(chatRoomName, announcement, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateChatRoomReq extends ProtoAdapter<CreateChatRoomReq> {
    public ProtoAdapter_CreateChatRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateChatRoomReq.class);
    }

    @Override
    public int encodedSize(CreateChatRoomReq value) {
      // A null field adds zero bytes here and is also skipped by encode, so the computed size
      // matches what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.chatRoomName)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.announcement)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateChatRoomReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chatRoomName);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.announcement);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateChatRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up. A tag that appears
      // twice keeps its last value, because the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.chatRoomName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.announcement(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Each unrecognised tag is read with the raw adapter for its wire type and stored, so
            // encode writes it back after the known fields.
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
    public CreateChatRoomReq redact(CreateChatRoomReq value) {
      // Neither string field is redacted here, so only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
