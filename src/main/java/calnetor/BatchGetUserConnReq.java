/*
 * Immutable protobuf message built on the Wire runtime, with a single repeated string field
 * `uids`, and passable as an Android Parcelable through CREATOR. The Builder holds a mutable list
 * that `build()` turns into a new message, and `newBuilder()` copies the data back out. The
 * adapter writes each element under tag 1 and then any retained unknown bytes, so unknown fields
 * survive a decode and re-encode.
 */
package calnetor;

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
public final class BatchGetUserConnReq extends AndroidMessage<BatchGetUserConnReq, BatchGetUserConnReq.Builder> {
  public static final ProtoAdapter<BatchGetUserConnReq> ADAPTER = new ProtoAdapter_BatchGetUserConnReq();

  public static final Parcelable.Creator<BatchGetUserConnReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uids;

  public BatchGetUserConnReq(List<String> uids) {
    this(uids, ByteString.EMPTY);
  }

  public BatchGetUserConnReq(List<String> uids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the caller's list do not reach the message;
    // Internal rejects a null list, reporting the name "uids".
    this.uids = Internal.immutableCopyOf("uids", uids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy lets the builder be edited without touching this immutable instance.
    builder.uids = Internal.copyOf("uids", uids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetUserConnReq)) return false;
    BatchGetUserConnReq o = (BatchGetUserConnReq) other;
    return unknownFields().equals(o.unknownFields())
        && uids.equals(o.uids);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
    // really comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // swaps that prefix for the class name: uids [a, b] gives "BatchGetUserConnReq{uids=[a, b]}",
    // and an empty list gives "BatchGetUserConnReq{}".
    return builder.replace(0, 2, "BatchGetUserConnReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetUserConnReq, Builder> {
    public List<String> uids;

    public Builder() {
      uids = Internal.newMutableList();
    }

    public Builder uids(List<String> uids) {
      // Throws if any element is null; the given list itself is kept, not copied, until build().
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    @Override
    public BatchGetUserConnReq build() {
      return new BatchGetUserConnReq(uids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetUserConnReq extends ProtoAdapter<BatchGetUserConnReq> {
    public ProtoAdapter_BatchGetUserConnReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetUserConnReq.class);
    }

    @Override
    public int encodedSize(BatchGetUserConnReq value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetUserConnReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetUserConnReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated field may arrive as many tag-1 records, and each one adds a single string
          // in wire order.
          case 1: builder.uids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // encode writes them back unchanged.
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
    public BatchGetUserConnReq redact(BatchGetUserConnReq value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; the uids are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
