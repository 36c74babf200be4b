/*
 * A protobuf message for Android, built on the Wire library, that holds ten optional nested
 * settings: eight banner configs, a price config, a meet config and a user level config. ADAPTER
 * converts between the message and wire bytes. Decoding reads tags into a Builder and then calls
 * build(). Encoding writes the same fields back in tag order. Tags the adapter does not know are
 * kept as raw bytes in unknownFields and written out again, so a decode followed by an encode does
 * not lose them. The message's fields are final, and changes go through newBuilder(), the setters
 * and build().
 */
package lannovo;

import android.os.Parcelable;

import midemex.BannerConfig;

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

public final class VoiceChatConfig extends AndroidMessage<VoiceChatConfig, VoiceChatConfig.Builder> {
  public static final ProtoAdapter<VoiceChatConfig> ADAPTER = new ProtoAdapter_VoiceChatConfig();

  /**
   * Parceling goes through ADAPTER, so a parcel carries the protobuf encoding rather than
   * field-by-field Java values.
   */
  public static final Parcelable.Creator<VoiceChatConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Tag numbers identify fields on the wire; renumbering one makes bytes encoded earlier decode
   * into the wrong field or land in unknownFields. Any of the ten fields may be null, meaning it
   * was absent from the input.
   */
  @WireField(
      tag = 1,
      adapter = "midemex.BannerConfig#ADAPTER"
  )
  public final BannerConfig activityBanner;

  @WireField(
      tag = 2,
      adapter = "midemex.BannerConfig#ADAPTER"
  )
  public final BannerConfig heartBeatBanner;

  /**
   * Tag 3 is the only field among tags 1 to 7 that is not a BannerConfig, so its encoding,
   * decoding and redaction go through PriceConfig.ADAPTER.
   */
  @WireField(
      tag = 3,
      adapter = "lannovo.PriceConfig#ADAPTER"
  )
  public final PriceConfig heartBeatPrice;

  @WireField(
      tag = 4,
      adapter = "midemex.BannerConfig#ADAPTER"
  )
  public final BannerConfig seenStrangerBanner;

  @WireField(
      tag = 5,
      adapter = "midemex.BannerConfig#ADAPTER"
  )
  public final BannerConfig cdBanner;

  @WireField(
      tag = 6,
      adapter = "midemex.BannerConfig#ADAPTER"
  )
  public final BannerConfig cdViewBanner;

  @WireField(
      tag = 7,
      adapter = "midemex.BannerConfig#ADAPTER"
  )
  public final BannerConfig vipBanner;

  @WireField(
      tag = 8,
      adapter = "lannovo.MeetConfig#ADAPTER"
  )
  public final MeetConfig meetConfig;

  @WireField(
      tag = 9,
      adapter = "lannovo.UserLevelConfig#ADAPTER"
  )
  public final UserLevelConfig userLevelConfig;

  @WireField(
      tag = 10,
      adapter = "midemex.BannerConfig#ADAPTER"
  )
  public final BannerConfig freeVipBanner;

  public VoiceChatConfig(BannerConfig activityBanner, BannerConfig heartBeatBanner,
      PriceConfig heartBeatPrice, BannerConfig seenStrangerBanner, BannerConfig cdBanner,
      BannerConfig cdViewBanner, BannerConfig vipBanner, MeetConfig meetConfig,
      UserLevelConfig userLevelConfig, BannerConfig freeVipBanner) {
    // Passing ByteString.EMPTY means a message built this way carries no unknown fields.
    this(activityBanner, heartBeatBanner, heartBeatPrice, seenStrangerBanner, cdBanner, cdViewBanner, vipBanner, meetConfig, userLevelConfig, freeVipBanner, ByteString.EMPTY);
  }

  /**
   * No field is checked for null. The super call records ADAPTER and the raw unknown bytes that
   * encode appends later.
   */
  public VoiceChatConfig(BannerConfig activityBanner, BannerConfig heartBeatBanner,
      PriceConfig heartBeatPrice, BannerConfig seenStrangerBanner, BannerConfig cdBanner,
      BannerConfig cdViewBanner, BannerConfig vipBanner, MeetConfig meetConfig,
      UserLevelConfig userLevelConfig, BannerConfig freeVipBanner, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.activityBanner = activityBanner;
    this.heartBeatBanner = heartBeatBanner;
    this.heartBeatPrice = heartBeatPrice;
    this.seenStrangerBanner = seenStrangerBanner;
    this.cdBanner = cdBanner;
    this.cdViewBanner = cdViewBanner;
    this.vipBanner = vipBanner;
    this.meetConfig = meetConfig;
    this.userLevelConfig = userLevelConfig;
    this.freeVipBanner = freeVipBanner;
  }

