/*
 * Carries a list of uid strings as a protobuf request message, encoded and decoded by the nested
 * Wire adapter under tag 1. Decoding appends one string per occurrence of tag 1 to the Builder's
 * list. The constructor stores an immutable copy, and newBuilder hands back a mutable copy for
 * edits.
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
public final class DelIllegalFaceIdUserReq extends AndroidMessage<DelIllegalFaceIdUserReq, DelIllegalFaceIdUserReq.Builder> {
  public static final ProtoAdapter<DelIllegalFaceIdUserReq> ADAPTER = new ProtoAdapter_DelIllegalFaceIdUserReq();

  public static final Parcelable.Creator<DelIllegalFaceIdUserReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field: each element is written as its own tag-1 entry, and an empty list writes
   * nothing.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public DelIllegalFaceIdUserReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public DelIllegalFaceIdUserReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so later changes to the caller's list do not reach
    // this message.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets edits in the builder leave this message's list untouched.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelIllegalFaceIdUserReq)) return false;
    DelIllegalFaceIdUserReq o = (DelIllegalFaceIdUserReq) other;
    // Lists compare element by element in order, so the same uids in a different order make two
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uidList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving "DelIllegalFaceIdUserReq{}". A list of "a" and "b" gives
    // "DelIllegalFaceIdUserReq{uidList=[a, b]}".
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    return builder.replace(0, 2, "DelIllegalFaceIdUserReq{").append('}').toString();
  }

  private static final class ProtoAdapter_DelIllegalFaceIdUserReq extends ProtoAdapter<DelIllegalFaceIdUserReq> {
    ProtoAdapter_DelIllegalFaceIdUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DelIllegalFaceIdUserReq.class);
    }

    @Override
    public int encodedSize(DelIllegalFaceIdUserReq value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelIllegalFaceIdUserReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelIllegalFaceIdUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry adds one element, so three entries decode to a three-element list in
          // arrival order. This relies on the Builder constructor having created the list.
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
    public DelIllegalFaceIdUserReq redact(DelIllegalFaceIdUserReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DelIllegalFaceIdUserReq, Builder> {
    public List<String> uidList;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it without a null check.
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      // Rejects a list holding null elements. It then keeps the caller's list itself rather than a
      // copy, so changes to that list before build show up in the built message.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public DelIllegalFaceIdUserReq build() {
      return new DelIllegalFaceIdUserReq(uidList, super.buildUnknownFields());
    }
  }
}
