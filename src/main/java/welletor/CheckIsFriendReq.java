/*
 * Holds one string uid for an is-friend check request and moves it between object form and
 * protocol buffer bytes with the nested adapter. The adapter writes tag 1 and then any kept
 * unknown bytes. It reads tags until the message ends, putting tag 1 in uid and retaining the rest
 * as unknown data. equals and hashCode compare both uid and those unknown bytes. Builder and
 * newBuilder let callers copy and change a message, and CREATOR uses the same adapter to support
 * Parcelable.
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
public final class CheckIsFriendReq extends AndroidMessage<CheckIsFriendReq, CheckIsFriendReq.Builder> {
  public static final ProtoAdapter<CheckIsFriendReq> ADAPTER = new ProtoAdapter_CheckIsFriendReq();

  public static final Parcelable.Creator<CheckIsFriendReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Only a constant: an unset or absent uid stays null rather than taking this value.
   */
  public static final String DEFAULT_UID = "";

  /**
   * 对方的uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  public CheckIsFriendReq(String uid) {
    this(uid, ByteString.EMPTY);
  }

  public CheckIsFriendReq(String uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckIsFriendReq)) return false;
    CheckIsFriendReq o = (CheckIsFriendReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with no unknown fields the start value is the hash of the empty ByteString, which
      // is then multiplied by 37 and increased by uid's hash, or by 0 when uid is null.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    // Removes the leading ", " of the first part; an unset uid yields CheckIsFriendReq{}.
    return builder.replace(0, 2, "CheckIsFriendReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckIsFriendReq, Builder> {
    public String uid;

    public Builder() {
    }

    /**
     * 对方的uid
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public CheckIsFriendReq build() {
      return new CheckIsFriendReq(uid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckIsFriendReq extends ProtoAdapter<CheckIsFriendReq> {
    ProtoAdapter_CheckIsFriendReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckIsFriendReq.class);
    }

    @Override
    public int encodedSize(CheckIsFriendReq value) {
      // A null uid contributes 0 bytes, in step with encode, which then writes nothing for tag 1.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckIsFriendReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckIsFriendReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // peekFieldEncoding reads the wire type of the unrecognised tag so its raw value can
            // be consumed and stored, keeping later tags aligned and preserving the field for
            // re-encoding.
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
    public CheckIsFriendReq redact(CheckIsFriendReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
