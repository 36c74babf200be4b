/*
 * Carries the server's answer about the terminal's address: an IP type code, a port, and an IPv4
 * string or IPv6 bytes. Wire reads and writes the four fields under tags 1 to 4 through the nested
 * adapter, and keeps tags it does not know as unknown bytes. Any field may be null when its tag
 * was absent, and null fields are skipped on encode.
 */
package obmevex;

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
/**
 * 获取服务器端看到的终端IP
 */
public final class GetTerminalIpRsp extends AndroidMessage<GetTerminalIpRsp, GetTerminalIpRsp.Builder> {
  public static final ProtoAdapter<GetTerminalIpRsp> ADAPTER = new ProtoAdapter_GetTerminalIpRsp();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<GetTerminalIpRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * These constants hold the zero or empty value of each field; nothing in this class fills them
   * in for a null field.
   */
  public static final Integer DEFAULT_IPTYPE = 0;

  public static final Integer DEFAULT_PORT = 0;

  public static final String DEFAULT_IPV4 = "";

  /**
   * ipv6 is typed ByteString and is read and written through ProtoAdapter#BYTES.
   */
  public static final ByteString DEFAULT_IPV6 = ByteString.EMPTY;

  /**
   * 返回的IP字段类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ipType;

  /**
   * 该终端的端口
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer port;

  /**
   * IPv4 地址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ipv4;

  /**
   * IPv6 地址
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ipv6;

  /**
   * Builds a message with no unknown fields by passing the empty byte string to the full
   * constructor.
   */
  public GetTerminalIpRsp(Integer ipType, Integer port, String ipv4, ByteString ipv6) {
    this(ipType, port, ipv4, ipv6, ByteString.EMPTY);
  }

  public GetTerminalIpRsp(Integer ipType, Integer port, String ipv4, ByteString ipv6,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ipType = ipType;
    this.port = port;
    this.ipv4 = ipv4;
    this.ipv6 = ipv6;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ipType = ipType;
    builder.port = port;
    builder.ipv4 = ipv4;
    builder.ipv6 = ipv6;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTerminalIpRsp)) return false;
    GetTerminalIpRsp o = (GetTerminalIpRsp) other;
    // Unknown bytes are compared first; Internal.equals treats two nulls as equal, so an absent
    // field matches only another absent field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ipType, o.ipType)
        && Internal.equals(port, o.port)
        && Internal.equals(ipv4, o.ipv4)
        && Internal.equals(ipv6, o.ipv6);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed; each field adds result
    // * 37 + its hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ipType != null ? ipType.hashCode() : 0);
      result = result * 37 + (port != null ? port.hashCode() : 0);
      result = result * 37 + (ipv4 != null ? ipv4.hashCode() : 0);
      result = result * 37 + (ipv6 != null ? ipv6.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ipType != null) builder.append(", ipType=").append(ipType);
    if (port != null) builder.append(", port=").append(port);
    if (ipv4 != null) builder.append(", ipv4=").append(ipv4);
    if (ipv6 != null) builder.append(", ipv6=").append(ipv6);
    // Drops the ", " in front of the first field present; a message with only port=443 prints
    // "GetTerminalIpRsp{port=443}", and one with no fields prints "GetTerminalIpRsp{}".
    return builder.replace(0, 2, "GetTerminalIpRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetTerminalIpRsp extends ProtoAdapter<GetTerminalIpRsp> {
    public ProtoAdapter_GetTerminalIpRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTerminalIpRsp.class);
    }

    @Override
    public GetTerminalIpRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // INT32 keeps the sign; a negative ipType takes a 10-byte varint on the wire.
          case 1: builder.ipType(ProtoAdapter.INT32.decode(reader)); break;
          // UINT32 is held in a Java Integer, so a wire value above 2147483647 shows up here as a
          // negative number; ordinary port numbers fit and stay positive.
          case 2: builder.port(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.ipv4(ProtoAdapter.STRING.decode(reader)); break;
          // The IPv6 address arrives as raw bytes rather than text; its length is not checked
          // here.
          case 4: builder.ipv6(ProtoAdapter.BYTES.decode(reader)); break;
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
    public void encode(ProtoWriter writer, GetTerminalIpRsp value) throws IOException {
      // Only null fields are skipped; a port set to 0 or an ipv4 set to "" is still written with
      // its tag.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ipType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.port);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipv4);
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.ipv6);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetTerminalIpRsp value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.ipType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.port)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipv4)
          + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.ipv6)
          + value.unknownFields().size();
    }

    @Override
    public GetTerminalIpRsp redact(GetTerminalIpRsp value) {
      // No field here is passed to another adapter's redact, so redaction keeps all four values
      // and only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetTerminalIpRsp, Builder> {
    public Integer ipType;

    public Integer port;

    public String ipv4;

    public ByteString ipv6;

    public Builder() {
    }

    /**
     * 返回的IP字段类型
     */
    public Builder ipType(Integer ipType) {
      this.ipType = ipType;
      return this;
    }

    /**
     * 该终端的端口
     */
    public Builder port(Integer port) {
      this.port = port;
      return this;
    }

    /**
     * IPv4 地址
     */
    public Builder ipv4(String ipv4) {
      this.ipv4 = ipv4;
      return this;
    }

    /**
     * IPv6 地址
     */
    public Builder ipv6(ByteString ipv6) {
      this.ipv6 = ipv6;
      return this;
    }

    @Override
    public GetTerminalIpRsp build() {
      // The unknown bytes come from what decode or newBuilder added, and no field is required, so
      // an empty builder gives a message with all four fields null.
      return new GetTerminalIpRsp(ipType, port, ipv4, ipv6, super.buildUnknownFields());
    }
  }
}
