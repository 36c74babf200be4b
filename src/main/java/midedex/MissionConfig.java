/*
 * Holds one mission configuration record as an immutable protobuf message with nine optional
 * fields, usable both as a Parcelable and through the Wire codec. Callers fill a Builder, or copy
 * an existing message with newBuilder, and build() passes every field plus the gathered unknown
 * bytes to the full constructor. The nested adapter turns instances into wire bytes and back:
 * encodedSize and encode walk tags 1 to 9 in the same order, and decode feeds each tag it reads
 * into a fresh Builder. Bytes for tags or enum numbers it does not recognise are kept as unknown
 * fields, so a decode followed by an encode carries them through.
 */
package midedex;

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
 * 通用任务配置
 */
public final class MissionConfig extends AndroidMessage<MissionConfig, MissionConfig.Builder> {
  /**
   * Single shared codec instance; the field annotations and CREATOR both refer to it, and its
   * declaration before CREATOR makes sure it is set when CREATOR is built during static
   * initialisation.
   */
  public static final ProtoAdapter<MissionConfig> ADAPTER = new ProtoAdapter_MissionConfig();

  /**
   * Parcel support built on ADAPTER, so parcelling writes and reads the same protobuf bytes that
   * encode and decode produce.
   */
  public static final Parcelable.Creator<MissionConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ values is applied by the constructors or by build(); an unset field stays
   * null, and readers who want proto default values must fall back to these constants themselves.
   */
  public static final Integer DEFAULT_CONFIGID = 0;

  public static final MissionType DEFAULT_MISSIONTYPE = MissionType.MissionType_NoUse;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_ICONURL = "";

  public static final String DEFAULT_DESC = "";

  public static final Integer DEFAULT_PRICE = 0;

  public static final SubmitType DEFAULT_SUBMITTYPE = SubmitType.SubmitType_NoUse;

  public static final Integer DEFAULT_NUMBER = 0;

  public static final Integer DEFAULT_SEXLIMIT = 0;

  /**
   * id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer configID;

  /**
   * 任务类型
   */
  @WireField(
      tag = 2,
      adapter = "midedex.MissionType#ADAPTER"
  )
  public final MissionType missionType;

  /**
   * 任务名称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 任务图标
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iconUrl;

  /**
   * 描述
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  /**
   * 价格
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer price;

  /**
   * 提交类型
   */
  @WireField(
      tag = 7,
      adapter = "midedex.SubmitType#ADAPTER"
  )
  public final SubmitType submitType;

  /**
   * 数量
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  /**
   * 性别限制
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sexLimit;

  public MissionConfig(Integer configID, MissionType missionType, String name, String iconUrl,
      String desc, Integer price, SubmitType submitType, Integer number, Integer sexLimit) {
    // Convenience form for callers with no unrecognised data; it passes ByteString.EMPTY as the unknown
    // fields.
    this(configID, missionType, name, iconUrl, desc, price, submitType, number, sexLimit, ByteString.EMPTY);
  }

  public MissionConfig(Integer configID, MissionType missionType, String name, String iconUrl,
      String desc, Integer price, SubmitType submitType, Integer number, Integer sexLimit,
      ByteString unknownFields) {
    // Registers the adapter and unknown-field bytes with the base message before the fields are
    // assigned; any field may be null, which means it is absent and will not be encoded.
    super(ADAPTER, unknownFields);
    this.configID = configID;
    this.missionType = missionType;
    this.name = name;
    this.iconUrl = iconUrl;
    this.desc = desc;
    this.price = price;
    this.submitType = submitType;
    this.number = number;
    this.sexLimit = sexLimit;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes, so calling build() on the untouched builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.configID = configID;
    builder.missionType = missionType;
    builder.name = name;
    builder.iconUrl = iconUrl;
    builder.desc = desc;
    builder.price = price;
    builder.submitType = submitType;
    builder.number = number;
    builder.sexLimit = sexLimit;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MissionConfig)) return false;
    MissionConfig o = (MissionConfig) other;
    // Unknown fields take part in equality, so two messages with the same nine values but
    // different unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(configID, o.configID)
        && Internal.equals(missionType, o.missionType)
        && Internal.equals(name, o.name)
        && Internal.equals(iconUrl, o.iconUrl)
        && Internal.equals(desc, o.desc)
        && Internal.equals(price, o.price)
        && Internal.equals(submitType, o.submitType)
        && Internal.equals(number, o.number)
        && Internal.equals(sexLimit, o.sexLimit);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the field's hash, or 0 for null, so the order of the fields changes the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (configID != null ? configID.hashCode() : 0);
      result = result * 37 + (missionType != null ? missionType.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (submitType != null ? submitType.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (sexLimit != null ? sexLimit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space; null fields are left out.
    StringBuilder builder = new StringBuilder();
    if (configID != null) builder.append(", configID=").append(configID);
    if (missionType != null) builder.append(", missionType=").append(missionType);
    if (name != null) builder.append(", name=").append(name);
    if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
    if (desc != null) builder.append(", desc=").append(desc);
    if (price != null) builder.append(", price=").append(price);
    if (submitType != null) builder.append(", submitType=").append(submitType);
    if (number != null) builder.append(", number=").append(number);
    if (sexLimit != null) builder.append(", sexLimit=").append(sexLimit);
    // replace(0, 2, ...) swaps the first ", " for the class prefix: with configID 5 and name "a"
    // the text ", configID=5, name=a" becomes "MissionConfig{configID=5, name=a}". With no field
    // set the buffer is empty, the end index is clamped, and the result is "MissionConfig{}".
    return builder.replace(0, 2, "MissionConfig{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chaining setters;
   * nothing is checked until build(), and null means unset.
   */
  public static final class Builder extends Message.Builder<MissionConfig, Builder> {
    public Integer configID;

