/*
 * Immutable protobuf request message holding a MessageInfo, a PushModel and three int32 flags
 * under tags 1 to 5, plus any unrecognised fields kept as raw bytes. Instances come from the
 * constructors or from Builder. The nested ProtoAdapter converts them to and from wire bytes, and
 * CREATOR parcels them on Android through that same adapter. decode fills a Builder tag by tag and
 * then calls build; redact goes the other way, copying a message into a Builder with newBuilder
 * before stripping it.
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

public final class AddMsgReq extends AndroidMessage<AddMsgReq, AddMsgReq.Builder> {
  /**
   * Must stay above CREATOR, which is built from it on the next line; static initialisers run in
   * textual order, so swapping the two would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<AddMsgReq> ADAPTER = new ProtoAdapter_AddMsgReq();
  public static final Parcelable.Creator<AddMsgReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only exposed to callers; the constructors never apply them, so an unset
   * pushFlag, redPointPush or markReadedFlag stays null rather than 0.
   */
  public static final Integer DEFAULT_PUSHFLAG = 0;

  public static final Integer DEFAULT_REDPOINTPUSH = 0;

  public static final Integer DEFAULT_MARKREADEDFLAG = 0;

  @WireField(
      tag = 1,
      adapter = "brarerex.MessageInfo#ADAPTER"
  )
  public final MessageInfo msgInfo;

  @WireField(
      tag = 2,
      adapter = "brarerex.PushModel#ADAPTER"
  )
  public final PushModel pushModel;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer pushFlag;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer redPointPush;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer markReadedFlag;

  public AddMsgReq(MessageInfo msgInfo, PushModel pushModel, Integer pushFlag,
      Integer redPointPush, Integer markReadedFlag) {
    this(msgInfo, pushModel, pushFlag, redPointPush, markReadedFlag, ByteString.EMPTY);
  }

  public AddMsgReq(MessageInfo msgInfo, PushModel pushModel, Integer pushFlag,
      Integer redPointPush, Integer markReadedFlag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msgInfo = msgInfo;
    this.pushModel = pushModel;
    this.pushFlag = pushFlag;
    this.redPointPush = redPointPush;
    this.markReadedFlag = markReadedFlag;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msgInfo = msgInfo;
    builder.pushModel = pushModel;
    builder.pushFlag = pushFlag;
    builder.redPointPush = redPointPush;
    builder.markReadedFlag = markReadedFlag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddMsgReq)) return false;
    AddMsgReq o = (AddMsgReq) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msgInfo, o.msgInfo)
        && Internal.equals(pushModel, o.pushModel)
        && Internal.equals(pushFlag, o.pushFlag)
        && Internal.equals(redPointPush, o.redPointPush)
        && Internal.equals(markReadedFlag, o.markReadedFlag);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is simply recomputed each call. Each field folds in as result
    // * 37 plus its hash, with a null field counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msgInfo != null ? msgInfo.hashCode() : 0);
      result = result * 37 + (pushModel != null ? pushModel.hashCode() : 0);
      result = result * 37 + (pushFlag != null ? pushFlag.hashCode() : 0);
      result = result * 37 + (redPointPush != null ? redPointPush.hashCode() : 0);
      result = result * 37 + (markReadedFlag != null ? markReadedFlag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msgInfo != null) builder.append(", msgInfo=").append(msgInfo);
    if (pushModel != null) builder.append(", pushModel=").append(pushModel);
    if (pushFlag != null) builder.append(", pushFlag=").append(pushFlag);
    if (redPointPush != null) builder.append(", redPointPush=").append(redPointPush);
    if (markReadedFlag != null) builder.append(", markReadedFlag=").append(markReadedFlag);
    // Every appended part starts with ", ", so replacing the first two characters turns that
    // separator into the prefix. With only pushFlag = 1 set, ", pushFlag=1" becomes
    // "AddMsgReq{pushFlag=1}"; with nothing set the range clamps to the empty text and gives
    // "AddMsgReq{}".
    return builder.replace(0, 2, "AddMsgReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddMsgReq, Builder> {
    public MessageInfo msgInfo;

    public PushModel pushModel;

    public Integer pushFlag;

    public Integer redPointPush;

    public Integer markReadedFlag;

    public Builder() {
    }

    public Builder msgInfo(MessageInfo msgInfo) {
      this.msgInfo = msgInfo;
      return this;
    }

    public Builder pushModel(PushModel pushModel) {
      this.pushModel = pushModel;
      return this;
    }

    public Builder pushFlag(Integer pushFlag) {
      this.pushFlag = pushFlag;
      return this;
    }

    public Builder redPointPush(Integer redPointPush) {
      this.redPointPush = redPointPush;
      return this;
    }

    public Builder markReadedFlag(Integer markReadedFlag) {
      this.markReadedFlag = markReadedFlag;
      return this;
    }

    @Override
    public AddMsgReq build() {
      // buildUnknownFields collects the raw fields added during decode or copied by newBuilder, so
      // they survive a decode and re-encode round trip.
      return new AddMsgReq(msgInfo, pushModel, pushFlag, redPointPush, markReadedFlag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddMsgReq extends ProtoAdapter<AddMsgReq> {
    public ProtoAdapter_AddMsgReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddMsgReq.class);
    }

    @Override
    public int encodedSize(AddMsgReq value) {
      // Must cover exactly the fields that encode writes; this sum becomes the length prefix when
      // the message is embedded, so a mismatch would misalign everything after it. A null field
      // adds 0 bytes.
      return MessageInfo.ADAPTER.encodedSizeWithTag(1, value.msgInfo)
          + PushModel.ADAPTER.encodedSizeWithTag(2, value.pushModel)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.pushFlag)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.redPointPush)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.markReadedFlag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddMsgReq value) throws IOException {
      // Fields are written in tag order with nulls skipped, and the preserved unknown bytes are
      // appended unchanged at the end.
      MessageInfo.ADAPTER.encodeWithTag(writer, 1, value.msgInfo);
      PushModel.ADAPTER.encodeWithTag(writer, 2, value.pushModel);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.pushFlag);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.redPointPush);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.markReadedFlag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddMsgReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the span opened by beginMessage is used up, and endMessage then
      // closes that span with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the last value wins, because each case just calls the setter
          // again.
          case 1: builder.msgInfo(MessageInfo.ADAPTER.decode(reader)); break;
          case 2: builder.pushModel(PushModel.ADAPTER.decode(reader)); break;
          case 3: builder.pushFlag(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.redPointPush(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.markReadedFlag(ProtoAdapter.INT32.decode(reader)); break;
          // Tags not listed above are read with the raw adapter for their wire type and stored in
          // the builder instead of being dropped.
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
    public AddMsgReq redact(AddMsgReq value) {
      // Nested messages are redacted by their own adapters, the three int32 flags are copied
      // unchanged, and unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.msgInfo != null) builder.msgInfo = MessageInfo.ADAPTER.redact(builder.msgInfo);
      if (builder.pushModel != null) builder.pushModel = PushModel.ADAPTER.redact(builder.pushModel);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
