/*
 * Carries a VIP flag and two 64-bit times as an immutable Wire protobuf message at tags 1, 2 and
 * 3. The nested adapter sizes, encodes and decodes the three fields plus any unrecognised ones,
 * keeping the latter as unknown-field bytes. The Builder collects values, from callers or from
 * decode, before build creates the instance. CREATOR is derived from the same ADAPTER, so
 * parceling follows the protobuf form.
 */
package cyvetro;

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

public class VipInfo extends AndroidMessage<VipInfo, VipInfo.Builder> {
  public static final ProtoAdapter<VipInfo> ADAPTER = new ProtoAdapter_VipInfo();

  public static final Parcelable.Creator<VipInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never substituted by build or decode, so an absent flag or time stays null;
   * both time defaults are 0.
   */
  public static final Boolean DEFAULT_ISVIP = false;

  public static final Long DEFAULT_OPENTIME = 0L;

  public static final Long DEFAULT_CLOSETIME = DEFAULT_OPENTIME;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isVip;

  /**
   * The field is stored as INT64 varints, so under protobuf encoding rules a negative time takes
   * ten bytes while values from 0 to 127 take one.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long openTime;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long closeTime;

  public VipInfo(Boolean isVip, Long openTime, Long closeTime) {
    this(isVip, openTime, closeTime, ByteString.EMPTY);
  }

  public VipInfo(Boolean isVip, Long openTime, Long closeTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.isVip = isVip;
    this.openTime = openTime;
    this.closeTime = closeTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isVip = isVip;
    builder.openTime = openTime;
    builder.closeTime = closeTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VipInfo)) return false;
    VipInfo o = (VipInfo) other;
    // Unknown fields are compared too, and each boxed field matches only an equal value or null on
    // both sides.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(isVip, o.isVip)
        && Internal.equals(openTime, o.openTime)
        && Internal.equals(closeTime, o.closeTime);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (isVip != null ? isVip.hashCode() : 0);
      result = result * 37 + (openTime != null ? openTime.hashCode() : 0);
      result = result * 37 + (closeTime != null ? closeTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (isVip != null) builder.append(", isVip=").append(isVip);
    if (openTime != null) builder.append(", openTime=").append(openTime);
    if (closeTime != null) builder.append(", closeTime=").append(closeTime);
    // Each present field adds ", name=value", and the first two characters are replaced by the
    // prefix, so only isVip set to true gives VipInfo{isVip=true}.
    return builder.replace(0, 2, "VipInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_VipInfo extends ProtoAdapter<VipInfo> {
    public ProtoAdapter_VipInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, VipInfo.class);
    }

    @Override
    public int encodedSize(VipInfo value) {
      // For isVip true, both times 0 and no unknown fields, this gives 2 + 2 + 2 = 6 bytes. A set
      // field is written even when it equals its default, and this total must match encode.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isVip)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.openTime)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.closeTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VipInfo value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isVip);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.openTime);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.closeTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VipInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are handled in whatever order they arrive until nextTag returns -1, and a repeated
      // tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.isVip(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.openTime(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.closeTime(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its wire type's raw adapter and kept as an unknown
            // field, to be written back after tags 1 to 3 on encode.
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
    public VipInfo redact(VipInfo value) {
      // No field is redacted; the copy differs from the input only in having no unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<VipInfo, Builder> {
    public Boolean isVip;

    public Long openTime;

    public Long closeTime;

    public Builder isVip(Boolean isVip) {
      this.isVip = isVip;
      return this;
    }

    public Builder openTime(Long openTime) {
      this.openTime = openTime;
      return this;
    }

    public Builder closeTime(Long closeTime) {
      this.closeTime = closeTime;
      return this;
    }

    @Override
    public VipInfo build() {
      // buildUnknownFields supplies whatever addUnknownField or addUnknownFields gathered,
      // including what decode collected.
      return new VipInfo(isVip, openTime, closeTime, super.buildUnknownFields());
    }
  }
}