    public MissionType missionType;

    public String name;

    public String iconUrl;

    public String desc;

    public Integer price;

    public SubmitType submitType;

    public Integer number;

    public Integer sexLimit;

    public Builder() {
    }

    /**
     * id
     */
    public Builder configID(Integer configID) {
      this.configID = configID;
      return this;
    }

    /**
     * 任务类型
     */
    public Builder missionType(MissionType missionType) {
      this.missionType = missionType;
      return this;
    }

    /**
     * 任务名称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 任务图标
     */
    public Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    /**
     * 描述
     */
    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    /**
     * 价格
     */
    public Builder price(Integer price) {
      this.price = price;
      return this;
    }

    /**
     * 提交类型
     */
    public Builder submitType(SubmitType submitType) {
      this.submitType = submitType;
      return this;
    }

    /**
     * 数量
     */
    public Builder number(Integer number) {
      this.number = number;
      return this;
    }

    /**
     * 性别限制
     */
    public Builder sexLimit(Integer sexLimit) {
      this.sexLimit = sexLimit;
      return this;
    }

    @Override
    public MissionConfig build() {
      return new MissionConfig(configID, missionType, name, iconUrl, desc, price, submitType, number, sexLimit, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MissionConfig extends ProtoAdapter<MissionConfig> {
    public ProtoAdapter_MissionConfig() {
      // LENGTH_DELIMITED because a MissionConfig nested in another message is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, MissionConfig.class);
    }

    @Override
    public int encodedSize(MissionConfig value) {
      // Must agree exactly with encode(): every field term and the raw unknown bytes are summed,
      // and a null field contributes 0 because encodedSizeWithTag skips nulls.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.configID)
          + MissionType.ADAPTER.encodedSizeWithTag(2, value.missionType)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.iconUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.desc)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.price)
          + SubmitType.ADAPTER.encodedSizeWithTag(7, value.submitType)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.number)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.sexLimit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MissionConfig value) throws IOException {
      // Fields go out in tag order, each skipped when null; the unknown bytes are appended last,
      // already in wire form, so re-encoding a decoded message keeps data this class does not
      // model.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.configID);
      MissionType.ADAPTER.encodeWithTag(writer, 2, value.missionType);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.iconUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.desc);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.price);
      SubmitType.ADAPTER.encodeWithTag(writer, 7, value.submitType);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.number);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.sexLimit);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MissionConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop and are tied together by the token; nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      // A tag seen twice overwrites the earlier value, since each case calls the matching setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.configID(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            try {
              builder.missionType(MissionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that MissionType has no constant for is not dropped: it is stored
              // as a VARINT unknown field under tag 2, missionType keeps whatever it held before
              // (null if unset), and encode later writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.iconUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.price(ProtoAdapter.INT32.decode(reader)); break;
          case 7: {
            try {
              builder.submitType(SubmitType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same recovery for SubmitType numbers without a constant, kept as an unknown field
              // under tag 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.number(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.sexLimit(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored with that
            // encoding, so encode() writes it back after the known fields.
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
    public MissionConfig redact(MissionConfig value) {
      // No field here is marked as redacted, so redaction keeps all nine values and only drops the
      // unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
