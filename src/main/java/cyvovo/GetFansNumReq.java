/*
 * Defines an empty request message for the fan count. It has no fields of its own, so its entire
 * wire content is whatever unknown fields it carries. The nested adapter reads bytes into the
 * Builder and writes instances back out, and it keeps every field it meets verbatim, so decoding
 * and then encoding reproduces the input. Equality, hashing and Parcel support all rest on those
 * unknown bytes and on the shared ADAPTER.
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
/**
 * 获取粉丝数
 */
public final class GetFansNumReq extends AndroidMessage<GetFansNumReq, GetFansNumReq.Builder> {
  /**
   * Single adapter shared by the constructors, CREATOR, encoding and decoding. It is declared
   * before CREATOR because the static initialiser of CREATOR reads it, and it would be null if the
   * order were swapped.
   */
  public static final ProtoAdapter<GetFansNumReq> ADAPTER = new ProtoAdapter_GetFansNumReq();

  public static final Parcelable.Creator<GetFansNumReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public GetFansNumReq() {
    this(ByteString.EMPTY);
  }

  public GetFansNumReq(ByteString unknownFields) {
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
    // With no declared fields, two requests are equal exactly when their unknown bytes match, so
    // two freshly built empty requests are equal.
    return other instanceof GetFansNumReq
        && unknownFields().equals(((GetFansNumReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty and replace clamps its end to the current length, so this only inserts
    // the name and yields "GetFansNumReq{}".
    return builder.replace(0, 2, "GetFansNumReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFansNumReq, Builder> {
    @Override
    public GetFansNumReq build() {
      return new GetFansNumReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFansNumReq extends ProtoAdapter<GetFansNumReq> {
    public ProtoAdapter_GetFansNumReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFansNumReq.class);
    }

    @Override
    public int encodedSize(GetFansNumReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFansNumReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFansNumReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is unknown to this message. Each value is read raw according to its wire
      // encoding and stored, so no input field is lost.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      // Must receive the token returned by beginMessage above so the reader closes the right
      // nested message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFansNumReq redact(GetFansNumReq value) {
      Builder builder = value.newBuilder();
      // Unknown fields are the only content, so the redacted copy is always an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
