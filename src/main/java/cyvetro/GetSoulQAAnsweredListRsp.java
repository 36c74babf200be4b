/*
 * Defines an immutable Wire protocol-buffer response message whose only field, under tag 1, is a
 * repeated list of nested QAItemList messages. A message is built through the nested Builder, and
 * build() copies the list into an unmodifiable one. The private adapter stored in ADAPTER computes
 * sizes, encodes, decodes and redacts, and delegates each element to QAItemList.ADAPTER. CREATOR
 * wraps the same adapter for Android Parcel transport, and tags this adapter does not recognise
 * survive as unknown fields.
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
public final class GetSoulQAAnsweredListRsp extends AndroidMessage<GetSoulQAAnsweredListRsp, GetSoulQAAnsweredListRsp.Builder> {
  /**
   * The codec shared by every instance; CREATOR and the superclass both rely on it.
   */
  public static final ProtoAdapter<GetSoulQAAnsweredListRsp> ADAPTER = new ProtoAdapter_GetSoulQAAnsweredListRsp();

  public static final Parcelable.Creator<GetSoulQAAnsweredListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "cyvetro.QAItemList#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<QAItemList> list;

  public GetSoulQAAnsweredListRsp(List<QAItemList> list) {
    this(list, ByteString.EMPTY);
  }

  public GetSoulQAAnsweredListRsp(List<QAItemList> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An unmodifiable copy is kept, so callers and builders cannot alter the message's list after
    // construction.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy, so editing the builder never changes the message it came from.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSoulQAAnsweredListRsp)) return false;
    GetSoulQAAnsweredListRsp o = (GetSoulQAAnsweredListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && list.equals(o.list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the hash in the inherited cache field as not yet computed; the hash mixes the
    // unknown fields with the list by the usual multiply-by-37 step.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", list=").append(list);
    // Replacing the first two characters removes the leading ", " of the first field; with an
    // empty list nothing is appended and the output is GetSoulQAAnsweredListRsp{}.
    return builder.replace(0, 2, "GetSoulQAAnsweredListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSoulQAAnsweredListRsp, Builder> {
    public List<QAItemList> list;

    public Builder() {
      list = Internal.newMutableList();
    }

    public Builder list(List<QAItemList> list) {
      // Null elements are refused here; the list reference itself is stored and is copied only at
      // build().
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public GetSoulQAAnsweredListRsp build() {
      return new GetSoulQAAnsweredListRsp(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSoulQAAnsweredListRsp extends ProtoAdapter<GetSoulQAAnsweredListRsp> {
    public ProtoAdapter_GetSoulQAAnsweredListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSoulQAAnsweredListRsp.class);
    }

    @Override
    public int encodedSize(GetSoulQAAnsweredListRsp value) {
      return QAItemList.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSoulQAAnsweredListRsp value) throws IOException {
      QAItemList.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSoulQAAnsweredListRsp redact(GetSoulQAAnsweredListRsp value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by QAItemList's own redacted form. This edits only the builder's
      // copy of the list, so the original message stays unchanged.
      Internal.redactElements(builder.list, QAItemList.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public GetSoulQAAnsweredListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record decodes one nested QAItemList and appends it, so element order
          // follows the order on the wire.
          case 1: builder.list.add(QAItemList.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw value of an unknown tag is decoded according to its wire encoding and stored
            // in the builder, to be written back by encode().
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
  }
}
