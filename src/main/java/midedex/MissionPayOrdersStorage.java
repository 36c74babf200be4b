/*
 * Wraps a repeated list of Order messages as one protobuf message that can be parcelled or encoded
 * with Wire. The message keeps an unmodifiable copy of the list it is built from, while the
 * Builder holds a mutable list that decode appends to one element at a time. The adapter writes
 * each Order under tag 1 followed by any unknown bytes, and carries unrecognised tags through a
 * decode and re-encode.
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
/**
 * 待支付订单存储结构
 */
public final class MissionPayOrdersStorage extends AndroidMessage<MissionPayOrdersStorage, MissionPayOrdersStorage.Builder> {
  public static final ProtoAdapter<MissionPayOrdersStorage> ADAPTER = new ProtoAdapter_MissionPayOrdersStorage();

  public static final Parcelable.Creator<MissionPayOrdersStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 待支付订单
   */
  @WireField(
      tag = 1,
      adapter = "midedex.Order#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Order> payOrdersList;

  public MissionPayOrdersStorage(List<Order> payOrdersList) {
    this(payOrdersList, ByteString.EMPTY);
  }

  public MissionPayOrdersStorage(List<Order> payOrdersList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf rejects a null list and stores a list that cannot be changed, so
    // payOrdersList is never null and equals, hashCode and toString use it without null checks.
    this.payOrdersList = Internal.immutableCopyOf("payOrdersList", payOrdersList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to builder.payOrdersList does not change
    // this message.
    builder.payOrdersList = Internal.copyOf("payOrdersList", payOrdersList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MissionPayOrdersStorage)) return false;
    MissionPayOrdersStorage o = (MissionPayOrdersStorage) other;
    return unknownFields().equals(o.unknownFields())
        && payOrdersList.equals(o.payOrdersList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + payOrdersList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no orders prints as MissionPayOrdersStorage{}.
    if (!payOrdersList.isEmpty()) builder.append(", payOrdersList=").append(payOrdersList);
    return builder.replace(0, 2, "MissionPayOrdersStorage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MissionPayOrdersStorage, Builder> {
    public List<Order> payOrdersList;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly.
      payOrdersList = Internal.newMutableList();
    }

    /**
     * 待支付订单
     */
    public Builder payOrdersList(List<Order> payOrdersList) {
      // Throws if any element is null; the caller's list itself is kept, not copied, so later
      // changes to it show up until build() copies it.
      Internal.checkElementsNotNull(payOrdersList);
      this.payOrdersList = payOrdersList;
      return this;
    }

    @Override
    public MissionPayOrdersStorage build() {
      return new MissionPayOrdersStorage(payOrdersList, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MissionPayOrdersStorage extends ProtoAdapter<MissionPayOrdersStorage> {
    public ProtoAdapter_MissionPayOrdersStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, MissionPayOrdersStorage.class);
    }

    @Override
    public int encodedSize(MissionPayOrdersStorage value) {
      // asRepeated sizes each Order as its own tag-1 entry; an empty list adds nothing.
      return Order.ADAPTER.asRepeated().encodedSizeWithTag(1, value.payOrdersList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MissionPayOrdersStorage value) throws IOException {
      Order.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payOrdersList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MissionPayOrdersStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one Order and appends it, so element order on the wire
          // is kept.
          case 1: builder.payOrdersList.add(Order.ADAPTER.decode(reader)); break;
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
    public MissionPayOrdersStorage redact(MissionPayOrdersStorage value) {
      Builder builder = value.newBuilder();
      // Each Order is replaced in place by its redacted form from Order.ADAPTER before the unknown
      // bytes are cleared.
      Internal.redactElements(builder.payOrdersList, Order.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
