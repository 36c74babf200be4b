/*
 * Immutable request message wrapping one PageInfo submessage under tag 1, with a Builder and a
 * nested adapter, exposed as ADAPTER, that hands the submessage's bytes to PageInfo.ADAPTER.
 * Decode reads the embedded PageInfo, keeps any unrecognised fields, and builds. Encode writes the
 * PageInfo and then those kept bytes. encodedSize must count exactly what encode writes, so a
 * field added to one must be added to the other.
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

import page_info.PageInfo;

import okio.ByteString;
public final class GetPraiseListReq extends AndroidMessage<GetPraiseListReq, GetPraiseListReq.Builder> {
  public static final ProtoAdapter<GetPraiseListReq> ADAPTER = new ProtoAdapter_GetPraiseListReq();

  public static final Parcelable.Creator<GetPraiseListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetPraiseListReq(PageInfo pageInfo) {
    this(pageInfo, ByteString.EMPTY);
  }

  public GetPraiseListReq(PageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the same PageInfo instance, not a copy.
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPraiseListReq)) return false;
    GetPraiseListReq o = (GetPraiseListReq) other;
    // Unknown fields count toward equality, and the PageInfo values are compared through their own
    // equals, with two nulls counting as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null pageInfo hashes as 0. The result is cached in the inherited hashCode field, where 0
      // means it has not been computed yet.
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "GetPraiseListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPraiseListReq, Builder> {
    public PageInfo pageInfo;

    public Builder() {
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetPraiseListReq build() {
      return new GetPraiseListReq(pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPraiseListReq extends ProtoAdapter<GetPraiseListReq> {
    public ProtoAdapter_GetPraiseListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPraiseListReq.class);
    }

    @Override
    public int encodedSize(GetPraiseListReq value) {
      // Embedding costs a tag byte, a length varint and the PageInfo's own encoded size; a null
      // pageInfo adds nothing.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPraiseListReq value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPraiseListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last PageInfo decoded replaces the earlier ones
          // instead of being merged with them.
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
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
    public GetPraiseListReq redact(GetPraiseListReq value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the PageInfo so that its own redacted fields are cleared, and a
      // null pageInfo stays null.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
