/*
 * Wire protobuf message with a single repeated field of QAItem under tag 1, plus any tags it does
 * not know. ADAPTER does all wire work: decode feeds a Builder item by item and calls build(), and
 * encode writes the items followed by the saved unknown bytes. CREATOR parcels the message through
 * the same ADAPTER. Instances are immutable, and changes go through newBuilder() and build().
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
 * One user's soul Q&A entries, as GetSoulQAListRsp and GetSoulQAAnsweredListRsp carry them.
 */
public final class QAItemList extends AndroidMessage<QAItemList, QAItemList.Builder> {
  public static final ProtoAdapter<QAItemList> ADAPTER = new ProtoAdapter_QAItemList();

  /**
   * Parcels by protobuf-encoding the message with ADAPTER, so parcel and wire formats stay the
   * same.
   */
  public static final Parcelable.Creator<QAItemList> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "cyvetro.QAItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<QAItem> itemList;

  public QAItemList(List<QAItem> itemList) {
    this(itemList, ByteString.EMPTY);
  }

  public QAItemList(List<QAItem> itemList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field becomes an unmodifiable copy, so later changes to the caller's list or to a
    // builder's list never reach this message.
    this.itemList = Internal.immutableCopyOf("itemList", itemList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to it leaves this message unchanged.
    builder.itemList = Internal.copyOf("itemList", itemList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QAItemList)) return false;
    QAItemList o = (QAItemList) other;
    return unknownFields().equals(o.unknownFields())
        && itemList.equals(o.itemList);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base field, where 0 means not computed yet; a real hash of 0 is
    // just recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + itemList.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!itemList.isEmpty()) builder.append(", itemList=").append(itemList);
    // Each field is written with a leading ", ", and replace(0, 2, ...) swaps the first one for
    // the class name. With one item this gives "QAItemList{itemList=[...]}", and an empty list
    // gives "QAItemList{}".
    return builder.replace(0, 2, "QAItemList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QAItemList, Builder> {
    public List<QAItem> itemList;

    public Builder() {
      // Starts as an empty mutable list so that decode can append to it directly.
      itemList = Internal.newMutableList();
    }

    public Builder itemList(List<QAItem> itemList) {
      // A null element is rejected here, but the list is stored as passed; the copy happens in the
      // constructor that build() calls.
      Internal.checkElementsNotNull(itemList);
      this.itemList = itemList;
      return this;
    }

    @Override
    public QAItemList build() {
      return new QAItemList(itemList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QAItemList extends ProtoAdapter<QAItemList> {
    public ProtoAdapter_QAItemList() {
      super(FieldEncoding.LENGTH_DELIMITED, QAItemList.class);
    }

    @Override
    public int encodedSize(QAItemList value) {
      // Must count exactly the bytes that encode writes: every item with its tag and length, plus
      // the raw unknown bytes.
      return QAItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.itemList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QAItemList value) throws IOException {
      QAItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.itemList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QAItemList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one item, so repeated records build the list in wire order.
          case 1: builder.itemList.add(QAItem.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire type and kept, so encoding the message again
            // keeps them.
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
    public QAItemList redact(QAItemList value) {
      Builder builder = value.newBuilder();
      // Each item is redacted through QAItem's adapter, and unknown fields are dropped because
      // their meaning is not known.
      Internal.redactElements(builder.itemList, QAItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
