/*
 * Defines an immutable protobuf request carrying one optional string, applyUid, which the field
 * comment describes as the applicant's uid, using Wire for Android. A Builder collects the value,
 * and the private adapter encodes it under tag 1 and decodes it back. Any other tags are kept as
 * unknown fields and written again on encode. CREATOR parcels instances through that same adapter.
 */
package welletor;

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
public final class GetApplyGiftAndTextReq extends AndroidMessage<GetApplyGiftAndTextReq, GetApplyGiftAndTextReq.Builder> {
  /**
   * Needs to be initialised before CREATOR, which is built from it.
   */
  public static final ProtoAdapter<GetApplyGiftAndTextReq> ADAPTER = new ProtoAdapter_GetApplyGiftAndTextReq();

  private static final long serialVersionUID = 0L;

  /**
   * This constant is not applied anywhere shown: when tag 1 is absent, decode and the constructors
   * leave applyUid null.
   */
  public static final String DEFAULT_APPLYUID = "";

  public static final Parcelable.Creator<GetApplyGiftAndTextReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   *  uid of applicant
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String applyUid;

  public GetApplyGiftAndTextReq(String applyUid) {
    this(applyUid, ByteString.EMPTY);
  }

  public GetApplyGiftAndTextReq(String applyUid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.applyUid = applyUid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.applyUid = applyUid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetApplyGiftAndTextReq)) return false;
    GetApplyGiftAndTextReq o = (GetApplyGiftAndTextReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(applyUid, o.applyUid);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the inherited field. A result of 0 counts as not computed and
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (applyUid != null ? applyUid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (applyUid != null) builder.append(", applyUid=").append(applyUid);
    // The leading ", " of the first appended field is replaced by the class name and brace. With
    // applyUid "x" the text is GetApplyGiftAndTextReq{applyUid=x}, and with it null the text is
    // GetApplyGiftAndTextReq{}.
    return builder.replace(0, 2, "GetApplyGiftAndTextReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetApplyGiftAndTextReq, Builder> {
    public String applyUid;

    public Builder() {
    }

    /**
     *  uid of applicant
     */
    public Builder applyUid(String applyUid) {
      this.applyUid = applyUid;
      return this;
    }

    @Override
    public GetApplyGiftAndTextReq build() {
      return new GetApplyGiftAndTextReq(applyUid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetApplyGiftAndTextReq extends ProtoAdapter<GetApplyGiftAndTextReq> {
    public ProtoAdapter_GetApplyGiftAndTextReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetApplyGiftAndTextReq.class);
    }

    @Override
    public int encodedSize(GetApplyGiftAndTextReq value) {
      // A null applyUid adds zero bytes, matching encode, which skips null values.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.applyUid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetApplyGiftAndTextReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.applyUid);
      // Unknown fields follow the known field as raw bytes, so tags this class does not recognise
      // are passed through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetApplyGiftAndTextReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message; if tag 1 occurs more
      // than once, the last value is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.applyUid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire type and stored on the builder instead of
            // being discarded.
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
    public GetApplyGiftAndTextReq redact(GetApplyGiftAndTextReq value) {
      // applyUid is not marked redacted, so redaction keeps it and only clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
