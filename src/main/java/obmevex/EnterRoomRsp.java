/*
 * Defines the reply to an enter-room request, whose only field is an optional boolean at tag 1.
 * The Builder holds the value and any unknown fields, and build() produces the immutable message.
 * The nested adapter computes the size, writes the bytes and reads them back, carrying unknown
 * tags through so they are emitted again on encode. The Parcelable creator is built on that
 * adapter.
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
public final class EnterRoomRsp extends AndroidMessage<EnterRoomRsp, EnterRoomRsp.Builder> {
  public static final ProtoAdapter<EnterRoomRsp> ADAPTER = new ProtoAdapter_EnterRoomRsp();

  public static final Parcelable.Creator<EnterRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The builder and decoder do not apply this default, so when tag 1 is absent placeHold stays
   * null rather than false.
   */
  public static final Boolean DEFAULT_PLACEHOLD = false;

  /**
   * 占位
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
  public final Boolean placeHold;

  public EnterRoomRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public EnterRoomRsp(Boolean placeHold, ByteString unknownFields) {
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
    if (!(other instanceof EnterRoomRsp)) return false;
    EnterRoomRsp o = (EnterRoomRsp) other;
    // Unknown fields take part in equality, so the same placeHold with different retained bytes
    // compares unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The value 0 marks the cached hash as not yet computed, so a hash that is really 0 gets
    // recomputed each time.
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
    // With placeHold true this gives EnterRoomRsp{placeHold=true}. With it null, the empty builder
    // still gives EnterRoomRsp{}.
    return builder.replace(0, 2, "EnterRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EnterRoomRsp, Builder> {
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
    public EnterRoomRsp build() {
      return new EnterRoomRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EnterRoomRsp extends ProtoAdapter<EnterRoomRsp> {
    public ProtoAdapter_EnterRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, EnterRoomRsp.class);
    }

    @Override
    public int encodedSize(EnterRoomRsp value) {
      // Only null is skipped, so false is still written. A message holding false with no unknown
      // fields sizes to 2: one key byte for tag 1 and one value byte.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EnterRoomRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EnterRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1. A second tag 1 replaces the first, and any other
      // tag is stored as an unknown field in its own wire encoding.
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
    public EnterRoomRsp redact(EnterRoomRsp value) {
      Builder builder = value.newBuilder();
      // Redaction keeps placeHold and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
