/*
 * Immutable protobuf message built on the Wire runtime, carrying a client-supplied key, a FeedInfo
 * payload and a friends-only flag, together with its Builder and its binary adapter. Instances
 * come either from the Builder or from ProtoAdapter_AddFeedForBEReq.decode, which fills a Builder
 * tag by tag. encode writes the same three tags back and then appends the bytes of any tags it did
 * not recognise. newBuilder copies every field and the unknown bytes, so a message can be changed
 * and rebuilt without losing them.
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
public final class AddFeedForBEReq extends AndroidMessage<AddFeedForBEReq, AddFeedForBEReq.Builder> {
  /**
   * Declared before CREATOR so that newCreator receives a non-null adapter during static
   * initialisation; all reading and writing of this type goes through it.
   */
  public static final ProtoAdapter<AddFeedForBEReq> ADAPTER = new ProtoAdapter_AddFeedForBEReq();

  /**
   * Parcels the message by encoding it with ADAPTER, so Android parceling and the wire form share
   * one byte layout.
   */
  public static final Parcelable.Creator<AddFeedForBEReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTUNIQUEKEY = "";

  public static final Boolean DEFAULT_ONLYFRIENDFEED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientUniqueKey;

  @WireField(
      tag = 2,
      adapter = "welratro.FeedInfo#ADAPTER"
  )
  public final FeedInfo feed;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean onlyFriendFeed;

  /**
   * Convenience constructor for messages that carry no unrecognised fields.
   */
  public AddFeedForBEReq(String clientUniqueKey, FeedInfo feed, Boolean onlyFriendFeed) {
    this(clientUniqueKey, feed, onlyFriendFeed, ByteString.EMPTY);
  }

  /**
   * Any field may be null; null means the field is absent, and an absent field is neither encoded
   * nor printed.
   */
  public AddFeedForBEReq(String clientUniqueKey, FeedInfo feed, Boolean onlyFriendFeed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clientUniqueKey = clientUniqueKey;
    this.feed = feed;
    this.onlyFriendFeed = onlyFriendFeed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clientUniqueKey = clientUniqueKey;
    builder.feed = feed;
    builder.onlyFriendFeed = onlyFriendFeed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddFeedForBEReq)) return false;
    AddFeedForBEReq o = (AddFeedForBEReq) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientUniqueKey, o.clientUniqueKey)
        && Internal.equals(feed, o.feed)
        && Internal.equals(onlyFriendFeed, o.onlyFriendFeed);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message where 0 means not yet computed, so a result that
    // happens to be 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (clientUniqueKey != null ? clientUniqueKey.hashCode() : 0);
      result = result * 37 + (feed != null ? feed.hashCode() : 0);
      result = result * 37 + (onlyFriendFeed != null ? onlyFriendFeed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientUniqueKey != null) builder.append(", clientUniqueKey=").append(clientUniqueKey);
    if (feed != null) builder.append(", feed=").append(feed);
    if (onlyFriendFeed != null) builder.append(", onlyFriendFeed=").append(onlyFriendFeed);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // swaps that separator for the prefix; with every field null the buffer is empty and the
    // result is AddFeedForBEReq{}.
    return builder.replace(0, 2, "AddFeedForBEReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddFeedForBEReq, Builder> {
    public String clientUniqueKey;

    public FeedInfo feed;

    public Boolean onlyFriendFeed;

    public Builder() {
    }

    public Builder clientUniqueKey(String clientUniqueKey) {
      this.clientUniqueKey = clientUniqueKey;
      return this;
    }

    public Builder feed(FeedInfo feed) {
      this.feed = feed;
      return this;
    }

    public Builder onlyFriendFeed(Boolean onlyFriendFeed) {
      this.onlyFriendFeed = onlyFriendFeed;
      return this;
    }

    @Override
    public AddFeedForBEReq build() {
      // Folds in unknown fields gathered through addUnknownField during decoding; nothing is
      // validated, so unset fields stay null.
      return new AddFeedForBEReq(clientUniqueKey, feed, onlyFriendFeed, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddFeedForBEReq extends ProtoAdapter<AddFeedForBEReq> {
    public ProtoAdapter_AddFeedForBEReq() {
      // Length-delimited encoding is what lets this message be nested as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, AddFeedForBEReq.class);
    }

    @Override
    public int encodedSize(AddFeedForBEReq value) {
      // Must agree with encode byte for byte; a null field adds zero bytes because Wire skips
      // absent values.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientUniqueKey)
          + FeedInfo.ADAPTER.encodedSizeWithTag(2, value.feed)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.onlyFriendFeed)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddFeedForBEReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientUniqueKey);
      FeedInfo.ADAPTER.encodeWithTag(writer, 2, value.feed);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.onlyFriendFeed);
      // Unrecognised tags are written last, after the known fields in tag order 1, 2, 3.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddFeedForBEReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; beginMessage and endMessage must
      // bracket the loop so the reader knows where a nested message stops.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientUniqueKey(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.feed(FeedInfo.ADAPTER.decode(reader)); break;
          case 3: builder.onlyFriendFeed(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are kept as raw values of their wire type, so a message from a
            // newer schema re-encodes without dropping data.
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
    public AddFeedForBEReq redact(AddFeedForBEReq value) {
      Builder builder = value.newBuilder();
      // Only the nested feed is redacted, through its own adapter; the key and flag are copied
      // unchanged, and unknown fields are dropped entirely.
      if (builder.feed != null) builder.feed = FeedInfo.ADAPTER.redact(builder.feed);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
