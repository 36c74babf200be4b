/*
 * Holds a request made of an ETag, an auth block, a list of SDK infos, a Uin and a platform
 * string, and converts it to and from protobuf bytes with Wire. Instances are immutable and are
 * made by the constructor or a Builder; newBuilder turns one back into a Builder for edits. The
 * nested adapter writes fields under tags 1 to 5 and decodes them into a Builder. It keeps
 * unrecognised tags as unknown fields, so decoding and then encoding preserves them.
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
public final class GetCategoryMaterialReq extends AndroidMessage<GetCategoryMaterialReq, GetCategoryMaterialReq.Builder> {
  public static final ProtoAdapter<GetCategoryMaterialReq> ADAPTER = new ProtoAdapter_GetCategoryMaterialReq();

  /**
   * Parcel support goes through ADAPTER, so a parceled request carries the same protobuf bytes
   * that encode writes.
   */
  public static final Parcelable.Creator<GetCategoryMaterialReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ETAG = "";

  public static final String DEFAULT_UIN = "";

  public static final String DEFAULT_PLATFORM = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ETag;

  @WireField(
      tag = 2,
      adapter = "norriza.MetaAuthInfo#ADAPTER"
  )
  public final MetaAuthInfo Auth;

  @WireField(
      tag = 3,
      adapter = "norriza.MetaSdkInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MetaSdkInfo> SdkInfos;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Uin;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String Platform;

  public GetCategoryMaterialReq(String ETag, MetaAuthInfo Auth, List<MetaSdkInfo> SdkInfos,
      String Uin, String Platform) {
    this(ETag, Auth, SdkInfos, Uin, Platform, ByteString.EMPTY);
  }

  public GetCategoryMaterialReq(String ETag, MetaAuthInfo Auth, List<MetaSdkInfo> SdkInfos,
      String Uin, String Platform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ETag = ETag;
    this.Auth = Auth;
    // Only the list goes through Internal.immutableCopyOf, which rejects a null list. This is why
    // equals, hashCode and toString use SdkInfos without a null check.
    this.SdkInfos = Internal.immutableCopyOf("SdkInfos", SdkInfos);
    this.Uin = Uin;
    this.Platform = Platform;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ETag = ETag;
    builder.Auth = Auth;
    // A mutable list is needed here because redact replaces the builder's SdkInfos elements in
    // place, and callers may add to it before build.
    builder.SdkInfos = Internal.copyOf("SdkInfos", SdkInfos);
    builder.Uin = Uin;
    builder.Platform = Platform;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCategoryMaterialReq)) return false;
    GetCategoryMaterialReq o = (GetCategoryMaterialReq) other;
    // Unknown fields count toward equality, so two requests with the same known fields but
    // different unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ETag, o.ETag)
        && Internal.equals(Auth, o.Auth)
        && SdkInfos.equals(o.SdkInfos)
        && Internal.equals(Uin, o.Uin)
        && Internal.equals(Platform, o.Platform);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ETag != null ? ETag.hashCode() : 0);
      result = result * 37 + (Auth != null ? Auth.hashCode() : 0);
      result = result * 37 + SdkInfos.hashCode();
      result = result * 37 + (Uin != null ? Uin.hashCode() : 0);
      result = result * 37 + (Platform != null ? Platform.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ETag != null) builder.append(", ETag=").append(ETag);
    if (Auth != null) builder.append(", Auth=").append(Auth);
    if (!SdkInfos.isEmpty()) builder.append(", SdkInfos=").append(SdkInfos);
    if (Uin != null) builder.append(", Uin=").append(Uin);
    if (Platform != null) builder.append(", Platform=").append(Platform);
    // Each present field was prefixed with ", ", and replace swaps those first two characters for
    // the class name. For example, only Uin "u" gives GetCategoryMaterialReq{Uin=u}, and with
    // nothing set the empty buffer becomes GetCategoryMaterialReq{}.
    return builder.replace(0, 2, "GetCategoryMaterialReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetCategoryMaterialReq extends ProtoAdapter<GetCategoryMaterialReq> {
    public ProtoAdapter_GetCategoryMaterialReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCategoryMaterialReq.class);
    }

    @Override
    public int encodedSize(GetCategoryMaterialReq value) {
      // Must add up the same parts encode writes. Null single fields and an empty list contribute
      // 0 bytes, and unknown fields count at their raw size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ETag)
          + MetaAuthInfo.ADAPTER.encodedSizeWithTag(2, value.Auth)
          + MetaSdkInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.SdkInfos)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.Uin)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.Platform)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCategoryMaterialReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ETag);
      MetaAuthInfo.ADAPTER.encodeWithTag(writer, 2, value.Auth);
      MetaSdkInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.SdkInfos);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.Uin);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.Platform);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCategoryMaterialReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, so the loop stops at the boundary opened by
      // beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ETag(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.Auth(MetaAuthInfo.ADAPTER.decode(reader)); break;
          // Repeated tags append, so a list spread over several tag-3 records is merged in wire
          // order.
          case 3: builder.SdkInfos.add(MetaSdkInfo.ADAPTER.decode(reader)); break;
          case 4: builder.Uin(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.Platform(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire encoding and kept as an unknown field, so encode
            // writes it back out after the known fields.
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
    public GetCategoryMaterialReq redact(GetCategoryMaterialReq value) {
      Builder builder = value.newBuilder();
      if (builder.Auth != null) builder.Auth = MetaAuthInfo.ADAPTER.redact(builder.Auth);
      // Redacts each element in place within the builder's list, leaving the original message
      // untouched.
      Internal.redactElements(builder.SdkInfos, MetaSdkInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetCategoryMaterialReq, Builder> {
    public String ETag;

    public MetaAuthInfo Auth;

    public List<MetaSdkInfo> SdkInfos;

    public String Uin;

    public String Platform;

    public Builder() {
      // Starts as an empty mutable list so decode can add elements directly.
      SdkInfos = Internal.newMutableList();
    }

    public Builder ETag(String ETag) {
      this.ETag = ETag;
      return this;
    }

    public Builder Auth(MetaAuthInfo Auth) {
      this.Auth = Auth;
      return this;
    }

    public Builder SdkInfos(List<MetaSdkInfo> SdkInfos) {
      // Null elements are rejected, but the given list object itself is stored; build makes the
      // immutable copy.
      Internal.checkElementsNotNull(SdkInfos);
      this.SdkInfos = SdkInfos;
      return this;
    }

    public Builder Uin(String Uin) {
      this.Uin = Uin;
      return this;
    }

    public Builder Platform(String Platform) {
      this.Platform = Platform;
      return this;
    }

    @Override
    public GetCategoryMaterialReq build() {
      return new GetCategoryMaterialReq(ETag, Auth, SdkInfos, Uin, Platform, super.buildUnknownFields());
    }
  }
}
