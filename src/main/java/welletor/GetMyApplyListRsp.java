/*
 * Holds one protobuf response: an int32 placeholder, a PageInfo and a repeated list of MyApplyData
 * entries, created through Builder and read or written by the nested adapter. Decoding feeds each
 * field into a fresh Builder and calls build, which copies the list into an unmodifiable one,
 * while newBuilder goes the other way with a mutable copy. equals, hashCode and toString cover the
 * three fields plus any unknown fields kept from the wire, and the same adapter backs Parcelable
 * transport through CREATOR.
 */
package welletor;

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
import java.util.List;

import page_info.PageInfo;

import okio.ByteString;
public final class GetMyApplyListRsp extends AndroidMessage<GetMyApplyListRsp, GetMyApplyListRsp.Builder> {
  /**
   * Must stay declared above CREATOR, since static fields initialize in order and CREATOR reads
   * ADAPTER when it is built.
   */
  public static final ProtoAdapter<GetMyApplyListRsp> ADAPTER = new ProtoAdapter_GetMyApplyListRsp();

  public static final Parcelable.Creator<GetMyApplyListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere in this class: a decoded message without tag 1 keeps placeholder null
   * rather than 0.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  @WireField(
      tag = 2,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  /**
   * Never null once constructed; holds entries in wire order, one per tag-3 record read.
   */
  @WireField(
      tag = 3,
      adapter = "welletor.MyApplyData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MyApplyData> applyDataList;

  public GetMyApplyListRsp(Integer placeholder, PageInfo pageInfo, List<MyApplyData> applyDataList) {
    this(placeholder, pageInfo, applyDataList, ByteString.EMPTY);
  }

  public GetMyApplyListRsp(Integer placeholder, PageInfo pageInfo, List<MyApplyData> applyDataList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    this.pageInfo = pageInfo;
    // Wire's immutableCopyOf stores an unmodifiable copy and rejects a null list or null entries,
    // so later changes to the caller's or builder's list never reach this message.
    this.applyDataList = Internal.immutableCopyOf("applyDataList", applyDataList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.pageInfo = pageInfo;
    // A mutable copy, so appending through the builder leaves this message's list untouched.
    builder.applyDataList = Internal.copyOf("applyDataList", applyDataList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMyApplyListRsp)) return false;
    GetMyApplyListRsp o = (GetMyApplyListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(pageInfo, o.pageInfo)
        && applyDataList.equals(o.applyDataList);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message where 0 means not yet computed, so a
    // message whose real hash comes out 0 recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + applyDataList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (!applyDataList.isEmpty()) builder.append(", applyDataList=").append(applyDataList);
    // Each part begins with ", ", and replacing the first two characters turns ", pageInfo=..."
    // into "GetMyApplyListRsp{pageInfo=...}"; with nothing set the builder is empty, replace
    // clamps its end, and the result is "GetMyApplyListRsp{}".
    return builder.replace(0, 2, "GetMyApplyListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMyApplyListRsp, Builder> {
    public Integer placeholder;

    public PageInfo pageInfo;

    public List<MyApplyData> applyDataList;

    public Builder() {
      applyDataList = Internal.newMutableList();
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder applyDataList(List<MyApplyData> applyDataList) {
      // Throws if any element is null; the list is kept by reference, not copied, until build.
      Internal.checkElementsNotNull(applyDataList);
      this.applyDataList = applyDataList;
      return this;
    }

    @Override
    public GetMyApplyListRsp build() {
      return new GetMyApplyListRsp(placeholder, pageInfo, applyDataList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMyApplyListRsp extends ProtoAdapter<GetMyApplyListRsp> {
    ProtoAdapter_GetMyApplyListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMyApplyListRsp.class);
    }

    @Override
    public int encodedSize(GetMyApplyListRsp value) {
      // Null fields add no bytes, the repeated adapter sums one tagged length-delimited record per
      // entry, and unknown fields add their raw byte count.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + MyApplyData.ADAPTER.asRepeated().encodedSizeWithTag(3, value.applyDataList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMyApplyListRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      MyApplyData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.applyDataList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMyApplyListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which the token from beginMessage
      // bounds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // Each tag-3 record appends one entry, so three records yield a three-element list in
          // arrival order.
          case 3: builder.applyDataList.add(MyApplyData.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
            // re-encoding writes them back after the known fields.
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
    public GetMyApplyListRsp redact(GetMyApplyListRsp value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters, redactElements replaces each list
      // entry with its redacted form, and unknown fields are then dropped.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      Internal.redactElements(builder.applyDataList, MyApplyData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
