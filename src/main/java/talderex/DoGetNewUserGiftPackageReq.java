/*
 * Defines a protobuf message with no declared fields, so its whole content is whatever unknown
 * fields it was decoded with. Its private ProtoAdapter, shared as ADAPTER and through CREATOR,
 * keeps every tag it reads as an unknown field and writes those bytes back, so input round-trips
 * through decode and encode. equals and hashCode depend only on those unknown fields.
 */
package talderex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class DoGetNewUserGiftPackageReq extends AndroidMessage<DoGetNewUserGiftPackageReq, DoGetNewUserGiftPackageReq.Builder> {
  public static final ProtoAdapter<DoGetNewUserGiftPackageReq> ADAPTER = new ProtoAdapter_DoGetNewUserGiftPackageReq();

  public static final Parcelable.Creator<DoGetNewUserGiftPackageReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The no-argument form builds the empty message, which encodes to zero bytes because encodedSize
   * is just the size of the unknown fields.
   */
  public DoGetNewUserGiftPackageReq() {
    this(ByteString.EMPTY);
  }

  public DoGetNewUserGiftPackageReq(ByteString unknownFields) {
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
    // instanceof is false for null, so equals(null) returns false, and any two instances with no
    // unknown fields compare equal.
    return other instanceof DoGetNewUserGiftPackageReq
        && unknownFields().equals(((DoGetNewUserGiftPackageReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is not cached here and comes straight from the unknown-field bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace(0, 2, ...) only inserts the prefix and the result is always
    // DoGetNewUserGiftPackageReq{}; unknown fields are never printed.
    return builder.replace(0, 2, "DoGetNewUserGiftPackageReq{").append('}').toString();
  }

  private static final class ProtoAdapter_DoGetNewUserGiftPackageReq extends ProtoAdapter<DoGetNewUserGiftPackageReq> {
    public ProtoAdapter_DoGetNewUserGiftPackageReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoGetNewUserGiftPackageReq.class);
    }

    @Override
    public int encodedSize(DoGetNewUserGiftPackageReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoGetNewUserGiftPackageReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoGetNewUserGiftPackageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so every field in the input is stored as an unknown
      // field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public DoGetNewUserGiftPackageReq redact(DoGetNewUserGiftPackageReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields removes all content here, so the result equals a message made
      // with the no-argument constructor.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DoGetNewUserGiftPackageReq, Builder> {
    public Builder() {
    }

    @Override
    public DoGetNewUserGiftPackageReq build() {
      return new DoGetNewUserGiftPackageReq(super.buildUnknownFields());
    }
  }
}
