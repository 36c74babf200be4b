/*
 * Holds a heartbeat report reply as an immutable Protocol Buffers message built on the Wire
 * library: an unsigned 64-bit interval until the next report (tag 1), a map from uid string to
 * UserOnlineState (tag 2) and a map from uid string to a signed 64-bit time value (tag 3).
 * Messages come from the constructors or a Builder, and newBuilder() copies one back for edits.
 * The nested ADAPTER encodes and decodes them with one map adapter per map field, and CREATOR
 * passes the encoded form through Android Parcels. Unknown tags are carried through a decode and
 * re-encode as raw bytes.
 */
package velvonia;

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
 * 心跳上报返回
 */
public final class BizHeartbeatRsp extends AndroidMessage<BizHeartbeatRsp, BizHeartbeatRsp.Builder> {
  /**
   * Must be initialised before CREATOR, which is built from it in the next static initialiser.
   */
  public static final ProtoAdapter<BizHeartbeatRsp> ADAPTER = new ProtoAdapter_BizHeartbeatRsp();

  public static final Parcelable.Creator<BizHeartbeatRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for tag 1; nothing shown applies it, so an unset interval is null, not 0.
   */
  public static final Long DEFAULT_NEXTREQUESTTIMEINTERVAL = 0L;

  /**
   * 下次上报的间隔时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long nextRequestTimeInterval;

  /**
   * 上报用户的在线状态
   */
  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "velvonia.UserOnlineState#ADAPTER"
  )
  public final Map<String, UserOnlineState> mapUserOnlineState;

  /**
   * 上报用户最后一次上报的时间戳
   */
  @WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Map<String, Long> mapUserHeartbeatTime;

  public BizHeartbeatRsp(Long nextRequestTimeInterval, Map<String, UserOnlineState> mapUserOnlineState, Map<String, Long> mapUserHeartbeatTime) {
    this(nextRequestTimeInterval, mapUserOnlineState, mapUserHeartbeatTime, ByteString.EMPTY);
  }

  public BizHeartbeatRsp(Long nextRequestTimeInterval, Map<String, UserOnlineState> mapUserOnlineState, Map<String, Long> mapUserHeartbeatTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.nextRequestTimeInterval = nextRequestTimeInterval;
    // Both maps are stored as unmodifiable copies, so the Builder's maps can keep changing without
    // affecting this message; null maps are rejected.
    this.mapUserOnlineState = Internal.immutableCopyOf("mapUserOnlineState", mapUserOnlineState);
    this.mapUserHeartbeatTime = Internal.immutableCopyOf("mapUserHeartbeatTime", mapUserHeartbeatTime);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.nextRequestTimeInterval = nextRequestTimeInterval;
    builder.mapUserOnlineState = Internal.copyOf("mapUserOnlineState", mapUserOnlineState);
    builder.mapUserHeartbeatTime = Internal.copyOf("mapUserHeartbeatTime", mapUserHeartbeatTime);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BizHeartbeatRsp)) return false;
    BizHeartbeatRsp o = (BizHeartbeatRsp) other;
    // Maps compare by contents, so entry order does not matter; unknown fields must match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(nextRequestTimeInterval, o.nextRequestTimeInterval)
        && mapUserOnlineState.equals(o.mapUserOnlineState)
        && mapUserHeartbeatTime.equals(o.mapUserHeartbeatTime);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (nextRequestTimeInterval != null ? nextRequestTimeInterval.hashCode() : 0);
      result = result * 37 + mapUserOnlineState.hashCode();
      result = result * 37 + mapUserHeartbeatTime.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A field is printed only when set or non-empty, and replace(0, 2, ...) turns the first
    // leading ", " into the class prefix, so only an interval of 30 gives
    // "BizHeartbeatRsp{nextRequestTimeInterval=30}", and nothing set gives "BizHeartbeatRsp{}".
    if (nextRequestTimeInterval != null) builder.append(", nextRequestTimeInterval=").append(nextRequestTimeInterval);
    if (!mapUserOnlineState.isEmpty()) builder.append(", mapUserOnlineState=").append(mapUserOnlineState);
    if (!mapUserHeartbeatTime.isEmpty()) builder.append(", mapUserHeartbeatTime=").append(mapUserHeartbeatTime);
    return builder.replace(0, 2, "BizHeartbeatRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BizHeartbeatRsp, Builder> {
    public Long nextRequestTimeInterval;

    public Map<String, UserOnlineState> mapUserOnlineState;

    public Map<String, Long> mapUserHeartbeatTime;

    public Builder() {
      // Start empty and mutable so decode() can merge entries into them with putAll.
      mapUserOnlineState = Internal.newMutableMap();
      mapUserHeartbeatTime = Internal.newMutableMap();
    }

    /**
     * 下次上报的间隔时间
     */
    public Builder nextRequestTimeInterval(Long nextRequestTimeInterval) {
      this.nextRequestTimeInterval = nextRequestTimeInterval;
      return this;
    }

    /**
     * 上报用户的在线状态
     */
    public Builder mapUserOnlineState(Map<String, UserOnlineState> mapUserOnlineState) {
      // Rejects null keys or values, then keeps the caller's map itself rather than a copy until
      // build().
      Internal.checkElementsNotNull(mapUserOnlineState);
      this.mapUserOnlineState = mapUserOnlineState;
      return this;
    }

    /**
     * 上报用户最后一次上报的时间戳
     */
    public Builder mapUserHeartbeatTime(Map<String, Long> mapUserHeartbeatTime) {
      Internal.checkElementsNotNull(mapUserHeartbeatTime);
      this.mapUserHeartbeatTime = mapUserHeartbeatTime;
      return this;
    }

    @Override
    public BizHeartbeatRsp build() {
      return new BizHeartbeatRsp(nextRequestTimeInterval, mapUserOnlineState, mapUserHeartbeatTime, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BizHeartbeatRsp extends ProtoAdapter<BizHeartbeatRsp> {
    /**
     * Map entries travel as repeated key/value records; this adapter reads and writes one STRING
     * key with a UserOnlineState value per record.
     */
    private final ProtoAdapter<Map<String, UserOnlineState>> mapUserOnlineState = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, UserOnlineState.ADAPTER);

    /**
     * Same record layout with signed INT64 values, unlike the unsigned UINT64 used for tag 1.
     */
    private final ProtoAdapter<Map<String, Long>> mapUserHeartbeatTime = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT64);

    public ProtoAdapter_BizHeartbeatRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BizHeartbeatRsp.class);
    }

    @Override
    public int encodedSize(BizHeartbeatRsp value) {
      // Must match encode() byte for byte; a null interval and empty maps add nothing.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.nextRequestTimeInterval)
          + mapUserOnlineState.encodedSizeWithTag(2, value.mapUserOnlineState)
          + mapUserHeartbeatTime.encodedSizeWithTag(3, value.mapUserHeartbeatTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BizHeartbeatRsp value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.nextRequestTimeInterval);
      mapUserOnlineState.encodeWithTag(writer, 2, value.mapUserOnlineState);
      mapUserHeartbeatTime.encodeWithTag(writer, 3, value.mapUserHeartbeatTime);
      // Unknown bytes go last, after the three known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BizHeartbeatRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 lands in a signed Java Long, so values above Long.MAX_VALUE appear negative;
          // the largest unsigned 64-bit value reads as -1.
          case 1: builder.nextRequestTimeInterval(ProtoAdapter.UINT64.decode(reader)); break;
          // putAll merges each decoded record into the Builder's map, so a uid that appears twice
          // keeps the later value.
          case 2: builder.mapUserOnlineState.putAll(mapUserOnlineState.decode(reader)); break;
          case 3: builder.mapUserHeartbeatTime.putAll(mapUserHeartbeatTime.decode(reader)); break;
          default: {
            // Unrecognised tags are kept raw so encode() writes them back.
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
    public BizHeartbeatRsp redact(BizHeartbeatRsp value) {
      Builder builder = value.newBuilder();
      // Drops only unknown fields; the interval and both maps are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
