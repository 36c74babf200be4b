/*
 * Holds a request carrying a repeated list of party-code ID strings under tag 1, and converts it
 * to and from protobuf bytes through the nested adapter. The CREATOR lets Android parcels use that
 * same adapter. The message is immutable, and changes go through newBuilder and build, which
 * create a new instance. Unrecognized tags are kept as unknown fields so that re-encoding
 * preserves them.
 */
package party_code;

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
public final class GetPartyCodeContentReq extends AndroidMessage<GetPartyCodeContentReq, GetPartyCodeContentReq.Builder> {

  public static final ProtoAdapter<GetPartyCodeContentReq> ADAPTER = new ProtoAdapter_GetPartyCodeContentReq();

  public static final Parcelable.Creator<GetPartyCodeContentReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> partyCodeID;

  public GetPartyCodeContentReq(List<String> partyCodeID) {
    this(partyCodeID, ByteString.EMPTY);
  }

  public GetPartyCodeContentReq(List<String> partyCodeID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezes a copy of the list, so the caller can no longer change this message through its own
    // reference.
    this.partyCodeID = Internal.immutableCopyOf("partyCodeID", partyCodeID);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding IDs to it never alters this instance.
    builder.partyCodeID = Internal.copyOf("partyCodeID", partyCodeID);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyCodeContentReq)) return false;
    GetPartyCodeContentReq o = (GetPartyCodeContentReq) other;
    // Equality compares the unknown bytes as well as the ID list, with the list compared element
    // by element in order.
    return unknownFields().equals(o.unknownFields())
        && partyCodeID.equals(o.partyCodeID);
  }

  @Override
  public int hashCode() {
    // A value of 0 in the cache means the hash is not computed yet; a real hash of 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + partyCodeID.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty list nothing is appended, and replace on the empty builder yields
    // "GetPartyCodeContentReq{}".
    if (!partyCodeID.isEmpty()) builder.append(", partyCodeID=").append(partyCodeID);
    return builder.replace(0, 2, "GetPartyCodeContentReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPartyCodeContentReq extends ProtoAdapter<GetPartyCodeContentReq> {
    public ProtoAdapter_GetPartyCodeContentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyCodeContentReq.class);
    }

    @Override
    public int encodedSize(GetPartyCodeContentReq value) {
      // The size and encode both use the repeated STRING adapter with tag 1, followed by the
      // unknown bytes, so they stay in step.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.partyCodeID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPartyCodeContentReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.partyCodeID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPartyCodeContentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one string, so IDs keep their wire order and duplicates are
          // kept.
          case 1: builder.partyCodeID.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are stored raw on the builder rather than skipped.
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
    public GetPartyCodeContentReq redact(GetPartyCodeContentReq value) {
      // Redaction only drops unknown fields, because plain strings have no nested messages to
      // redact.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetPartyCodeContentReq, Builder> {
    public List<String> partyCodeID;

    public Builder() {
      partyCodeID = Internal.newMutableList();
    }

    /**
     * The list is kept by reference after a null-element check, and build makes the immutable
     * copy.
     */
    public Builder partyCodeID(List<String> partyCodeID) {
      Internal.checkElementsNotNull(partyCodeID);
      this.partyCodeID = partyCodeID;
      return this;
    }

    @Override
    public GetPartyCodeContentReq build() {
      return new GetPartyCodeContentReq(partyCodeID, super.buildUnknownFields());
    }
  }
}
