/*
 * Immutable request message with three optional fields: an AppraiseType, an unsigned 32-bit room
 * id and a user id string, with Wire protobuf encoding and Android Parcelable support. Fields are
 * set on the Builder and passed unchanged to the constructor. The private adapter writes them in
 * tag order 1, 2, 3, followed by any unknown fields. On decode, an enum number that AppraiseType
 * does not define is kept as an unknown varint field instead of failing the read.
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
public final class ConnAppraiseReq extends AndroidMessage<ConnAppraiseReq, ConnAppraiseReq.Builder> {
  public static final ProtoAdapter<ConnAppraiseReq> ADAPTER = new ProtoAdapter_ConnAppraiseReq();

  public static final Parcelable.Creator<ConnAppraiseReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by this class; an unset field stays null rather than
   * taking these values.
   */
  public static final AppraiseType DEFAULT_APPRAISETYPE = AppraiseType.Like;

  public static final Integer DEFAULT_ROOMID = 0;

  public static final String DEFAULT_APPRAISEUSERID = "";

  @WireField(
      tag = 1,
      adapter = "obmevex.AppraiseType#ADAPTER"
  )
  public final AppraiseType appraiseType;

  /**
   * 房间id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appraiseUserId;

  public ConnAppraiseReq(AppraiseType appraiseType, Integer roomId, String appraiseUserId) {
    this(appraiseType, roomId, appraiseUserId, ByteString.EMPTY);
  }

  public ConnAppraiseReq(AppraiseType appraiseType, Integer roomId, String appraiseUserId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No copying and no null checks happen here: any field may be null, and null means the field
    // is absent on the wire.
    this.appraiseType = appraiseType;
    this.roomId = roomId;
    this.appraiseUserId = appraiseUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appraiseType = appraiseType;
    builder.roomId = roomId;
    builder.appraiseUserId = appraiseUserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConnAppraiseReq)) return false;
    ConnAppraiseReq o = (ConnAppraiseReq) other;
    // Fields are compared with null-safe equality, and unknown fields count too, so messages with
    // the same known values but different preserved extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(appraiseType, o.appraiseType)
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(appraiseUserId, o.appraiseUserId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0, so a null roomId and a roomId of 0 hash alike, yet equals still tells
      // them apart.
      result = result * 37 + (appraiseType != null ? appraiseType.hashCode() : 0);
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (appraiseUserId != null ? appraiseUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (appraiseType != null) builder.append(", appraiseType=").append(appraiseType);
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (appraiseUserId != null) builder.append(", appraiseUserId=").append(appraiseUserId);
    // Only non-null fields are printed; with roomId 7 alone, ", roomId=7" becomes
    // "ConnAppraiseReq{roomId=7}".
    return builder.replace(0, 2, "ConnAppraiseReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ConnAppraiseReq, Builder> {
    public AppraiseType appraiseType;

    /**
     * 房间id
     */
    public Integer roomId;

    public String appraiseUserId;

    public Builder() {
    }

    public Builder appraiseType(AppraiseType appraiseType) {
      this.appraiseType = appraiseType;
      return this;
    }

    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder appraiseUserId(String appraiseUserId) {
      this.appraiseUserId = appraiseUserId;
      return this;
    }

    @Override
    public ConnAppraiseReq build() {
      // Builder fields pass through as they are, so any left unset become null fields on the
      // message.
      return new ConnAppraiseReq(appraiseType, roomId, appraiseUserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ConnAppraiseReq extends ProtoAdapter<ConnAppraiseReq> {
    public ProtoAdapter_ConnAppraiseReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ConnAppraiseReq.class);
    }

    @Override
    public int encodedSize(ConnAppraiseReq value) {
      // A null field contributes 0 bytes; roomId 5 adds a tag byte and a one-byte varint (2), and
      // appraiseUserId "xyz" adds 1 + 1 + 3 = 5.
      return AppraiseType.ADAPTER.encodedSizeWithTag(1, value.appraiseType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.roomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.appraiseUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConnAppraiseReq value) throws IOException {
      // Writing order follows the size sum above, and null fields write nothing.
      AppraiseType.ADAPTER.encodeWithTag(writer, 1, value.appraiseType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.roomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.appraiseUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConnAppraiseReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number that AppraiseType lacks raises EnumConstantNotFoundException; catching it
            // stores the raw number as an unknown varint, so it is written back on re-encode while
            // appraiseType stays null.
            try {
              builder.appraiseType(AppraiseType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // UINT32 values above Integer.MAX_VALUE arrive as negative ints, so 3000000000 reads as
          // -1294967296, and they are written back as the same unsigned number.
          case 2: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.appraiseUserId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage closes this message's scope, returning the reader to any
      // enclosing message before the builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ConnAppraiseReq redact(ConnAppraiseReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
