/*
 * Holds a request made of one repeated string list, uidList at protobuf tag 1, and converts it to
 * and from wire format through ADAPTER. Messages are immutable: newBuilder() copies the list and
 * unknown fields into a Builder, whose build() makes a new message. Decoding appends one string
 * per tag 1 entry and keeps unrecognised tags, so a round trip through decode and encode preserves
 * them.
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

public final class GetUserInfoListReq extends AndroidMessage<GetUserInfoListReq, GetUserInfoListReq.Builder> {
  public static final ProtoAdapter<GetUserInfoListReq> ADAPTER = new ProtoAdapter_GetUserInfoListReq();

  public static final Parcelable.Creator<GetUserInfoListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public GetUserInfoListReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetUserInfoListReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list or null element is rejected here, and the stored list is an unmodifiable copy.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserInfoListReq)) return false;
    GetUserInfoListReq o = (GetUserInfoListReq) other;
    // Unknown fields count too, so two requests with identical uidList but different unknown
    // fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash u and list hash a the cached value is u * 37 + a; a result of
      // exactly 0 is recomputed on each call.
      result = result * 37 + uidList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    // With uidList ["u1"] this gives "GetUserInfoListReq{uidList=[u1]}"; with an empty list
    // replace clamps to the empty builder and yields "GetUserInfoListReq{}".
    return builder.replace(0, 2, "GetUserInfoListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetUserInfoListReq extends ProtoAdapter<GetUserInfoListReq> {
    public ProtoAdapter_GetUserInfoListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoListReq.class);
    }

    @Override
    public GetUserInfoListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Duplicates and order are kept: entries "u1", "u2", "u1" decode to [u1, u2, u1].
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public void encode(ProtoWriter writer, GetUserInfoListReq value) throws IOException {
      // One tagged entry per string; an empty list writes nothing before the unknown-field bytes.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetUserInfoListReq value) {
      // Must equal the number of bytes encode writes for the same value.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public GetUserInfoListReq redact(GetUserInfoListReq value) {
      Builder builder = value.newBuilder();
      // uidList is not redacted, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetUserInfoListReq, Builder> {
    public List<String> uidList;

    public Builder() {
      // Starts with an empty mutable list so decode can append without a null check.
      uidList = Internal.newMutableList();
    }

    /**
     * Keeps the caller's list itself after checking for null elements; the copy is made at
     * build().
     */
    public Builder uidList(List<String> uidList) {
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetUserInfoListReq build() {
      return new GetUserInfoListReq(uidList, super.buildUnknownFields());
    }
  }
}
