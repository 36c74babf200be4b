/*
 * Request for hot pictures under one tag, carrying an INT32 tagId at tag 1 and an embedded
 * PageInfo message at tag 2. Builder collects the fields, and build passes them, together with any
 * unknown fields, to the constructor. ADAPTER encodes and decodes the message, handing PageInfo to
 * PageInfo.ADAPTER for encoding, decoding and redaction. CREATOR routes Android parcelling through
 * ADAPTER.
 */
package group_info;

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

import page_info.PageInfo;

import okio.ByteString;
public final class GetHotPicByTagIdReq extends AndroidMessage<GetHotPicByTagIdReq, GetHotPicByTagIdReq.Builder> {
  public static final ProtoAdapter<GetHotPicByTagIdReq> ADAPTER = new ProtoAdapter_GetHotPicByTagIdReq();

  public static final Parcelable.Creator<GetHotPicByTagIdReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for tagId; the constructors do not apply it, so an unset tagId stays null
   * rather than 0, and a null tagId is omitted on encode while 0 is written.
   */
  public static final Integer DEFAULT_TAGID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tagId;

  @WireField(
      tag = 2,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetHotPicByTagIdReq(Integer tagId, PageInfo pageInfo) {
    this(tagId, pageInfo, ByteString.EMPTY);
  }

  public GetHotPicByTagIdReq(Integer tagId, PageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tagId = tagId;
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tagId = tagId;
    // The builder shares the same PageInfo instance, so newBuilder followed by build yields a
    // message equal to this one.
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetHotPicByTagIdReq)) return false;
    GetHotPicByTagIdReq o = (GetHotPicByTagIdReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tagId, o.tagId)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tagId != null ? tagId.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tagId != null) builder.append(", tagId=").append(tagId);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // For example, tagId 5 with no pageInfo prints GetHotPicByTagIdReq{tagId=5}; when present, the
    // pageInfo part uses PageInfo's own toString.
    return builder.replace(0, 2, "GetHotPicByTagIdReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetHotPicByTagIdReq, Builder> {
    public Integer tagId;

    public PageInfo pageInfo;

    public Builder() {
    }

    public Builder tagId(Integer tagId) {
      this.tagId = tagId;
      return this;
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetHotPicByTagIdReq build() {
      return new GetHotPicByTagIdReq(tagId, pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetHotPicByTagIdReq extends ProtoAdapter<GetHotPicByTagIdReq> {
    public ProtoAdapter_GetHotPicByTagIdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHotPicByTagIdReq.class);
    }

    @Override
    public int encodedSize(GetHotPicByTagIdReq value) {
      // A null field adds 0 bytes; because the message is length-delimited, a present PageInfo
      // counts its tag, its length prefix and its body.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.tagId)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHotPicByTagIdReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.tagId);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHotPicByTagIdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tagId(ProtoAdapter.INT32.decode(reader)); break;
          // If tag 2 appears more than once, the later PageInfo replaces the earlier one through
          // the setter.
          case 2: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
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
    public GetHotPicByTagIdReq redact(GetHotPicByTagIdReq value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into PageInfo only when it is present; tagId has no redaction rule and
      // is kept as it is.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
