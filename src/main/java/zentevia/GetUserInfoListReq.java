/*
 * Holds a request message whose only field is a list of uid strings at tag 1, encoded as protobuf
 * by Wire. It has the same layout as GetProfileInfoListReq. Messages are immutable: newBuilder()
 * copies the list into a mutable Builder, and build() produces a fresh message. The nested adapter
 * writes the list followed by any unknown fields. On decode it appends each tag-1 string and saves
 * every other tag so it can be re-encoded.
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
public final class GetUserInfoListReq extends AndroidMessage<GetUserInfoListReq, GetUserInfoListReq.Builder> {
  /**
   * Must be initialized before CREATOR, because static fields are set in order and newCreator
   * takes this adapter.
   */
  public static final ProtoAdapter<GetUserInfoListReq> ADAPTER = new ProtoAdapter_GetUserInfoListReq();

  public static final Parcelable.Creator<GetUserInfoListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  /**
   * Builds a message with no unknown fields by delegating to the copying constructor.
   */
  public GetUserInfoListReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetUserInfoListReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an immutable copy, so the caller's later edits to its own list have no
    // effect here.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A separate mutable copy for the builder keeps this message unchanged while the builder is
    // edited.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserInfoListReq)) return false;
    GetUserInfoListReq o = (GetUserInfoListReq) other;
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 standing for not computed; a real
    // hash of 0 is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: unknown-fields hash 2 and list hash 7 give 2*37+7 = 81.
      result = result * 37 + uidList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    // replace(0, 2, ...) swaps the first ", " for the type name. For uidList [x] this gives
    // GetUserInfoListReq{uidList=[x]}, and an empty list gives GetUserInfoListReq{}.
    return builder.replace(0, 2, "GetUserInfoListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserInfoListReq, Builder> {
    public List<String> uidList;

    public Builder() {
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      Internal.checkElementsNotNull(uidList);
      // Holds the caller's list by reference, so edits the caller makes before build() are still
      // included.
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetUserInfoListReq build() {
      return new GetUserInfoListReq(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserInfoListReq extends ProtoAdapter<GetUserInfoListReq> {
    public ProtoAdapter_GetUserInfoListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoListReq.class);
    }

    @Override
    public int encodedSize(GetUserInfoListReq value) {
      // Sums the tagged size of each string with the unknown-field bytes; this must agree with
      // encode().
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserInfoListReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      // Writing unknown fields last lets tags this code does not know pass through a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserInfoListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the end of this message's scope.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one string, appended in the order it appears on the wire.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded by their wire encoding and stored as unknown fields.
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
    public GetUserInfoListReq redact(GetUserInfoListReq value) {
      Builder builder = value.newBuilder();
      // Removes only the unknown fields; the uid strings are left as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
