/*
 * Protocol buffer message, built on the Wire library, that carries a single repeated string field,
 * uids, under tag 1. Instances are immutable: newBuilder() copies the list and unknown fields into
 * a mutable Builder, and build() freezes them again. ADAPTER converts between instances and wire
 * bytes and keeps any unrecognized tags as unknown fields, so they survive a decode and re-encode.
 * CREATOR reads Android parcels of the message back through that same adapter.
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
/**
 * 通过UID获取vip信息
 */
public class BatchGetVipInfoReq extends AndroidMessage<BatchGetVipInfoReq, BatchGetVipInfoReq.Builder> {
  public static final ProtoAdapter<BatchGetVipInfoReq> ADAPTER = new ProtoAdapter_BatchGetVipInfoReq();

  public static final Parcelable.Creator<BatchGetVipInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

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

  public BatchGetVipInfoReq(List<String> uids) {
    this(uids, ByteString.EMPTY);
  }

  public BatchGetVipInfoReq(List<String> uids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf rejects a null list and stores an immutable copy, so later edits to
    // the caller's list do not reach this message.
    this.uids = Internal.immutableCopyOf("uids", uids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy, so edits on the builder cannot alter this already-built message.
    builder.uids = Internal.copyOf("uids", uids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetVipInfoReq)) return false;
    BatchGetVipInfoReq o = (BatchGetVipInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && uids.equals(o.uids);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from the message base class, and zero means not yet
    // computed; a message whose hash really is zero therefore recomputes it on every call.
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
    // Replaces the leading ", " with the class name, so uids [a, b] gives
    // "BatchGetVipInfoReq{uids=[a, b]}"; with no uids the buffer is empty, replace clamps to its
    // length, and the result is "BatchGetVipInfoReq{}".
    return builder.replace(0, 2, "BatchGetVipInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetVipInfoReq, Builder> {
    public List<String> uids;

    public Builder() {
      uids = Internal.newMutableList();
    }

    /**
     * repeated string uids = 1;
     */
    public Builder uids(List<String> uids) {
      Internal.checkElementsNotNull(uids);
      // Stores the caller's list as is, without copying; build() makes the immutable copy.
      this.uids = uids;
      return this;
    }

    @Override
    public BatchGetVipInfoReq build() {
      return new BatchGetVipInfoReq(uids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetVipInfoReq extends ProtoAdapter<BatchGetVipInfoReq> {
    public ProtoAdapter_BatchGetVipInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetVipInfoReq.class);
    }

    @Override
    public int encodedSize(BatchGetVipInfoReq value) {
      // Each element is written as its own tag-1 field, so "ab" costs one key byte, one length
      // byte and two data bytes, four in total.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetVipInfoReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uids);
      // Unknown fields go after the known ones, so tags kept from decoding are written back out.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetVipInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag-1 occurrence appends one string,
      // so repeated entries accumulate in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Relies on the mutable list that the Builder constructor created; the uids setter is
          // not used here.
          case 1: builder.uids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the value with the raw adapter for its wire type, so it can be kept as an
            // unknown field rather than dropped.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage to close this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BatchGetVipInfoReq redact(BatchGetVipInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; uids carries no redacted data and is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
