/*
 * Holds a request message whose only field is a list of uid strings at tag 1, encoded as protobuf
 * by Wire. A message never changes after construction. To change one, newBuilder() copies the list
 * into a mutable Builder, and build() returns a new immutable message. The nested adapter sizes,
 * writes and reads the wire form. Tags it does not recognize are kept as unknown fields, so
 * re-encoding writes them back after the list.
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
public final class GetProfileInfoListReq extends AndroidMessage<GetProfileInfoListReq, GetProfileInfoListReq.Builder> {
  /**
   * Declared before CREATOR because static fields initialize in source order, and newCreator needs
   * a non-null adapter at that point.
   */
  public static final ProtoAdapter<GetProfileInfoListReq> ADAPTER = new ProtoAdapter_GetProfileInfoListReq();

  public static final Parcelable.Creator<GetProfileInfoListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  /**
   * Convenience form for a message with no unknown fields; the list is still passed on to the
   * copying constructor below.
   */
  public GetProfileInfoListReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetProfileInfoListReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an immutable copy, so later edits to the caller's list or to a builder's list do not
    // alter this message.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so edits made through the builder cannot reach this
    // message.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetProfileInfoListReq)) return false;
    GetProfileInfoListReq o = (GetProfileInfoListReq) other;
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: an unknown-fields hash of 1 and a list hash of 2 give 1*37+2 = 39.
      result = result * 37 + uidList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) turns that first
    // separator into the type name. For uidList [a, b] the result is
    // GetProfileInfoListReq{uidList=[a, b]}, and an empty list gives GetProfileInfoListReq{}.
    return builder.replace(0, 2, "GetProfileInfoListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetProfileInfoListReq, Builder> {
    public List<String> uidList;

    public Builder() {
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      Internal.checkElementsNotNull(uidList);
      // Keeps the caller's list itself rather than a copy, so changes the caller makes before
      // build() still show up in the built message.
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetProfileInfoListReq build() {
      return new GetProfileInfoListReq(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetProfileInfoListReq extends ProtoAdapter<GetProfileInfoListReq> {
    public ProtoAdapter_GetProfileInfoListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetProfileInfoListReq.class);
    }

    @Override
    public int encodedSize(GetProfileInfoListReq value) {
      // Adds the tagged size of every string to the raw unknown-field bytes. This total must match
      // exactly what encode() writes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetProfileInfoListReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      // Unknown fields go after the known field, so a decoded message re-encodes with the tags it
      // did not recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProfileInfoListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once reading reaches the end of the scope opened by beginMessage().
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated string arrives as one tag-1 record per element, so each record is appended
          // in wire order.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire encoding and kept as an unknown field instead of
            // being dropped.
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
    public GetProfileInfoListReq redact(GetProfileInfoListReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the uid strings pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
