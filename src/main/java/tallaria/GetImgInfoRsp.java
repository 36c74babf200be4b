/*
 * Declares an empty Wire message whose bytes live only in its unknown fields. ADAPTER's decode
 * reads every tag into a Builder as an unknown field, build wraps those bytes in a new instance,
 * and encode writes them back unchanged. equals and hashCode compare only those bytes.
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
 * The message tallaria.GetImgInfoRsp, which RspBody's replies carry. No file reads its fields, so it
 * declares none: what it holds on the wire is kept as unknown fields, encoded again as it came and
 * dropped by redact.
 */
public final class GetImgInfoRsp extends AndroidMessage<GetImgInfoRsp, GetImgInfoRsp.Builder> {
  /**
   * ADAPTER must come before CREATOR: static fields initialise in order, and newCreator reads
   * ADAPTER, so swapping the two lines would hand it null.
   */
  public static final ProtoAdapter<GetImgInfoRsp> ADAPTER = new ProtoAdapter_GetImgInfoRsp();

  /**
   * Lets the message travel in an Android Parcel as its encoded bytes, turned back into an
   * instance through ADAPTER.
   */
  public static final Parcelable.Creator<GetImgInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetImgInfoRsp(ByteString unknownFields) {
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
    // With no declared fields, equality rests on the raw unknown bytes: two replies with the same
    // fields in a different order on the wire are not equal.
    if (other == this) return true;
    if (!(other instanceof GetImgInfoRsp)) return false;
    return unknownFields().equals(((GetImgInfoRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "GetImgInfoRsp{}";
  }

  private static final class ProtoAdapter_GetImgInfoRsp extends ProtoAdapter<GetImgInfoRsp> {
    public ProtoAdapter_GetImgInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetImgInfoRsp.class);
    }

    @Override
    public int encodedSize(GetImgInfoRsp value) {
      // The size is just the kept bytes, because encode writes nothing else; a message decoded
      // from an empty body has size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetImgInfoRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetImgInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 at the end of this message's bytes, and endMessage uses the token to
      // check the read stopped there. Each field is read raw by its wire type and kept.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetImgInfoRsp redact(GetImgInfoRsp value) {
      // Clears the unknown bytes, which are all it has, so the redacted copy always encodes to
      // nothing.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetImgInfoRsp, Builder> {
    public Builder() {
    }

    @Override
    public GetImgInfoRsp build() {
      return new GetImgInfoRsp(super.buildUnknownFields());
    }
  }
}
