/*
 * Models a protobuf message that declares no fields, so every byte it decodes is kept as unknown
 * fields and written back unchanged when encoded. Its Builder only gathers those unknown fields,
 * and ADAPTER's size and encode both reduce to the retained bytes. Equality and hashing depend
 * solely on those bytes.
 */
package ixnovio;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class SetInviteSuccessRsp extends AndroidMessage<SetInviteSuccessRsp, SetInviteSuccessRsp.Builder> {
  public static final ProtoAdapter<SetInviteSuccessRsp> ADAPTER = new ProtoAdapter_SetInviteSuccessRsp();

  public static final Parcelable.Creator<SetInviteSuccessRsp> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public SetInviteSuccessRsp() {
    this(ByteString.EMPTY);
  }

  public SetInviteSuccessRsp(ByteString unknownFields) {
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
    // Two instances are equal exactly when their retained unknown bytes match; one built with the
    // no-argument constructor carries none.
    return other instanceof SetInviteSuccessRsp
        && unknownFields().equals(((SetInviteSuccessRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // No caching here: the hash is taken from the unknown bytes on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty and replace clamps its end to the length, so the result is always
    // "SetInviteSuccessRsp{}", whatever unknown fields are held.
    return builder.replace(0, 2, "SetInviteSuccessRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetInviteSuccessRsp, Builder> {
    @Override
    public SetInviteSuccessRsp build() {
      return new SetInviteSuccessRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetInviteSuccessRsp extends ProtoAdapter<SetInviteSuccessRsp> {
    public ProtoAdapter_SetInviteSuccessRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SetInviteSuccessRsp.class);
    }

    @Override
    public int encodedSize(SetInviteSuccessRsp value) {
      // The encoded size equals the retained byte count, which is zero for an instance made with
      // the no-argument constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetInviteSuccessRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetInviteSuccessRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag lands here, since the message has no known fields.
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
    public SetInviteSuccessRsp redact(SetInviteSuccessRsp value) {
      Builder builder = value.newBuilder();
      // With the unknown fields cleared, the redacted instance always encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
