/*
 * Defines an immutable Wire protobuf message holding a room id, a placeholder integer and a match
 * status, with the adapter that sizes, writes and reads it and a Parcelable creator built on that
 * adapter. Callers fill a Builder or use the constructors, and decode fills the same Builder, so
 * both paths end in the four-argument constructor. Unset fields stay null and are left out of the
 * bytes, while unrecognized tags are carried along as unknown fields.
 */
package bribedor;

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
public final class FakeFaceConfirmCallRsp extends AndroidMessage<FakeFaceConfirmCallRsp, FakeFaceConfirmCallRsp.Builder> {
  public static final ProtoAdapter<FakeFaceConfirmCallRsp> ADAPTER = new ProtoAdapter_FakeFaceConfirmCallRsp();

  /**
   * Must stay below ADAPTER: static fields initialize top to bottom, so newCreator would otherwise
   * receive null.
   */
  public static final Parcelable.Creator<FakeFaceConfirmCallRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ROOMID = 0;

  public static final Integer DEFAULT_PLACEHOLD = 0;

  public static final FakeFaceMatchStatus DEFAULT_MATCH_STATUS = FakeFaceMatchStatus.FakeFaceMatchStatusNoUse;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeHold;

  @WireField(
      tag = 3,
      adapter = "bribedor.FakeFaceMatchStatus#ADAPTER"
  )
  public final FakeFaceMatchStatus match_status;

  public FakeFaceConfirmCallRsp(Integer roomId, Integer placeHold, FakeFaceMatchStatus match_status) {
    this(roomId, placeHold, match_status, ByteString.EMPTY);
  }

  public FakeFaceConfirmCallRsp(Integer roomId, Integer placeHold, FakeFaceMatchStatus match_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.placeHold = placeHold;
    this.match_status = match_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.placeHold = placeHold;
    builder.match_status = match_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FakeFaceConfirmCallRsp)) return false;
    FakeFaceConfirmCallRsp o = (FakeFaceConfirmCallRsp) other;
    // Unknown fields count toward equality, so messages with equal known fields but different
    // unrecognized bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(placeHold, o.placeHold)
        && Internal.equals(match_status, o.match_status);
  }

  @Override
  public int hashCode() {
    // Message's hashCode field caches the result with 0 meaning not yet computed, so a hash that
    // is truly 0 is recomputed on each call; each field is folded in as result * 37 + its hash, a
    // null field adding 0, with int overflow wrapping.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      result = result * 37 + (match_status != null ? match_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    if (match_status != null) builder.append(", match_status=").append(match_status);
    // Every present field adds a leading ", " and replace swaps the first two characters for the
    // class name, so roomId 5 alone gives FakeFaceConfirmCallRsp{roomId=5}; with all fields null
    // the empty builder yields FakeFaceConfirmCallRsp{}.
    return builder.replace(0, 2, "FakeFaceConfirmCallRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FakeFaceConfirmCallRsp, Builder> {
    public Integer roomId;

    public Integer placeHold;

    public FakeFaceMatchStatus match_status;

    public Builder() {
    }

    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder placeHold(Integer placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    public Builder match_status(FakeFaceMatchStatus match_status) {
      this.match_status = match_status;
      return this;
    }

    @Override
    public FakeFaceConfirmCallRsp build() {
      return new FakeFaceConfirmCallRsp(roomId, placeHold, match_status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FakeFaceConfirmCallRsp extends ProtoAdapter<FakeFaceConfirmCallRsp> {
    public ProtoAdapter_FakeFaceConfirmCallRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, FakeFaceConfirmCallRsp.class);
    }

    @Override
    public int encodedSize(FakeFaceConfirmCallRsp value) {
      // Must match the bytes encode writes; Wire's encodedSizeWithTag gives 0 for a null value, so
      // absent fields cost nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.roomId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeHold)
          + FakeFaceMatchStatus.ADAPTER.encodedSizeWithTag(3, value.match_status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FakeFaceConfirmCallRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.roomId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeHold);
      FakeFaceMatchStatus.ADAPTER.encodeWithTag(writer, 3, value.match_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFaceConfirmCallRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.placeHold(ProtoAdapter.INT32.decode(reader)); break;
          case 3: {
            try {
              builder.match_status(FakeFaceMatchStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no enum constant, such as 7, makes the enum adapter throw; storing
              // it as a varint under tag 3 lets re-encoding emit it again, while match_status
              // stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type both moves the reader past the value and
            // returns it for storage as an unknown field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FakeFaceConfirmCallRsp redact(FakeFaceConfirmCallRsp value) {
      Builder builder = value.newBuilder();
      // Redaction here drops the unknown fields and copies the three known fields unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
