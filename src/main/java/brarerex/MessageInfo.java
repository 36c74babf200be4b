/*
 * Describes a single message entry as an immutable Wire protobuf message with eleven optional
 * fields: id, type, title, context, schema, sender, status flag, recevier, valid time, creation
 * time and a raw busiBuf payload. The nested adapter reads tagged fields into a Builder and builds
 * the instance, and writes them back in tag order followed by kept unknown fields. The two enum
 * fields go through the MessageType and MessageStatus adapters, which can reject numbers they have
 * no constant for, and the two UserBrief fields are nested messages that redaction recurses into.
 * Unset fields stay null and are never filled from the DEFAULT_ constants.
 */
package brarerex;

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
         消息基础信息元素
     */
public final class MessageInfo extends AndroidMessage<MessageInfo, MessageInfo.Builder> {
  /**
   * Declared before CREATOR because static initialisers run in order and CREATOR reads it; parcels
   * therefore carry the same protobuf bytes as the wire.
   */
  public static final ProtoAdapter<MessageInfo> ADAPTER = new ProtoAdapter_MessageInfo();

  public static final Parcelable.Creator<MessageInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give each field's proto default; nothing in this class applies them, so
   * a caller that wants the default for an absent field has to use these constants itself.
   */
  public static final String DEFAULT_ID = "";

  /**
   * Default type is LikeMsg, the MessageType constant with number 0.
   */
  public static final MessageType DEFAULT_MSGTYPE = MessageType.LikeMsg;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CONTEXT = "";

  public static final String DEFAULT_SCHEMA = "";

  /**
   * Default flag is Readed, the MessageStatus constant with number 0.
   */
  public static final MessageStatus DEFAULT_FLAG = MessageStatus.Readed;

  public static final Integer DEFAULT_VALIDTIME = 0;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final ByteString DEFAULT_BUSIBUF = ByteString.EMPTY;

  /**
              消息id
           */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
              消息类型
           */
  @WireField(
      tag = 2,
      adapter = "brarerex.MessageType#ADAPTER"
  )
  public final MessageType msgType;

  /**
              消息描述
           */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
              上下文数据
           */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String context;

  /**
              跳转的schema
           */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String schema;

  /**
              消息的发送者
           */
  @WireField(
      tag = 6,
      adapter = "brarerex.UserBrief#ADAPTER"
  )
  public final UserBrief sender;

  /**
              消息状态
           */
  @WireField(
      tag = 7,
      adapter = "brarerex.MessageStatus#ADAPTER"
  )
  public final MessageStatus flag;

  /**
              消息的接收者
           */
  @WireField(
      tag = 8,
      adapter = "brarerex.UserBrief#ADAPTER"
  )
  public final UserBrief recevier;

  /**
              消息有效期
           */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer validTime;

  /**
              消息创建时间
           */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createTime;

  /**
              各消息附加数据
           */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString busiBuf;

  public MessageInfo(String id, MessageType msgType, String title, String context, String schema,
      UserBrief sender, MessageStatus flag, UserBrief recevier, Integer validTime, Long createTime,
      ByteString busiBuf) {
    // Builds a message with no unknown fields by passing ByteString.EMPTY for them.
    this(id, msgType, title, context, schema, sender, flag, recevier, validTime, createTime, busiBuf, ByteString.EMPTY);
  }

  /**
   * Used by build and by the short constructor; each argument is stored as given with no null
   * check, and unknownFields holds tags this class does not know plus enum numbers its enum
   * adapters could not map, which encode writes back out.
   */
  public MessageInfo(String id, MessageType msgType, String title, String context, String schema,
      UserBrief sender, MessageStatus flag, UserBrief recevier, Integer validTime, Long createTime,
      ByteString busiBuf, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.msgType = msgType;
    this.title = title;
    this.context = context;
    this.schema = schema;
    this.sender = sender;
    this.flag = flag;
    this.recevier = recevier;
    this.validTime = validTime;
    this.createTime = createTime;
    this.busiBuf = busiBuf;
  }

