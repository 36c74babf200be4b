/*
 * Defines a protobuf request message carrying one optional string uid at tag 1, built with the
 * Wire library for Android. Instances are immutable and are made through the constructors or the
 * nested Builder. The nested adapter encodes the uid and then any retained unknown fields, and it
 * decodes by feeding each tag into a Builder. Tags other than 1 are kept as unknown fields, so a
 * message that is decoded and encoded again keeps data this class does not recognise.
 */
package group_info;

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
 * 清空数据请求
 */
public final class ClearPartyCardDebugReq extends AndroidMessage<ClearPartyCardDebugReq, ClearPartyCardDebugReq.Builder> {
  /**
   * This single shared adapter serves encoding, decoding and parceling through CREATOR. It must be
   * declared before CREATOR, because static fields initialise in textual order and CREATOR reads
   * it.
   */
  public static final ProtoAdapter<ClearPartyCardDebugReq> ADAPTER = new ProtoAdapter_ClearPartyCardDebugReq();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<ClearPartyCardDebugReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Neither the constructor nor the decoder applies this default, so an absent uid stays null and
   * callers who want an empty string must substitute it themselves.
   */
  public static final String DEFAULT_UID = "";

  /**
   * 用户 id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  public ClearPartyCardDebugReq(String uid) {
    this(uid, ByteString.EMPTY);
  }

  public ClearPartyCardDebugReq(String uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClearPartyCardDebugReq)) return false;
    ClearPartyCardDebugReq o = (ClearPartyCardDebugReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    // The replace drops the leading comma and space of the first appended field, so uid "a" gives
    // ClearPartyCardDebugReq{uid=a}. When uid is null the builder is empty, replace clamps its end
    // to length zero, and the result is ClearPartyCardDebugReq{}.
    return builder.replace(0, 2, "ClearPartyCardDebugReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClearPartyCardDebugReq, Builder> {
    public String uid;

    public Builder() {
    }

    /**
     * 用户 id
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public ClearPartyCardDebugReq build() {
      return new ClearPartyCardDebugReq(uid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearPartyCardDebugReq extends ProtoAdapter<ClearPartyCardDebugReq> {
    ProtoAdapter_ClearPartyCardDebugReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ClearPartyCardDebugReq.class);
    }

    @Override
    public int encodedSize(ClearPartyCardDebugReq value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClearPartyCardDebugReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClearPartyCardDebugReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. If tag 1 appears twice, the later
      // value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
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
    public ClearPartyCardDebugReq redact(ClearPartyCardDebugReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
