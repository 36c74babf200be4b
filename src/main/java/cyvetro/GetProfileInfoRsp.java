/*
 * Holds a response with one optional ProfileInfo under proto tag 1 and converts it to and from
 * protobuf bytes with Wire. The profile may be null both in the constructors and in the Builder,
 * so equals, hashCode, toString and redact each handle the null case. The private adapter decodes
 * into a Builder and calls build, and unknown tags are kept in unknownFields and written after the
 * profile. CREATOR reuses the adapter for Android parceling.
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

import okio.ByteString;
public final class GetProfileInfoRsp extends AndroidMessage<GetProfileInfoRsp, GetProfileInfoRsp.Builder> {
  /**
   * This must precede CREATOR, since static fields initialise in order and CREATOR is built from
   * ADAPTER.
   */
  public static final ProtoAdapter<GetProfileInfoRsp> ADAPTER = new ProtoAdapter_GetProfileInfoRsp();

  public static final Parcelable.Creator<GetProfileInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "cyvetro.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo user;

  public GetProfileInfoRsp(ProfileInfo user) {
    this(user, ByteString.EMPTY);
  }

  public GetProfileInfoRsp(ProfileInfo user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The profile is stored as given, with no copy or null check.
    this.user = user;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetProfileInfoRsp)) return false;
    GetProfileInfoRsp o = (GetProfileInfoRsp) other;
    // Internal.equals is used because either profile may be null, and unknown fields must also
    // match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user, o.user);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A missing profile contributes 0, so a message with no profile hashes to its unknown-field
      // hash alone. A cache value of 0 means the hash is recomputed.
      result = result * 37 + (user != null ? user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user != null) builder.append(", user=").append(user);
    // The ", " before the field is replaced by the class prefix, so a null user yields
    // "GetProfileInfoRsp{}".
    return builder.replace(0, 2, "GetProfileInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetProfileInfoRsp, Builder> {
    public ProfileInfo user;

    public Builder user(ProfileInfo user) {
      this.user = user;
      return this;
    }

    @Override
    public GetProfileInfoRsp build() {
      return new GetProfileInfoRsp(user, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetProfileInfoRsp extends ProtoAdapter<GetProfileInfoRsp> {
    public ProtoAdapter_GetProfileInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoRsp.class);
    }

    @Override
    public int encodedSize(GetProfileInfoRsp value) {
      // user is passed without a null guard here. The size must equal what encode writes, because
      // a parent uses it as the length prefix.
      return ProfileInfo.ADAPTER.encodedSizeWithTag(1, value.user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetProfileInfoRsp value) throws IOException {
      ProfileInfo.ADAPTER.encodeWithTag(writer, 1, value.user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProfileInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at this message's end, and endMessage needs the token from
      // beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 record replaces the first through the setter rather than merging with
          // it.
          case 1: builder.user(ProfileInfo.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read by their wire encoding and stored as unknown fields so encode
            // writes them back.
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
    public GetProfileInfoRsp redact(GetProfileInfoRsp value) {
      Builder builder = value.newBuilder();
      // The null check is needed because the profile is optional. When present, the profile is
      // swapped for its redacted copy before unknown fields are cleared.
      if (builder.user != null) builder.user = ProfileInfo.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
