/*
 * Holds a typed blob as an immutable protobuf message: a uint32 type code in tag 1 and opaque
 * bytes in tag 2. Builder collects the values and build creates the message. ADAPTER decodes by
 * filling a Builder, and encodes the set fields in tag order followed by any unknown-field bytes
 * kept from decoding, so fields this schema lacks survive a round trip. CREATOR uses the same
 * ADAPTER, so a Parcel carries the protobuf encoding.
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

import okio.ByteString;
public final class IMPBCustomData extends AndroidMessage<IMPBCustomData, IMPBCustomData.Builder> {
  /**
   * Must stay declared before CREATOR, because static fields initialise in textual order and
   * CREATOR reads ADAPTER.
   */
  public static final ProtoAdapter<IMPBCustomData> ADAPTER = new ProtoAdapter_IMPBCustomData();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<IMPBCustomData> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Integer DEFAULT_ELEM_TYPE = 0;

  public static final ByteString DEFAULT_ELEM_DATA = ByteString.EMPTY;

  /**
   * Unsigned on the wire but held in a signed Integer, so type codes above 2147483647 read back as
   * negative numbers. The field is null when tag 1 was absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer elem_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString elem_data;

  public IMPBCustomData(Integer elem_type, ByteString elem_data) {
    this(elem_type, elem_data, ByteString.EMPTY);
  }

  public IMPBCustomData(Integer elem_type, ByteString elem_data, ByteString unknownFields) {
    // The base class keeps unknownFields, which equals, hashCode, newBuilder and encode all read.
    super(ADAPTER, unknownFields);
    this.elem_type = elem_type;
    this.elem_data = elem_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.elem_type = elem_type;
    builder.elem_data = elem_data;
    // Copying the unknown fields lets a rebuilt copy re-encode to the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMPBCustomData)) return false;
    IMPBCustomData o = (IMPBCustomData) other;
    // Unknown fields count, so two messages with equal known fields but different unknown bytes
    // are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(elem_type, o.elem_type)
        && Internal.equals(elem_data, o.elem_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached slot in the Message base, and 0 means not computed yet. A hash that
    // really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + its hash, with 0 for null. For example, a running
      // result of 1 and an elem_type of 5 give 1 * 37 + 5 = 42.
      result = result * 37 + (elem_type != null ? elem_type.hashCode() : 0);
      result = result * 37 + (elem_data != null ? elem_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (elem_type != null) builder.append(", elem_type=").append(elem_type);
    if (elem_data != null) builder.append(", elem_data=").append(elem_data);
    // Each present field is prefixed with ", ", and replace swaps those first two characters for
    // the class name. elem_type 3 alone yields IMPBCustomData{elem_type=3}. With no fields,
    // replace on the empty builder still gives IMPBCustomData{}.
    return builder.replace(0, 2, "IMPBCustomData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMPBCustomData, Builder> {
    public Integer elem_type;

    public ByteString elem_data;

    public Builder() {
    }

    /**
     * customData类型
     */
    public Builder elem_type(Integer elem_type) {
      this.elem_type = elem_type;
      return this;
    }

    /**
     * 二进制custom数据
     */
    public Builder elem_data(ByteString elem_data) {
      this.elem_data = elem_data;
      return this;
    }

    @Override
    public IMPBCustomData build() {
      // Unset fields stay null here; build does not fill in the DEFAULT_ constants.
      return new IMPBCustomData(elem_type, elem_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMPBCustomData extends ProtoAdapter<IMPBCustomData> {
    public ProtoAdapter_IMPBCustomData() {
      super(FieldEncoding.LENGTH_DELIMITED, IMPBCustomData.class);
    }

    @Override
    public int encodedSize(IMPBCustomData value) {
      // Must match exactly what encode writes, because an enclosing message sizes its length
      // prefix from it. A null field adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.elem_type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.elem_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMPBCustomData value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.elem_type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.elem_data);
      // Unknown fields go last, as raw bytes that already hold their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMPBCustomData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the setter
      // keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.elem_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.elem_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire type and kept on the builder, so build and a
            // later encode carry it through.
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
    public IMPBCustomData redact(IMPBCustomData value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