  /**
   * The builder receives the same nested message references, not copies. It also receives the
   * unknown bytes, so newBuilder().build() gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activityBanner = activityBanner;
    builder.heartBeatBanner = heartBeatBanner;
    builder.heartBeatPrice = heartBeatPrice;
    builder.seenStrangerBanner = seenStrangerBanner;
    builder.cdBanner = cdBanner;
    builder.cdViewBanner = cdViewBanner;
    builder.vipBanner = vipBanner;
    builder.meetConfig = meetConfig;
    builder.userLevelConfig = userLevelConfig;
    builder.freeVipBanner = freeVipBanner;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoiceChatConfig)) return false;
    VoiceChatConfig o = (VoiceChatConfig) other;
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // unknown tags are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(activityBanner, o.activityBanner)
        && Internal.equals(heartBeatBanner, o.heartBeatBanner)
        && Internal.equals(heartBeatPrice, o.heartBeatPrice)
        && Internal.equals(seenStrangerBanner, o.seenStrangerBanner)
        && Internal.equals(cdBanner, o.cdBanner)
        && Internal.equals(cdViewBanner, o.cdViewBanner)
        && Internal.equals(vipBanner, o.vipBanner)
        && Internal.equals(meetConfig, o.meetConfig)
        && Internal.equals(userLevelConfig, o.userLevelConfig)
        && Internal.equals(freeVipBanner, o.freeVipBanner);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A message
    // whose hash really comes out as 0 therefore recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 when the
      // field is null. A null field still shifts earlier terms, so the same banner stored under
      // tag 1 or under tag 2 gives different hashes.
      result = result * 37 + (activityBanner != null ? activityBanner.hashCode() : 0);
      result = result * 37 + (heartBeatBanner != null ? heartBeatBanner.hashCode() : 0);
      result = result * 37 + (heartBeatPrice != null ? heartBeatPrice.hashCode() : 0);
      result = result * 37 + (seenStrangerBanner != null ? seenStrangerBanner.hashCode() : 0);
      result = result * 37 + (cdBanner != null ? cdBanner.hashCode() : 0);
      result = result * 37 + (cdViewBanner != null ? cdViewBanner.hashCode() : 0);
      result = result * 37 + (vipBanner != null ? vipBanner.hashCode() : 0);
      result = result * 37 + (meetConfig != null ? meetConfig.hashCode() : 0);
      result = result * 37 + (userLevelConfig != null ? userLevelConfig.hashCode() : 0);
      result = result * 37 + (freeVipBanner != null ? freeVipBanner.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", " separator, and null fields are left out entirely.
    if (activityBanner != null) builder.append(", activityBanner=").append(activityBanner);
    if (heartBeatBanner != null) builder.append(", heartBeatBanner=").append(heartBeatBanner);
    if (heartBeatPrice != null) builder.append(", heartBeatPrice=").append(heartBeatPrice);
    if (seenStrangerBanner != null) builder.append(", seenStrangerBanner=").append(seenStrangerBanner);
    if (cdBanner != null) builder.append(", cdBanner=").append(cdBanner);
    if (cdViewBanner != null) builder.append(", cdViewBanner=").append(cdViewBanner);
    if (vipBanner != null) builder.append(", vipBanner=").append(vipBanner);
    if (meetConfig != null) builder.append(", meetConfig=").append(meetConfig);
    if (userLevelConfig != null) builder.append(", userLevelConfig=").append(userLevelConfig);
    if (freeVipBanner != null) builder.append(", freeVipBanner=").append(freeVipBanner);
    // The first two characters, which are always the first separator, are swapped for the prefix.
    // For example, ", cdBanner=X" becomes "VoiceChatConfig{cdBanner=X}". With every field null the
    // builder is empty, StringBuilder.replace caps the end index at the length, and the result is
    // "VoiceChatConfig{}".
    return builder.replace(0, 2, "VoiceChatConfig{").append('}').toString();
  }

  private static final class ProtoAdapter_VoiceChatConfig extends ProtoAdapter<VoiceChatConfig> {
    public ProtoAdapter_VoiceChatConfig() {
      // LENGTH_DELIMITED lets this message be nested inside another message as a length-prefixed
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, VoiceChatConfig.class);
    }

    @Override
    public int encodedSize(VoiceChatConfig value) {
      // The size must match exactly what encode writes. Null fields contribute nothing, and the
      // unknown bytes count at their raw length because encode writes them unchanged.
      return BannerConfig.ADAPTER.encodedSizeWithTag(1, value.activityBanner)
          + BannerConfig.ADAPTER.encodedSizeWithTag(2, value.heartBeatBanner)
          + PriceConfig.ADAPTER.encodedSizeWithTag(3, value.heartBeatPrice)
          + BannerConfig.ADAPTER.encodedSizeWithTag(4, value.seenStrangerBanner)
          + BannerConfig.ADAPTER.encodedSizeWithTag(5, value.cdBanner)
          + BannerConfig.ADAPTER.encodedSizeWithTag(6, value.cdViewBanner)
          + BannerConfig.ADAPTER.encodedSizeWithTag(7, value.vipBanner)
          + MeetConfig.ADAPTER.encodedSizeWithTag(8, value.meetConfig)
          + UserLevelConfig.ADAPTER.encodedSizeWithTag(9, value.userLevelConfig)
          + BannerConfig.ADAPTER.encodedSizeWithTag(10, value.freeVipBanner)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceChatConfig value) throws IOException {
      // A null field writes nothing, so an absent field never shows up as an empty one.
      BannerConfig.ADAPTER.encodeWithTag(writer, 1, value.activityBanner);
      BannerConfig.ADAPTER.encodeWithTag(writer, 2, value.heartBeatBanner);
      PriceConfig.ADAPTER.encodeWithTag(writer, 3, value.heartBeatPrice);
      BannerConfig.ADAPTER.encodeWithTag(writer, 4, value.seenStrangerBanner);
      BannerConfig.ADAPTER.encodeWithTag(writer, 5, value.cdBanner);
      BannerConfig.ADAPTER.encodeWithTag(writer, 6, value.cdViewBanner);
      BannerConfig.ADAPTER.encodeWithTag(writer, 7, value.vipBanner);
      MeetConfig.ADAPTER.encodeWithTag(writer, 8, value.meetConfig);
      UserLevelConfig.ADAPTER.encodeWithTag(writer, 9, value.userLevelConfig);
      BannerConfig.ADAPTER.encodeWithTag(writer, 10, value.freeVipBanner);
      // Unknown fields go last, after all known tags, whatever position they held in the original
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceChatConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the bounds of this nested message; endMessage must be given the same token
      // after the loop, or the reader's position in the enclosing message goes wrong.
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes for this message are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter replaces the earlier value, so if a tag appears twice in the input the
          // later occurrence is kept.
          case 1: builder.activityBanner(BannerConfig.ADAPTER.decode(reader)); break;
          case 2: builder.heartBeatBanner(BannerConfig.ADAPTER.decode(reader)); break;
          case 3: builder.heartBeatPrice(PriceConfig.ADAPTER.decode(reader)); break;
          case 4: builder.seenStrangerBanner(BannerConfig.ADAPTER.decode(reader)); break;
          case 5: builder.cdBanner(BannerConfig.ADAPTER.decode(reader)); break;
          case 6: builder.cdViewBanner(BannerConfig.ADAPTER.decode(reader)); break;
          case 7: builder.vipBanner(BannerConfig.ADAPTER.decode(reader)); break;
          case 8: builder.meetConfig(MeetConfig.ADAPTER.decode(reader)); break;
          case 9: builder.userLevelConfig(UserLevelConfig.ADAPTER.decode(reader)); break;
          case 10: builder.freeVipBanner(BannerConfig.ADAPTER.decode(reader)); break;
          default: {
            // The wire type is read before the value, so an unknown field of any type can be
            // consumed whole and kept. Without this step the reader would fall out of step with
            // the remaining bytes.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() gathers the unknown fields added above into the new message's unknownFields.
      return builder.build();
    }

    @Override
    public VoiceChatConfig redact(VoiceChatConfig value) {
      // Redaction works on a copy made by newBuilder, so the input message is left as it was.
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter, while null fields stay null.
      if (builder.activityBanner != null) builder.activityBanner = BannerConfig.ADAPTER.redact(builder.activityBanner);
      if (builder.heartBeatBanner != null) builder.heartBeatBanner = BannerConfig.ADAPTER.redact(builder.heartBeatBanner);
      if (builder.heartBeatPrice != null) builder.heartBeatPrice = PriceConfig.ADAPTER.redact(builder.heartBeatPrice);
      if (builder.seenStrangerBanner != null) builder.seenStrangerBanner = BannerConfig.ADAPTER.redact(builder.seenStrangerBanner);
      if (builder.cdBanner != null) builder.cdBanner = BannerConfig.ADAPTER.redact(builder.cdBanner);
      if (builder.cdViewBanner != null) builder.cdViewBanner = BannerConfig.ADAPTER.redact(builder.cdViewBanner);
      if (builder.vipBanner != null) builder.vipBanner = BannerConfig.ADAPTER.redact(builder.vipBanner);
      if (builder.meetConfig != null) builder.meetConfig = MeetConfig.ADAPTER.redact(builder.meetConfig);
      if (builder.userLevelConfig != null) builder.userLevelConfig = UserLevelConfig.ADAPTER.redact(builder.userLevelConfig);
      if (builder.freeVipBanner != null) builder.freeVipBanner = BannerConfig.ADAPTER.redact(builder.freeVipBanner);
      // Unknown bytes cannot be inspected field by field, so the redacted copy drops them all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields may be set directly, as redact does, or through the chaining setters. Any field left
   * unset is null in the built message.
   */
  public static final class Builder extends Message.Builder<VoiceChatConfig, Builder> {
    public BannerConfig activityBanner;

