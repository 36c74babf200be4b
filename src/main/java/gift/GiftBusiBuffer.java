/*
 * An immutable protobuf message on the Wire runtime with six nullable fields: an enum, a string,
 * an int32, a nested Icon, a raw byte payload and a second string. Instances come from the
 * constructors or the nested Builder. The private adapter turns them into bytes and back, and its
 * decode fills a Builder and then calls build. Unrecognised tags and enum numbers with no constant
 * are kept as unknown fields, so they survive a decode and re-encode and take part in equality.
 */
package gift;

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

import purse.BussinessType;

import okio.ByteString;
public final class GiftBusiBuffer extends AndroidMessage<GiftBusiBuffer, GiftBusiBuffer.Builder> {
  /**
   * CREATOR is built from this adapter and static initialisers run in order, so this declaration
   * must stay above CREATOR or CREATOR would receive null.
   */
  public static final ProtoAdapter<GiftBusiBuffer> ADAPTER = new ProtoAdapter_GiftBusiBuffer();

  public static final Parcelable.Creator<GiftBusiBuffer> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors, the Builder or decode. A field
   * that is absent from the input stays null, and callers must substitute these values themselves.
   */
  public static final BussinessType DEFAULT_BUSSINESSTYPE = BussinessType.BussinessUnknow;

  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_NUM = 0;

  public static final String DEFAULT_WORDING = "";

  public static final ByteString DEFAULT_PRAISEPARAMS = ByteString.EMPTY;

  /**
   * Each tag number must agree with encode, encodedSize and the decode switch. Changing one
   * without the others makes bytes already written decode into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "purse.BussinessType#ADAPTER"
  )
  public final BussinessType bussinessType;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer num;

  @WireField(
      tag = 4,
      adapter = "gift.Icon#ADAPTER"
  )
  public final Icon icon;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString praiseParams;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wording;

  public GiftBusiBuffer(BussinessType bussinessType, String id, Integer num, Icon icon,
      ByteString praiseParams, String wording) {
    this(bussinessType, id, num, icon, praiseParams, wording, ByteString.EMPTY);
  }

  public GiftBusiBuffer(BussinessType bussinessType, String id, Integer num, Icon icon,
      ByteString praiseParams, String wording, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bussinessType = bussinessType;
    this.id = id;
    this.num = num;
    this.icon = icon;
    this.praiseParams = praiseParams;
    this.wording = wording;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bussinessType = bussinessType;
    builder.id = id;
    builder.num = num;
    builder.icon = icon;
    builder.praiseParams = praiseParams;
    builder.wording = wording;
    // Copying the preserved unknown fields means newBuilder().build() returns a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GiftBusiBuffer)) return false;
    GiftBusiBuffer o = (GiftBusiBuffer) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unknown bytes are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bussinessType, o.bussinessType)
        && Internal.equals(id, o.id)
        && Internal.equals(num, o.num)
        && Internal.equals(icon, o.icon)
        && Internal.equals(praiseParams, o.praiseParams)
        && Internal.equals(wording, o.wording);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash is exactly 0 recomputes it on every call. Each step is the previous
    // result times 37 plus the field's hash, where null adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bussinessType != null ? bussinessType.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (praiseParams != null ? praiseParams.hashCode() : 0);
      result = result * 37 + (wording != null ? wording.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bussinessType != null) builder.append(", bussinessType=").append(bussinessType);
    if (id != null) builder.append(", id=").append(id);
    if (num != null) builder.append(", num=").append(num);
    if (icon != null) builder.append(", icon=").append(icon);
    if (praiseParams != null) builder.append(", praiseParams=").append(praiseParams);
    if (wording != null) builder.append(", wording=").append(wording);
    // Every present field is appended after a leading ", ", and replace(0, 2, ...) turns the first
    // separator into the prefix. With only id "a" set this gives GiftBusiBuffer{id=a}, and with
    // nothing set it gives GiftBusiBuffer{}.
    return builder.replace(0, 2, "GiftBusiBuffer{").append('}').toString();
  }

  /**
   * build checks nothing, so any field may still be null in the resulting message.
   */
  public static final class Builder extends Message.Builder<GiftBusiBuffer, Builder> {
    public BussinessType bussinessType;

    public String id;

    public Integer num;

    public Icon icon;

    public ByteString praiseParams;

    public String wording;

    public Builder() {
    }

    public Builder bussinessType(BussinessType bussinessType) {
      this.bussinessType = bussinessType;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public Builder icon(Icon icon) {
      this.icon = icon;
      return this;
    }

    public Builder praiseParams(ByteString praiseParams) {
      this.praiseParams = praiseParams;
      return this;
    }

    public Builder wording(String wording) {
      this.wording = wording;
      return this;
    }

    @Override
    public GiftBusiBuffer build() {
      return new GiftBusiBuffer(bussinessType, id, num, icon, praiseParams, wording, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GiftBusiBuffer extends ProtoAdapter<GiftBusiBuffer> {
    ProtoAdapter_GiftBusiBuffer() {
      super(FieldEncoding.LENGTH_DELIMITED, GiftBusiBuffer.class);
    }

    @Override
    public int encodedSize(GiftBusiBuffer value) {
      // This sum must equal exactly what encode writes. A null field adds 0, and the unknown-field
      // bytes are counted at their raw size because encode appends them unchanged.
      return BussinessType.ADAPTER.encodedSizeWithTag(1, value.bussinessType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.num)
          + Icon.ADAPTER.encodedSizeWithTag(4, value.icon)
          + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.praiseParams)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.wording)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GiftBusiBuffer value) throws IOException {
      // Known fields are written in ascending tag order with null ones skipped, and the preserved
      // unknown bytes follow verbatim.
      BussinessType.ADAPTER.encodeWithTag(writer, 1, value.bussinessType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num);
      Icon.ADAPTER.encodeWithTag(writer, 4, value.icon);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.praiseParams);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.wording);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GiftBusiBuffer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once its
      // end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.bussinessType(BussinessType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // The enum adapter throws for a number with no constant. Storing that number as an
              // unknown VARINT under tag 1 means re-encoding writes it back, while bussinessType
              // stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A tag that appears twice overwrites the earlier value, so the last occurrence wins.
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.num(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.icon(Icon.ADAPTER.decode(reader)); break;
          case 5: builder.praiseParams(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.wording(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // A tag this class does not declare is read raw according to its wire type and kept
            // for re-encoding.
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
    public GiftBusiBuffer redact(GiftBusiBuffer value) {
      // Only the nested icon is passed through its own redact. All unknown fields are dropped, and
      // the other fields are returned unchanged.
      Builder builder = value.newBuilder();
      if (builder.icon != null) builder.icon = Icon.ADAPTER.redact(builder.icon);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
