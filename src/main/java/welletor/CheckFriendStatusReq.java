/*
 * Holds one string uid for a friend-status check request and converts it to and from protocol
 * buffer bytes through the nested adapter. Instances come from the constructors or from Builder.
 * encode writes tag 1 and then any retained unknown bytes. decode reads tags to the end of the
 * message, sends tag 1 to uid and keeps every other tag as unknown data. newBuilder copies uid and
 * the unknown fields, so a message rebuilt from it encodes to the same bytes, and CREATOR reuses
 * the same adapter for Parcelable support.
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
public final class CheckFriendStatusReq extends AndroidMessage<CheckFriendStatusReq, CheckFriendStatusReq.Builder> {
  /**
   * Declared before CREATOR because CREATOR is built from it during static initialization.
   */
  public static final ProtoAdapter<CheckFriendStatusReq> ADAPTER = new ProtoAdapter_CheckFriendStatusReq();

  public static final Parcelable.Creator<CheckFriendStatusReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Never applied here: a message built or decoded without tag 1 keeps uid null.
   */
  public static final String DEFAULT_UID = "";

  /**
   * 被检查的uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  public CheckFriendStatusReq(String uid) {
    this(uid, ByteString.EMPTY);
  }

  public CheckFriendStatusReq(String uid, ByteString unknownFields) {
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
    if (!(other instanceof CheckFriendStatusReq)) return false;
    CheckFriendStatusReq o = (CheckFriendStatusReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field from Message, and 0 means not computed yet, so a hash that
    // really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    // Each part starts with ", " and replace(0, 2, ...) turns that separator into the prefix; with
    // uid null the builder is empty and the result is CheckFriendStatusReq{}.
    return builder.replace(0, 2, "CheckFriendStatusReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckFriendStatusReq, Builder> {
    public String uid;

    public Builder() {
    }

    /**
     * 被检查的uid
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public CheckFriendStatusReq build() {
      return new CheckFriendStatusReq(uid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckFriendStatusReq extends ProtoAdapter<CheckFriendStatusReq> {
    ProtoAdapter_CheckFriendStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckFriendStatusReq.class);
    }

    @Override
    public int encodedSize(CheckFriendStatusReq value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckFriendStatusReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckFriendStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message; if tag 1 appears twice, the later uid wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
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
    public CheckFriendStatusReq redact(CheckFriendStatusReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; uid is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
