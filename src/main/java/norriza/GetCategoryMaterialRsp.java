/*
 * Holds a response made of an ETag and a list of categories, and converts it to and from protobuf
 * bytes with Wire. The nested adapter writes the ETag as tag 1, then each MetaCategory as its own
 * tag-2 record, then any unknown fields. Decoding fills a Builder, whose build makes the immutable
 * message. newBuilder gives the edit path, and redact relies on the builder's mutable list.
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
import java.util.List;

import okio.ByteString;
public final class GetCategoryMaterialRsp extends AndroidMessage<GetCategoryMaterialRsp, GetCategoryMaterialRsp.Builder> {
  public static final ProtoAdapter<GetCategoryMaterialRsp> ADAPTER = new ProtoAdapter_GetCategoryMaterialRsp();

  /**
   * Parcel support reuses ADAPTER, so parcels hold the same bytes as encode.
   */
  public static final Parcelable.Creator<GetCategoryMaterialRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ETAG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ETag;

  @WireField(
      tag = 2,
      adapter = "norriza.MetaCategory#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MetaCategory> Categories;

  public GetCategoryMaterialRsp(String ETag, List<MetaCategory> Categories) {
    this(ETag, Categories, ByteString.EMPTY);
  }

  public GetCategoryMaterialRsp(String ETag, List<MetaCategory> Categories,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ETag = ETag;
    // Internal.immutableCopyOf rejects a null list, so later code treats Categories as never null.
    this.Categories = Internal.immutableCopyOf("Categories", Categories);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ETag = ETag;
    // A mutable list here lets redact replace elements in place and lets callers add more before
    // build.
    builder.Categories = Internal.copyOf("Categories", Categories);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCategoryMaterialRsp)) return false;
    GetCategoryMaterialRsp o = (GetCategoryMaterialRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ETag, o.ETag)
        && Categories.equals(o.Categories);
  }

  @Override
  public int hashCode() {
    // Worked case: no unknown fields (empty bytes hash to 1), ETag "a" (hash 97) and no categories
    // (an empty list hashes to 1). That gives 1*37+97 = 134, then 134*37+1 = 4959, which is then
    // cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ETag != null ? ETag.hashCode() : 0);
      result = result * 37 + Categories.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ETag != null) builder.append(", ETag=").append(ETag);
    if (!Categories.isEmpty()) builder.append(", Categories=").append(Categories);
    // With neither field set the empty buffer still takes the replace, giving
    // GetCategoryMaterialRsp{}. Otherwise the replace removes the leading ", ".
    return builder.replace(0, 2, "GetCategoryMaterialRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetCategoryMaterialRsp extends ProtoAdapter<GetCategoryMaterialRsp> {
    public ProtoAdapter_GetCategoryMaterialRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCategoryMaterialRsp.class);
    }

    @Override
    public int encodedSize(GetCategoryMaterialRsp value) {
      // Mirrors encode part for part, so the length prefix written for a nested response matches
      // the bytes that follow.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ETag)
          + MetaCategory.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Categories)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCategoryMaterialRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ETag);
      MetaCategory.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Categories);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCategoryMaterialRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ETag(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record adds one category, in wire order.
          case 2: builder.Categories.add(MetaCategory.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are stored with their wire encoding so a re-encode keeps them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetCategoryMaterialRsp redact(GetCategoryMaterialRsp value) {
      Builder builder = value.newBuilder();
      // Works on the builder's list, so the original message is unchanged. Unknown fields are
      // dropped next.
      Internal.redactElements(builder.Categories, MetaCategory.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetCategoryMaterialRsp, Builder> {
    public String ETag;

    public List<MetaCategory> Categories;

    public Builder() {
      Categories = Internal.newMutableList();
    }

    public Builder ETag(String ETag) {
      this.ETag = ETag;
      return this;
    }

    public Builder Categories(List<MetaCategory> Categories) {
      // Rejects null elements but keeps the caller's list object until build copies it.
      Internal.checkElementsNotNull(Categories);
      this.Categories = Categories;
      return this;
    }

    @Override
    public GetCategoryMaterialRsp build() {
      return new GetCategoryMaterialRsp(ETag, Categories, super.buildUnknownFields());
    }
  }
}
