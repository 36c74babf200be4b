/*
 * Defines a protobuf message with an enum type, a text description, a repeated list of options, a
 * default option and a charge flag, encoded with the Wire library for Android. The constructor
 * freezes the option list into an immutable copy, while the Builder and newBuilder work on mutable
 * lists so that decoding and redaction can add or replace elements. The adapter writes tags 1 to 5
 * in order and then the unknown fields. On decode, unrecognised enum numbers and unrecognised tags
 * are both kept as unknown fields, so re-encoding preserves them.
 */
package group_info;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
public final class Condition extends AndroidMessage<Condition, Condition.Builder> {
  public static final ProtoAdapter<Condition> ADAPTER = new ProtoAdapter_Condition();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<Condition> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * These defaults are informational only: absent scalar fields decode to null, and absent options
   * decode to an empty list.
   */
  public static final ConditionType DEFAULT_TYPE = ConditionType.NoUseType;

  public static final ChargeFlag DEFAULT_CHARGEFLAG = ChargeFlag.NoUse;

  public static final String DEFAULT_DESC = "";

  /**
   * 条件类型
   */
  @WireField(
      tag = 1,
      adapter = "group_info.ConditionType#ADAPTER"
  )
  public final ConditionType type;

  /**
   * 描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  /**
   * 选项
   */
  @WireField(
      tag = 3,
      adapter = "group_info.OptionType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<OptionType> options;

  /**
   * 默认选项
   */
  @WireField(
      tag = 4,
      adapter = "group_info.OptionType#ADAPTER"
  )
  public final OptionType defaultOption;

  /**
   * 收费标记
   */
  @WireField(
      tag = 5,
      adapter = "group_info.Condition$ChargeFlag#ADAPTER"
  )
  public final ChargeFlag chargeFlag;

  public Condition(ConditionType type, String desc, List<OptionType> options, OptionType defaultOption, ChargeFlag chargeFlag) {
    this(type, desc, options, defaultOption, chargeFlag, ByteString.EMPTY);
  }

  public Condition(ConditionType type, String desc, List<OptionType> options, OptionType defaultOption, ChargeFlag chargeFlag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.desc = desc;
    // The list is copied into an unmodifiable one, so later changes to the Builder's list do not
    // reach this message and callers cannot modify options.
    this.options = Internal.immutableCopyOf("options", options);
    this.defaultOption = defaultOption;
    this.chargeFlag = chargeFlag;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.desc = desc;
    // The builder gets a mutable copy, which redact relies on to replace elements in place.
    builder.options = Internal.copyOf("options", options);
    builder.defaultOption = defaultOption;
    builder.chargeFlag = chargeFlag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Condition)) return false;
    Condition o = (Condition) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(desc, o.desc)
        && options.equals(o.options)
        && Internal.equals(defaultOption, o.defaultOption)
        && Internal.equals(chargeFlag, o.chargeFlag);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + options.hashCode();
      result = result * 37 + (defaultOption != null ? defaultOption.hashCode() : 0);
      result = result * 37 + (chargeFlag != null ? chargeFlag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (desc != null) builder.append(", desc=").append(desc);
    // An empty options list is left out, so a condition with only desc "x" prints as
    // Condition{desc=x}.
    if (!options.isEmpty()) builder.append(", options=").append(options);
    if (defaultOption != null) builder.append(", defaultOption=").append(defaultOption);
    if (chargeFlag != null) builder.append(", chargeFlag=").append(chargeFlag);
    return builder.replace(0, 2, "Condition{").append('}').toString();
  }

  public enum ChargeFlag implements WireEnum {
    /**
     * 未使用
     */
    NoUse(0),

    /**
     * 免费
     */
    Free(1),

    /**
     * 付费
     */
    Pay(2);

    public static final ProtoAdapter<ChargeFlag> ADAPTER = new ProtoAdapter_ChargeFlag();

    private final int value;

    ChargeFlag(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ChargeFlag fromValue(int value) {
      // Numbers outside 0 to 2, such as 3, return null. The EnumAdapter then reports that number
      // as not found, and decode turns it into an unknown field.
      switch (value) {
        case 0: return NoUse;
        case 1: return Free;
        case 2: return Pay;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ChargeFlag extends EnumAdapter<ChargeFlag> {
      ProtoAdapter_ChargeFlag() {
        super(ChargeFlag.class);
      }

      @Override
      protected ChargeFlag fromValue(int value) {
        // Delegating here gives the adapter and direct callers one shared mapping. A new constant
        // needs a case in the switch, or it will decode as unknown.
        return ChargeFlag.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<Condition, Builder> {
    public ConditionType type;

    public String desc;

    public List<OptionType> options;

    public OptionType defaultOption;

    public ChargeFlag chargeFlag;

    public Builder() {
      // The list starts out mutable so that decode can append each tag-3 occurrence without
      // calling options first.
      options = Internal.newMutableList();
    }

    /**
     * 条件类型
     */
    public Builder type(ConditionType type) {
      this.type = type;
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
     * 选项
     */
    public Builder options(List<OptionType> options) {
      // This rejects a list that contains null elements. The list itself is stored by reference
      // until build copies it, so changes made to it before build still show up.
      Internal.checkElementsNotNull(options);
      this.options = options;
      return this;
    }

    /**
     * 默认选项
     */
    public Builder defaultOption(OptionType defaultOption) {
      this.defaultOption = defaultOption;
      return this;
    }

    /**
     * 收费标记
     */
    public Builder chargeFlag(ChargeFlag chargeFlag) {
      this.chargeFlag = chargeFlag;
      return this;
    }

    @Override
    public Condition build() {
      return new Condition(type, desc, options, defaultOption, chargeFlag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Condition extends ProtoAdapter<Condition> {
    ProtoAdapter_Condition() {
      super(FieldEncoding.LENGTH_DELIMITED, Condition.class);
    }

    @Override
    public int encodedSize(Condition value) {
      // This must stay in step with encode, so adding a field means updating encodedSize, encode,
      // decode, the Builder, newBuilder, equals, hashCode and toString together. Null scalar
      // fields and an empty options list add 0 bytes.
      return ConditionType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc)
          + OptionType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.options)
          + OptionType.ADAPTER.encodedSizeWithTag(4, value.defaultOption)
          + ChargeFlag.ADAPTER.encodedSizeWithTag(5, value.chargeFlag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Condition value) throws IOException {
      ConditionType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      // Each option is written as its own tag-3 record in list order, which decode reads back by
      // appending.
      OptionType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.options);
      OptionType.ADAPTER.encodeWithTag(writer, 4, value.defaultOption);
      ChargeFlag.ADAPTER.encodeWithTag(writer, 5, value.chargeFlag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Condition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(ConditionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number outside ConditionType's known values, for example 1006, is kept as a
              // varint unknown field under tag 1 instead of failing the decode, and type stays
              // unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          // This appends rather than replaces, so three tag-3 records decode to a three-element
          // list in wire order.
          case 3: builder.options.add(OptionType.ADAPTER.decode(reader)); break;
          case 4: builder.defaultOption(OptionType.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              builder.chargeFlag(ChargeFlag.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Charge flags get the same handling, so a value of 3 becomes an unknown varint
              // under tag 5.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public Condition redact(Condition value) {
      Builder builder = value.newBuilder();
      // Each option is replaced with its redacted form inside the mutable list that newBuilder
      // made. defaultOption is redacted only when it is present.
      Internal.redactElements(builder.options, OptionType.ADAPTER);
      if (builder.defaultOption != null) builder.defaultOption = OptionType.ADAPTER.redact(builder.defaultOption);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
