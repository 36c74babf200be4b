/*
 * Defines an immutable protobuf message that carries one optional boolean, placeHold, at tag 1. It
 * is built on the Wire runtime, so it can also be passed as an Android Parcelable through CREATOR.
 * Instances come from the constructors, from Builder.build, or from ADAPTER.decode, and ADAPTER
 * also encodes them back to bytes. Tags the decoder does not know are kept as raw unknown-field
 * bytes, written again on encode, and counted in equals and hashCode.
 */
package push;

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
public final class ReportPushRsp extends AndroidMessage<ReportPushRsp, ReportPushRsp.Builder> {
  /**
   * ADAPTER must stay declared before CREATOR: static fields initialise in order, and CREATOR
   * reads ADAPTER.
   */
  public static final ProtoAdapter<ReportPushRsp> ADAPTER = new ProtoAdapter_ReportPushRsp();

  public static final Parcelable.Creator<ReportPushRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_PLACEHOLD = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  public ReportPushRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public ReportPushRsp(Boolean placeHold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field and the unknown-field bytes, so build() on an unchanged builder gives an
    // equal message.
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportPushRsp)) return false;
    ReportPushRsp o = (ReportPushRsp) other;
    // Messages with the same placeHold but different unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed.
    int result = hashCode;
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
    // The replace overwrites the leading ", " with the class name, so true gives
    // "ReportPushRsp{placeHold=true}". With a null field the builder is empty, the replace just
    // inserts, and the result is "ReportPushRsp{}".
    return builder.replace(0, 2, "ReportPushRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportPushRsp, Builder> {
    public Boolean placeHold;

    public Builder() {
    }

    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public ReportPushRsp build() {
      return new ReportPushRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportPushRsp extends ProtoAdapter<ReportPushRsp> {
    public ProtoAdapter_ReportPushRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportPushRsp.class);
    }

    @Override
    public int encodedSize(ReportPushRsp value) {
      // Must match what encode writes: a null placeHold adds 0 bytes, so an empty message with no
      // unknown fields sizes to 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportPushRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportPushRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. Tag 1 sets placeHold, and
      // a repeated tag 1 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
          }
          default: {
            // An unknown tag is decoded with its wire encoding's raw adapter, so its bytes are
            // consumed and the loop stays aligned. It is then stored on the builder.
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
    public ReportPushRsp redact(ReportPushRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped, and placeHold survives redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
