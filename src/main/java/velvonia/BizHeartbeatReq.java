/*
 * Holds a heartbeat report request as an immutable Protocol Buffers message built on the Wire
 * library: a repeated list of uid strings (tag 1), a HeartbeatType (tag 2) and a UserAppStatus
 * (tag 3). Callers fill a Builder and call build(), or use a constructor, and newBuilder() copies
 * an existing message back into a Builder for edits. The nested ADAPTER turns messages into bytes
 * and back, and CREATOR reuses it so the message crosses Android Parcels in its encoded form.
 * Unknown tags, and enum numbers with no matching constant, are kept as unknown fields so they
 * survive a decode and re-encode.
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
import java.util.List;

import okio.ByteString;
/**
 * 心跳上报
 */
public final class BizHeartbeatReq extends AndroidMessage<BizHeartbeatReq, BizHeartbeatReq.Builder> {
  /**
   * Must be initialised before CREATOR, which is built from it in the next static initialiser.
   */
  public static final ProtoAdapter<BizHeartbeatReq> ADAPTER = new ProtoAdapter_BizHeartbeatReq();

  public static final Parcelable.Creator<BizHeartbeatReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for tag 2; nothing shown applies it, so an absent field stays null, not Call.
   */
  public static final HeartbeatType DEFAULT_HEARTBEATTYPE = HeartbeatType.Call;

  public static final UserAppStatus DEFAULT_APPSTATUS = UserAppStatus.AppUnknown;

  /**
   * 待上报用户uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uids;

  /**
   * 上报方式
   */
  @WireField(
      tag = 2,
      adapter = "velvonia.HeartbeatType#ADAPTER"
  )
  public final HeartbeatType heartbeatType;

  /**
   * 当前上报用户的应用状态
   */
  @WireField(
      tag = 3,
      adapter = "velvonia.UserAppStatus#ADAPTER"
  )
  public final UserAppStatus appStatus;

  public BizHeartbeatReq(List<String> uids, HeartbeatType heartbeatType, UserAppStatus appStatus) {
    this(uids, heartbeatType, appStatus, ByteString.EMPTY);
  }

  public BizHeartbeatReq(List<String> uids, HeartbeatType heartbeatType, UserAppStatus appStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Takes an unmodifiable copy, so later edits to the Builder's or caller's list do not reach
    // this message; a null list is rejected.
    this.uids = Internal.immutableCopyOf("uids", uids);
    this.heartbeatType = heartbeatType;
    this.appStatus = appStatus;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uids = Internal.copyOf("uids", uids);
    builder.heartbeatType = heartbeatType;
    builder.appStatus = appStatus;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BizHeartbeatReq)) return false;
    BizHeartbeatReq o = (BizHeartbeatReq) other;
    // Unknown fields count toward equality, so matching known fields alone are not enough.
    return unknownFields().equals(o.unknownFields())
        && uids.equals(o.uids)
        && Internal.equals(heartbeatType, o.heartbeatType)
        && Internal.equals(appStatus, o.appStatus);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field; a hash that works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uids.hashCode();
      result = result * 37 + (heartbeatType != null ? heartbeatType.hashCode() : 0);
      result = result * 37 + (appStatus != null ? appStatus.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    if (heartbeatType != null) builder.append(", heartbeatType=").append(heartbeatType);
    if (appStatus != null) builder.append(", appStatus=").append(appStatus);
    // Each present field adds a leading ", " that replace(0, 2, ...) swaps for the prefix: only
    // uids [a] gives "BizHeartbeatReq{uids=[a]}", and nothing set gives "BizHeartbeatReq{}".
    return builder.replace(0, 2, "BizHeartbeatReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BizHeartbeatReq, Builder> {
    public List<String> uids;

    public HeartbeatType heartbeatType;

    public UserAppStatus appStatus;

    public Builder() {
      uids = Internal.newMutableList();
    }

    /**
     * 待上报用户uid
     */
    public Builder uids(List<String> uids) {
      // Rejects null elements, then keeps the caller's list itself rather than a copy until
      // build().
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    /**
     * 上报方式
     */
    public Builder heartbeatType(HeartbeatType heartbeatType) {
      this.heartbeatType = heartbeatType;
      return this;
    }

    /**
     * 当前上报用户的应用状态
     */
    public Builder appStatus(UserAppStatus appStatus) {
      this.appStatus = appStatus;
      return this;
    }

    @Override
    public BizHeartbeatReq build() {
      return new BizHeartbeatReq(uids, heartbeatType, appStatus, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BizHeartbeatReq extends ProtoAdapter<BizHeartbeatReq> {
    public ProtoAdapter_BizHeartbeatReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BizHeartbeatReq.class);
    }

    @Override
    public int encodedSize(BizHeartbeatReq value) {
      // Must equal what encode() writes: one keyed record per uid, null enums add nothing, plus
      // the raw unknown bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uids)
          + HeartbeatType.ADAPTER.encodedSizeWithTag(2, value.heartbeatType)
          + UserAppStatus.ADAPTER.encodedSizeWithTag(3, value.appStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BizHeartbeatReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uids);
      HeartbeatType.ADAPTER.encodeWithTag(writer, 2, value.heartbeatType);
      UserAppStatus.ADAPTER.encodeWithTag(writer, 3, value.appStatus);
      // Unknown fields always go after the known ones, whatever their position in the decoded
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BizHeartbeatReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one uid, appended in wire order.
          case 1: builder.uids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.heartbeatType(HeartbeatType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no HeartbeatType constant is kept as an unknown varint under tag 2,
              // leaving heartbeatType as it was.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.appStatus(UserAppStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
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
    public BizHeartbeatReq redact(BizHeartbeatReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; uids and both enums are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
