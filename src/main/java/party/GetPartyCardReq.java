/*
 * Wire protobuf request holding two optional strings, uid at tag 1 and gid at tag 2. Instances are
 * immutable; edits go through newBuilder, which copies both fields and the retained unknown bytes
 * into a Builder whose build makes a new message. The nested adapter writes the fields in tag
 * order and then the unknown bytes. It decodes by filling a Builder, so tags this class does not
 * know survive a decode and re-encode.
 */
package party;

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
public final class GetPartyCardReq extends AndroidMessage<GetPartyCardReq, GetPartyCardReq.Builder> {
  /**
   * Declared before CREATOR because newCreator reads it during static initialisation; swapping the
   * two would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<GetPartyCardReq> ADAPTER = new ProtoAdapter_GetPartyCardReq();

  public static final Parcelable.Creator<GetPartyCardReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_GID = "";

  /**
   * Null means absent: the adapter writes nothing for it and toString skips it, and the DEFAULT_
   * constants are not substituted by the constructor.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gid;

  public GetPartyCardReq(String uid, String gid) {
    this(uid, gid, ByteString.EMPTY);
  }

  public GetPartyCardReq(String uid, String gid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.gid = gid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.gid = gid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyCardReq)) return false;
    GetPartyCardReq o = (GetPartyCardReq) other;
    // Unknown bytes count toward equality, so two requests with equal uid and gid but different
    // unknown fields compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(gid, o.gid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the inherited cached hash as not yet computed, so a hash that really is zero is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (gid != null) builder.append(", gid=").append(gid);
    // Each present field adds a leading ", "; replacing the first two characters puts the class
    // name there, e.g. uid "a" with gid null gives GetPartyCardReq{uid=a}, and no fields give
    // GetPartyCardReq{}.
    return builder.replace(0, 2, "GetPartyCardReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPartyCardReq, Builder> {
    public String uid;

    public String gid;

    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder gid(String gid) {
      this.gid = gid;
      return this;
    }

    @Override
    public GetPartyCardReq build() {
      return new GetPartyCardReq(uid, gid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPartyCardReq extends ProtoAdapter<GetPartyCardReq> {
    public ProtoAdapter_GetPartyCardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyCardReq.class);
    }

    @Override
    public int encodedSize(GetPartyCardReq value) {
      // For uid "ab" this is one key byte, one length byte and two data bytes, 4 in all; a null
      // field adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.gid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPartyCardReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPartyCardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this message; if a tag repeats, the setter overwrites, so
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.gid(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetPartyCardReq redact(GetPartyCardReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so only unknown fields are dropped and uid and gid are kept
      // as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
