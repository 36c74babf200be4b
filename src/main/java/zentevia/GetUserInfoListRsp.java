/*
 * Holds a protobuf response message that carries an ordered list of UserInfo entries under field
 * tag 1, plus any unrecognised fields kept as raw bytes. Instances are immutable. The nested
 * Builder collects values, and build() passes them to the constructor, which freezes the list. The
 * private adapter turns messages into bytes and back: decode fills a Builder tag by tag, while
 * encode and encodedSize walk the same field in the same order so their byte counts agree.
 * newBuilder and redact copy a message back into a Builder to make changed copies.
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
public final class GetUserInfoListRsp extends AndroidMessage<GetUserInfoListRsp, GetUserInfoListRsp.Builder> {
  public static final ProtoAdapter<GetUserInfoListRsp> ADAPTER = new ProtoAdapter_GetUserInfoListRsp();

  /**
   * Android rebuilds parcelled messages through ADAPTER, so parcelling uses the same protobuf
   * encoding as encode.
   */
  public static final Parcelable.Creator<GetUserInfoListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "zentevia.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserInfo> userInfoList;

  public GetUserInfoListRsp(List<UserInfo> userInfoList) {
    this(userInfoList, ByteString.EMPTY);
  }

  public GetUserInfoListRsp(List<UserInfo> userInfoList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so later changes to the caller's list or to a
    // Builder's list never show through this message.
    this.userInfoList = Internal.immutableCopyOf("userInfoList", userInfoList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is handed over, so adding to the builder's list leaves this message's list
    // untouched.
    builder.userInfoList = Internal.copyOf("userInfoList", userInfoList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserInfoListRsp)) return false;
    GetUserInfoListRsp o = (GetUserInfoListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && userInfoList.equals(o.userInfoList);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which starts at 0; a message whose
    // computed hash happens to be 0 is recomputed on every call.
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
    // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps the first of these
    // for the class prefix, e.g. one list gives "GetUserInfoListRsp{userInfoList=[...]}"; with an
    // empty list the builder is empty and the result is "GetUserInfoListRsp{}".
    return builder.replace(0, 2, "GetUserInfoListRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetUserInfoListRsp extends ProtoAdapter<GetUserInfoListRsp> {
    public ProtoAdapter_GetUserInfoListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoListRsp.class);
    }

    @Override
    public int encodedSize(GetUserInfoListRsp value) {
      return UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userInfoList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserInfoListRsp value) throws IOException {
      UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userInfoList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserInfoListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each occurrence of tag 1 decodes one
      // UserInfo and appends it, so entries keep their wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userInfoList.add(UserInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire encoding so that re-encoding writes them
            // back out.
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
    public GetUserInfoListRsp redact(GetUserInfoListRsp value) {
      Builder builder = value.newBuilder();
      // Each element is replaced with its redacted form in the builder's own copy of the list, so
      // the message passed in is not altered; unknown fields are then dropped.
      Internal.redactElements(builder.userInfoList, UserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetUserInfoListRsp, Builder> {
    public List<UserInfo> userInfoList;

    public Builder() {
      this.userInfoList = Internal.newMutableList();
    }

    public Builder userInfoList(List<UserInfo> userInfoList) {
      // Rejects a list with null elements; the list itself is stored without copying, and build()
      // makes the immutable copy.
      Internal.checkElementsNotNull(userInfoList);
      this.userInfoList = userInfoList;
      return this;
    }

    @Override
    public GetUserInfoListRsp build() {
      return new GetUserInfoListRsp(userInfoList, super.buildUnknownFields());
    }
  }
}
