/*
 * Immutable protobuf message holding one optional nested ProfileInfo under tag 1. ADAPTER encodes
 * and decodes it, passing the nested value to ProfileInfo.ADAPTER, and CREATOR reuses ADAPTER for
 * Android parcels. Builder is the mutable path: newBuilder copies the field and unknown fields
 * out, and build makes a new message. Unrecognized tags are kept through decode and written back
 * on encode.
 */
package galrotra;

import android.os.Parcelable;

import zentevia.ProfileInfo;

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
 * 直播推荐
 */
public final class SquareBroadcastRecommend extends AndroidMessage<SquareBroadcastRecommend, SquareBroadcastRecommend.Builder> {
  public static final ProtoAdapter<SquareBroadcastRecommend> ADAPTER = new ProtoAdapter_SquareBroadcastRecommend();

  /**
   * Declared after ADAPTER because static initializers run top to bottom, so newCreator receives
   * the adapter already built.
   */
  public static final Parcelable.Creator<SquareBroadcastRecommend> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 用户资料
   */
  @WireField(
      tag = 1,
      adapter = "zentevia.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo profileInfo;

  public SquareBroadcastRecommend(ProfileInfo profileInfo) {
    this(profileInfo, ByteString.EMPTY);
  }

  public SquareBroadcastRecommend(ProfileInfo profileInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.profileInfo = profileInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the reference, so the builder and this message point at the same ProfileInfo object.
    builder.profileInfo = profileInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SquareBroadcastRecommend)) return false;
    SquareBroadcastRecommend o = (SquareBroadcastRecommend) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(profileInfo, o.profileInfo);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not computed. It combines the
    // unknown-field hash u and the profile hash p as u*37 + p, using 0 for a null profile.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
    return builder.replace(0, 2, "SquareBroadcastRecommend{").append('}').toString();
  }

  private static final class ProtoAdapter_SquareBroadcastRecommend extends ProtoAdapter<SquareBroadcastRecommend> {
    public ProtoAdapter_SquareBroadcastRecommend() {
      super(FieldEncoding.LENGTH_DELIMITED, SquareBroadcastRecommend.class);
    }

    @Override
    public int encodedSize(SquareBroadcastRecommend value) {
      // The nested message's size plus its key and length prefix, added to the raw unknown bytes.
      // It must agree with what encode writes.
      return ProfileInfo.ADAPTER.encodedSizeWithTag(1, value.profileInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SquareBroadcastRecommend value) throws IOException {
      ProfileInfo.ADAPTER.encodeWithTag(writer, 1, value.profileInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SquareBroadcastRecommend decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested message is read whole by ProfileInfo.ADAPTER; if tag 1 appears twice, the
          // later profile replaces the earlier one.
          case 1: builder.profileInfo(ProfileInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags keep their wire encoding so encode writes them back unchanged after the
            // known field.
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
    public SquareBroadcastRecommend redact(SquareBroadcastRecommend value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested profile so its redacted parts are cleared too; the null
      // check skips an absent profile.
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo.ADAPTER.redact(builder.profileInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SquareBroadcastRecommend, Builder> {
    public ProfileInfo profileInfo;

    public Builder() {
    }

    /**
     * 用户资料
     */
    public Builder profileInfo(ProfileInfo profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    @Override
    public SquareBroadcastRecommend build() {
      return new SquareBroadcastRecommend(profileInfo, super.buildUnknownFields());
    }
  }
}
