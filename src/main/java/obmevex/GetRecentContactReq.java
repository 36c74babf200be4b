/*
 * An immutable protobuf message carrying an optional PageInfo under tag 1 and an optional user id
 * string under tag 2, plus unrecognized fields as raw bytes. Messages are made through the
 * constructors or the Builder. The nested adapter reads tags into a Builder and calls build, and
 * it writes the two known fields followed by the unknown bytes. newBuilder copies the values back
 * into a Builder, which both callers and redact use to derive changed copies. CREATOR exposes the
 * same adapter for Android Parcels.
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

import page_info.PageInfo;

import okio.ByteString;
public final class GetRecentContactReq extends AndroidMessage<GetRecentContactReq, GetRecentContactReq.Builder> {
  /**
   * Declared before CREATOR because newCreator reads ADAPTER while the class initializes, in
   * textual order.
   */
  public static final ProtoAdapter<GetRecentContactReq> ADAPTER = new ProtoAdapter_GetRecentContactReq();

  public static final Parcelable.Creator<GetRecentContactReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERID = "";

  /**
   * Null when tag 1 is absent.
   */
  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  /**
   * Null when tag 2 is absent; neither the constructors nor decode substitute another value for
   * it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  public GetRecentContactReq(PageInfo pageInfo, String userId) {
    this(pageInfo, userId, ByteString.EMPTY);
  }

  public GetRecentContactReq(PageInfo pageInfo, String userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    // Both values are stored as given; a String is immutable and PageInfo is another message of
    // this kind, so no copy is taken.
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecentContactReq)) return false;
    GetRecentContactReq o = (GetRecentContactReq) other;
    // Unknown bytes take part in equality, so identical known fields with different unrecognized
    // data compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; the
    // formula is ((unknown*37)+pageInfoHash)*37+userIdHash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (userId != null) builder.append(", userId=").append(userId);
    // Each set field adds a leading ", ", and the first two characters are replaced by the type
    // name; with only userId "u1" set this gives "GetRecentContactReq{userId=u1}".
    return builder.replace(0, 2, "GetRecentContactReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRecentContactReq, Builder> {
    public PageInfo pageInfo;

    public String userId;

    public Builder() {
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public GetRecentContactReq build() {
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields.
      return new GetRecentContactReq(pageInfo, userId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRecentContactReq extends ProtoAdapter<GetRecentContactReq> {
    public ProtoAdapter_GetRecentContactReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecentContactReq.class);
    }

    @Override
    public int encodedSize(GetRecentContactReq value) {
      // Must agree with encode; a null pageInfo or a null userId adds 0 bytes, and an empty string
      // still costs a tag byte and a length byte.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecentContactReq value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
      // Unknown bytes are written last and unchanged, so fields this type does not declare survive
      // re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecentContactReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the end of this message; a repeated tag 1 or tag
      // 2 keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded according to their wire type and stored, so they are
            // not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing the scope with the token from beginMessage is required before the reader can
      // continue with any enclosing data.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRecentContactReq redact(GetRecentContactReq value) {
      // Only the nested PageInfo goes through its adapter's redact; userId is copied unchanged,
      // and the unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
