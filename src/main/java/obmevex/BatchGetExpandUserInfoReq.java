/*
 * Wire request message holding a repeated list of IdAndVersion entries at tag 1, with unrecognized
 * fields kept as raw bytes. The message holds an immutable copy of the list, and newBuilder hands
 * out a mutable copy, so edits to a builder never reach the message. Decoding appends each tag-1
 * entry to the builder's list in arrival order. Encoding writes every entry under tag 1 and then
 * the unknown bytes.
 */
package obmevex;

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
public final class BatchGetExpandUserInfoReq
    extends AndroidMessage<BatchGetExpandUserInfoReq, BatchGetExpandUserInfoReq.Builder> {
  public static final ProtoAdapter<BatchGetExpandUserInfoReq> ADAPTER = new ProtoAdapter_BatchGetExpandUserInfoReq();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<BatchGetExpandUserInfoReq> CREATOR = newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "obmevex.IdAndVersion#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<IdAndVersion> uidList;

  public BatchGetExpandUserInfoReq(List<IdAndVersion> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public BatchGetExpandUserInfoReq(List<IdAndVersion> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable copy, so later changes to the caller's list are not seen, and the
    // field never changes after construction.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetExpandUserInfoReq)) return false;
    BatchGetExpandUserInfoReq o = (BatchGetExpandUserInfoReq) other;
    // List equality depends on order, so the same entries in a different order make two messages
    // unequal.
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
    // An empty list prints nothing, which gives "BatchGetExpandUserInfoReq{}".
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    return builder.replace(0, 2, "BatchGetExpandUserInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetExpandUserInfoReq, Builder> {
    public List<IdAndVersion> uidList;

    public Builder() {
      // Starts with an empty mutable list so that decode can add entries directly without calling
      // the setter.
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<IdAndVersion> uidList) {
      // Rejects null elements up front; the list itself is stored as given and is only copied when
      // build() creates the message.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public BatchGetExpandUserInfoReq build() {
      return new BatchGetExpandUserInfoReq(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetExpandUserInfoReq extends ProtoAdapter<BatchGetExpandUserInfoReq> {
    public ProtoAdapter_BatchGetExpandUserInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetExpandUserInfoReq.class);
    }

    @Override
    public int encodedSize(BatchGetExpandUserInfoReq value) {
      // Each element is sized as its own tagged, length-delimited entry, so an empty list
      // contributes 0 bytes.
      return IdAndVersion.ADAPTER.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetExpandUserInfoReq value) throws IOException {
      IdAndVersion.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetExpandUserInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 is one element, so two tag-1 records give a two-element list
          // in the order they were read.
          case 1: builder.uidList.add(IdAndVersion.ADAPTER.decode(reader)); break;
          default: {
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
    public BatchGetExpandUserInfoReq redact(BatchGetExpandUserInfoReq value) {
      Builder builder = value.newBuilder();
      // Each element in the builder's copy is replaced by its redacted form, and the message's own
      // list is left untouched.
      Internal.redactElements(builder.uidList, IdAndVersion.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
