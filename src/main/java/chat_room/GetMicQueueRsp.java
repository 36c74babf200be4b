/*
 * Response message holding one nested MicQueue as length-delimited protobuf field 1. Builder
 * gathers the queue and any unknown fields, and build() creates the immutable message. The nested
 * adapter delegates field 1 to MicQueue.ADAPTER for sizing, encoding, decoding and redaction, and
 * the same adapter backs the Parcelable CREATOR. A response decoded from bytes without tag 1 has a
 * null micQueue, so callers must check for null before using it.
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
/**
 * 抱麦申请队列响应
 */
public final class GetMicQueueRsp extends AndroidMessage<GetMicQueueRsp, GetMicQueueRsp.Builder> {
  /**
   * This is declared before CREATOR because static fields initialise in order and CREATOR reads
   * this adapter.
   */
  public static final ProtoAdapter<GetMicQueueRsp> ADAPTER = new ProtoAdapter_GetMicQueueRsp();

  public static final Parcelable.Creator<GetMicQueueRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 抱麦申请队列
   */
  @WireField(
      tag = 1,
      adapter = "chat_room.MicQueue#ADAPTER"
  )
  public final MicQueue micQueue;

  public GetMicQueueRsp(MicQueue micQueue) {
    this(micQueue, ByteString.EMPTY);
  }

  /**
   * Keeps the unknown bytes so that encode writes them back after the nested queue.
   */
  public GetMicQueueRsp(MicQueue micQueue, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.micQueue = micQueue;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.micQueue = micQueue;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMicQueueRsp)) return false;
    GetMicQueueRsp o = (GetMicQueueRsp) other;
    // The nested MicQueue is compared through its own equals, and the unknown fields are compared
    // as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(micQueue, o.micQueue);
  }

  @Override
  public int hashCode() {
    // The cached hash depends on the nested message's hashCode: hash(unknownFields) * 37 +
    // micQueue.hashCode(), with 0 for a null queue. A result of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (micQueue != null ? micQueue.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The nested queue prints through its own toString. With micQueue null the output is
    // GetMicQueueRsp{}.
    if (micQueue != null) builder.append(", micQueue=").append(micQueue);
    return builder.replace(0, 2, "GetMicQueueRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMicQueueRsp, Builder> {
    public MicQueue micQueue;

    public Builder() {
    }

    /**
     * 抱麦申请队列
     */
    public Builder micQueue(MicQueue micQueue) {
      this.micQueue = micQueue;
      return this;
    }

    @Override
    public GetMicQueueRsp build() {
      return new GetMicQueueRsp(micQueue, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMicQueueRsp extends ProtoAdapter<GetMicQueueRsp> {
    public ProtoAdapter_GetMicQueueRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMicQueueRsp.class);
    }

    @Override
    public int encodedSize(GetMicQueueRsp value) {
      // MicQueue.ADAPTER supplies the nested size including its tag and length prefix. The total
      // must match what encode writes.
      return MicQueue.ADAPTER.encodedSizeWithTag(1, value.micQueue)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMicQueueRsp value) throws IOException {
      // The nested message is written first and the unknown bytes last, in the same order that
      // encodedSize counts them.
      MicQueue.ADAPTER.encodeWithTag(writer, 1, value.micQueue);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMicQueueRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier queue instead of merging into it, so the last
          // occurrence wins.
          case 1: builder.micQueue(MicQueue.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are preserved so that a later encode reproduces them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetMicQueueRsp redact(GetMicQueueRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested queue so MicQueue applies its own redaction rules, then
      // drops this message's unknown fields.
      if (builder.micQueue != null) builder.micQueue = MicQueue.ADAPTER.redact(builder.micQueue);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
