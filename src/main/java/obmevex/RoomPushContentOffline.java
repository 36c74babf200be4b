/*
 * Defines a two-field Wire protobuf message holding a room id and an operation kind; the operation
 * kind reuses RoomPushContent.OperType. Messages are built through the nested Builder or by
 * ADAPTER.decode. ADAPTER.encode writes tags 1 and 2, followed by any unknown fields kept from
 * decoding. The enum sits at tag 2 here but at tag 3 in RoomPushContent, so the bytes of the two
 * messages are not interchangeable.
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

import okio.ByteString;
public final class RoomPushContentOffline extends AndroidMessage<RoomPushContentOffline, RoomPushContentOffline.Builder> {
  /**
   * Must be initialized before CREATOR, which wraps it; reordering these static fields would hand
   * newCreator a null adapter.
   */
  public static final ProtoAdapter<RoomPushContentOffline> ADAPTER = new ProtoAdapter_RoomPushContentOffline();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<RoomPushContentOffline> CREATOR = newCreator(ADAPTER);

  /**
   * Not applied by build or decode, so an absent field stays null.
   */
  public static final Integer DEFAULT_ROOMID = 0;

  public static final RoomPushContent.OperType DEFAULT_OPERTYPE = RoomPushContent.OperType.Open;

  /**
   * A uint32 is stored in an Integer, so values above Integer.MAX_VALUE read back negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  @WireField(
      tag = 2,
      adapter = "obmevex.RoomPushContent$OperType#ADAPTER"
  )
  public final RoomPushContent.OperType operType;

  public RoomPushContentOffline(Integer roomId, RoomPushContent.OperType operType) {
    this(roomId, operType, ByteString.EMPTY);
  }

  public RoomPushContentOffline(Integer roomId, RoomPushContent.OperType operType,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.operType = operType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.operType = operType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomPushContentOffline)) return false;
    RoomPushContentOffline o = (RoomPushContentOffline) other;
    // The unknown-field bytes take part in equality, and a null field matches only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(operType, o.operType);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where zero means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (operType != null ? operType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (operType != null) builder.append(", operType=").append(operType);
    // Replaces the leading ", " of the first present field with the class prefix. With both fields
    // null the result is RoomPushContentOffline{}.
    return builder.replace(0, 2, "RoomPushContentOffline{").append('}').toString();
  }

  private static final class ProtoAdapter_RoomPushContentOffline extends ProtoAdapter<RoomPushContentOffline> {
    ProtoAdapter_RoomPushContentOffline() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomPushContentOffline.class);
    }

    @Override
    public int encodedSize(RoomPushContentOffline value) {
      // Must match encode exactly, since it supplies the length prefix when this message is
      // nested. Null fields add 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.roomId)
          + RoomPushContent.OperType.ADAPTER.encodedSizeWithTag(2, value.operType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomPushContentOffline value) throws IOException {
      // encodeWithTag writes nothing for null, so absent fields stay absent on the wire.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.roomId);
      RoomPushContent.OperType.ADAPTER.encodeWithTag(writer, 2, value.operType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomPushContentOffline decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              builder.operType(RoomPushContent.OperType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An operType number with no constant, such as 7, leaves operType null and is kept
              // as unknown tag 2, so encode writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read according to their wire type and kept verbatim among the unknown
            // fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RoomPushContentOffline redact(RoomPushContentOffline value) {
      // There are no nested messages to redact, so only the unknown fields are dropped and both
      // known fields are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters store values without checks, and build passes them, together with the collected
   * unknown bytes, straight to the constructor.
   */
  public static final class Builder extends Message.Builder<RoomPushContentOffline, Builder> {
    public Integer roomId;

    public RoomPushContent.OperType operType;

    public Builder() {
    }

    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder operType(RoomPushContent.OperType operType) {
      this.operType = operType;
      return this;
    }

    @Override
    public RoomPushContentOffline build() {
      return new RoomPushContentOffline(roomId, operType, super.buildUnknownFields());
    }
  }
}
