/*
 * Defines an immutable protobuf response message with one optional boolean, placeHold, at tag 1,
 * using the Wire runtime and parcelable through CREATOR. ADAPTER turns it to and from bytes, and
 * Builder is the mutable path to build or copy one. Unrecognised tags met while decoding are
 * stored as unknown-field bytes. These are re-emitted after tag 1 when encoding and count toward
 * equals and hashCode.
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
public final class UnBindClientInfoRsp extends AndroidMessage<UnBindClientInfoRsp, UnBindClientInfoRsp.Builder> {
  /**
   * Must stay above CREATOR, since static initialisation runs in order and CREATOR uses ADAPTER.
   */
  public static final ProtoAdapter<UnBindClientInfoRsp> ADAPTER = new ProtoAdapter_UnBindClientInfoRsp();

  public static final Parcelable.Creator<UnBindClientInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_PLACEHOLD = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  public UnBindClientInfoRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public UnBindClientInfoRsp(Boolean placeHold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    // The copy includes unknown bytes, so toBuilder-style edits keep fields this class does not
    // define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnBindClientInfoRsp)) return false;
    UnBindClientInfoRsp o = (UnBindClientInfoRsp) other;
    // Both placeHold and the raw unknown bytes must match, with null equal only to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field, recomputing while the stored value is 0.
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
    // For false this yields "UnBindClientInfoRsp{placeHold=false}". For null the builder is empty,
    // so the class name is just inserted, giving "UnBindClientInfoRsp{}".
    return builder.replace(0, 2, "UnBindClientInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnBindClientInfoRsp, Builder> {
    public Boolean placeHold;

    public Builder() {
    }

    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public UnBindClientInfoRsp build() {
      // Unknown fields gathered on the builder become this message's unknownFields.
      return new UnBindClientInfoRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnBindClientInfoRsp extends ProtoAdapter<UnBindClientInfoRsp> {
    public ProtoAdapter_UnBindClientInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UnBindClientInfoRsp.class);
    }

    @Override
    public int encodedSize(UnBindClientInfoRsp value) {
      // Tag 1 with a boolean takes two bytes, one key and one value, and null takes zero.
      // Unknown-field bytes are added to that.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnBindClientInfoRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      // Writes tag 1 first, then the unknown bytes, so the order of fields can differ from the
      // decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnBindClientInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of the message. If tag 1 repeats, the last value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
          }
          default: {
            // Reads the unknown field in full with the adapter for its wire encoding, keeping the
            // reader aligned for the next tag.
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
    public UnBindClientInfoRsp redact(UnBindClientInfoRsp value) {
      Builder builder = value.newBuilder();
      // Redaction keeps placeHold and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
