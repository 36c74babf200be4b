/*
 * Defines a response holding a map from string keys to RedPointInfo messages plus two optional
 * 64-bit values, and converts it to and from protobuf bytes through a nested adapter. Instances
 * cannot be changed: newBuilder copies the map into the builder, and build copies it back into an
 * unmodifiable map. Decoding collects map entries and scalar values into a Builder and builds once
 * at the end. Encoding writes tags 1, 2 and 3 in that order, followed by any unknown fields kept
 * from decoding.
 */
package seldavio;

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

public final class GetRedPointRsp extends AndroidMessage<GetRedPointRsp, GetRedPointRsp.Builder> {
  public static final ProtoAdapter<GetRedPointRsp> ADAPTER = new ProtoAdapter_GetRedPointRsp();

  public static final Parcelable.Creator<GetRedPointRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or the decoder. Absent fields stay null,
   * toString skips them, and the encoder writes nothing for them.
   */
  public static final Long DEFAULT_REDPOINTCOUNT = 0L;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "seldavio.RedPointInfo#ADAPTER"
  )
  public final Map<String, RedPointInfo> groups;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long redPointCount;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timeStamp;

  public GetRedPointRsp(Map<String, RedPointInfo> groups, Long redPointCount, Long timeStamp) {
    this(groups, redPointCount, timeStamp, ByteString.EMPTY);
  }

  public GetRedPointRsp(Map<String, RedPointInfo> groups, Long redPointCount, Long timeStamp,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The map must be non-null and its copy is unmodifiable, while the two Long fields may be null
    // and are stored as given.
    this.groups = Internal.immutableCopyOf("groups", groups);
    this.redPointCount = redPointCount;
    this.timeStamp = timeStamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.groups = Internal.copyOf("groups", groups);
    builder.redPointCount = redPointCount;
    builder.timeStamp = timeStamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRedPointRsp)) return false;
    GetRedPointRsp o = (GetRedPointRsp) other;
    return unknownFields().equals(o.unknownFields())
        && groups.equals(o.groups)
        && Internal.equals(redPointCount, o.redPointCount)
        && Internal.equals(timeStamp, o.timeStamp);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + groups.hashCode();
      // A null Long adds 0 before the next multiply by 37. For example, unknown-field hash h,
      // groups hash g, and both Longs null give ((h*37+g)*37+0)*37+0.
      result = result * 37 + (redPointCount != null ? redPointCount.hashCode() : 0);
      result = result * 37 + (timeStamp != null ? timeStamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!groups.isEmpty()) builder.append(", groups=").append(groups);
    if (redPointCount != null) builder.append(", redPointCount=").append(redPointCount);
    if (timeStamp != null) builder.append(", timeStamp=").append(timeStamp);
    return builder.replace(0, 2, "GetRedPointRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRedPointRsp, Builder> {
    public Map<String, RedPointInfo> groups;

    public Long redPointCount;

    public Long timeStamp;

    public Builder() {
      groups = Internal.newMutableMap();
    }

    public Builder groups(Map<String, RedPointInfo> groups) {
      // Null keys or values are rejected. The map is stored as is, so the caller's later edits
      // still show until build copies it.
      Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    public Builder redPointCount(Long redPointCount) {
      this.redPointCount = redPointCount;
      return this;
    }

    public Builder timeStamp(Long timeStamp) {
      this.timeStamp = timeStamp;
      return this;
    }

    @Override
    public GetRedPointRsp build() {
      return new GetRedPointRsp(groups, redPointCount, timeStamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRedPointRsp extends ProtoAdapter<GetRedPointRsp> {
    /**
     * One map adapter is created per message adapter and reused; it handles one key/value entry
     * per tag 1 field.
     */
    private final ProtoAdapter<Map<String, RedPointInfo>> groups = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, RedPointInfo.ADAPTER);

    public ProtoAdapter_GetRedPointRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRedPointRsp.class);
    }

    @Override
    public int encodedSize(GetRedPointRsp value) {
      return groups.encodedSizeWithTag(1, value.groups)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.redPointCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.timeStamp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRedPointRsp value) throws IOException {
      groups.encodeWithTag(writer, 1, value.groups);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.redPointCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeStamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRedPointRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 field holds one map entry, decoded as a one-entry map and merged in, so a
          // repeated key keeps the last value read. For tags 2 and 3, a later occurrence also
          // overwrites the earlier value.
          case 1: builder.groups.putAll(groups.decode(reader)); break;
          case 2: builder.redPointCount(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.timeStamp(ProtoAdapter.INT64.decode(reader)); break;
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
    public GetRedPointRsp redact(GetRedPointRsp value) {
      Builder builder = value.newBuilder();
      // Each RedPointInfo value is replaced by its own adapter's redacted form before unknown
      // fields are cleared; the two Long fields are kept.
      Internal.redactElements(builder.groups, RedPointInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
