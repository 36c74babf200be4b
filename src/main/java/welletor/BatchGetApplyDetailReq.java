/*
 * Wire protobuf message carrying only a repeated list of uid strings under tag 1. Callers fill the
 * mutable Builder list and build() freezes it into an immutable message. The ProtoAdapter writes
 * one tag-1 record per string and, on decode, appends each one back into a Builder in wire order.
 * Unrecognised tags are kept as unknown fields so they survive re-encoding.
 */
package welletor;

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

public final class BatchGetApplyDetailReq extends AndroidMessage<BatchGetApplyDetailReq, BatchGetApplyDetailReq.Builder> {
  public static final ProtoAdapter<BatchGetApplyDetailReq> ADAPTER = new ProtoAdapter_BatchGetApplyDetailReq();

  public static final Parcelable.Creator<BatchGetApplyDetailReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Each uid is its own tag-1 length-delimited record, and the list holds no null entries.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public BatchGetApplyDetailReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public BatchGetApplyDetailReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list is rejected, and the stored copy cannot be changed, so later builder edits do
    // not leak into this message.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets callers add uids to the builder without touching this instance.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetApplyDetailReq)) return false;
    BatchGetApplyDetailReq o = (BatchGetApplyDetailReq) other;
    // Equality is order-sensitive: lists ["a","b"] and ["b","a"] differ, as do messages whose
    // unknown bytes differ.
    return Internal.equals(unknownFields(), o.unknownFields())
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
    // An empty list prints nothing, giving "BatchGetApplyDetailReq{}" after the prefix swap below.
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    return builder.replace(0, 2, "BatchGetApplyDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetApplyDetailReq, Builder> {
    public List<String> uidList;

    public Builder() {
      // An empty mutable list from the start lets decode append without a null check.
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      // Throws if any element is null; the given list is then kept by reference, so changes made
      // before build() still count.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public BatchGetApplyDetailReq build() {
      return new BatchGetApplyDetailReq(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetApplyDetailReq extends ProtoAdapter<BatchGetApplyDetailReq> {
    public ProtoAdapter_BatchGetApplyDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetApplyDetailReq.class);
    }

    @Override
    public int encodedSize(BatchGetApplyDetailReq value) {
      // Zero bytes for an empty list; otherwise each string costs its tag, length prefix and UTF-8
      // bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetApplyDetailReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetApplyDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record appends one uid, so duplicates are kept and order follows the wire.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The peeked wire type picks the raw adapter that consumes exactly this unknown
            // field's bytes.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BatchGetApplyDetailReq redact(BatchGetApplyDetailReq value) {
      // Redaction keeps every uid and only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
