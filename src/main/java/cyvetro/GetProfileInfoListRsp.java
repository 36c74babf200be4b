/*
 * Holds a response listing profile messages under proto tag 1, each element encoded and decoded by
 * ProfileInfo.ADAPTER, and converts it to and from protobuf bytes with Wire. The constructors and
 * the Builder both produce instances, and the private adapter decodes into a Builder before build,
 * so every instance goes through the two-argument constructor. Unknown tags are kept in
 * unknownFields and written after the list. Redaction reaches into each nested profile as well as
 * dropping unknown fields. CREATOR reuses the adapter for Android parceling.
 */
package cyvetro;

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
public final class GetProfileInfoListRsp extends AndroidMessage<GetProfileInfoListRsp, GetProfileInfoListRsp.Builder> {
  /**
   * This must stay above CREATOR, because static fields initialise top to bottom and CREATOR is
   * built from ADAPTER.
   */
  public static final ProtoAdapter<GetProfileInfoListRsp> ADAPTER = new ProtoAdapter_GetProfileInfoListRsp();

  public static final Parcelable.Creator<GetProfileInfoListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "cyvetro.ProfileInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProfileInfo> userInfoList;

  public GetProfileInfoListRsp(List<ProfileInfo> userInfoList) {
    this(userInfoList, ByteString.EMPTY);
  }

  public GetProfileInfoListRsp(List<ProfileInfo> userInfoList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Every path that creates a message stores the list through this call, including build and
    // decode.
    this.userInfoList = Internal.immutableCopyOf("userInfoList", userInfoList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives a list from Internal.copyOf, and redact later rewrites that builder
    // list in place.
    builder.userInfoList = Internal.copyOf("userInfoList", userInfoList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetProfileInfoListRsp)) return false;
    GetProfileInfoListRsp o = (GetProfileInfoListRsp) other;
    // Element comparison uses each ProfileInfo's own equals, and unknown fields must match too.
    return Internal.equals(unknownFields(), o.unknownFields())
        && userInfoList.equals(o.userInfoList);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in the inherited hashCode field, where 0 means "not yet computed", so
    // a real hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + userInfoList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!userInfoList.isEmpty()) builder.append(", userInfoList=").append(userInfoList);
    // The ", " written before the first field is replaced by "GetProfileInfoListRsp{". An empty
    // list leaves the builder empty and the output is "GetProfileInfoListRsp{}".
    return builder.replace(0, 2, "GetProfileInfoListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetProfileInfoListRsp, Builder> {
    public List<ProfileInfo> userInfoList;

    public Builder() {
      // The list starts non-null and mutable because decode adds to it directly.
      userInfoList = Internal.newMutableList();
    }

    public Builder userInfoList(List<ProfileInfo> userInfoList) {
      // Null profiles are rejected, but the list is kept by reference and the public field can be
      // set without this check.
      Internal.checkElementsNotNull(userInfoList);
      this.userInfoList = userInfoList;
      return this;
    }

    @Override
    public GetProfileInfoListRsp build() {
      return new GetProfileInfoListRsp(userInfoList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetProfileInfoListRsp extends ProtoAdapter<GetProfileInfoListRsp> {
    public ProtoAdapter_GetProfileInfoListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoListRsp.class);
    }

    @Override
    public int encodedSize(GetProfileInfoListRsp value) {
      // The size must match what encode writes, since a parent uses it as the length prefix. Each
      // profile is its own tag-1 record, holding a length and that profile's encoded bytes.
      return ProfileInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userInfoList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetProfileInfoListRsp value) throws IOException {
      ProfileInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userInfoList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProfileInfoListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message's bytes. The token from beginMessage must go
      // back to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is decoded as a full nested ProfileInfo and appended, so wire order
          // is kept.
          case 1: builder.userInfoList.add(ProfileInfo.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read by their wire encoding and stored, so they survive re-encoding.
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
    public GetProfileInfoListRsp redact(GetProfileInfoListRsp value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by ProfileInfo.ADAPTER's redacted form before unknown fields are
      // cleared, so redaction reaches nested profiles too.
      Internal.redactElements(builder.userInfoList, ProfileInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
