/*
 * Bundles a CommonUserInfo at tag 1 and a ProfileInfo at tag 2 into one immutable Wire protobuf
 * message, each nested value handled by its own type's ADAPTER. Decoding reads tags into a Builder
 * and builds the instance, and encoding writes the two fields followed by the stored unknown-field
 * bytes. Changes are made by copying through newBuilder, which carries the unknown fields along.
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

public final class UserAllInfo extends AndroidMessage<UserAllInfo, UserAllInfo.Builder> {
  public static final ProtoAdapter<UserAllInfo> ADAPTER = new ProtoAdapter_UserAllInfo();

  public static final Parcelable.Creator<UserAllInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "cyvetro.CommonUserInfo#ADAPTER"
  )
  public final CommonUserInfo common;

  @WireField(
      tag = 2,
      adapter = "cyvetro.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo profile;

  public UserAllInfo(CommonUserInfo common, ProfileInfo profile) {
    this(common, profile, ByteString.EMPTY);
  }

  public UserAllInfo(CommonUserInfo common, ProfileInfo profile, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.common = common;
    this.profile = profile;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.common = common;
    builder.profile = profile;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserAllInfo)) return false;
    UserAllInfo o = (UserAllInfo) other;
    // Unknown fields take part in equality, so two messages with equal common and profile but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(common, o.common)
        && Internal.equals(profile, o.profile);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With both fields null the result is the unknown-field hash multiplied by 37 twice, that is
      // by 1369; the value is cached in the inherited hashCode field unless it comes out as 0.
      result = result * 37 + (common != null ? common.hashCode() : 0);
      result = result * 37 + (profile != null ? profile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (common != null) builder.append(", common=").append(common);
    if (profile != null) builder.append(", profile=").append(profile);
    return builder.replace(0, 2, "UserAllInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_UserAllInfo extends ProtoAdapter<UserAllInfo> {
    public ProtoAdapter_UserAllInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserAllInfo.class);
    }

    @Override
    public int encodedSize(UserAllInfo value) {
      // Each nested message is counted, with its key and length prefix, by its own adapter, and
      // the total must match what encode writes.
      return CommonUserInfo.ADAPTER.encodedSizeWithTag(1, value.common)
          + ProfileInfo.ADAPTER.encodedSizeWithTag(2, value.profile)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserAllInfo value) throws IOException {
      CommonUserInfo.ADAPTER.encodeWithTag(writer, 1, value.common);
      ProfileInfo.ADAPTER.encodeWithTag(writer, 2, value.profile);
      // Unknown-field bytes are always written after the known tags, so a field that arrived among
      // them is re-encoded out of its original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserAllInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 or tag 2 appears more than once, the setter replaces the earlier message with
          // the later one instead of merging the two.
          case 1: builder.common(CommonUserInfo.ADAPTER.decode(reader)); break;
          case 2: builder.profile(ProfileInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored as an
            // unknown field, so it survives a decode followed by an encode.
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
    public UserAllInfo redact(UserAllInfo value) {
      Builder builder = value.newBuilder();
      // Unlike its leaf fields, this redaction recurses: each non-null nested message is replaced
      // by its own adapter's redacted copy, and the null checks keep an absent field absent.
      if (builder.common != null) builder.common = CommonUserInfo.ADAPTER.redact(builder.common);
      if (builder.profile != null) builder.profile = ProfileInfo.ADAPTER.redact(builder.profile);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UserAllInfo, Builder> {
    public CommonUserInfo common;

    public ProfileInfo profile;

    public Builder common(CommonUserInfo common) {
      this.common = common;
      return this;
    }

    public Builder profile(ProfileInfo profile) {
      this.profile = profile;
      return this;
    }

    @Override
    public UserAllInfo build() {
      return new UserAllInfo(common, profile, super.buildUnknownFields());
    }
  }
}
