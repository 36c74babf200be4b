/*
 * Defines the reply to an exit-room request, holding a single optional boolean at tag 1. Values
 * are set on the Builder, and build() makes the immutable message. The nested adapter sizes,
 * encodes and decodes the protobuf form, keeping unrecognized tags so they are written back after
 * the known field. The Parcelable creator is derived from the same adapter.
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
public final class ExitRoomRsp extends AndroidMessage<ExitRoomRsp, ExitRoomRsp.Builder> {
  public static final ProtoAdapter<ExitRoomRsp> ADAPTER = new ProtoAdapter_ExitRoomRsp();

  public static final Parcelable.Creator<ExitRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * This default is not used by the builder or decoder, so placeHold is null whenever tag 1 is
   * missing.
   */
  public static final Boolean DEFAULT_PLACEHOLD = false;

  /**
   * 占位
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
  public final Boolean placeHold;

  public ExitRoomRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public ExitRoomRsp(Boolean placeHold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExitRoomRsp)) return false;
    ExitRoomRsp o = (ExitRoomRsp) other;
    // Unknown fields are part of equality, so messages that differ only in retained bytes are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached hash of 0 counts as not yet computed, so an actual hash of 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    // Set to false, this prints ExitRoomRsp{placeHold=false}. When the field is null, nothing is
    // appended before the replace and the result is ExitRoomRsp{}.
    return builder.replace(0, 2, "ExitRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExitRoomRsp, Builder> {
    public Boolean placeHold;

    public Builder() {
    }

    /**
     * 占位
     */
    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public ExitRoomRsp build() {
      return new ExitRoomRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExitRoomRsp extends ProtoAdapter<ExitRoomRsp> {
    public ProtoAdapter_ExitRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ExitRoomRsp.class);
    }

    @Override
    public int encodedSize(ExitRoomRsp value) {
      // Only a null placeHold is left out. True or false each cost 2 bytes, one for the tag-1 key
      // and one for the value, before the unknown bytes are added.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitRoomRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1. A repeated tag 1 keeps the last value, and every
      // other tag is kept raw as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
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
    public ExitRoomRsp redact(ExitRoomRsp value) {
      Builder builder = value.newBuilder();
      // Redaction leaves placeHold as it is and clears only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
