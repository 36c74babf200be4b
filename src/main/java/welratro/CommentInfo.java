/*
 * Immutable protobuf message for one comment on a feed, with an id, an author, a feed id, text, a
 * creation time and a second user record. It is built either through the Builder or the
 * constructors. The nested adapter encodes it to wire bytes and decodes it by filling a Builder
 * and calling build(), so every path ends in the seven-argument constructor. newBuilder() copies
 * the fields back out for edits. Fields with no value stay null rather than taking the DEFAULT_
 * constants, and tags the adapter does not define are kept as unknown-field bytes, so a
 * decode-then-encode round trip carries them along.
 */
package welratro;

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

import cyvetro.CommonUserInfo;

public final class CommentInfo extends AndroidMessage<CommentInfo, CommentInfo.Builder> {
  public static final ProtoAdapter<CommentInfo> ADAPTER = new ProtoAdapter_CommentInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_FEEDID = "";

  public static final String DEFAULT_TEXT = "";

  /**
   * The DEFAULT_ values are not applied by the constructors, the Builder or decode; a field never
   * set, or absent on the wire, stays null, so callers must check for null or apply these
   * constants themselves.
   */
  public static final Long DEFAULT_CREATETIME = 0L;

  /**
   * Must stay below ADAPTER because static fields initialize top to bottom; placed above it,
   * newCreator would receive null. Parcels are written and read through ADAPTER, so they use the
   * same byte format as the network encoding.
   */
  public static final Parcelable.Creator<CommentInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * 评论id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * 评论者
   */
  @WireField(
      tag = 2,
      adapter = "cyvetro.CommonUserInfo#ADAPTER"
  )
  public final CommonUserInfo userInfo;

  /**
   * 所属feed
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feedId;

  /**
   * 内容
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * 创建时间
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * 评论给谁看的
   */
  @WireField(
      tag = 6,
      adapter = "cyvetro.CommonUserInfo#ADAPTER"
  )
  public final CommonUserInfo atUserInfo;

  public CommentInfo(String id, CommonUserInfo userInfo, String feedId, String text, Long createTime,
      CommonUserInfo atUserInfo) {
    // For building in code, where there are no unrecognised fields; ByteString.EMPTY keeps
    // unknownFields() non-null.
    this(id, userInfo, feedId, text, createTime, atUserInfo, ByteString.EMPTY);
  }

  public CommentInfo(String id, CommonUserInfo userInfo, String feedId, String text, Long createTime,
      CommonUserInfo atUserInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.userInfo = userInfo;
    this.feedId = feedId;
    this.text = text;
    this.createTime = createTime;
    this.atUserInfo = atUserInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.userInfo = userInfo;
    builder.feedId = feedId;
    builder.text = text;
    builder.createTime = createTime;
    builder.atUserInfo = atUserInfo;
    // Unknown fields are copied too, so a message rebuilt from this builder still carries the tags
    // its adapter did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommentInfo)) return false;
    CommentInfo o = (CommentInfo) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(userInfo, o.userInfo)
        && Internal.equals(feedId, o.feedId)
        && Internal.equals(text, o.text)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(atUserInfo, o.atUserInfo);
  }

  @Override
  public int hashCode() {
    // The hash is stored in the base-class field after the first call and reused, which is valid
    // because every field is final; 0 marks "not yet computed", so a message whose hash really is
    // 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
      result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (atUserInfo != null ? atUserInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (userInfo != null) builder.append(", userInfo=").append(userInfo);
    if (feedId != null) builder.append(", feedId=").append(feedId);
    if (text != null) builder.append(", text=").append(text);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (atUserInfo != null) builder.append(", atUserInfo=").append(atUserInfo);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class prefix. For example, only id "7" gives ", id=7" and then
    // "CommentInfo{id=7}"; with every field null the builder is empty, replace clamps to length 0,
    // and the result is "CommentInfo{}".
    return builder.replace(0, 2, "CommentInfo{").append('}').toString();
  }

  /**
   * Mutable builder with public fields; setters return this for chaining, and build() accepts any
   * subset of fields, leaving the rest null.
   */
  public static final class Builder extends Message.Builder<CommentInfo, Builder> {
    public String id;

    public CommonUserInfo userInfo;

    public String feedId;

    public String text;

    public Long createTime;

    public CommonUserInfo atUserInfo;

    public Builder() {
    }

    /**
     * 评论id
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * 评论者
     */
    public Builder userInfo(CommonUserInfo userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    /**
     * 所属feed
     */
    public Builder feedId(String feedId) {
      this.feedId = feedId;
      return this;
    }

    /**
     * 内容
     */
    public Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * 评论给谁看的
     */
    public Builder atUserInfo(CommonUserInfo atUserInfo) {
      this.atUserInfo = atUserInfo;
      return this;
    }

    @Override
    public CommentInfo build() {
      // buildUnknownFields() merges the unknown fields added by decode or newBuilder() into the
      // single ByteString the message keeps.
      return new CommentInfo(id, userInfo, feedId, text, createTime, atUserInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommentInfo extends ProtoAdapter<CommentInfo> {
    ProtoAdapter_CommentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CommentInfo.class);
    }

    @Override
    public int encodedSize(CommentInfo value) {
      // A null field adds 0 bytes because Wire writes nothing for null values; this total must
      // match exactly what encode below writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + CommonUserInfo.ADAPTER.encodedSizeWithTag(2, value.userInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.feedId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.text)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.createTime)
          + CommonUserInfo.ADAPTER.encodedSizeWithTag(6, value.atUserInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      CommonUserInfo.ADAPTER.encodeWithTag(writer, 2, value.userInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.feedId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
      // UINT64 treats the Long as unsigned, so a negative createTime is written as a 10-byte
      // varint and decodes back to the same negative Long.
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.createTime);
      CommonUserInfo.ADAPTER.encodeWithTag(writer, 6, value.atUserInfo);
      // Unknown bytes are written after the known tags, so re-encoded output puts recognised
      // fields first, in tag order 1 to 6, whatever order they arrived in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes, which ends the loop. A tag seen
      // twice overwrites the earlier value through its setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userInfo(CommonUserInfo.ADAPTER.decode(reader)); break;
          case 3: builder.feedId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.atUserInfo(CommonUserInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so fields
            // this class does not define survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage() with its token, returning the reader to the
      // enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CommentInfo redact(CommentInfo value) {
      Builder builder = value.newBuilder();
      // Only the two nested user records go through their own redact; strings and createTime are
      // kept as they are, and clearing unknown fields leaves only the fields this class defines.
      if (builder.userInfo != null) builder.userInfo = CommonUserInfo.ADAPTER.redact(builder.userInfo);
      if (builder.atUserInfo != null) builder.atUserInfo = CommonUserInfo.ADAPTER.redact(builder.atUserInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
