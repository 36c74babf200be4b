/*
 * Defines a Wire protocol buffer message holding one string, a feed id, for a delete-feed request;
 * it can be encoded to bytes, decoded back and carried through Android Parcels. The adapter writes
 * tag 1 and then preserved unknown-field bytes. Decoding reads tags into a Builder, keeps other
 * tags as unknown fields, and builds an immutable instance that is changed only through
 * newBuilder.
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
public final class DelFeedReq extends AndroidMessage<DelFeedReq, DelFeedReq.Builder> {
  public static final ProtoAdapter<DelFeedReq> ADAPTER = new ProtoAdapter_DelFeedReq();

  public static final Parcelable.Creator<DelFeedReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied automatically, so an unset feedId stays null and is not encoded.
   */
  public static final String DEFAULT_FEEDID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feedId;

  public DelFeedReq(String feedId) {
    this(feedId, ByteString.EMPTY);
  }

  /**
   * unknownFields holds raw bytes of fields this type does not recognize, and they are written
   * back after feedId.
   */
  public DelFeedReq(String feedId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.feedId = feedId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.feedId = feedId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelFeedReq)) return false;
    DelFeedReq o = (DelFeedReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(feedId, o.feedId);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means uncomputed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (feedId != null) builder.append(", feedId=").append(feedId);
    // With feedId "f9" the result is "DelFeedReq{feedId=f9}", and with a null id it is
    // "DelFeedReq{}".
    return builder.replace(0, 2, "DelFeedReq{").append('}').toString();
  }

  private static final class ProtoAdapter_DelFeedReq extends ProtoAdapter<DelFeedReq> {
    public ProtoAdapter_DelFeedReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DelFeedReq.class);
    }

    @Override
    public int encodedSize(DelFeedReq value) {
      // For feedId "abc" and no unknown fields this is 1 key byte, 1 length byte and 3 content
      // bytes, totalling 5. It must match encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feedId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelFeedReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feedId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelFeedReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message ends, and endMessage needs the token from
      // beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.feedId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 are kept raw as unknown fields.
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
    public DelFeedReq redact(DelFeedReq value) {
      // Only unknown fields are removed, and feedId stays.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DelFeedReq, Builder> {
    public String feedId;

    public Builder() {
    }

    public Builder feedId(String feedId) {
      this.feedId = feedId;
      return this;
    }

    @Override
    public DelFeedReq build() {
      // The unknown fields gathered in this builder become part of the built message.
      return new DelFeedReq(feedId, super.buildUnknownFields());
    }
  }
}
