/*
 * Wraps a single optional UserInfo as a protobuf response message under tag 1, keeping
 * unrecognised fields as raw bytes. A null info means the field is absent: encoding writes nothing
 * for it, equals and hashCode treat it as its own value, and toString leaves it out. The adapter
 * decodes into a Builder, and build() creates the immutable message; newBuilder and redact go the
 * other way to produce modified copies.
 */
package zentevia;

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
public final class GetUserInfoRsp extends AndroidMessage<GetUserInfoRsp, GetUserInfoRsp.Builder> {
  public static final ProtoAdapter<GetUserInfoRsp> ADAPTER = new ProtoAdapter_GetUserInfoRsp();

  public static final Parcelable.Creator<GetUserInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "zentevia.UserInfo#ADAPTER"
  )
  public final UserInfo info;

  public GetUserInfoRsp(UserInfo info) {
    this(info, ByteString.EMPTY);
  }

  public GetUserInfoRsp(UserInfo info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserInfoRsp)) return false;
    GetUserInfoRsp o = (GetUserInfoRsp) other;
    // Internal.equals counts two null infos as equal, so two responses without info compare by
    // their unknown bytes alone.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A missing info contributes 0, so the hash stays defined when the field is absent; a total
      // of 0 is recomputed on each call rather than cached.
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (info != null) builder.append(", info=").append(info);
    return builder.replace(0, 2, "GetUserInfoRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetUserInfoRsp extends ProtoAdapter<GetUserInfoRsp> {
    public ProtoAdapter_GetUserInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserInfoRsp.class);
    }

    @Override
    public int encodedSize(GetUserInfoRsp value) {
      // A null info adds no bytes here, which matches encode writing nothing for it.
      return UserInfo.ADAPTER.encodedSizeWithTag(1, value.info) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserInfoRsp value) throws IOException {
      UserInfo.ADAPTER.encodeWithTag(writer, 1, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode replaces the previous value, so the last
          // occurrence wins.
          case 1: builder.info(UserInfo.ADAPTER.decode(reader)); break;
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
    public GetUserInfoRsp redact(GetUserInfoRsp value) {
      Builder builder = value.newBuilder();
      // The nested UserInfo is redacted by its own adapter; a null info is left as it is.
      if (builder.info != null) builder.info = UserInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetUserInfoRsp, Builder> {
    public UserInfo info;

    public Builder() {
    }

    /**
     * Accepts null, which builds a response without info.
     */
    public Builder info(UserInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public GetUserInfoRsp build() {
      return new GetUserInfoRsp(info, super.buildUnknownFields());
    }
  }
}
