/*
 * Defines a protobuf response message that holds one repeated string field; Wire does the
 * encoding, and CREATOR lets it travel in Android parcels. The Builder owns a mutable list that
 * decode appends to, one entry for each tag-1 occurrence, in wire order. build() hands that list
 * to the constructor, which stores a read-only version. newBuilder() copies it back into a mutable
 * list for edits. Tags other than 1 are kept as unknown fields and written back after the list on
 * encode.
 */
package ixnovio;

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
public final class GetActiveUserRsp extends AndroidMessage<GetActiveUserRsp, GetActiveUserRsp.Builder> {
  public static final ProtoAdapter<GetActiveUserRsp> ADAPTER = new ProtoAdapter_GetActiveUserRsp();

  public static final Parcelable.Creator<GetActiveUserRsp> CREATOR
      = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * REPEATED: each element is written as its own tag-1 field, and an empty list writes nothing.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public GetActiveUserRsp(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetActiveUserRsp(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps a read-only list, so later changes to the list passed in do not alter this message.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder its own mutable list, so adding to it leaves this message's list
    // untouched.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetActiveUserRsp)) return false;
    GetActiveUserRsp o = (GetActiveUserRsp) other;
    // List equality compares element by element in order, so the same strings in another order are
    // not equal. Unknown fields must match as well.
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
    // An empty list is left out, giving GetActiveUserRsp{}. A list of a and b gives
    // GetActiveUserRsp{uidList=[a, b]}.
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    return builder.replace(0, 2, "GetActiveUserRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetActiveUserRsp extends ProtoAdapter<GetActiveUserRsp> {
    ProtoAdapter_GetActiveUserRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetActiveUserRsp.class);
    }

    @Override
    public int encodedSize(GetActiveUserRsp value) {
      // Each element is sized with its own tag, matching how encode writes it, and the raw unknown
      // bytes are added on top.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetActiveUserRsp value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetActiveUserRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field adds one string to the builder's list, so the list keeps the order in
          // which values appear on the wire.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Called only after nextTag has returned -1, closing the message opened by beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetActiveUserRsp redact(GetActiveUserRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetActiveUserRsp, Builder> {
    public List<String> uidList;

    /**
     * Starts with a mutable list because decode appends to it directly.
     */
    public Builder() {
      uidList = Internal.newMutableList();
    }

    /**
     * Replaces the whole list rather than appending to it, after checkElementsNotNull rejects any
     * null element.
     */
    public Builder uidList(List<String> uidList) {
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetActiveUserRsp build() {
      return new GetActiveUserRsp(uidList, super.buildUnknownFields());
    }
  }
}
