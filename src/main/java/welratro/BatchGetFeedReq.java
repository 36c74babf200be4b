/*
 * Wire protobuf message carrying a repeated string list, feedIds, at tag 1, together with any
 * unrecognized bytes. The constructor stores an immutable copy, while newBuilder hands out a
 * mutable copy, so a built message cannot be changed through a list a builder or caller still
 * holds. The adapter writes each id as its own tag-1 entry, and decode appends them one by one to
 * the Builder's list before build().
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
import java.util.List;

import okio.ByteString;
/**
 * 批量获取朋友圈:输入
 */
public final class BatchGetFeedReq extends AndroidMessage<BatchGetFeedReq, BatchGetFeedReq.Builder> {
  public static final ProtoAdapter<BatchGetFeedReq> ADAPTER = new ProtoAdapter_BatchGetFeedReq();

  public static final Parcelable.Creator<BatchGetFeedReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 朋友圈信息id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> feedIds;

  public BatchGetFeedReq(List<String> feedIds) {
    this(feedIds, ByteString.EMPTY);
  }

  public BatchGetFeedReq(List<String> feedIds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying here means edits to the caller's or builder's list after construction do not reach
    // this message.
    this.feedIds = Internal.immutableCopyOf("feedIds", feedIds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy, so adding to the builder's list leaves this message's list unchanged.
    builder.feedIds = Internal.copyOf("feedIds", feedIds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetFeedReq)) return false;
    BatchGetFeedReq o = (BatchGetFeedReq) other;
    // List equality is order-sensitive, so [a, b] and [b, a] give messages that are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && feedIds.equals(o.feedIds);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + feedIds.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no ids prints as BatchGetFeedReq{}.
    if (!feedIds.isEmpty()) builder.append(", feedIds=").append(feedIds);
    return builder.replace(0, 2, "BatchGetFeedReq{").append('}').toString();
  }

  private static final class ProtoAdapter_BatchGetFeedReq extends ProtoAdapter<BatchGetFeedReq> {
    public ProtoAdapter_BatchGetFeedReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetFeedReq.class);
    }

    @Override
    public int encodedSize(BatchGetFeedReq value) {
      // Strings are not packed, so each entry costs a tag byte, a length byte and its UTF-8 bytes.
      // For ids a and bc that gives 3 + 4 = 7 bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.feedIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetFeedReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.feedIds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetFeedReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry adds one id, keeping wire order and any duplicates.
          case 1: builder.feedIds.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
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
    public BatchGetFeedReq redact(BatchGetFeedReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatchGetFeedReq, Builder> {
    public List<String> feedIds;

    public Builder() {
      // The builder starts with an empty mutable list so decode can append without a null check.
      feedIds = Internal.newMutableList();
    }

    /**
     * 朋友圈信息id
     */
    public Builder feedIds(List<String> feedIds) {
      // Elements are checked before the list is stored. The builder then keeps the caller's own
      // list rather than a copy, and the copy is made only when build() calls the constructor.
      Internal.checkElementsNotNull(feedIds);
      this.feedIds = feedIds;
      return this;
    }

    @Override
    public BatchGetFeedReq build() {
      return new BatchGetFeedReq(feedIds, super.buildUnknownFields());
    }
  }
}
