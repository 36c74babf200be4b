/*
 * Models a protobuf message pairing a LoginType at tag 1 with an openid string at tag 2, as an
 * immutable Wire message that can also be used as an Android Parcelable. Builder gathers both
 * fields plus unknown fields, and ADAPTER encodes type, then openid, then the retained unknown
 * bytes. Decoding goes through LoginType.ADAPTER for tag 1. A number that LoginType.fromValue does
 * not recognise is kept as an unknown varint field instead of failing the decode, so that data is
 * written back on re-encode.
 */
package ixnovio;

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
public final class TargetOpenidInfo extends AndroidMessage<TargetOpenidInfo, TargetOpenidInfo.Builder> {
  public static final ProtoAdapter<TargetOpenidInfo> ADAPTER = new ProtoAdapter_TargetOpenidInfo();

  public static final Parcelable.Creator<TargetOpenidInfo> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final LoginType DEFAULT_TYPE = LoginType.Hold;

  public static final String DEFAULT_OPENID = "";

  /**
   * Null when absent, and also when the wire number has no LoginType constant; in that case the
   * number is held in the unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "ixnovio.LoginType#ADAPTER"
  )
  public final LoginType type;

  /**
   * Null when unset or absent from the decoded bytes, and then skipped by encode and toString.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openid;

  public TargetOpenidInfo(LoginType type, String openid) {
    this(type, openid, ByteString.EMPTY);
  }

  public TargetOpenidInfo(LoginType type, String openid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.openid = openid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.openid = openid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TargetOpenidInfo)) return false;
    TargetOpenidInfo o = (TargetOpenidInfo) other;
    // Both fields and the unknown bytes take part, so a message whose type arrived as an
    // unrecognized number differs from one that simply lacks type.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(openid, o.openid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      // With unknown hash u, type hash t and openid hash s the result is (u*37 + t)*37 + s; enum
      // hashes come from object identity, so this value can differ between processes even for
      // equal messages.
      result = result * 37 + (openid != null ? openid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (openid != null) builder.append(", openid=").append(openid);
    // With type QQ and openid null the result is "TargetOpenidInfo{type=QQ}".
    return builder.replace(0, 2, "TargetOpenidInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TargetOpenidInfo, Builder> {
    public LoginType type;

    public String openid;

    public Builder type(LoginType type) {
      this.type = type;
      return this;
    }

    public Builder openid(String openid) {
      this.openid = openid;
      return this;
    }

    @Override
    public TargetOpenidInfo build() {
      return new TargetOpenidInfo(type, openid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TargetOpenidInfo extends ProtoAdapter<TargetOpenidInfo> {
    public ProtoAdapter_TargetOpenidInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TargetOpenidInfo.class);
    }

    @Override
    public int encodedSize(TargetOpenidInfo value) {
      // type is encoded as a varint of its getValue number, so Wechat costs one key byte plus one
      // value byte.
      return LoginType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.openid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TargetOpenidInfo value) throws IOException {
      LoginType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.openid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TargetOpenidInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // For a number with no constant, say 7, EnumAdapter throws; the catch stores 7 as an
              // unknown varint under tag 1, type stays null, and encode later writes the 7 back
              // through the unknown fields.
              builder.type(LoginType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // The cast to long matches the type the varint raw adapter gives other unknown
              // varint fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A later tag 2 replaces an earlier one.
          case 2: builder.openid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded by the raw adapter for its wire type and kept for
            // re-encoding.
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
    public TargetOpenidInfo redact(TargetOpenidInfo value) {
      Builder builder = value.newBuilder();
      // Redaction also throws away any unrecognized type number that was held in the unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
