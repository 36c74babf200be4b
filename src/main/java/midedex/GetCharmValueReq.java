/*
 * Defines a protobuf request message that carries a repeated list of string ids, along with its
 * mutable Builder and the Wire ProtoAdapter that reads and writes it. Instances are immutable, so
 * a change goes through newBuilder, an edit on the Builder, and then build. Decoding feeds each
 * tag from a ProtoReader into a Builder. Encoding writes one field-1 entry per id and then replays
 * any unknown fields kept from decoding, so unrecognized data survives a round trip.
 */
package midedex;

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
public final class GetCharmValueReq extends AndroidMessage<GetCharmValueReq, GetCharmValueReq.Builder> {
  public static final ProtoAdapter<GetCharmValueReq> ADAPTER = new ProtoAdapter_GetCharmValueReq();

  /**
   * Lets the message travel through Android Parcels by encoding and decoding with ADAPTER.
   */
  public static final Parcelable.Creator<GetCharmValueReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public GetCharmValueReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetCharmValueReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the caller's list do not reach this
    // message.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so editing it leaves this instance untouched.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCharmValueReq)) return false;
    GetCharmValueReq o = (GetCharmValueReq) other;
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means not yet computed. A message
    // whose real hash is zero is therefore recomputed on every call. The result is the
    // unknown-field hash times 37 plus the list hash.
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
    // Replacing the first two characters drops the leading ", " of the first field. For example,
    // ids [a, b] give "GetCharmValueReq{uidList=[a, b]}", while an empty list leaves the buffer
    // empty and yields "GetCharmValueReq{}".
    return builder.replace(0, 2, "GetCharmValueReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCharmValueReq, Builder> {
    public List<String> uidList;

    public Builder() {
      uidList = Internal.newMutableList();
    }

    /**
     * UIDList
     */
    public Builder uidList(List<String> uidList) {
      Internal.checkElementsNotNull(uidList);
      // Keeps the caller's list itself rather than a copy, and build copies it. Changes the caller
      // makes to that list before build still take effect.
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetCharmValueReq build() {
      return new GetCharmValueReq(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCharmValueReq extends ProtoAdapter<GetCharmValueReq> {
    public ProtoAdapter_GetCharmValueReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCharmValueReq.class);
    }

    @Override
    public int encodedSize(GetCharmValueReq value) {
      // Must equal the byte count that encode writes. Each id is sized as its own tag-1 entry with
      // a length prefix, and unknown bytes are added verbatim.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCharmValueReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCharmValueReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Each tag-1 entry appends one id
      // in wire order, so duplicate ids are kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any other tag is stored with its wire encoding so that encode writes it back
            // unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token must be the one beginMessage returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetCharmValueReq redact(GetCharmValueReq value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields and keeps every id as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
