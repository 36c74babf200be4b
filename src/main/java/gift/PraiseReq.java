/*
 * Defines a protobuf request message built on the Wire library, with eight optional fields and
 * Android Parcelable support. The nested adapter writes and reads the binary form, and the nested
 * Builder is the only way the decoder assembles instances. Tags 1 to 8 are written in ascending
 * order, and any tags it does not know are kept as unknown fields so they survive a decode and
 * re-encode. Instances are immutable, and newBuilder gives an editable copy. Every field may be
 * null, and a null field is simply left out when encoding.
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
public final class PraiseReq extends AndroidMessage<PraiseReq, PraiseReq.Builder> {
  /**
   * Must stay declared above CREATOR: static fields initialize in source order, so moving it below
   * would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<PraiseReq> ADAPTER = new ProtoAdapter_PraiseReq();

  private static final long serialVersionUID = 0L;

  /**
   * Parcels the message by encoding it with ADAPTER, so parcel content matches the protobuf bytes.
   */
  public static final Parcelable.Creator<PraiseReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * These DEFAULT_ constants are never substituted by the constructors or the Builder, so an unset
   * field stays null rather than taking its default.
   */
  public static final BussinessType DEFAULT_BUSSINESSTYPE = BussinessType.BussinessUnknow;

  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_NUM = 0;

  public static final String DEFAULT_RECEIVER = "";

  public static final String DEFAULT_ACCESSTOKEN = "";

  public static final ByteString DEFAULT_PRAISEPARAMS = ByteString.EMPTY;

  public static final String DEFAULT_WORDING = "";

  /**
   * Decoded through the enum adapter. An unrecognised number is not stored here but kept as an
   * unknown varint field (see decode).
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
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receiver;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accessToken;

  @WireField(
      tag = 6,
      adapter = "gift.Icon#ADAPTER"
  )
  public final Icon icon;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString praiseParams;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wording;

  /**
   * Equivalent to the full constructor with no unknown fields, as used when building a message
   * from scratch.
   */
  public PraiseReq(BussinessType bussinessType, String id, Integer num, String receiver, String accessToken, Icon icon, ByteString praiseParams, String wording) {
    this(bussinessType, id, num, receiver, accessToken, icon, praiseParams, wording, ByteString.EMPTY);
  }

  /**
   * unknownFields carries raw bytes for tags this class does not declare, and encode writes them
   * back after the known fields.
   */
  public PraiseReq(BussinessType bussinessType, String id, Integer num, String receiver, String accessToken, Icon icon, ByteString praiseParams, String wording, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bussinessType = bussinessType;
    this.id = id;
    this.num = num;
    this.receiver = receiver;
    this.accessToken = accessToken;
    this.icon = icon;
    this.praiseParams = praiseParams;
    this.wording = wording;
  }

  /**
   * Copies every field plus the unknown-field bytes, so calling build() on the result without
   * changes yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bussinessType = bussinessType;
    builder.id = id;
    builder.num = num;
    builder.receiver = receiver;
    builder.accessToken = accessToken;
    builder.icon = icon;
    builder.praiseParams = praiseParams;
    builder.wording = wording;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if all eight fields match null-safely and their unknown-field
   * bytes are identical, so an unrecognised tag makes otherwise identical messages unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PraiseReq)) return false;
    PraiseReq o = (PraiseReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bussinessType, o.bussinessType)
        && Internal.equals(id, o.id)
        && Internal.equals(num, o.num)
        && Internal.equals(receiver, o.receiver)
        && Internal.equals(accessToken, o.accessToken)
        && Internal.equals(icon, o.icon)
        && Internal.equals(praiseParams, o.praiseParams)
        && Internal.equals(wording, o.wording);
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed. A message whose hash
   * really is 0 therefore recomputes on every call, which is harmless because the fields are
   * final. Each step multiplies by 37 and adds the next field's hash, with null counting as 0, and
   * int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bussinessType != null ? bussinessType.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
      result = result * 37 + (accessToken != null ? accessToken.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (praiseParams != null ? praiseParams.hashCode() : 0);
      result = result * 37 + (wording != null ? wording.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
   * the class name. With all fields null the builder is empty, replace clamps to length 0, and the
   * result is "PraiseReq{}". accessToken is printed in full.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bussinessType != null) builder.append(", bussinessType=").append(bussinessType);
    if (id != null) builder.append(", id=").append(id);
    if (num != null) builder.append(", num=").append(num);
    if (receiver != null) builder.append(", receiver=").append(receiver);
    if (accessToken != null) builder.append(", accessToken=").append(accessToken);
    if (icon != null) builder.append(", icon=").append(icon);
    if (praiseParams != null) builder.append(", praiseParams=").append(praiseParams);
    if (wording != null) builder.append(", wording=").append(wording);
    return builder.replace(0, 2, "PraiseReq{").append('}').toString();
  }

  /**
   * LENGTH_DELIMITED lets this message be nested as a field inside another message.
   */
  private static final class ProtoAdapter_PraiseReq extends ProtoAdapter<PraiseReq> {
    public ProtoAdapter_PraiseReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseReq.class);
    }

    /**
     * Must sum exactly the bytes encode writes. Null fields contribute 0, and unknown fields count
     * by their raw length.
     */
    @Override
    public int encodedSize(PraiseReq value) {
      return BussinessType.ADAPTER.encodedSizeWithTag(1, value.bussinessType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.num)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.receiver)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.accessToken)
          + Icon.ADAPTER.encodedSizeWithTag(6, value.icon)
          + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.praiseParams)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.wording)
          + value.unknownFields().size();
    }

    /**
     * Fields go out in tag order, followed by the preserved unknown bytes unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, PraiseReq value) throws IOException {
      BussinessType.ADAPTER.encodeWithTag(writer, 1, value.bussinessType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.receiver);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.accessToken);
      Icon.ADAPTER.encodeWithTag(writer, 6, value.icon);
      ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.praiseParams);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.wording);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message. A repeated tag overwrites
     * the earlier value in the builder, so the last occurrence wins.
     */
    @Override
    public PraiseReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An out-of-range enum number is stored as an unknown varint on tag 1 instead of
          // failing, so re-encoding keeps the original value.
          case 1: {
            try {
              builder.bussinessType(BussinessType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.num(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.receiver(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.accessToken(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.icon(Icon.ADAPTER.decode(reader)); break;
          case 7: builder.praiseParams(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.wording(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is decoded with the raw adapter for its wire type and kept verbatim.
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

    /**
     * Only descends into icon and drops unknown fields. The scalar and bytes fields, including
     * accessToken, pass through unchanged.
     */
    @Override
    public PraiseReq redact(PraiseReq value) {
      Builder builder = value.newBuilder();
      if (builder.icon != null) builder.icon = Icon.ADAPTER.redact(builder.icon);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields allow direct assignment as well as the chained setters, and none of them is
   * checked for null.
   */
  public static final class Builder extends Message.Builder<PraiseReq, Builder> {
    public BussinessType bussinessType;

    public String id;

    public Integer num;

    public String receiver;

    public String accessToken;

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

    public Builder receiver(String receiver) {
      this.receiver = receiver;
      return this;
    }

    public Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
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

    /**
     * Performs no validation, so a Builder with nothing set yields a message whose fields are all
     * null.
     */
    @Override
    public PraiseReq build() {
      return new PraiseReq(bussinessType, id, num, receiver, accessToken, icon, praiseParams, wording, super.buildUnknownFields());
    }
  }
}
