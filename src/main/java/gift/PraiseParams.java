/*
 * A Wire protobuf message with four strings and one int32 under tags 1 to 5. It is built through
 * the constructors or Builder and serialised by its private adapter. Encoding writes the non-null
 * fields in tag order, followed by the preserved unknown bytes. Decoding reads tags until the
 * message ends, sends each known tag to its Builder setter, and keeps every other tag as an
 * unknown field. Equality and hashing include the unknown fields, while toString lists only the
 * non-null known fields.
 */
package gift;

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
/** 传递给点赞的信息 */
public final class PraiseParams extends AndroidMessage<PraiseParams, PraiseParams.Builder> {
  /**
   * This must stay above CREATOR, since CREATOR is initialised from it and static initialisers run
   * in order.
   */
  public static final ProtoAdapter<PraiseParams> ADAPTER = new ProtoAdapter_PraiseParams();

  /**
   * Parcelling goes through ADAPTER, so a parcel carries the same protobuf encoding as the bytes
   * produced by encode.
   */
  public static final Parcelable.Creator<PraiseParams> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_FEEDID = "";

  /**
   * Defaults are not applied. count stays null when tag 4 is absent, which is unequal to an
   * explicit 0 and also encodes differently, because a non-null 0 is written while null is
   * skipped.
   */
  public static final Integer DEFAULT_COUNT = 0;

  public static final String DEFAULT_SCHEMEURL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sessionId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feedId;

  /**
   * INT32 is varint encoded. A negative count is sign-extended to 64 bits and takes ten bytes on
   * the wire.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer count;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String schemeUrl;

  public PraiseParams(String sessionId, String text, String feedId, Integer count,
      String schemeUrl) {
    this(sessionId, text, feedId, count, schemeUrl, ByteString.EMPTY);
  }

  public PraiseParams(String sessionId, String text, String feedId, Integer count,
      String schemeUrl, ByteString unknownFields) {
    // The superclass keeps these bytes and exposes them through unknownFields() for encoding,
    // sizing and equality.
    super(ADAPTER, unknownFields);
    this.sessionId = sessionId;
    this.text = text;
    this.feedId = feedId;
    this.count = count;
    this.schemeUrl = schemeUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sessionId = sessionId;
    builder.text = text;
    builder.feedId = feedId;
    builder.count = count;
    builder.schemeUrl = schemeUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PraiseParams)) return false;
    PraiseParams o = (PraiseParams) other;
    // Unknown bytes must match exactly. Internal.equals treats two nulls as equal, but null and ""
    // as different.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sessionId, o.sessionId)
        && Internal.equals(text, o.text)
        && Internal.equals(feedId, o.feedId)
        && Internal.equals(count, o.count)
        && Internal.equals(schemeUrl, o.schemeUrl);
  }

  @Override
  public int hashCode() {
    // The result is cached with 0 meaning not computed yet. Each step multiplies the previous
    // result by 37 and adds the field's hash, where null adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sessionId != null ? sessionId.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (schemeUrl != null ? schemeUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sessionId != null) builder.append(", sessionId=").append(sessionId);
    if (text != null) builder.append(", text=").append(text);
    if (feedId != null) builder.append(", feedId=").append(feedId);
    if (count != null) builder.append(", count=").append(count);
    if (schemeUrl != null) builder.append(", schemeUrl=").append(schemeUrl);
    // With only text "hi" and count 3 set, this gives PraiseParams{text=hi, count=3}, listing
    // fields in declaration order.
    return builder.replace(0, 2, "PraiseParams{").append('}').toString();
  }

  /**
   * Fields can be set directly or through the chaining setters. build performs no checks, so any
   * field may be null.
   */
  public static final class Builder extends Message.Builder<PraiseParams, Builder> {
    public String sessionId;

    public String text;

    public String feedId;

    public Integer count;

    public String schemeUrl;

    public Builder() {
    }

    public Builder sessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder feedId(String feedId) {
      this.feedId = feedId;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder schemeUrl(String schemeUrl) {
      this.schemeUrl = schemeUrl;
      return this;
    }

    @Override
    public PraiseParams build() {
      // Unknown fields collected on this builder by addUnknownField or addUnknownFields are passed
      // into the new message here.
      return new PraiseParams(sessionId, text, feedId, count, schemeUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PraiseParams extends ProtoAdapter<PraiseParams> {
    ProtoAdapter_PraiseParams() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseParams.class);
    }

    @Override
    public int encodedSize(PraiseParams value) {
      // This must equal what encode writes. For example, count 1 adds two bytes: tag byte 32 (4
      // shifted left by 3, varint type 0) and the value byte. sessionId "ab" adds four bytes: tag,
      // length 2 and two characters.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.feedId)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.count)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.schemeUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PraiseParams value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.feedId);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.schemeUrl);
      // The unknown bytes are appended raw after the known fields, matching the size added in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PraiseParams decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of this message. A tag seen twice keeps
      // its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sessionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.feedId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.count(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.schemeUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any undeclared tag is decoded raw by its wire type and stored, so re-encoding writes
            // it back.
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
    public PraiseParams redact(PraiseParams value) {
      // No field is marked for redaction, so only the unknown fields are removed and all five
      // known values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
