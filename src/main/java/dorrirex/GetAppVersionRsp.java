/*
 * Defines an immutable protobuf message with nine optional fields under tags 1 to 9: attachInfo,
 * two enums (result and type), and strings for version, url, jumpUrl, md5, title and desc. A Wire
 * adapter reads and writes it, and a mutable Builder assembles it. The decoder fills a Builder
 * field by field and calls build(), while newBuilder() copies an instance back into a Builder. Any
 * tag or enum number the adapter does not recognize is kept in the unknown fields, and encoding
 * writes those bytes back out after the known tags. Equality, hashing and Parcelable support
 * through CREATOR all go through the same fields and ADAPTER.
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
public final class GetAppVersionRsp extends AndroidMessage<GetAppVersionRsp, GetAppVersionRsp.Builder> {
  public static final ProtoAdapter<GetAppVersionRsp> ADAPTER = new ProtoAdapter_GetAppVersionRsp();

  /**
   * Relies on ADAPTER being initialized on the line above, since static initializers run top to
   * bottom.
   */
  public static final Parcelable.Creator<GetAppVersionRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ATTACHINFO = "";

  /**
   * None of these DEFAULT_ constants are filled in by build(), so fields left unset stay null and
   * are omitted when encoding.
   */
  public static final enum_upgrade_result DEFAULT_RESULT = enum_upgrade_result.ENUM_UPGRADE_BEGIN;

  public static final enum_upgrade_type DEFAULT_TYPE = enum_upgrade_type.ENUM_UPDATE_BEGIN;

  public static final String DEFAULT_VERSION = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_JUMPURL = "";

  public static final String DEFAULT_MD5 = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESC = "";

  /**
   * 上层透传传入的ATTACHINFO
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String attachInfo;

  /**
   * 升级结果
   */
  @WireField(
      tag = 2,
      adapter = "dorrirex.enum_upgrade_result#ADAPTER"
  )
  public final enum_upgrade_result result;

  /**
   * 升级类型
   */
  @WireField(
      tag = 3,
      adapter = "dorrirex.enum_upgrade_type#ADAPTER"
  )
  public final enum_upgrade_type type;

  /**
   * 版本号
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * URL
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * 跳转页面的URL
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String jumpUrl;

  /**
   * 文件MD5
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String md5;

  /**
   * 标题
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 文案
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  public GetAppVersionRsp(String attachInfo, enum_upgrade_result result, enum_upgrade_type type,
      String version, String url, String jumpUrl, String md5, String title, String desc) {
    this(attachInfo, result, type, version, url, jumpUrl, md5, title, desc, ByteString.EMPTY);
  }

  /**
   * Takes the unknown fields as given; the shorter constructor passes ByteString.EMPTY.
   */
  public GetAppVersionRsp(String attachInfo, enum_upgrade_result result, enum_upgrade_type type,
      String version, String url, String jumpUrl, String md5, String title, String desc,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attachInfo = attachInfo;
    this.result = result;
    this.type = type;
    this.version = version;
    this.url = url;
    this.jumpUrl = jumpUrl;
    this.md5 = md5;
    this.title = title;
    this.desc = desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attachInfo = attachInfo;
    builder.result = result;
    builder.type = type;
    builder.version = version;
    builder.url = url;
    builder.jumpUrl = jumpUrl;
    builder.md5 = md5;
    builder.title = title;
    builder.desc = desc;
    // Carrying the unknown fields over keeps the preserved tags intact when a modified copy is
    // built and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAppVersionRsp)) return false;
    GetAppVersionRsp o = (GetAppVersionRsp) other;
    // All nine known fields and the unknown fields must match, and Internal.equals treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(attachInfo, o.attachInfo)
        && Internal.equals(result, o.result)
        && Internal.equals(type, o.type)
        && Internal.equals(version, o.version)
        && Internal.equals(url, o.url)
        && Internal.equals(jumpUrl, o.jumpUrl)
        && Internal.equals(md5, o.md5)
        && Internal.equals(title, o.title)
        && Internal.equals(desc, o.desc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks a hash that is not yet computed, so a hash that genuinely sums to 0 is recomputed
    // on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null. Int overflow simply wraps.
      result = result * 37 + (attachInfo != null ? attachInfo.hashCode() : 0);
      // The local int named result shadows the enum field, so this.result is required here; a bare
      // result would read the running hash.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (jumpUrl != null ? jumpUrl.hashCode() : 0);
      result = result * 37 + (md5 != null ? md5.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attachInfo != null) builder.append(", attachInfo=").append(attachInfo);
    if (result != null) builder.append(", result=").append(result);
    if (type != null) builder.append(", type=").append(type);
    if (version != null) builder.append(", version=").append(version);
    if (url != null) builder.append(", url=").append(url);
    if (jumpUrl != null) builder.append(", jumpUrl=").append(jumpUrl);
    if (md5 != null) builder.append(", md5=").append(md5);
    if (title != null) builder.append(", title=").append(title);
    if (desc != null) builder.append(", desc=").append(desc);
    // Each appended field starts with ", ", and the replace turns those first two characters into
    // the class prefix. For example, version "1" and md5 "x" give GetAppVersionRsp{version=1,
    // md5=x}.
    return builder.replace(0, 2, "GetAppVersionRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetAppVersionRsp extends ProtoAdapter<GetAppVersionRsp> {
    public ProtoAdapter_GetAppVersionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAppVersionRsp.class);
    }

    @Override
    public int encodedSize(GetAppVersionRsp value) {
      // Has to match encode tag for tag, because the total becomes the length prefix when the
      // message is written length-delimited. Null fields contribute 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.attachInfo)
          + enum_upgrade_result.ADAPTER.encodedSizeWithTag(2, value.result)
          + enum_upgrade_type.ADAPTER.encodedSizeWithTag(3, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.jumpUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.md5)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.desc)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAppVersionRsp value) throws IOException {
      // Known fields go out in ascending tag order and are skipped when null, and the preserved
      // unknown bytes are appended last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.attachInfo);
      enum_upgrade_result.ADAPTER.encodeWithTag(writer, 2, value.result);
      enum_upgrade_type.ADAPTER.encodeWithTag(writer, 3, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.jumpUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.md5);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAppVersionRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.attachInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.result(enum_upgrade_result.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              // Same treatment for type on tag 3: an unrecognized number goes to the unknown
              // fields, not to the type field.
              builder.type(enum_upgrade_type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A tag that repeats overwrites the earlier value through the setter, so the last
          // occurrence wins.
          case 4: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.jumpUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.md5(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The encoding is peeked first so the raw adapter matching the wire type consumes
            // exactly that field's bytes.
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
    public GetAppVersionRsp redact(GetAppVersionRsp value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction removes only the unknown fields and keeps all
      // nine values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can be set directly or through the chained setters. Nothing is
   * validated, so any combination, including all null, builds.
   */
  public static final class Builder extends Message.Builder<GetAppVersionRsp, Builder> {
    public String attachInfo;

    public enum_upgrade_result result;

    public enum_upgrade_type type;

    public String version;

    public String url;

    public String jumpUrl;

    public String md5;

    public String title;

    public String desc;

    public Builder() {
    }

    /**
     * 上层透传传入的ATTACHINFO
     */
    public Builder attachInfo(String attachInfo) {
      this.attachInfo = attachInfo;
      return this;
    }

    /**
     * 升级结果
     */
    public Builder result(enum_upgrade_result result) {
      this.result = result;
      return this;
    }

    /**
     * 升级类型
     */
    public Builder type(enum_upgrade_type type) {
      this.type = type;
      return this;
    }

    /**
     * 版本号
     */
    public Builder version(String version) {
      this.version = version;
      return this;
    }

    /**
     * URL
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * 跳转页面的URL
     */
    public Builder jumpUrl(String jumpUrl) {
      this.jumpUrl = jumpUrl;
      return this;
    }

    /**
     * 文件MD5
     */
    public Builder md5(String md5) {
      this.md5 = md5;
      return this;
    }

    /**
     * 标题
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * 文案
     */
    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public GetAppVersionRsp build() {
      // buildUnknownFields gathers what addUnknownField or addUnknownFields collected during
      // decoding or newBuilder().
      return new GetAppVersionRsp(attachInfo, result, type, version, url, jumpUrl, md5, title, desc, super.buildUnknownFields());
    }
  }
}
