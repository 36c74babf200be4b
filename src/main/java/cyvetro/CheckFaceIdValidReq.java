/*
 * Protocol buffer message, built on the Wire library, carrying one repeated string field, uids,
 * under tag 1. Instances are immutable: newBuilder() hands out a Builder with its own copy of the
 * list and unknown fields, and build() produces a new immutable message. ADAPTER handles the byte
 * conversion and stores unrecognized tags as unknown fields, so they are written back unchanged.
 * CREATOR restores Android parcels through ADAPTER.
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
public final class CheckFaceIdValidReq extends AndroidMessage<CheckFaceIdValidReq, CheckFaceIdValidReq.Builder> {
  public static final ProtoAdapter<CheckFaceIdValidReq> ADAPTER = new ProtoAdapter_CheckFaceIdValidReq();

  public static final Parcelable.Creator<CheckFaceIdValidReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * repeated string uids = 1;
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uids;

  public CheckFaceIdValidReq(List<String> uids) {
    this(uids, ByteString.EMPTY);
  }

  public CheckFaceIdValidReq(List<String> uids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list is rejected; the stored list is an immutable copy, independent of the caller's
    // list.
    this.uids = Internal.immutableCopyOf("uids", uids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copied so that changes made on the builder leave this message untouched.
    builder.uids = Internal.copyOf("uids", uids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckFaceIdValidReq)) return false;
    CheckFaceIdValidReq o = (CheckFaceIdValidReq) other;
    // Unknown fields take part in equality, so two messages with equal uids but different
    // unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && uids.equals(o.uids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uids.hashCode();
      // Stored in the inherited cache; a computed value of zero is not remembered and is rebuilt
      // on each call.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    // For uids [a] the buffer holds ", uids=[a]", and replacing its first two characters yields
    // "CheckFaceIdValidReq{uids=[a]}"; an empty list gives "CheckFaceIdValidReq{}".
    return builder.replace(0, 2, "CheckFaceIdValidReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckFaceIdValidReq, Builder> {
    public List<String> uids;

    public Builder() {
      uids = Internal.newMutableList();
    }

    /**
     * repeated string uids = 1;
     */
    public Builder uids(List<String> uids) {
      // Throws on a null element. The list is kept by reference, so any edits made to it before
      // build() copies it show up in the built message.
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    @Override
    public CheckFaceIdValidReq build() {
      return new CheckFaceIdValidReq(uids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckFaceIdValidReq extends ProtoAdapter<CheckFaceIdValidReq> {
    public ProtoAdapter_CheckFaceIdValidReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckFaceIdValidReq.class);
    }

    @Override
    public int encodedSize(CheckFaceIdValidReq value) {
      // Repeated strings are not packed: every element carries its own tag-1 key and length, so
      // ["a", "bc"] costs (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckFaceIdValidReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uids);
      // Writing the unknown fields last keeps them across a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckFaceIdValidReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end of this message with -1; every tag-1 field adds one
      // element in the order it is read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends to the mutable list that the Builder constructor created.
          case 1: builder.uids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read with the raw adapter for their wire encoding and saved on
            // the builder.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckFaceIdValidReq redact(CheckFaceIdValidReq value) {
      Builder builder = value.newBuilder();
      // uids are kept unchanged; only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