  @Override
  public Builder newBuilder() {
    // Each field value is passed over by reference, and unknown fields are carried along so a
    // message rebuilt from this builder still encodes them.
    Builder builder = new Builder();
    builder.id = id;
    builder.msgType = msgType;
    builder.title = title;
    builder.context = context;
    builder.schema = schema;
    builder.sender = sender;
    builder.flag = flag;
    builder.recevier = recevier;
    builder.validTime = validTime;
    builder.createTime = createTime;
    builder.busiBuf = busiBuf;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MessageInfo)) return false;
    MessageInfo o = (MessageInfo) other;
    // Two messages with the same known fields but different unknown bytes are not equal; each
    // field comparison is null-safe.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(msgType, o.msgType)
        && Internal.equals(title, o.title)
        && Internal.equals(context, o.context)
        && Internal.equals(schema, o.schema)
        && Internal.equals(sender, o.sender)
        && Internal.equals(flag, o.flag)
        && Internal.equals(recevier, o.recevier)
        && Internal.equals(validTime, o.validTime)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(busiBuf, o.busiBuf);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hash cache, where 0 means not yet computed. Each step is result * 37 +
    // fieldHash and a null field still multiplies by 37, so the same value in a different field
    // gives a different hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (msgType != null ? msgType.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (context != null ? context.hashCode() : 0);
      result = result * 37 + (schema != null ? schema.hashCode() : 0);
      result = result * 37 + (sender != null ? sender.hashCode() : 0);
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      result = result * 37 + (recevier != null ? recevier.hashCode() : 0);
      result = result * 37 + (validTime != null ? validTime.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (busiBuf != null ? busiBuf.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (msgType != null) builder.append(", msgType=").append(msgType);
    if (title != null) builder.append(", title=").append(title);
    if (context != null) builder.append(", context=").append(context);
    if (schema != null) builder.append(", schema=").append(schema);
    if (sender != null) builder.append(", sender=").append(sender);
    if (flag != null) builder.append(", flag=").append(flag);
    if (recevier != null) builder.append(", recevier=").append(recevier);
    if (validTime != null) builder.append(", validTime=").append(validTime);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (busiBuf != null) builder.append(", busiBuf=").append(busiBuf);
    // Each present field is appended with a leading ", " that replace turns into the class prefix;
    // with nothing set the result is MessageInfo{}.
    return builder.replace(0, 2, "MessageInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_MessageInfo extends ProtoAdapter<MessageInfo> {
    public ProtoAdapter_MessageInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, MessageInfo.class);
    }

    @Override
    public int encodedSize(MessageInfo value) {
      // Null fields add 0 bytes; each present value adds its tag plus its encoded size, and enum
      // fields are sized from their numbers.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + MessageType.ADAPTER.encodedSizeWithTag(2, value.msgType)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.context)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.schema)
          + UserBrief.ADAPTER.encodedSizeWithTag(6, value.sender)
          + MessageStatus.ADAPTER.encodedSizeWithTag(7, value.flag)
          + UserBrief.ADAPTER.encodedSizeWithTag(8, value.recevier)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.validTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.createTime)
          + ProtoAdapter.BYTES.encodedSizeWithTag(11, value.busiBuf)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessageInfo value) throws IOException {
      // Null fields are skipped. Unknown fields come last, so an enum number that decode kept as
      // unknown under tag 2 or 7 is re-emitted after tag 11 rather than in its original position.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      MessageType.ADAPTER.encodeWithTag(writer, 2, value.msgType);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.context);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.schema);
      UserBrief.ADAPTER.encodeWithTag(writer, 6, value.sender);
      MessageStatus.ADAPTER.encodeWithTag(writer, 7, value.flag);
      UserBrief.ADAPTER.encodeWithTag(writer, 8, value.recevier);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.validTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.createTime);
      ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.busiBuf);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessageInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // A number with no MessageType constant, for example 6, makes the enum adapter throw;
          // the number is then kept as an unknown varint under tag 2 and msgType keeps whatever it
          // held before, null if tag 2 has not been seen yet.
          case 2: {
            try {
              builder.msgType(MessageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The int number is widened to long, the value type stored for a VARINT unknown
              // field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.context(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.schema(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.sender(UserBrief.ADAPTER.decode(reader)); break;
          // Same handling as tag 2: a status number outside 0 to 3, for example 4, is kept as an
          // unknown varint under tag 7 instead of failing the whole decode.
          case 7: {
            try {
              builder.flag(MessageStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.recevier(UserBrief.ADAPTER.decode(reader)); break;
          case 9: builder.validTime(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.createTime(ProtoAdapter.INT64.decode(reader)); break;
          // busiBuf is kept as raw bytes; nothing here parses its contents.
          case 11: builder.busiBuf(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and stored, so encode
            // writes them back.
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
    public MessageInfo redact(MessageInfo value) {
      // Only the two UserBrief fields are redacted recursively; strings, enums, times and busiBuf
      // are kept as they are, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.sender != null) builder.sender = UserBrief.ADAPTER.redact(builder.sender);
      if (builder.recevier != null) builder.recevier = UserBrief.ADAPTER.redact(builder.recevier);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of MessageInfo; its public fields let the adapter and newBuilder set
   * values directly, and nothing is validated before build.
   */
  public static final class Builder extends Message.Builder<MessageInfo, Builder> {
    public String id;

    public MessageType msgType;

    public String title;

    public String context;

    public String schema;

    public UserBrief sender;

    public MessageStatus flag;

    public UserBrief recevier;

    public Integer validTime;

    public Long createTime;

    public ByteString busiBuf;

    /**
     * No defaults are set, so a fresh Builder builds a message with all eleven fields null.
     */
    public Builder() {
    }

    /**
                     消息id
                  */
    public Builder id(String id) {
      // Passing null clears the field; every setter in this Builder only assigns and returns the
      // builder for chaining.
      this.id = id;
      return this;
    }

    /**
                     消息类型
                  */
    public Builder msgType(MessageType msgType) {
      this.msgType = msgType;
      return this;
    }

    /**
                     消息描述
                  */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
                     上下文数据
                  */
    public Builder context(String context) {
      this.context = context;
      return this;
    }

    /**
                     跳转的schema
                  */
    public Builder schema(String schema) {
      this.schema = schema;
      return this;
    }

    /**
                     消息的发送者
                  */
    public Builder sender(UserBrief sender) {
      this.sender = sender;
      return this;
    }

    /**
                     消息状态
                  */
    public Builder flag(MessageStatus flag) {
      this.flag = flag;
      return this;
    }

    /**
                     消息的接收者
                  */
    public Builder recevier(UserBrief recevier) {
      this.recevier = recevier;
      return this;
    }

    /**
                     消息有效期
                  */
    public Builder validTime(Integer validTime) {
      this.validTime = validTime;
      return this;
    }

    /**
                     消息创建时间
                  */
    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
                     各消息附加数据
                  */
    public Builder busiBuf(ByteString busiBuf) {
      this.busiBuf = busiBuf;
      return this;
    }

    @Override
    public MessageInfo build() {
      // buildUnknownFields supplies the unknown fields gathered by decode or copied by newBuilder;
      // setting builder fields after build does not change the message already built.
      return new MessageInfo(id, msgType, title, context, schema, sender, flag, recevier, validTime, createTime, busiBuf, super.buildUnknownFields());
    }
  }
}