    public BannerConfig heartBeatBanner;

    public PriceConfig heartBeatPrice;

    public BannerConfig seenStrangerBanner;

    public BannerConfig cdBanner;

    public BannerConfig cdViewBanner;

    public BannerConfig vipBanner;

    public MeetConfig meetConfig;

    public UserLevelConfig userLevelConfig;

    public BannerConfig freeVipBanner;

    public Builder() {
    }

    /**
     * Each setter stores the value without checks, null included, and returns the builder for
     * chaining.
     */
    public Builder activityBanner(BannerConfig activityBanner) {
      this.activityBanner = activityBanner;
      return this;
    }

    public Builder heartBeatBanner(BannerConfig heartBeatBanner) {
      this.heartBeatBanner = heartBeatBanner;
      return this;
    }

    public Builder heartBeatPrice(PriceConfig heartBeatPrice) {
      this.heartBeatPrice = heartBeatPrice;
      return this;
    }

    public Builder seenStrangerBanner(BannerConfig seenStrangerBanner) {
      this.seenStrangerBanner = seenStrangerBanner;
      return this;
    }

    public Builder cdBanner(BannerConfig cdBanner) {
      this.cdBanner = cdBanner;
      return this;
    }

    public Builder cdViewBanner(BannerConfig cdViewBanner) {
      this.cdViewBanner = cdViewBanner;
      return this;
    }

    public Builder vipBanner(BannerConfig vipBanner) {
      this.vipBanner = vipBanner;
      return this;
    }

    public Builder meetConfig(MeetConfig meetConfig) {
      this.meetConfig = meetConfig;
      return this;
    }

    public Builder userLevelConfig(UserLevelConfig userLevelConfig) {
      this.userLevelConfig = userLevelConfig;
      return this;
    }

    public Builder freeVipBanner(BannerConfig freeVipBanner) {
      this.freeVipBanner = freeVipBanner;
      return this;
    }

    @Override
    public VoiceChatConfig build() {
      // Each call creates a new message from the builder's current state, so one builder can
      // produce several messages.
      return new VoiceChatConfig(activityBanner, heartBeatBanner, heartBeatPrice, seenStrangerBanner, cdBanner, cdViewBanner, vipBanner, meetConfig, userLevelConfig, freeVipBanner, super.buildUnknownFields());
    }
  }
}
