/*
 * Holds a response message with a repeated list of ProfileInfo messages at tag 1, encoded as
 * protobuf by Wire. Each element is sized, written and read through ProfileInfo.ADAPTER, so that
 * adapter frames every nested profile. newBuilder() copies the list into a mutable Builder, and
 * build() freezes it into a new message. Tags the adapter does not know are kept as unknown fields
 * and written back after the list.
 */
package zentevia;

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
   * Must come before CREATOR, since static initializers run in order and newCreator uses this
   * adapter.
   */
  public static final ProtoAdapter<GetProfileInfoListRsp> ADAPTER = new ProtoAdapter_GetProfileInfoListRsp();

  public static final Parcelable.Creator<GetProfileInfoListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "zentevia.ProfileInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProfileInfo> userInfoList;

  public GetProfileInfoListRsp(List<ProfileInfo> userInfoList) {
    this(userInfoList, ByteString.EMPTY);
  }

  public GetProfileInfoListRsp(List<ProfileInfo> userInfoList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so neither the caller's list nor a builder's list can change the
    // message afterwards.
    this.userInfoList = Internal.immutableCopyOf("userInfoList", userInfoList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy; the message's own list is never exposed for editing.
    builder.userInfoList = Internal.copyOf("userInfoList", userInfoList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetProfileInfoListRsp)) return false;
    GetProfileInfoListRsp o = (GetProfileInfoListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && userInfoList.equals(o.userInfoList);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not computed yet; a true hash of 0 is
    // simply recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: unknown-fields hash 3 and list hash 4 give 3*37+4 = 115.
      result = result * 37 + userInfoList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!userInfoList.isEmpty()) builder.append(", userInfoList=").append(userInfoList);
    // The leading ", " is overwritten by the type name. An empty list leaves the builder empty, so
    // the output is GetProfileInfoListRsp{}.
    return builder.replace(0, 2, "GetProfileInfoListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetProfileInfoListRsp, Builder> {
    public List<ProfileInfo> userInfoList;

    public Builder() {
      userInfoList = Internal.newMutableList();
    }

    public Builder userInfoList(List<ProfileInfo> userInfoList) {
      // Checks the list before keeping it by reference. The caller's list is not copied until
      // build() passes it to the constructor.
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
      // Each element adds its own tag, length prefix and encoded size, summed over the whole list,
      // plus the unknown-field bytes.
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
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one nested ProfileInfo and appends it, which keeps wire
          // order.
          case 1: builder.userInfoList.add(ProfileInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by their wire encoding and saved, so they survive a
            // decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested scope using the token returned by beginMessage().
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetProfileInfoListRsp redact(GetProfileInfoListRsp value) {
      Builder builder = value.newBuilder();
      // Every nested profile is replaced by ProfileInfo.ADAPTER's redacted form before the unknown
      // fields are cleared.
      Internal.redactElements(builder.userInfoList, ProfileInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
