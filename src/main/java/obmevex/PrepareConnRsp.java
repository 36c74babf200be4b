/*
 * Holds six response fields (two INT32 counters, three enum states and an INT64 time) and converts
 * them to and from the protobuf wire format through the Wire runtime. The nested adapter writes
 * the fields in tag order 1 to 6 and then any unknown bytes. Its decode loop fills a Builder tag
 * by tag, and build produces the immutable instance. newBuilder copies an instance back into a
 * Builder, and the adapter's redact uses that copy to drop unknown fields. A null field means
 * absent: it is neither written nor counted in the size.
 */
package obmevex;

import android.os.Parcelable;

import zentevia.UserConnStatus;

import velvonia.UserOnlineState;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import welletor.BatchFriendStatus;

import java.io.IOException;

import okio.ByteString;
public final class PrepareConnRsp extends AndroidMessage<PrepareConnRsp, PrepareConnRsp.Builder> {
  /**
   * Shared by the constructors, CREATOR and all encoding and decoding; it must be declared before
   * CREATOR, because static fields initialise in order and CREATOR reads it.
   */
  public static final ProtoAdapter<PrepareConnRsp> ADAPTER = new ProtoAdapter_PrepareConnRsp();

  /**
   * Lets the message cross an Android Parcel by going through ADAPTER's encoding rather than
   * writing fields one by one.
   */
  public static final Parcelable.Creator<PrepareConnRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * The DEFAULT_ constants are the values to assume for a null field; neither the constructors nor
   * Builder.build substitute them, so readers must apply them.
   */
  public static final Integer DEFAULT_REMAINCOUNT = 0;

  public static final UserConnStatus DEFAULT_USERCONNSTATUS = UserConnStatus.Away;

  public static final BatchFriendStatus DEFAULT_FRIENDSTATUS = BatchFriendStatus.StatusIsStranger;

  public static final Integer DEFAULT_HOSTREMAINCOUNT = 0;

  public static final UserOnlineState DEFAULT_USERONLINESTATUS = UserOnlineState.Online;

  public static final Long DEFAULT_LASTHEARTBEATTIME = 0L;

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 6 fix each field's number on the wire and must match those used in encodedSize,
   * encode and decode; renumbering breaks data already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer remainCount;

  @WireField(
      tag = 2,
      adapter = "zentevia.UserConnStatus#ADAPTER"
  )
  public final UserConnStatus userConnStatus;

  @WireField(
      tag = 3,
      adapter = "welletor.BatchFriendStatus#ADAPTER"
  )
  public final BatchFriendStatus friendStatus;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hostRemainCount;

  @WireField(
      tag = 5,
      adapter = "velvonia.UserOnlineState#ADAPTER"
  )
  public final UserOnlineState userOnlineStatus;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long lastHeartBeatTime;

