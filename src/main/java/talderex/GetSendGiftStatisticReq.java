/*
 * Defines an immutable protobuf request message, built with the Wire library, that carries a
 * business type, a session id and a detail flag; each of these may be null. Instances are made
 * directly or through Builder. The nested adapter turns them into protobuf bytes and back, and
 * CREATOR lets Android pass them in a Parcel through that same adapter. Fields the adapter does
 * not recognise on decode are kept as unknown fields, so re-encoding a decoded message writes them
 * back after the known fields.
 */
package talderex;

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
public final class GetSendGiftStatisticReq extends AndroidMessage<GetSendGiftStatisticReq, GetSendGiftStatisticReq.Builder> {
  /**
   * Must be initialised before CREATOR, because CREATOR is built from it during static
   * initialisation; swapping the two lines would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<GetSendGiftStatisticReq> ADAPTER = new ProtoAdapter_GetSendGiftStatisticReq();

  public static final Parcelable.Creator<GetSendGiftStatisticReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults exist for callers only. Neither the constructors nor build substitute them, so
   * a field that is never set stays null.
   */
  public static final BusinessType DEFAULT_BUSINESS_TYPE = BusinessType.CommonBusinessType;

  public static final Integer DEFAULT_SESSION_ID = 0;

  public static final Boolean DEFAULT_IS_NEED_DETAIL = false;

  /**
   * Tags 1 to 3 must match the adapter's switch cases and encode calls; changing one tag without
   * the others breaks the wire format.
   */
  @WireField(
      tag = 1,
      adapter = "talderex.BusinessType#ADAPTER"
  )
  public final BusinessType business_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer session_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_need_detail;

  public GetSendGiftStatisticReq(BusinessType business_type, Integer session_id, Boolean is_need_detail) {
    this(business_type, session_id, is_need_detail, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of unrecognised fields. The three-argument constructor
   * passes an empty ByteString here.
   */
  public GetSendGiftStatisticReq(BusinessType business_type, Integer session_id, Boolean is_need_detail, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.business_type = business_type;
    this.session_id = session_id;
    this.is_need_detail = is_need_detail;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so building the result without changes yields an
    // equal message.
    Builder builder = new Builder();
    builder.business_type = business_type;
    builder.session_id = session_id;
    builder.is_need_detail = is_need_detail;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSendGiftStatisticReq)) return false;
    GetSendGiftStatisticReq o = (GetSendGiftStatisticReq) other;
    // Unknown fields count toward equality, so two messages with the same known values but
    // different unrecognised bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(business_type, o.business_type)
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(is_need_detail, o.is_need_detail);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // hash that really comes out as zero is recomputed on every call. Each step multiplies by 37
    // and adds the next field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (business_type != null ? business_type.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (is_need_detail != null ? is_need_detail.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (business_type != null) builder.append(", business_type=").append(business_type);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (is_need_detail != null) builder.append(", is_need_detail=").append(is_need_detail);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // opens the text. With only session_id 5 set, the output is
    // GetSendGiftStatisticReq{session_id=5}; with nothing set, the empty builder becomes
    // GetSendGiftStatisticReq{}.
    return builder.replace(0, 2, "GetSendGiftStatisticReq{").append('}').toString();
  }

  /**
   * Setters return the same builder for chaining and accept null, which leaves that field out of
   * the encoding.
   */
  public static final class Builder extends Message.Builder<GetSendGiftStatisticReq, Builder> {
    public BusinessType business_type;

    public Integer session_id;

    public Boolean is_need_detail;

    public Builder() {
    }

    public Builder business_type(BusinessType business_type) {
      this.business_type = business_type;
      return this;
    }

    public Builder is_need_detail(Boolean is_need_detail) {
      this.is_need_detail = is_need_detail;
      return this;
    }

    public Builder session_id(Integer session_id) {
      this.session_id = session_id;
      return this;
    }

    @Override
    public GetSendGiftStatisticReq build() {
      return new GetSendGiftStatisticReq(business_type, session_id, is_need_detail, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSendGiftStatisticReq extends ProtoAdapter<GetSendGiftStatisticReq> {
    public ProtoAdapter_GetSendGiftStatisticReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSendGiftStatisticReq.class);
    }

    @Override
    public int encodedSize(GetSendGiftStatisticReq value) {
      // Null fields add zero bytes, matching encode, which writes nothing for them. The total must
      // equal what encode writes, because it sizes length-delimited output.
      return BusinessType.ADAPTER.encodedSizeWithTag(1, value.business_type)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.session_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_need_detail)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSendGiftStatisticReq value) throws IOException {
      BusinessType.ADAPTER.encodeWithTag(writer, 1, value.business_type);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.session_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_need_detail);
      // Unknown fields are written after the known ones, as their original raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSendGiftStatisticReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of this
      // message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.business_type(BusinessType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 2: builder.session_id(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.is_need_detail(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field.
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
    public GetSendGiftStatisticReq redact(GetSendGiftStatisticReq value) {
      // Redaction keeps all three known fields as they are and only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
