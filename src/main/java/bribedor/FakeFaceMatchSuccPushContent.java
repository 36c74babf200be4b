/*
 * Defines an immutable Wire protobuf message that wraps a single nested ProfileInfo under tag 1,
 * with its adapter and a Parcelable creator. Sizing, writing and reading of the profile are handed
 * to ProfileInfo.ADAPTER, other tags are kept as unknown fields, and redaction recurses into the
 * profile before dropping unknown fields.
 */
package bribedor;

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
public final class FakeFaceMatchSuccPushContent extends AndroidMessage<FakeFaceMatchSuccPushContent, FakeFaceMatchSuccPushContent.Builder> {
  public static final ProtoAdapter<FakeFaceMatchSuccPushContent> ADAPTER = new ProtoAdapter_FakeFaceMatchSuccPushContent();

  /**
   * Relies on ADAPTER being initialized first, which holds because it is declared above.
   */
  public static final Parcelable.Creator<FakeFaceMatchSuccPushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "zentevia.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo profileInfo;

  public FakeFaceMatchSuccPushContent(ProfileInfo profileInfo) {
    this(profileInfo, ByteString.EMPTY);
  }

  public FakeFaceMatchSuccPushContent(ProfileInfo profileInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.profileInfo = profileInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.profileInfo = profileInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FakeFaceMatchSuccPushContent)) return false;
    FakeFaceMatchSuccPushContent o = (FakeFaceMatchSuccPushContent) other;
    // Compares the nested profile through its own equals, plus the unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(profileInfo, o.profileInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in Message's hashCode field with 0 meaning uncomputed; the value is unknownHash *
      // 37 plus the profile's hash, or plus 0 for a null profile.
      result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
    // With a profile the result is FakeFaceMatchSuccPushContent{profileInfo=...} using
    // ProfileInfo's toString; with none it is FakeFaceMatchSuccPushContent{}.
    return builder.replace(0, 2, "FakeFaceMatchSuccPushContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FakeFaceMatchSuccPushContent, Builder> {
    public ProfileInfo profileInfo;

    public Builder() {
    }

    public Builder profileInfo(ProfileInfo profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    @Override
    public FakeFaceMatchSuccPushContent build() {
      return new FakeFaceMatchSuccPushContent(profileInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FakeFaceMatchSuccPushContent extends ProtoAdapter<FakeFaceMatchSuccPushContent> {
    public ProtoAdapter_FakeFaceMatchSuccPushContent() {
      super(FieldEncoding.LENGTH_DELIMITED, FakeFaceMatchSuccPushContent.class);
    }

    @Override
    public int encodedSize(FakeFaceMatchSuccPushContent value) {
      // The nested message's tag, length prefix and body are all counted by ProfileInfo.ADAPTER,
      // which gives 0 for null.
      return ProfileInfo.ADAPTER.encodedSizeWithTag(1, value.profileInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FakeFaceMatchSuccPushContent value) throws IOException {
      ProfileInfo.ADAPTER.encodeWithTag(writer, 1, value.profileInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFaceMatchSuccPushContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier profile through the setter rather than merging the
          // two.
          case 1: builder.profileInfo(ProfileInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Other tags are read by the raw adapter for their wire type so the reader advances
            // and encode can write them back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FakeFaceMatchSuccPushContent redact(FakeFaceMatchSuccPushContent value) {
      Builder builder = value.newBuilder();
      // The null check keeps redact from being called without a profile; a present profile is
      // replaced by ProfileInfo.ADAPTER's redacted copy.
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo.ADAPTER.redact(builder.profileInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
