/*
 * Represents a response message with no declared fields: every tag read off the wire is kept as an
 * unknown field and encode() writes those bytes back unchanged, so equality, hashing and encoded
 * size depend only on them.
 */
package cyvetro;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class DelUserInfoRsp extends AndroidMessage<DelUserInfoRsp, DelUserInfoRsp.Builder> {
  public static final ProtoAdapter<DelUserInfoRsp> ADAPTER = new ProtoAdapter_DelUserInfoRsp();

  public static final Parcelable.Creator<DelUserInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DelUserInfoRsp() {
    this(ByteString.EMPTY);
  }

  public DelUserInfoRsp(ByteString unknownFields) {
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
    // Two responses are equal exactly when their unknown-field bytes match; two with none are
    // equal.
    return other instanceof DelUserInfoRsp
        && unknownFields().equals(((DelUserInfoRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace works on an empty buffer and the result is always
    // "DelUserInfoRsp{}", even when unknown fields are present.
    return builder.replace(0, 2, "DelUserInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelUserInfoRsp, Builder> {
    @Override
    public DelUserInfoRsp build() {
      return new DelUserInfoRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelUserInfoRsp extends ProtoAdapter<DelUserInfoRsp> {
    public ProtoAdapter_DelUserInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DelUserInfoRsp.class);
    }

    @Override
    public int encodedSize(DelUserInfoRsp value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelUserInfoRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelUserInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag counts as unknown here, so each is read in the encoding it declares and stored
      // as-is.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DelUserInfoRsp redact(DelUserInfoRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves a message equal to new DelUserInfoRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
