/*
 * Describes a praise request on a feed: a feed id, a count, a receiver, an access token and a
 * picture address as protobuf fields 1 to 5, each nullable. Builder collects the values, and build
 * hands them with any unknown-field bytes to the constructor. ADAPTER turns the message into bytes
 * and back, and CREATOR reuses it for Android Parcels. decode accepts fields in any order, keeps
 * the last value seen for a repeated tag, and stores any other tag as an unknown field, which
 * encode writes back after fields 1 to 5.
 */
package welratro;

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
 * 点赞馈线请求
 */
public final class PraiseFeedReq extends AndroidMessage<PraiseFeedReq, PraiseFeedReq.Builder> {

  public static final ProtoAdapter<PraiseFeedReq> ADAPTER = new ProtoAdapter_PraiseFeedReq();

  public static final Parcelable.Creator<PraiseFeedReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults for the fields. The constructor, Builder and decode never apply them, so a
   * field missing from the input stays null rather than becoming "" or 0.
   */
  public static final String DEFAULT_FEEDID = "";

  public static final Integer DEFAULT_NUM = 0;

  public static final String DEFAULT_RECEIVER = "";

  public static final String DEFAULT_ACCESSTOKEN = "";

  public static final String DEFAULT_PICURL = "";

  /**
   * 馈线id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feedId;

  /**
   * 点赞数量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer num;

  /**
   * 接收者
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receiver;

  /**
   * 访问令牌
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String accessToken;

  /**
   * 图片地址
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String picUrl;

  public PraiseFeedReq(String feedId, Integer num, String receiver, String accessToken,
      String picUrl) {
    this(feedId, num, receiver, accessToken, picUrl, ByteString.EMPTY);
  }

  /**
   * Any argument may be null; a null field is skipped by encode, encodedSize and toString.
   */
  public PraiseFeedReq(String feedId, Integer num, String receiver, String accessToken,
      String picUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.feedId = feedId;
    this.num = num;
    this.receiver = receiver;
    this.accessToken = accessToken;
    this.picUrl = picUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.feedId = feedId;
    builder.num = num;
    builder.receiver = receiver;
    builder.accessToken = accessToken;
    builder.picUrl = picUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PraiseFeedReq)) return false;
    PraiseFeedReq o = (PraiseFeedReq) other;
    // Compares unknown bytes first, then each field with null-aware equality. Two messages with
    // every field null and no unknown bytes are therefore equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(feedId, o.feedId)
        && Internal.equals(num, o.num)
        && Internal.equals(receiver, o.receiver)
        && Internal.equals(accessToken, o.accessToken)
        && Internal.equals(picUrl, o.picUrl);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, counting null as 0, and int overflow simply
      // wraps. With unknown hash u and only num = 3 set, the result is
      // ((((u*37+0)*37+3)*37+0)*37+0)*37+0.
      result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
      result = result * 37 + (accessToken != null ? accessToken.hashCode() : 0);
      result = result * 37 + (picUrl != null ? picUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (feedId != null) builder.append(", feedId=").append(feedId);
    if (num != null) builder.append(", num=").append(num);
    if (receiver != null) builder.append(", receiver=").append(receiver);
    if (accessToken != null) builder.append(", accessToken=").append(accessToken);
    if (picUrl != null) builder.append(", picUrl=").append(picUrl);
    // Removes the ", " before the first present field; with only num = 3 set, the text is
    // "PraiseFeedReq{num=3}".
    return builder.replace(0, 2, "PraiseFeedReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PraiseFeedReq, Builder> {
    public String feedId;

    public Integer num;

    public String receiver;

    public String accessToken;

    public String picUrl;

    /**
     * Every field starts null and stays absent on the wire unless its setter is called.
     */
    public Builder() {
    }

    /**
     * 馈线id
     */
    public Builder feedId(String feedId) {
      this.feedId = feedId;
      return this;
    }

    /**
     * 点赞数量
     */
    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    /**
     * 接收者
     */
    public Builder receiver(String receiver) {
      this.receiver = receiver;
      return this;
    }

    /**
     * 访问令牌
     */
    public Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    /**
     * 图片地址
     */
    public Builder picUrl(String picUrl) {
      this.picUrl = picUrl;
      return this;
    }

    @Override
    public PraiseFeedReq build() {
      return new PraiseFeedReq(feedId, num, receiver, accessToken, picUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PraiseFeedReq extends ProtoAdapter<PraiseFeedReq> {
    public ProtoAdapter_PraiseFeedReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PraiseFeedReq.class);
    }

    @Override
    public int encodedSize(PraiseFeedReq value) {
      // Each null field adds 0. A set string adds a tag byte, a varint length and its UTF-8 bytes.
      // num = 3 costs 2 bytes, one for the tag and one for the varint, while a negative num takes
      // 11 because INT32 sign-extends it to a 10-byte varint.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feedId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.num)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.receiver)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.accessToken)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.picUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PraiseFeedReq value) throws IOException {
      // Fields are written in tag order 1 to 5, followed by the unknown bytes, so re-encoding a
      // decoded message keeps what it did not recognize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feedId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.receiver);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accessToken);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.picUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PraiseFeedReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.feedId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.num(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.receiver(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.accessToken(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.picUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Stores the raw value together with its wire type so encode can write it back byte
            // for byte.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PraiseFeedReq redact(PraiseFeedReq value) {
      // No field carries a redaction mark, so every field is kept as it is and only the unknown
      // fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
