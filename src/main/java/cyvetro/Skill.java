/*
 * Defines an immutable protobuf message holding one skill entry: a content string, a SubmitType
 * reply, an int32 diamond count and a ReviewStatus, at tags 1 to 4. Instances come from the
 * constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder field by field
 * before building. newBuilder goes the other way and produces modified copies. ADAPTER also writes
 * messages and backs CREATOR for Parcelable transfer. Unknown tags, and enum numbers with no
 * matching constant, are kept as unknown fields, so a decode followed by an encode still carries
 * them.
 */
package cyvetro;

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
 * 技能项
 */
public final class Skill extends AndroidMessage<Skill, Skill.Builder> {
  /**
   * Declared before CREATOR because static fields initialize in order and CREATOR reads ADAPTER;
   * moving it below would pass null to newCreator.
   */
  public static final ProtoAdapter<Skill> ADAPTER = new ProtoAdapter_Skill();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<Skill> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * The DEFAULT_ constants are never applied by the constructors or the decoder; a field missing
   * from input stays null, so callers must substitute these values themselves.
   */
  public static final String DEFAULT_CONTENT = "";

  public static final SubmitType DEFAULT_REPLY = SubmitType.SubmitType_NoUse;

  public static final Integer DEFAULT_DIAMOND = 0;

  public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;

  /**
   * 内容
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * 回复方式
   */
  @WireField(
      tag = 2,
      adapter = "cyvetro.SubmitType#ADAPTER"
  )
  public final SubmitType reply;

  /**
   * 钻石数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer diamond;

  /**
   * 状态
   */
  @WireField(
      tag = 4,
      adapter = "cyvetro.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus status;

  public Skill(String content, SubmitType reply, Integer diamond, ReviewStatus status) {
    this(content, reply, diamond, status, ByteString.EMPTY);
  }

  public Skill(String content, SubmitType reply, Integer diamond, ReviewStatus status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.content = content;
    this.reply = reply;
    this.diamond = diamond;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content = content;
    builder.reply = reply;
    builder.diamond = diamond;
    builder.status = status;
    // Unknown fields are copied too, so a message rebuilt from this builder still encodes any tags
    // it did not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Skill)) return false;
    Skill o = (Skill) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content)
        && Internal.equals(reply, o.reply)
        && Internal.equals(diamond, o.diamond)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really works out to 0 recomputes it on each call, which gives the same
    // answer because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (reply != null ? reply.hashCode() : 0);
      result = result * 37 + (diamond != null ? diamond.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (content != null) builder.append(", content=").append(content);
    if (reply != null) builder.append(", reply=").append(reply);
    if (diamond != null) builder.append(", diamond=").append(diamond);
    if (status != null) builder.append(", status=").append(status);
    // Each present field adds a leading ", ", and the first two characters are then replaced by
    // "Skill{"; with only content "a", ", content=a" becomes "Skill{content=a}", and with no
    // fields the empty builder yields "Skill{}".
    return builder.replace(0, 2, "Skill{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Skill, Builder> {
    public String content;

    public SubmitType reply;

    public Integer diamond;

    public ReviewStatus status;

    public Builder() {
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder reply(SubmitType reply) {
      this.reply = reply;
      return this;
    }

    public Builder diamond(Integer diamond) {
      this.diamond = diamond;
      return this;
    }

    public Builder status(ReviewStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public Skill build() {
      return new Skill(content, reply, diamond, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Skill extends ProtoAdapter<Skill> {
    public ProtoAdapter_Skill() {
      super(FieldEncoding.LENGTH_DELIMITED, Skill.class);
    }

    @Override
    public int encodedSize(Skill value) {
      // Must total exactly the bytes that encode writes; a null field adds 0 because
      // encodedSizeWithTag skips nulls.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
          + SubmitType.ADAPTER.encodedSizeWithTag(2, value.reply)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.diamond)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(4, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Skill value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
      SubmitType.ADAPTER.encodeWithTag(writer, 2, value.reply);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.diamond);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Skill decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag seen more than once
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.reply(SubmitType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, such as reply 9, is stored as a varint unknown
              // field under tag 2 instead of failing the whole decode, and reply stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.diamond(ProtoAdapter.INT32.decode(reader)); break;
          case 4: {
            try {
              builder.status(ReviewStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so it
            // survives re-encoding.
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
    public Skill redact(Skill value) {
      // No field is marked for redaction, so redaction only drops unknown fields and keeps
      // content, reply, diamond and status.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
