/*
 * A Wire protobuf message that pairs a string under tag 1 with the nested IconType enum under tag
 * 2, together with the adapters that encode and decode both. Instances are created through the
 * constructors or Builder and serialised by ProtoAdapter_Icon. IconType.fromValue maps wire
 * numbers to constants for the enum adapter. Unrecognised tags and enum numbers outside 0 to 3 are
 * kept as unknown fields rather than dropped.
 */
package gift;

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

import okio.ByteString;
public final class Icon extends AndroidMessage<Icon, Icon.Builder> {
  /**
   * This is declared before CREATOR because static initialisers run top to bottom and CREATOR is
   * built from it.
   */
  public static final ProtoAdapter<Icon> ADAPTER = new ProtoAdapter_Icon();

  public static final Parcelable.Creator<Icon> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by build or decode, so an absent tag leaves its field null.
   */
  public static final String DEFAULT_ICONURL = "";

  public static final IconType DEFAULT_ICONTYPE = IconType.IconTypeDefault;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iconUrl;

  @WireField(
      tag = 2,
      adapter = "gift.Icon$IconType#ADAPTER"
  )
  public final IconType iconType;

  public Icon(String iconUrl, IconType iconType) {
    this(iconUrl, iconType, ByteString.EMPTY);
  }

  public Icon(String iconUrl, IconType iconType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.iconUrl = iconUrl;
    this.iconType = iconType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.iconUrl = iconUrl;
    builder.iconType = iconType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Icon)) return false;
    Icon o = (Icon) other;
    // Unknown fields count toward equality. An Icon that carries an unrecognised enum number is
    // therefore unequal to one without it, even when both have a null iconType.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(iconUrl, o.iconUrl)
        && Internal.equals(iconType, o.iconType);
  }

  @Override
  public int hashCode() {
    // 0 marks an uncached hash, so a result of exactly 0 is computed again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
      result = result * 37 + (iconType != null ? iconType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
    if (iconType != null) builder.append(", iconType=").append(iconType);
    // With iconUrl "u" and iconType IconTypeVideo this produces Icon{iconUrl=u,
    // iconType=IconTypeVideo}, because the leading ", " is replaced by the prefix.
    return builder.replace(0, 2, "Icon{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Icon, Builder> {
    public String iconUrl;

    public IconType iconType;

    public Builder() {
    }

    public Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    public Builder iconType(IconType iconType) {
      this.iconType = iconType;
      return this;
    }

    @Override
    public Icon build() {
      return new Icon(iconUrl, iconType, super.buildUnknownFields());
    }
  }

  public enum IconType implements WireEnum {
    /**
     * The number given to each constant is what goes on the wire. It must match the corresponding
     * case in fromValue.
     */
    IconTypeDefault(0),

    IconTypePicture(1),

    IconTypeVideo(2),

    IconTypeAudio(3);

    public static final ProtoAdapter<IconType> ADAPTER = new ProtoAdapter_IconType();

    private final int value;

    IconType(int value) {
      this.value = value;
    }

    /**
     * Any number outside 0 to 3, such as 4 or -1, maps to null. The enum adapter turns that null
     * into an EnumConstantNotFoundException.
     */
    public static IconType fromValue(int value) {
      switch (value) {
        case 0: return IconTypeDefault;
        case 1: return IconTypePicture;
        case 2: return IconTypeVideo;
        case 3: return IconTypeAudio;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // The enum adapter writes this number as a varint.
      return value;
    }

    private static final class ProtoAdapter_IconType extends EnumAdapter<IconType> {
      ProtoAdapter_IconType() {
        super(IconType.class);
      }

      @Override
      protected IconType fromValue(int value) {
        return IconType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_Icon extends ProtoAdapter<Icon> {
    ProtoAdapter_Icon() {
      super(FieldEncoding.LENGTH_DELIMITED, Icon.class);
    }

    @Override
    public int encodedSize(Icon value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.iconUrl)
          + IconType.ADAPTER.encodedSizeWithTag(2, value.iconType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Icon value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.iconUrl);
      // A null iconType writes nothing, so tag 2 is absent from the output. The unknown bytes are
      // appended after the known fields.
      IconType.ADAPTER.encodeWithTag(writer, 2, value.iconType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Icon decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.iconUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.iconType(IconType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // For a number such as 7, the enum adapter throws. The number is kept as an unknown
              // varint under tag 2, which leaves iconType null but lets re-encoding write 7 back.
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
    public Icon redact(Icon value) {
      // No field here is marked for redaction, so redaction only strips unknown fields and keeps
      // iconUrl and iconType.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
