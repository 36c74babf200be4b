/*
 * Holds a request with two independent repeated string lists, uidList at tag 1 and keys at tag 2,
 * and converts it to and from protobuf wire format through ADAPTER. Messages are immutable;
 * newBuilder() copies both lists and the unknown fields into a Builder, and build() creates a new
 * message from them. Decoding accepts the two tags in any order, even interleaved, appends each
 * string to its own list, and keeps unknown tags so re-encoding writes them back.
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

public final class GetUserAttributeListReq extends AndroidMessage<GetUserAttributeListReq, GetUserAttributeListReq.Builder> {
  public static final ProtoAdapter<GetUserAttributeListReq> ADAPTER = new ProtoAdapter_GetUserAttributeListReq();

  public static final Parcelable.Creator<GetUserAttributeListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> keys;

  public GetUserAttributeListReq(List<String> uidList, List<String> keys) {
    this(uidList, keys, ByteString.EMPTY);
  }

  public GetUserAttributeListReq(List<String> uidList, List<String> keys,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Each list is copied on its own; a null list or a null element in either one fails here
    // rather than at encode time.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
    this.keys = Internal.immutableCopyOf("keys", keys);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.keys = Internal.copyOf("keys", keys);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserAttributeListReq)) return false;
    GetUserAttributeListReq o = (GetUserAttributeListReq) other;
    // List.equals depends on order, so two requests with the same uids in a different order are
    // not equal.
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList)
        && keys.equals(o.keys);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uidList.hashCode();
      // With unknown-field hash u, uidList hash a and keys hash k, the cached value is (u * 37 +
      // a) * 37 + k, with ordinary int overflow wrapping.
      result = result * 37 + keys.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    if (!keys.isEmpty()) builder.append(", keys=").append(keys);
    // With uidList ["a"] and empty keys the builder holds ", uidList=[a]" and becomes
    // "GetUserAttributeListReq{uidList=[a]}"; an empty list is left out.
    return builder.replace(0, 2, "GetUserAttributeListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetUserAttributeListReq extends ProtoAdapter<GetUserAttributeListReq> {
    public ProtoAdapter_GetUserAttributeListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserAttributeListReq.class);
    }

    @Override
    public GetUserAttributeListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; endMessage(token) must pair with beginMessage so
      // the reader is positioned correctly for an enclosing message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.keys.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire encoding and stored rather
            // than skipped, so it lands in unknownFields.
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
    public void encode(ProtoWriter writer, GetUserAttributeListReq value) throws IOException {
      // Each string becomes its own tagged entry, with all uidList entries written before all keys
      // entries whatever order they were decoded in.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.keys);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetUserAttributeListReq value) {
      // Must match encode byte for byte: both tagged lists plus the raw unknown-field bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.keys)
          + value.unknownFields().size();
    }

    @Override
    public GetUserAttributeListReq redact(GetUserAttributeListReq value) {
      // Neither list is redacted, so redaction only clears unknown fields and leaves uidList and
      // keys as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetUserAttributeListReq, Builder> {
    public List<String> uidList;

    public List<String> keys;

    public Builder() {
      uidList = Internal.newMutableList();
      keys = Internal.newMutableList();
    }

    /**
     * Keeps the passed list itself, so changes the caller makes before build() show up in the
     * message; only null elements are checked here.
     */
    public Builder uidList(List<String> uidList) {
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    public Builder keys(List<String> keys) {
      Internal.checkElementsNotNull(keys);
      this.keys = keys;
      return this;
    }

    @Override
    public GetUserAttributeListReq build() {
      return new GetUserAttributeListReq(uidList, keys, super.buildUnknownFields());
    }
  }
}
