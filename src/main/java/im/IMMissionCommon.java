/*
 * Immutable protobuf message on Wire's AndroidMessage with seven optional fields: strings, a
 * uint32 price and a MissionType enum. Instances come from the Builder or from
 * ProtoAdapter_IMMissionCommon.decode, which feeds each tag into a Builder and calls build. encode
 * writes the fields back in tag order and then the preserved unknown bytes, so fields this class
 * does not define survive a decode/encode round trip. newBuilder copies a message back into a
 * Builder for edits, and equals, hashCode and toString treat a null field as absent.
 */
package im;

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

import midedex.MissionType;

import okio.ByteString;

public final class IMMissionCommon extends AndroidMessage<IMMissionCommon, IMMissionCommon.Builder> {
  /**
   * Single adapter instance used by the constructor's super call, by CREATOR and by IMMissionElem
   * when it nests this message under tag 1.
   */
  public static final ProtoAdapter<IMMissionCommon> ADAPTER = new ProtoAdapter_IMMissionCommon();

  /**
   * Parcels the message by encoding it with ADAPTER, so Parcelable support follows the protobuf
   * form.
   */
  public static final Parcelable.Creator<IMMissionCommon> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values; neither the constructor nor decode substitutes them, so an absent field
   * reads as null rather than as its default.
   */
  public static final String DEFAULT_ICON_URL = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESC = "";

  public static final Integer DEFAULT_PRICE = 0;

  public static final String DEFAULT_MISSION_ID = "";

  public static final MissionType DEFAULT_MISSIONTYPE = MissionType.MissionType_NoUse;

  public static final String DEFAULT_CREATOR = "";

  /**
   * 任务图片
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon_url;

  /**
   * 任务名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 任务描述
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  /**
   * 任务价格
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer price;

  /**
   * 任务ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mission_id;

  /**
   * 任务类型
   */
  @WireField(
      tag = 6,
      adapter = "midedex.MissionType#ADAPTER"
  )
  public final MissionType missionType;

  /**
   * 任务创建者
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String creator;

  /**
   * Passes ByteString.EMPTY so the message starts with no unknown bytes.
   */
  public IMMissionCommon(String icon_url, String name, String desc, Integer price, String mission_id, MissionType missionType, String creator) {
    this(icon_url, name, desc, price, mission_id, missionType, creator, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build; any field may be null, and the unknown bytes are kept
   * verbatim so encode can write them back.
   */
  public IMMissionCommon(String icon_url, String name, String desc, Integer price, String mission_id, MissionType missionType, String creator, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.icon_url = icon_url;
    this.name = name;
    this.desc = desc;
    this.price = price;
    this.mission_id = mission_id;
    this.missionType = missionType;
    this.creator = creator;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
   * unchanged yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.icon_url = icon_url;
    builder.name = name;
    builder.desc = desc;
    builder.price = price;
    builder.mission_id = mission_id;
    builder.missionType = missionType;
    builder.creator = creator;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMMissionCommon)) return false;
    IMMissionCommon o = (IMMissionCommon) other;
    // Compares unknown bytes first, then each field with null-safe equality; two messages that
    // differ only in an unrecognized field are therefore unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(icon_url, o.icon_url)
        && Internal.equals(name, o.name)
        && Internal.equals(desc, o.desc)
        && Internal.equals(price, o.price)
        && Internal.equals(mission_id, o.mission_id)
        && Internal.equals(missionType, o.missionType)
        && Internal.equals(creator, o.creator);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field, with 0 meaning not yet computed. A message whose
    // hash really is 0 recomputes on every call and gets the same value, since all fields are
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running result by 37 and adds the next field's hash, with null
      // adding 0; e.g. a running value r with icon_url null becomes r*37.
      result = result * 37 + (icon_url != null ? icon_url.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (mission_id != null ? mission_id.hashCode() : 0);
      result = result * 37 + (missionType != null ? missionType.hashCode() : 0);
      result = result * 37 + (creator != null ? creator.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field is prefixed with a comma and space, which the final replace strips from
    // the first one.
    if (icon_url != null) builder.append(", icon_url=").append(icon_url);
    if (name != null) builder.append(", name=").append(name);
    if (desc != null) builder.append(", desc=").append(desc);
    if (price != null) builder.append(", price=").append(price);
    if (mission_id != null) builder.append(", mission_id=").append(mission_id);
    if (missionType != null) builder.append(", missionType=").append(missionType);
    if (creator != null) builder.append(", creator=").append(creator);
    // If every field is null the buffer is empty; replace clamps its end index to the length, so
    // the result is IMMissionCommon{} with no exception.
    return builder.replace(0, 2, "IMMissionCommon{").append('}').toString();
  }

  /**
   * Mutable accumulator used by decode and by callers; setters return this for chaining and do no
   * validation, so build() accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<IMMissionCommon, Builder> {
    public String icon_url;

    public String name;

    public String desc;

    public Integer price;

    public String mission_id;

    public MissionType missionType;

    public String creator;

    public Builder() {
    }

    /**
     * 任务图片
     */
    public Builder icon_url(String icon_url) {
      this.icon_url = icon_url;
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
     * 任务描述
     */
    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    /**
     * 任务价格
     */
    public Builder price(Integer price) {
      this.price = price;
      return this;
    }

    /**
     * 任务ID
     */
    public Builder mission_id(String mission_id) {
      this.mission_id = mission_id;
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
     * 任务创建者
     */
    public Builder creator(String creator) {
      this.creator = creator;
      return this;
    }

    @Override
    public IMMissionCommon build() {
      // Hands over the unknown fields gathered through addUnknownField during decode or
      // addUnknownFields in newBuilder.
      return new IMMissionCommon(icon_url, name, desc, price, mission_id, missionType, creator, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMMissionCommon extends ProtoAdapter<IMMissionCommon> {
    public ProtoAdapter_IMMissionCommon() {
      // LENGTH_DELIMITED because this message is written inside others as a length prefix followed
      // by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, IMMissionCommon.class);
    }

    @Override
    public int encodedSize(IMMissionCommon value) {
      // Sums each field's tagged size plus the unknown bytes, and a null field adds nothing. This
      // must stay in step with encode, because an enclosing message's length prefix is taken from
      // it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.price)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.mission_id)
          + MissionType.ADAPTER.encodedSizeWithTag(6, value.missionType)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.creator)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMMissionCommon value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.price);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mission_id);
      MissionType.ADAPTER.encodeWithTag(writer, 6, value.missionType);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.creator);
      // Unknown bytes go last, after the known tags, so a round trip can move them after the known
      // fields while keeping their content.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMMissionCommon decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's length-delimited range; the token must
      // be passed back so the reader can check that exactly that range was consumed.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the range; a scalar tag seen twice overwrites the earlier
      // value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.icon_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          // Price is read as an unsigned 32-bit varint into a Java int, so a value above
          // Integer.MAX_VALUE comes back negative.
          case 4: builder.price(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.mission_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.missionType(MissionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number MissionType does not define is not dropped: it is stored as a varint
              // unknown field under tag 6, which leaves missionType null but lets encode write the
              // number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.creator(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read in its raw wire form and kept, so tags this class does not
          // define pass through unchanged.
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
    public IMMissionCommon redact(IMMissionCommon value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redacting only strips the unknown bytes, whose
      // contents are not inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
