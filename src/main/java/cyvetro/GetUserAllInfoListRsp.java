/*
 * Holds a response carrying a repeated list of UserAllInfo messages under protobuf tag 1, and
 * converts it to and from protobuf wire format through ADAPTER. Messages are immutable:
 * newBuilder() copies the list and unknown fields into a Builder, and build() makes a fresh
 * message from them. Decoding fills a Builder tag by tag and keeps unrecognised tags as raw
 * unknown fields, so a decode followed by an encode writes them back. CREATOR is built from
 * ADAPTER, so Android parcelling uses the same encoding.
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

public final class GetUserAllInfoListRsp extends AndroidMessage<GetUserAllInfoListRsp, GetUserAllInfoListRsp.Builder> {
  public static final ProtoAdapter<GetUserAllInfoListRsp> ADAPTER = new ProtoAdapter_GetUserAllInfoListRsp();

  public static final Parcelable.Creator<GetUserAllInfoListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "cyvetro.UserAllInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserAllInfo> info;

  public GetUserAllInfoListRsp(List<UserAllInfo> info) {
    this(info, ByteString.EMPTY);
  }

  public GetUserAllInfoListRsp(List<UserAllInfo> info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf rejects a null list or null elements and stores an unmodifiable
    // copy, so later changes to the caller's list do not reach this message.
    this.info = Internal.immutableCopyOf("info", info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.info = Internal.copyOf("info", info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserAllInfoListRsp)) return false;
    GetUserAllInfoListRsp o = (GetUserAllInfoListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && info.equals(o.info);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a list
    // whose combined hash really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!info.isEmpty()) builder.append(", info=").append(info);
    // Each present field is appended after a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class name and brace; with an empty list the builder is empty, replace
    // clamps to length 0, and the result is "GetUserAllInfoListRsp{}".
    return builder.replace(0, 2, "GetUserAllInfoListRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetUserAllInfoListRsp extends ProtoAdapter<GetUserAllInfoListRsp> {
    public ProtoAdapter_GetUserAllInfoListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserAllInfoListRsp.class);
    }

    @Override
    public GetUserAllInfoListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; each tag 1 entry appends one
      // UserAllInfo, so the list keeps wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.info.add(UserAllInfo.ADAPTER.decode(reader)); break;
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
    public void encode(ProtoWriter writer, GetUserAllInfoListRsp value) throws IOException {
      // An empty list writes nothing; unknown fields go after the known field, and encodedSize
      // must count exactly these bytes.
      UserAllInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetUserAllInfoListRsp value) {
      return UserAllInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.info)
          + value.unknownFields().size();
    }

    @Override
    public GetUserAllInfoListRsp redact(GetUserAllInfoListRsp value) {
      Builder builder = value.newBuilder();
      // Each UserAllInfo is redacted with its own adapter and unknown fields are dropped; the list
      // length stays the same.
      Internal.redactElements(builder.info, UserAllInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetUserAllInfoListRsp, Builder> {
    public List<UserAllInfo> info;

    public Builder() {
      info = Internal.newMutableList();
    }

    /**
     * Stores the given list itself after checking for null elements; the immutable copy is made
     * only when build() calls the constructor.
     */
    public Builder info(List<UserAllInfo> info) {
      Internal.checkElementsNotNull(info);
      this.info = info;
      return this;
    }

    @Override
    public GetUserAllInfoListRsp build() {
      return new GetUserAllInfoListRsp(info, super.buildUnknownFields());
    }
  }
}
