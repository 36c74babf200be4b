/*
 * Defines an immutable protobuf message with an optional string attachInfo (tag 1) and an optional
 * trigger-type enum (tag 2), together with its Wire adapter and a mutable Builder. Decoding fills
 * a Builder tag by tag and finishes with build(), while newBuilder() turns an instance back into a
 * Builder. Unrecognized tags and unrecognized enum numbers are kept as unknown fields, so decoding
 * and then re-encoding keeps them. The same ADAPTER also provides Parcelable support through
 * CREATOR.
 */
package dorrirex;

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
public final class GetAppVersionReq extends AndroidMessage<GetAppVersionReq, GetAppVersionReq.Builder> {
  public static final ProtoAdapter<GetAppVersionReq> ADAPTER = new ProtoAdapter_GetAppVersionReq();

  /**
   * ADAPTER has to stay above this line because static fields initialize in textual order;
   * declaring CREATOR first would pass newCreator a null adapter.
   */
  public static final Parcelable.Creator<GetAppVersionReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ATTACHINFO = "";

  /**
   * build() does not substitute this value, so an unset triggerType stays null and its tag is left
   * out of the encoding.
   */
  public static final enum_trigger_type DEFAULT_TRIGGERTYPE = enum_trigger_type.ENUM_TRIGGER_TYPE_ACTIVE;

  /**
   * 上层透传回包的ATTACHINFO
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String attachInfo;

  /**
   * 升级触发方式
   */
  @WireField(
      tag = 2,
      adapter = "dorrirex.enum_trigger_type#ADAPTER"
  )
  public final enum_trigger_type triggerType;

  public GetAppVersionReq(String attachInfo, enum_trigger_type triggerType) {
    this(attachInfo, triggerType, ByteString.EMPTY);
  }

  public GetAppVersionReq(String attachInfo, enum_trigger_type triggerType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attachInfo = attachInfo;
    this.triggerType = triggerType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attachInfo = attachInfo;
    builder.triggerType = triggerType;
    // Copying the unknown fields makes a rebuilt message encode to the same bytes as this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAppVersionReq)) return false;
    GetAppVersionReq o = (GetAppVersionReq) other;
    // Unknown fields count as well, so two messages that differ only in preserved tags are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(attachInfo, o.attachInfo)
        && Internal.equals(triggerType, o.triggerType);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash is not yet computed, and the sum is cached in the inherited hashCode
    // field, so a hash that truly equals 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (attachInfo != null ? attachInfo.hashCode() : 0);
      result = result * 37 + (triggerType != null ? triggerType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attachInfo != null) builder.append(", attachInfo=").append(attachInfo);
    if (triggerType != null) builder.append(", triggerType=").append(triggerType);
    // Every present field adds a leading ", " that the replace swaps for the class name. For
    // example, attachInfo "a" alone gives GetAppVersionReq{attachInfo=a}, and with nothing set the
    // empty buffer gives GetAppVersionReq{}.
    return builder.replace(0, 2, "GetAppVersionReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetAppVersionReq extends ProtoAdapter<GetAppVersionReq> {
    public ProtoAdapter_GetAppVersionReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAppVersionReq.class);
    }

    @Override
    public int encodedSize(GetAppVersionReq value) {
      // Must count exactly the tags that encode writes; a null field adds 0 bytes here and writes
      // nothing in encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attachInfo)
          + enum_trigger_type.ADAPTER.encodedSizeWithTag(2, value.triggerType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAppVersionReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attachInfo);
      enum_trigger_type.ADAPTER.encodeWithTag(writer, 2, value.triggerType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAppVersionReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.attachInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.triggerType(enum_trigger_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant is kept as a varint unknown field on tag 2, so
              // triggerType stays null but the number is still written on re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, not
            // dropped.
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
    public GetAppVersionReq redact(GetAppVersionReq value) {
      Builder builder = value.newBuilder();
      // Neither field is marked redacted, so redaction only strips the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetAppVersionReq, Builder> {
    public String attachInfo;

    public enum_trigger_type triggerType;

    public Builder() {
    }

    /**
     * 上层透传回包的ATTACHINFO
     */
    public Builder attachInfo(String attachInfo) {
      this.attachInfo = attachInfo;
      return this;
    }

    /**
     * 升级触发方式
     */
    public Builder triggerType(enum_trigger_type triggerType) {
      this.triggerType = triggerType;
      return this;
    }

    @Override
    public GetAppVersionReq build() {
      return new GetAppVersionReq(attachInfo, triggerType, super.buildUnknownFields());
    }
  }
}
