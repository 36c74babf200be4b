/*
 * Pairs one user's last heartbeat time (a signed 64-bit value, tag 1) with an online state (tag 2)
 * as an immutable Protocol Buffers message built on the Wire library. Instances come from the
 * constructors or a Builder, and newBuilder() copies one back into a Builder for edits. The nested
 * ADAPTER converts to and from the wire form, keeping unknown tags and enum numbers that have no
 * UserOnlineState constant as raw unknown fields, and CREATOR sends the encoded form through
 * Android Parcels.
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

import okio.ByteString;
public final class HeartbeatInfo extends AndroidMessage<HeartbeatInfo, HeartbeatInfo.Builder> {
  /**
   * Must be initialised before CREATOR, which is built from it in the next static initialiser.
   */
  public static final ProtoAdapter<HeartbeatInfo> ADAPTER = new ProtoAdapter_HeartbeatInfo();

  public static final Parcelable.Creator<HeartbeatInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults for both fields; the constructor and decoder here do not apply them, so absent
   * fields stay null.
   */
  public static final Long DEFAULT_LASTHEARTBEATTIME = 0L;

  public static final UserOnlineState DEFAULT_USERONLINESTATE = UserOnlineState.Online;

  /**
   * 上报用户最后次上报的时间戳
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lastHeartbeatTime;

  /**
   * 上报用户的在线状态
   */
  @WireField(
      tag = 2,
      adapter = "velvonia.UserOnlineState#ADAPTER"
  )
  public final UserOnlineState userOnlineState;

  public HeartbeatInfo(Long lastHeartbeatTime, UserOnlineState userOnlineState) {
    this(lastHeartbeatTime, userOnlineState, ByteString.EMPTY);
  }

  public HeartbeatInfo(Long lastHeartbeatTime, UserOnlineState userOnlineState, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given; null means the field is absent, and encode() then writes nothing for it.
    this.lastHeartbeatTime = lastHeartbeatTime;
    this.userOnlineState = userOnlineState;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lastHeartbeatTime = lastHeartbeatTime;
    builder.userOnlineState = userOnlineState;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HeartbeatInfo)) return false;
    HeartbeatInfo o = (HeartbeatInfo) other;
    // Null-tolerant comparison: two nulls are equal, and unknown fields must also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(lastHeartbeatTime, o.lastHeartbeatTime)
        && Internal.equals(userOnlineState, o.userOnlineState);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field; a hash that works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lastHeartbeatTime != null ? lastHeartbeatTime.hashCode() : 0);
      result = result * 37 + (userOnlineState != null ? userOnlineState.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lastHeartbeatTime != null) builder.append(", lastHeartbeatTime=").append(lastHeartbeatTime);
    if (userOnlineState != null) builder.append(", userOnlineState=").append(userOnlineState);
    // Set fields carry a leading ", " that replace(0, 2, ...) swaps for the prefix; with neither
    // field set the result is "HeartbeatInfo{}".
    return builder.replace(0, 2, "HeartbeatInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HeartbeatInfo, Builder> {
    public Long lastHeartbeatTime;

    public UserOnlineState userOnlineState;

    /**
     * No collection fields, so nothing needs setting up and every field starts null.
     */
    public Builder() {
    }

    /**
     * 上报用户最后次上报的时间戳
     */
    public Builder lastHeartbeatTime(Long lastHeartbeatTime) {
      this.lastHeartbeatTime = lastHeartbeatTime;
      return this;
    }

    /**
     * 上报用户的在线状态
     */
    public Builder userOnlineState(UserOnlineState userOnlineState) {
      this.userOnlineState = userOnlineState;
      return this;
    }

    @Override
    public HeartbeatInfo build() {
      return new HeartbeatInfo(lastHeartbeatTime, userOnlineState, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HeartbeatInfo extends ProtoAdapter<HeartbeatInfo> {
    public ProtoAdapter_HeartbeatInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, HeartbeatInfo.class);
    }

    @Override
    public int encodedSize(HeartbeatInfo value) {
      // Must equal the bytes encode() writes; a null field adds nothing.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.lastHeartbeatTime)
          + UserOnlineState.ADAPTER.encodedSizeWithTag(2, value.userOnlineState)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HeartbeatInfo value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.lastHeartbeatTime);
      UserOnlineState.ADAPTER.encodeWithTag(writer, 2, value.userOnlineState);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HeartbeatInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the Builder value, so the last one on the wire wins.
          case 1: builder.lastHeartbeatTime(ProtoAdapter.INT64.decode(reader)); break;
          case 2: {
            try {
              builder.userOnlineState(UserOnlineState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no UserOnlineState constant is kept as an unknown varint under tag 2
              // instead of being lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read raw by their wire encoding and kept for re-encoding.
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
    public HeartbeatInfo redact(HeartbeatInfo value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; both known fields are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
