/*
 * Defines an immutable protobuf request with one optional string, sequence, using Wire for
 * Android. The nested Builder collects values, and the private adapter converts instances to and
 * from wire bytes. Fields with unrecognised tags are kept, so they survive a decode and re-encode.
 * CREATOR reuses the same adapter, so parcelling goes through the protobuf encoding.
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
/**
 * Request for the list of friend applications.
 */
public final class GetApplyFriendListReq extends AndroidMessage<GetApplyFriendListReq, GetApplyFriendListReq.Builder> {
  /**
   * Must stay above CREATOR, because static fields initialise in source order and CREATOR is built
   * from ADAPTER.
   */
  public static final ProtoAdapter<GetApplyFriendListReq> ADAPTER = new ProtoAdapter_GetApplyFriendListReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SEQUENCE = "";

  public static final Parcelable.Creator<GetApplyFriendListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sequence;

  public GetApplyFriendListReq(String sequence) {
    this(sequence, ByteString.EMPTY);
  }

  public GetApplyFriendListReq(String sequence, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sequence = sequence;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sequence = sequence;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetApplyFriendListReq)) return false;
    GetApplyFriendListReq o = (GetApplyFriendListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sequence, o.sequence);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sequence != null) builder.append(", sequence=").append(sequence);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that separator into the class prefix. For example, sequence "a" gives
    // GetApplyFriendListReq{sequence=a}, and a null sequence gives GetApplyFriendListReq{}.
    return builder.replace(0, 2, "GetApplyFriendListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetApplyFriendListReq, Builder> {
    public String sequence;

    public Builder() {
    }

    public Builder sequence(String sequence) {
      this.sequence = sequence;
      return this;
    }

    @Override
    public GetApplyFriendListReq build() {
      return new GetApplyFriendListReq(sequence, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetApplyFriendListReq extends ProtoAdapter<GetApplyFriendListReq> {
    public ProtoAdapter_GetApplyFriendListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetApplyFriendListReq.class);
    }

    @Override
    public int encodedSize(GetApplyFriendListReq value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetApplyFriendListReq value) throws IOException {
      // A null sequence writes nothing here and adds nothing in encodedSize, so the two methods
      // stay in step.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetApplyFriendListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage bounds the read to this message, and nextTag returns -1 at that bound; if tag
      // 1 repeats, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sequence(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetApplyFriendListReq redact(GetApplyFriendListReq value) {
      // No field is marked redacted, so sequence is kept and only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
