/*
 * Defines a protobuf message with no declared fields, together with its builder and Wire adapter,
 * so its whole content is whatever unknown fields arrive on the wire. Decoding puts every tag into
 * the builder's unknown fields, and encoding writes those bytes back unchanged. As a result
 * equals, hashCode and the encoded size depend only on that byte string.
 */
package cyvovo;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class DoFollowRsp extends AndroidMessage<DoFollowRsp, DoFollowRsp.Builder> {
  /**
   * Must stay above CREATOR, which reads it during static initialization.
   */
  public static final ProtoAdapter<DoFollowRsp> ADAPTER = new ProtoAdapter_DoFollowRsp();

  /**
   * Parcels the message by encoding it through ADAPTER.
   */
  public static final Parcelable.Creator<DoFollowRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DoFollowRsp() {
    this(ByteString.EMPTY);
  }

  public DoFollowRsp(ByteString unknownFields) {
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
    // With no declared fields, two responses are equal exactly when their unknown bytes match, so
    // any two decoded from empty input are equal.
    return other instanceof DoFollowRsp
        && unknownFields().equals(((DoFollowRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replacing the range 0 to 2 just inserts the prefix, and the result
    // is always "DoFollowRsp{}".
    return builder.replace(0, 2, "DoFollowRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoFollowRsp, Builder> {
    public Builder() {
    }

    @Override
    public DoFollowRsp build() {
      return new DoFollowRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoFollowRsp extends ProtoAdapter<DoFollowRsp> {
    public ProtoAdapter_DoFollowRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoFollowRsp.class);
    }

    @Override
    public int encodedSize(DoFollowRsp value) {
      // A response with no unknown fields encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoFollowRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoFollowRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to default, where its value is read raw by wire type and kept as an
      // unknown field. A -1 from nextTag ends the loop before endMessage closes the token from
      // beginMessage.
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
    public DoFollowRsp redact(DoFollowRsp value) {
      // Once the unknown fields are cleared nothing is left, so redact always returns a message
      // equal to new DoFollowRsp().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