  public PrepareConnRsp(Integer remainCount, UserConnStatus userConnStatus,
      BatchFriendStatus friendStatus, Integer hostRemainCount, UserOnlineState userOnlineStatus,
      Long lastHeartBeatTime) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(remainCount, userConnStatus, friendStatus, hostRemainCount, userOnlineStatus, lastHeartBeatTime, ByteString.EMPTY);
  }

  public PrepareConnRsp(Integer remainCount, UserConnStatus userConnStatus,
      BatchFriendStatus friendStatus, Integer hostRemainCount, UserOnlineState userOnlineStatus,
      Long lastHeartBeatTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.remainCount = remainCount;
    this.userConnStatus = userConnStatus;
    this.friendStatus = friendStatus;
    this.hostRemainCount = hostRemainCount;
    this.userOnlineStatus = userOnlineStatus;
    this.lastHeartBeatTime = lastHeartBeatTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.remainCount = remainCount;
    builder.userConnStatus = userConnStatus;
    builder.friendStatus = friendStatus;
    builder.hostRemainCount = hostRemainCount;
    builder.userOnlineStatus = userOnlineStatus;
    builder.lastHeartBeatTime = lastHeartBeatTime;
    // Copying the unknown fields keeps data from unrecognised tags when a decoded message is
    // changed and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equal only when the unknown bytes and all six fields match; Internal.equals treats two nulls
    // as equal, so an absent field never equals its DEFAULT_ value.
    if (other == this) return true;
    if (!(other instanceof PrepareConnRsp)) return false;
    PrepareConnRsp o = (PrepareConnRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(remainCount, o.remainCount)
        && Internal.equals(userConnStatus, o.userConnStatus)
        && Internal.equals(friendStatus, o.friendStatus)
        && Internal.equals(hostRemainCount, o.hostRemainCount)
        && Internal.equals(userOnlineStatus, o.userOnlineStatus)
        && Internal.equals(lastHeartBeatTime, o.lastHeartBeatTime);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field hashCode, where 0 means not yet computed; each step
    // multiplies by 37 and adds the field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (remainCount != null ? remainCount.hashCode() : 0);
      result = result * 37 + (userConnStatus != null ? userConnStatus.hashCode() : 0);
      result = result * 37 + (friendStatus != null ? friendStatus.hashCode() : 0);
      result = result * 37 + (hostRemainCount != null ? hostRemainCount.hashCode() : 0);
      result = result * 37 + (userOnlineStatus != null ? userOnlineStatus.hashCode() : 0);
      result = result * 37 + (lastHeartBeatTime != null ? lastHeartBeatTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (remainCount != null) builder.append(", remainCount=").append(remainCount);
    if (userConnStatus != null) builder.append(", userConnStatus=").append(userConnStatus);
    if (friendStatus != null) builder.append(", friendStatus=").append(friendStatus);
    if (hostRemainCount != null) builder.append(", hostRemainCount=").append(hostRemainCount);
    if (userOnlineStatus != null) builder.append(", userOnlineStatus=").append(userOnlineStatus);
    if (lastHeartBeatTime != null) builder.append(", lastHeartBeatTime=").append(lastHeartBeatTime);
    // Swaps the leading ", " for the class name: with only remainCount = 3 set, ", remainCount=3"
    // becomes "PrepareConnRsp{remainCount=3}"; with every field null the result is
    // "PrepareConnRsp{}".
    return builder.replace(0, 2, "PrepareConnRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_PrepareConnRsp extends ProtoAdapter<PrepareConnRsp> {
    public ProtoAdapter_PrepareConnRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PrepareConnRsp.class);
    }

    @Override
    public int encodedSize(PrepareConnRsp value) {
      // Must equal the bytes encode writes, since an enclosing message uses it as this message's
      // length prefix; a null field adds 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.remainCount)
          + UserConnStatus.ADAPTER.encodedSizeWithTag(2, value.userConnStatus)
          + BatchFriendStatus.ADAPTER.encodedSizeWithTag(3, value.friendStatus)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.hostRemainCount)
          + UserOnlineState.ADAPTER.encodedSizeWithTag(5, value.userOnlineStatus)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.lastHeartBeatTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrepareConnRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.remainCount);
      UserConnStatus.ADAPTER.encodeWithTag(writer, 2, value.userConnStatus);
      BatchFriendStatus.ADAPTER.encodeWithTag(writer, 3, value.friendStatus);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.hostRemainCount);
      UserOnlineState.ADAPTER.encodeWithTag(writer, 5, value.userOnlineStatus);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.lastHeartBeatTime);
      // Unknown fields kept from decoding are re-emitted unchanged after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrepareConnRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be handed back to endMessage once the loop
      // ends.
      long token = reader.beginMessage();
      // nextTag returns -1 when the bytes run out; a repeated tag overwrites the earlier value in
      // the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.remainCount(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            // An enum number this code doesn't know raises EnumConstantNotFoundException; the raw
            // number is kept as an unknown VARINT under the same tag, so the field stays null but
            // the value survives a re-encode.
            try {
              builder.userConnStatus(UserConnStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.friendStatus(BatchFriendStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.hostRemainCount(ProtoAdapter.INT32.decode(reader)); break;
          case 5: {
            try {
              builder.userOnlineStatus(UserOnlineState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.lastHeartBeatTime(ProtoAdapter.INT64.decode(reader)); break;
          // Any other tag is read with the adapter for its wire type and kept as an unknown field.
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
    public PrepareConnRsp redact(PrepareConnRsp value) {
      // Only unknown fields are dropped; the six known fields are kept, since none is a nested
      // message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PrepareConnRsp, Builder> {
    /**
     * Public fields start as null and can be set directly or through the chained setters, which
     * return this.
     */
    public Integer remainCount;

    public UserConnStatus userConnStatus;

    public BatchFriendStatus friendStatus;

    public Integer hostRemainCount;

    public UserOnlineState userOnlineStatus;

    public Long lastHeartBeatTime;

    public Builder() {
    }

    public Builder remainCount(Integer remainCount) {
      this.remainCount = remainCount;
      return this;
    }

    public Builder userConnStatus(UserConnStatus userConnStatus) {
      this.userConnStatus = userConnStatus;
      return this;
    }

    public Builder friendStatus(BatchFriendStatus friendStatus) {
      this.friendStatus = friendStatus;
      return this;
    }

    public Builder hostRemainCount(Integer hostRemainCount) {
      this.hostRemainCount = hostRemainCount;
      return this;
    }

    public Builder userOnlineStatus(UserOnlineState userOnlineStatus) {
      this.userOnlineStatus = userOnlineStatus;
      return this;
    }

    public Builder lastHeartBeatTime(Long lastHeartBeatTime) {
      this.lastHeartBeatTime = lastHeartBeatTime;
      return this;
    }

    @Override
    public PrepareConnRsp build() {
      // Creates a new message from the current fields and the unknown fields gathered so far.
      return new PrepareConnRsp(remainCount, userConnStatus, friendStatus, hostRemainCount, userOnlineStatus, lastHeartBeatTime, super.buildUnknownFields());
    }
  }
}
