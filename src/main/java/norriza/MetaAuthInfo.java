/*
 * Holds an appid and an encyptedStr string as a small protobuf message, used as the Auth field of
 * GetCategoryMaterialReq, and converts it to and from bytes with Wire. Both fields are optional
 * strings under tags 1 and 2, and they stay null when absent from the input. The nested adapter
 * sizes, encodes and decodes through a Builder and keeps unknown tags. newBuilder copies a message
 * back into a Builder for changes.
 */
package norriza;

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
public final class MetaAuthInfo extends AndroidMessage<MetaAuthInfo, MetaAuthInfo.Builder> {
  public static final ProtoAdapter<MetaAuthInfo> ADAPTER = new ProtoAdapter_MetaAuthInfo();

  /**
   * Parcel support goes through ADAPTER, so a parcel carries the same bytes encode produces.
   */
  public static final Parcelable.Creator<MetaAuthInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_APPID = "";

  public static final String DEFAULT_ENCYPTEDSTR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String encyptedStr;

  public MetaAuthInfo(String appid, String encyptedStr) {
    this(appid, encyptedStr, ByteString.EMPTY);
  }

  public MetaAuthInfo(String appid, String encyptedStr, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appid = appid;
    this.encyptedStr = encyptedStr;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appid = appid;
    builder.encyptedStr = encyptedStr;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MetaAuthInfo)) return false;
    MetaAuthInfo o = (MetaAuthInfo) other;
    // Unknown fields take part in equality, so a decoded copy that carried extra tags differs from
    // one built without them.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appid, o.appid)
        && Internal.equals(encyptedStr, o.encyptedStr);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. A null string adds 0
    // after the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appid != null ? appid.hashCode() : 0);
      result = result * 37 + (encyptedStr != null ? encyptedStr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appid != null) builder.append(", appid=").append(appid);
    if (encyptedStr != null) builder.append(", encyptedStr=").append(encyptedStr);
    // With only appid "x" set the text is MetaAuthInfo{appid=x}, and with nothing set it is
    // MetaAuthInfo{}.
    return builder.replace(0, 2, "MetaAuthInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_MetaAuthInfo extends ProtoAdapter<MetaAuthInfo> {
    public ProtoAdapter_MetaAuthInfo() {
      // Length-delimited, so as the Auth field of a request this message is written as a length
      // prefix followed by its encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, MetaAuthInfo.class);
    }

    @Override
    public int encodedSize(MetaAuthInfo value) {
      // A null field adds nothing, so a message with both strings null and no unknown fields sizes
      // to 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.encyptedStr)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MetaAuthInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.encyptedStr);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MetaAuthInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag gives -1 at the end of this message. If tag 1 or 2 appears twice, the
      // last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.appid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.encyptedStr(ProtoAdapter.STRING.decode(reader)); break;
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
    public MetaAuthInfo redact(MetaAuthInfo value) {
      // No field is redacted: both strings are kept and only the unknown fields are cleared. The
      // request's redact gets the same result for Auth.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MetaAuthInfo, Builder> {
    public String appid;

    public String encyptedStr;

    public Builder() {
    }

    public Builder appid(String appid) {
      this.appid = appid;
      return this;
    }

    public Builder encyptedStr(String encyptedStr) {
      this.encyptedStr = encyptedStr;
      return this;
    }

    @Override
    public MetaAuthInfo build() {
      return new MetaAuthInfo(appid, encyptedStr, super.buildUnknownFields());
    }
  }
}
