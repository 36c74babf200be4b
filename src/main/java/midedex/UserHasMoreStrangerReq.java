/*
 * Defines a protobuf request message with no declared fields, built on Wire with Android
 * Parcelable support. Its only content is whatever unknown fields it carries. The Builder,
 * ADAPTER, equals and hashCode all work on those unknown bytes alone, so an instance made with the
 * no-argument constructor encodes to zero bytes.
 */
package midedex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class UserHasMoreStrangerReq extends AndroidMessage<UserHasMoreStrangerReq, UserHasMoreStrangerReq.Builder> {
  public static final ProtoAdapter<UserHasMoreStrangerReq> ADAPTER = new ProtoAdapter_UserHasMoreStrangerReq();

  public static final Parcelable.Creator<UserHasMoreStrangerReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public UserHasMoreStrangerReq() {
    this(ByteString.EMPTY);
  }

  public UserHasMoreStrangerReq(ByteString unknownFields) {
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
    // Any two instances with identical unknown bytes are equal, so all instances created with the
    // no-argument constructor equal one another.
    return other instanceof UserHasMoreStrangerReq
        && unknownFields().equals(((UserHasMoreStrangerReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty, and replace on an empty buffer just inserts the prefix, so the
    // result is always UserHasMoreStrangerReq{}.
    return builder.replace(0, 2, "UserHasMoreStrangerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserHasMoreStrangerReq, Builder> {
    public Builder() {
    }

    @Override
    public UserHasMoreStrangerReq build() {
      return new UserHasMoreStrangerReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserHasMoreStrangerReq extends ProtoAdapter<UserHasMoreStrangerReq> {
    public ProtoAdapter_UserHasMoreStrangerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UserHasMoreStrangerReq.class);
    }

    @Override
    public int encodedSize(UserHasMoreStrangerReq value) {
      // The size is just the unknown-field byte count, 0 for a message built with no arguments.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserHasMoreStrangerReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserHasMoreStrangerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, every tag read lands here and is kept with its own encoding, so
          // nothing in the input is lost.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserHasMoreStrangerReq redact(UserHasMoreStrangerReq value) {
      Builder builder = value.newBuilder();
      // Redaction removes the only content the message can hold, producing a message equal to one
      // from the no-argument constructor.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
