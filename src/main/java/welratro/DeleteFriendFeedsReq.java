/*
 * Protobuf message with two optional strings, hostUid at tag 1 and toUid at tag 2, created through
 * its Builder and serialized by its nested adapter. Encoding writes tag 1, then tag 2, then the
 * retained unknown-field bytes. Decoding accepts tags in any order and stores unrecognized ones as
 * unknown fields, so they survive a re-encode. Equality and hashing cover both strings plus the
 * unknown fields.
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
/**
 * 根据房主的UID和好友的UID删除他的全部动态
 */
public final class DeleteFriendFeedsReq extends AndroidMessage<DeleteFriendFeedsReq, DeleteFriendFeedsReq.Builder> {
  /**
   * Declared before CREATOR because static fields initialize top to bottom and newCreator needs a
   * non-null adapter.
   */
  public static final ProtoAdapter<DeleteFriendFeedsReq> ADAPTER = new ProtoAdapter_DeleteFriendFeedsReq();

  public static final Parcelable.Creator<DeleteFriendFeedsReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither this nor DEFAULT_TOUID is applied by build or decode, so an absent tag leaves the
   * field null rather than empty.
   */
  public static final String DEFAULT_HOSTUID = "";

  public static final String DEFAULT_TOUID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hostUid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String toUid;

  public DeleteFriendFeedsReq(String hostUid, String toUid) {
    this(hostUid, toUid, ByteString.EMPTY);
  }

  public DeleteFriendFeedsReq(String hostUid, String toUid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hostUid = hostUid;
    this.toUid = toUid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hostUid = hostUid;
    builder.toUid = toUid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteFriendFeedsReq)) return false;
    DeleteFriendFeedsReq o = (DeleteFriendFeedsReq) other;
    // Internal.equals treats two nulls as equal. Two messages with both strings absent are
    // therefore equal whenever their unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hostUid, o.hostUid)
        && Internal.equals(toUid, o.toUid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result*37 plus its hash, with null counting as 0. Because the order
      // is weighted, swapping the two strings normally changes the hash.
      result = result * 37 + (hostUid != null ? hostUid.hashCode() : 0);
      result = result * 37 + (toUid != null ? toUid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hostUid != null) builder.append(", hostUid=").append(hostUid);
    if (toUid != null) builder.append(", toUid=").append(toUid);
    // With hostUid "a" and toUid null, the builder holds ", hostUid=a". Replacing its first two
    // characters gives DeleteFriendFeedsReq{hostUid=a}.
    return builder.replace(0, 2, "DeleteFriendFeedsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteFriendFeedsReq, Builder> {
    public String hostUid;

    public String toUid;

    public Builder() {
    }

    /**
     * 房主的UID
     */
    public Builder hostUid(String hostUid) {
      this.hostUid = hostUid;
      return this;
    }

    /**
     * 好友的UID
     */
    public Builder toUid(String toUid) {
      this.toUid = toUid;
      return this;
    }

    @Override
    public DeleteFriendFeedsReq build() {
      return new DeleteFriendFeedsReq(hostUid, toUid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteFriendFeedsReq extends ProtoAdapter<DeleteFriendFeedsReq> {
    public ProtoAdapter_DeleteFriendFeedsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteFriendFeedsReq.class);
    }

    @Override
    public int encodedSize(DeleteFriendFeedsReq value) {
      // Must match what encode writes, byte for byte. A null string contributes 0 because the
      // STRING adapter skips null values.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.hostUid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.toUid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteFriendFeedsReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hostUid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.toUid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteFriendFeedsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag 2 arriving before tag 1 is still accepted, and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hostUid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.toUid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The raw adapter for the peeked wire type consumes the field, so the loop stays
            // aligned and encode can later re-emit the value.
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
    public DeleteFriendFeedsReq redact(DeleteFriendFeedsReq value) {
      Builder builder = value.newBuilder();
      // The copy keeps both strings and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
