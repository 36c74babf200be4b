/*
 * Each field that decode finds is read raw and added to a Builder, whose build wraps the bytes in
 * a new instance. newBuilder copies the bytes back into a Builder, so a rebuilt copy is equal to
 * its source. Equality and hashing depend only on those bytes, so two instances with the same
 * fields in a different order are unequal.
 */
package tallaria;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
/**
 * The message tallaria.GetImgInfoReq, which ReqBody's requests carry. No file reads its fields, so it
 * declares none: what it holds on the wire is kept as unknown fields, encoded again as it came and
 * dropped by redact.
 */
public final class GetImgInfoReq extends AndroidMessage<GetImgInfoReq, GetImgInfoReq.Builder> {
  /**
   * The codec for this message, used on its own and when the message is embedded in a parent.
   */
  public static final ProtoAdapter<GetImgInfoReq> ADAPTER = new ProtoAdapter_GetImgInfoReq();

  /**
   * Parcelling goes through ADAPTER, writing and reading the message as proto bytes.
   */
  public static final Parcelable.Creator<GetImgInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetImgInfoReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetImgInfoReq)) return false;
    return unknownFields().equals(((GetImgInfoReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // Holds no field content in its text, whatever bytes are stored.
    return "GetImgInfoReq{}";
  }

  private static final class ProtoAdapter_GetImgInfoReq extends ProtoAdapter<GetImgInfoReq> {
    public ProtoAdapter_GetImgInfoReq() {
      // LENGTH_DELIMITED means a parent writes a tag and a byte length before these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetImgInfoReq.class);
    }

    @Override
    public int encodedSize(GetImgInfoReq value) {
      // Equals the stored byte count, since encode writes the bytes with no tag or length. A
      // varint field 1 holding 5 takes 2 bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetImgInfoReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetImgInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so that the reader stops at this message's
      // end rather than at the parent's.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        // The peeked wire encoding picks the raw adapter that reads the value, which is then
        // stored under its original tag.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetImgInfoReq redact(GetImgInfoReq value) {
      Builder builder = value.newBuilder();
      // With its fields cleared, the redacted message encodes to 0 bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetImgInfoReq, Builder> {
    public Builder() {
    }

    @Override
    public GetImgInfoReq build() {
      return new GetImgInfoReq(super.buildUnknownFields());
    }
  }
}
