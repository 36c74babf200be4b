/*
 * Wire protobuf message mapping string keys to FeedInfo messages at tag 1, along with any
 * unrecognized bytes. The adapter holds a map adapter built from the string and FeedInfo adapters.
 * It writes each entry as its own tag-1 record, and decode merges every record into the Builder's
 * map. The constructor keeps an immutable copy of the map and newBuilder a mutable one. Redaction
 * also passes each FeedInfo value through FeedInfo's own adapter.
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
import java.util.Map;

import okio.ByteString;
/**
 * 获取部分朋友圈结果
 */
public final class BatchGetFeedRsp extends AndroidMessage<BatchGetFeedRsp, BatchGetFeedRsp.Builder> {
  public static final ProtoAdapter<BatchGetFeedRsp> ADAPTER = new ProtoAdapter_BatchGetFeedRsp();

  public static final Parcelable.Creator<BatchGetFeedRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * feedId -> 朋友圈信息
   */
  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "welratro.FeedInfo#ADAPTER"
  )
  public final Map<String, FeedInfo> mapFeedInfo;

  public BatchGetFeedRsp(Map<String, FeedInfo> mapFeedInfo) {
    this(mapFeedInfo, ByteString.EMPTY);
  }

  public BatchGetFeedRsp(Map<String, FeedInfo> mapFeedInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy, so later changes to the passed map or to a builder's map do not reach this
    // message.
    this.mapFeedInfo = Internal.immutableCopyOf("mapFeedInfo", mapFeedInfo);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mapFeedInfo = Internal.copyOf("mapFeedInfo", mapFeedInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetFeedRsp)) return false;
    BatchGetFeedRsp o = (BatchGetFeedRsp) other;
    // Map equality ignores entry order and relies on FeedInfo equality for the values.
    return Internal.equals(unknownFields(), o.unknownFields())
        && mapFeedInfo.equals(o.mapFeedInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + mapFeedInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty map prints nothing, giving BatchGetFeedRsp{}.
    if (!mapFeedInfo.isEmpty()) builder.append(", mapFeedInfo=").append(mapFeedInfo);
    return builder.replace(0, 2, "BatchGetFeedRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_BatchGetFeedRsp extends ProtoAdapter<BatchGetFeedRsp> {
    /**
     * Created once per adapter and shared by size, encode and decode, so key and value handling
     * stay the same across all three.
     */
    private final ProtoAdapter<Map<String, FeedInfo>> mapFeedInfo = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, FeedInfo.ADAPTER);

    public ProtoAdapter_BatchGetFeedRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetFeedRsp.class);
    }

    @Override
    public int encodedSize(BatchGetFeedRsp value) {
      return mapFeedInfo.encodedSizeWithTag(1, value.mapFeedInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetFeedRsp value) throws IOException {
      mapFeedInfo.encodeWithTag(writer, 1, value.mapFeedInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetFeedRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is decoded and merged with putAll. If a key appears twice, the later
          // record replaces the earlier one; for example, x->A followed by x->B leaves x->B.
          case 1: builder.mapFeedInfo.putAll(mapFeedInfo.decode(reader)); break;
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
    public BatchGetFeedRsp redact(BatchGetFeedRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each FeedInfo value in the builder's copy with FeedInfo's adapter before unknown
      // fields are cleared. Keys are kept.
      Internal.redactElements(builder.mapFeedInfo, FeedInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<BatchGetFeedRsp, Builder> {
    public Map<String, FeedInfo> mapFeedInfo;

    public Builder() {
      // Starts empty and mutable so decode can merge entries straight into it.
      mapFeedInfo = Internal.newMutableMap();
    }

    /**
     * feedId -> 朋友圈信息
     */
    public Builder mapFeedInfo(Map<String, FeedInfo> mapFeedInfo) {
      // Keys and values are checked before storing. The map is kept by reference until build()
      // copies it.
      Internal.checkElementsNotNull(mapFeedInfo);
      this.mapFeedInfo = mapFeedInfo;
      return this;
    }

    @Override
    public BatchGetFeedRsp build() {
      return new BatchGetFeedRsp(mapFeedInfo, super.buildUnknownFields());
    }
  }
}
