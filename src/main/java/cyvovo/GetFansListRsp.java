/*
 * Defines a protobuf message holding a repeated string field, uidList, at tag 1, with a builder
 * and a Wire adapter. Decoding appends each tag-1 value to the builder's list in arrival order,
 * then build passes that list to the constructor, which keeps an immutable copy. newBuilder hands
 * out a fresh mutable copy, so editing a builder never changes the message it came from. Tags
 * other than 1 are kept as unknown bytes and written back on encode.
 */
package cyvovo;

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
public final class GetFansListRsp extends AndroidMessage<GetFansListRsp, GetFansListRsp.Builder> {
  /**
   * Must precede CREATOR, which reads it during static initialization.
   */
  public static final ProtoAdapter<GetFansListRsp> ADAPTER = new ProtoAdapter_GetFansListRsp();

  public static final Parcelable.Creator<GetFansListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public GetFansListRsp(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetFansListRsp(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying into an immutable list means later edits to the caller's list, or to the builder's,
    // do not reach this message.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so the builder can be changed without touching this message's list.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFansListRsp)) return false;
    GetFansListRsp o = (GetFansListRsp) other;
    // List equality is order-sensitive, so ["a","b"] and ["b","a"] make unequal messages. Unknown
    // bytes must match too.
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a real
    // hash of 0 is recomputed on each call.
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
    // An empty list is left out, giving "GetFansListRsp{}", while ["a","b"] gives
    // "GetFansListRsp{uidList=[a, b]}".
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    return builder.replace(0, 2, "GetFansListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFansListRsp, Builder> {
    public List<String> uidList;

    public Builder() {
      // Starts with a mutable list so decode can add elements straight into it.
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      // The elements are checked, but the list is stored by reference, so changes to the caller's
      // list before build still appear in the built message.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetFansListRsp build() {
      return new GetFansListRsp(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFansListRsp extends ProtoAdapter<GetFansListRsp> {
    public ProtoAdapter_GetFansListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFansListRsp.class);
    }

    @Override
    public int encodedSize(GetFansListRsp value) {
      // Each element is written with its own key and length. ["a","bc"] therefore costs 3 + 4 = 7
      // bytes, and an empty list costs 0.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFansListRsp value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFansListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one element, so repeats accumulate rather than replace.
          // nextTag returning -1 ends the loop before endMessage.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read raw by wire type and kept as unknown fields for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFansListRsp redact(GetFansListRsp value) {
      // Only unknown fields are cleared; uidList is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
