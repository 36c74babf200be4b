/*
 * Holds a request that carries a list of string ids under proto tag 1 and converts it to and from
 * protobuf bytes with Wire. Callers build it through the constructors or the Builder, and the
 * private adapter reads bytes into a Builder and then calls build, so every instance passes the
 * two-argument constructor. Unrecognised tags are captured during decode into unknownFields and
 * re-emitted after the list. CREATOR lets Android parcel the request through the same adapter.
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
public final class GetProfileInfoListReq extends AndroidMessage<GetProfileInfoListReq, GetProfileInfoListReq.Builder> {
  /**
   * This must be declared before CREATOR: static initialisers run in text order, and CREATOR needs
   * a non-null ADAPTER when it is created.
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

  public GetProfileInfoListReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetProfileInfoListReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Messages built by hand, by a builder or by decode all store their list through this line.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uidList = Internal.copyOf("uidList", uidList);
    // Carrying unknown fields into the builder keeps them through a newBuilder().build() round
    // trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetProfileInfoListReq)) return false;
    GetProfileInfoListReq o = (GetProfileInfoListReq) other;
    // Equality covers unrecognised tags as well as the id list, so the same ids with different
    // extra bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 marks "not computed", so a genuine
    // hash of 0 is recalculated each time.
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
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    // The leading ", " of the first appended field is overwritten by the class prefix. For
    // example, ids [x] give "GetProfileInfoListReq{uidList=[x]}", and no ids give
    // "GetProfileInfoListReq{}", because replace clamps its end on an empty builder.
    return builder.replace(0, 2, "GetProfileInfoListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetProfileInfoListReq, Builder> {
    public List<String> uidList;

    public Builder() {
      // Decode appends to this list with add, so it has to exist and be mutable from the start.
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      // Only the elements are checked. The list object is kept as passed, and the public field can
      // be assigned without this check.
      Internal.checkElementsNotNull(uidList);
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
      // Encoded size and encode must agree byte for byte, since the size becomes the length prefix
      // in a parent message. For example, two ids of 3 and 5 ASCII bytes cost (1+1+3) + (1+1+5) =
      // 12 bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetProfileInfoListReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetProfileInfoListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of the current message, and endMessage
      // must receive the token beginMessage returned.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record adds one id in wire order; repeats are not merged.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire type into raw values so encode can replay
            // them.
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
      // Only unrecognised fields are removed; the ids stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
