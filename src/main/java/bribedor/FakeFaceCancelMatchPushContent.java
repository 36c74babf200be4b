/*
 * Holds one optional string, cancelUserId, in protobuf tag 1 as an immutable message, with a
 * Builder and a Wire adapter that encodes and decodes it. ADAPTER also backs Android parceling
 * through CREATOR. Tags it does not know are kept as raw unknownFields bytes, so decoding then
 * encoding writes them back, and they count in equals and hashCode.
 */
package bribedor;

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
 * 用户取消匹配推送
 */
public final class FakeFaceCancelMatchPushContent extends AndroidMessage<FakeFaceCancelMatchPushContent, FakeFaceCancelMatchPushContent.Builder> {
  public static final ProtoAdapter<FakeFaceCancelMatchPushContent> ADAPTER = new ProtoAdapter_FakeFaceCancelMatchPushContent();

  /**
   * Rebuilds instances from a Parcel by decoding their encoded bytes with ADAPTER.
   */
  public static final Parcelable.Creator<FakeFaceCancelMatchPushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * build never substitutes this value: an unset cancelUserId stays null and is left out when
   * encoding.
   */
  public static final String DEFAULT_CANCELUSERID = "";

  /**
   * 取消的用户
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cancelUserId;

  public FakeFaceCancelMatchPushContent(String cancelUserId) {
    this(cancelUserId, ByteString.EMPTY);
  }

  public FakeFaceCancelMatchPushContent(String cancelUserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cancelUserId = cancelUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cancelUserId = cancelUserId;
    // Carries the raw unknown bytes over, so build on the returned builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FakeFaceCancelMatchPushContent)) return false;
    FakeFaceCancelMatchPushContent o = (FakeFaceCancelMatchPushContent) other;
    // Unknown bytes take part, so two messages with the same cancelUserId but different unknown
    // fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cancelUserId, o.cancelUserId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the inherited hashCode field; a result of exactly 0 cannot be told from "not yet
      // computed", so it is recomputed on each call.
      result = result * 37 + (cancelUserId != null ? cancelUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cancelUserId != null) builder.append(", cancelUserId=").append(cancelUserId);
    // Each present field is appended after ", " and replace(0, 2, ...) swaps the first separator
    // for the prefix: "u1" gives FakeFaceCancelMatchPushContent{cancelUserId=u1}, and null gives
    // FakeFaceCancelMatchPushContent{}.
    return builder.replace(0, 2, "FakeFaceCancelMatchPushContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FakeFaceCancelMatchPushContent, Builder> {
    public String cancelUserId;

    public Builder() {
    }

    /**
     * 取消的用户
     */
    public Builder cancelUserId(String cancelUserId) {
      this.cancelUserId = cancelUserId;
      return this;
    }

    @Override
    public FakeFaceCancelMatchPushContent build() {
      return new FakeFaceCancelMatchPushContent(cancelUserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FakeFaceCancelMatchPushContent extends ProtoAdapter<FakeFaceCancelMatchPushContent> {
    public ProtoAdapter_FakeFaceCancelMatchPushContent() {
      super(FieldEncoding.LENGTH_DELIMITED, FakeFaceCancelMatchPushContent.class);
    }

    @Override
    public int encodedSize(FakeFaceCancelMatchPushContent value) {
      // A null field adds 0. For "abc" the field adds 1 tag byte, 1 length byte and 3 data bytes,
      // which is 5, plus the length of the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cancelUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FakeFaceCancelMatchPushContent value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cancelUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFaceCancelMatchPushContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage so the reader restores the
      // enclosing limit. nextTag returns -1 at that limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cancelUserId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read with the raw adapter for their wire encoding and kept so that
            // re-encoding writes them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FakeFaceCancelMatchPushContent redact(FakeFaceCancelMatchPushContent value) {
      Builder builder = value.newBuilder();
      // Known fields are kept; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
