/*
 * Defines the immutable Wire protobuf request for a page of feed entries. It carries a PageInfo
 * (tag 1), a uid string (tag 2) and a scene type enum (tag 3). Messages come from the constructors
 * or the Builder. The nested adapter sizes, encodes, decodes and redacts them; during decoding, an
 * enum number this code does not know is kept as an unknown field instead of being dropped.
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

import page_info.PageInfo;

import okio.ByteString;
public final class GetFeedListReq extends AndroidMessage<GetFeedListReq, GetFeedListReq.Builder> {
  public static final ProtoAdapter<GetFeedListReq> ADAPTER = new ProtoAdapter_GetFeedListReq();

  public static final Parcelable.Creator<GetFeedListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies these default constants, so a uid or sceneType absent from the wire stays
   * null.
   */
  public static final String DEFAULT_UID = "";

  public static final GetFeedListSceneType DEFAULT_SCENETYPE = GetFeedListSceneType.Default;

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * 场景类型 ，0默认 1个人页tab
   */
  @WireField(
      tag = 3,
      adapter = "welratro.GetFeedListSceneType#ADAPTER"
  )
  public final GetFeedListSceneType sceneType;

  /**
   * The convenience constructor records no unknown fields.
   */
  public GetFeedListReq(PageInfo pageInfo, String uid, GetFeedListSceneType sceneType) {
    this(pageInfo, uid, sceneType, ByteString.EMPTY);
  }

  public GetFeedListReq(PageInfo pageInfo, String uid, GetFeedListSceneType sceneType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    this.uid = uid;
    this.sceneType = sceneType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    builder.uid = uid;
    builder.sceneType = sceneType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFeedListReq)) return false;
    GetFeedListReq o = (GetFeedListReq) other;
    // Unknown fields take part in equality, so two requests with identical known fields but
    // different preserved unknown data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && Internal.equals(uid, o.uid)
        && Internal.equals(sceneType, o.sceneType);
  }

  @Override
  public int hashCode() {
    // The hash is cached in hashCode, with 0 meaning not yet computed. Each field folds in as
    // result*37 plus that field's hash, or 0 when the field is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (sceneType != null ? sceneType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (uid != null) builder.append(", uid=").append(uid);
    if (sceneType != null) builder.append(", sceneType=").append(sceneType);
    // Only non-null fields appear. For uid "a" alone, the buffer ", uid=a" becomes
    // "GetFeedListReq{uid=a}".
    return builder.replace(0, 2, "GetFeedListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFeedListReq, Builder> {
    public PageInfo pageInfo;

    public String uid;

    /**
     * 场景类型 ，0默认 1个人页tab
     */
    public GetFeedListSceneType sceneType;

    public Builder() {
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder sceneType(GetFeedListSceneType sceneType) {
      this.sceneType = sceneType;
      return this;
    }

    @Override
    public GetFeedListReq build() {
      // The builder performs no checks, so any field may be null in the built request.
      return new GetFeedListReq(pageInfo, uid, sceneType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFeedListReq extends ProtoAdapter<GetFeedListReq> {
    public ProtoAdapter_GetFeedListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFeedListReq.class);
    }

    @Override
    public int encodedSize(GetFeedListReq value) {
      // Null fields contribute no bytes. A sceneType of PersonalHomePage adds 2 bytes: one key
      // byte for tag 3 and one varint byte for the value 1.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          + GetFeedListSceneType.ADAPTER.encodedSizeWithTag(3, value.sceneType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFeedListReq value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
      GetFeedListSceneType.ADAPTER.encodeWithTag(writer, 3, value.sceneType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFeedListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that fromValue does not recognise throws EnumConstantNotFoundException.
          // The catch stores the raw number as an unknown varint under tag 3, so a value of 7 is
          // re-encoded as 7 while sceneType keeps its earlier value, null if tag 3 appeared
          // nowhere before.
          case 3: {
            try {
              builder.sceneType(GetFeedListSceneType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read according to their wire encoding and preserved for re-encoding.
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
    public GetFeedListReq redact(GetFeedListReq value) {
      Builder builder = value.newBuilder();
      // Only the nested PageInfo is redacted and unknown fields are cleared; uid and sceneType
      // pass through unchanged.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
