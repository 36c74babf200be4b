/*
 * AgreePoliceRsp is an immutable protobuf message with a single optional int32 field, place_hold,
 * at tag 1, built on Wire's Android message support. Values enter through Builder or the
 * constructors, and the nested adapter is the one codec for both protobuf bytes and Android
 * parcels via CREATOR. Decoding walks the tags into a Builder and finishes with build. Any tag it
 * does not know is kept as unknown-field bytes, so a decode followed by an encode preserves it.
 */
package talderex;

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
public final class AgreePoliceRsp extends AndroidMessage<AgreePoliceRsp, AgreePoliceRsp.Builder> {
  public static final ProtoAdapter<AgreePoliceRsp> ADAPTER = new ProtoAdapter_AgreePoliceRsp();

  public static final Parcelable.Creator<AgreePoliceRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACE_HOLD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer place_hold;

  public AgreePoliceRsp(Integer place_hold) {
    this(place_hold, ByteString.EMPTY);
  }

  public AgreePoliceRsp(Integer place_hold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // place_hold is boxed so that null can mean the field was not sent; encodedSize then counts
    // zero bytes for it.
    this.place_hold = place_hold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.place_hold = place_hold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AgreePoliceRsp)) return false;
    AgreePoliceRsp o = (AgreePoliceRsp) other;
    // Unknown fields take part in equality, so two messages with the same place_hold but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(place_hold, o.place_hold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37. The total is stored in the inherited hashCode
      // cache, where zero means not yet computed.
      result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (place_hold != null) builder.append(", place_hold=").append(place_hold);
    return builder.replace(0, 2, "AgreePoliceRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AgreePoliceRsp, Builder> {
    public Integer place_hold;

    public Builder() {
    }

    public Builder place_hold(Integer place_hold) {
      this.place_hold = place_hold;
      return this;
    }

    @Override
    public AgreePoliceRsp build() {
      return new AgreePoliceRsp(place_hold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AgreePoliceRsp extends ProtoAdapter<AgreePoliceRsp> {
    public ProtoAdapter_AgreePoliceRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AgreePoliceRsp.class);
    }

    @Override
    public int encodedSize(AgreePoliceRsp value) {
      // For example, place_hold 5 costs one key byte plus one varint byte, 2 in all. A negative
      // value such as -1 is sign-extended to a ten-byte varint, 11 in all.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AgreePoliceRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AgreePoliceRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message; a repeated tag 1 leaves
      // the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.place_hold(ProtoAdapter.INT32.decode(reader)); break;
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
    public AgreePoliceRsp redact(AgreePoliceRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
