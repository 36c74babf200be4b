/*
 * Wire protobuf message carrying two optional string fields, hostUid as tag 1 and toUid as tag 2,
 * plus any unrecognized bytes read from the wire. The nested adapter converts between message and
 * bytes. Encode writes tag 1, then tag 2, then the preserved unknown bytes. Decode fills a Builder
 * tag by tag, and build() then produces the immutable instance. newBuilder() and Builder.build()
 * copy state in both directions, and the same ADAPTER backs Parcelable support through CREATOR, so
 * parcelling and wire encoding share one format.
 */
package welratro;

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
 * 发朋友圈输入
 */
public final class AddFriendFeedsReq extends AndroidMessage<AddFriendFeedsReq, AddFriendFeedsReq.Builder> {
  /**
   * Single shared adapter. It must be declared before CREATOR, which reads it during static
   * initialization in textual order.
   */
  public static final ProtoAdapter<AddFriendFeedsReq> ADAPTER = new ProtoAdapter_AddFriendFeedsReq();

  public static final Parcelable.Creator<AddFriendFeedsReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_HOSTUID = "";

  public static final String DEFAULT_TOUID = "";

  /**
   * 宿主uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hostUid;

  /**
   * 对方uid
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String toUid;

  /**
   * Convenience constructor for freshly built messages that carry no unknown bytes.
   */
  public AddFriendFeedsReq(String hostUid, String toUid) {
    this(hostUid, toUid, ByteString.EMPTY);
  }

  public AddFriendFeedsReq(String hostUid, String toUid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hostUid = hostUid;
    this.toUid = toUid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hostUid = hostUid;
    builder.toUid = toUid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddFriendFeedsReq)) return false;
    AddFriendFeedsReq o = (AddFriendFeedsReq) other;
    // Unknown bytes take part in equality, so two requests with the same uids but different
    // unrecognized fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hostUid, o.hostUid)
        && Internal.equals(toUid, o.toUid);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from the message base, and zero means not yet
    // computed, so a message whose real hash is zero recomputes it on every call. Each field folds
    // in as result * 37 + its hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hostUid != null ? hostUid.hashCode() : 0);
      result = result * 37 + (toUid != null ? toUid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hostUid != null) builder.append(", hostUid=").append(hostUid);
    if (toUid != null) builder.append(", toUid=").append(toUid);
    // Each field is appended with a leading comma and space, and replacing the first two
    // characters swaps that for the class prefix. For example, with only toUid=b set the result is
    // AddFriendFeedsReq{toUid=b}. With no fields set, the empty builder still yields
    // AddFriendFeedsReq{}.
    return builder.replace(0, 2, "AddFriendFeedsReq{").append('}').toString();
  }

  private static final class ProtoAdapter_AddFriendFeedsReq extends ProtoAdapter<AddFriendFeedsReq> {
    public ProtoAdapter_AddFriendFeedsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddFriendFeedsReq.class);
    }

    @Override
    public int encodedSize(AddFriendFeedsReq value) {
      // A null field contributes no bytes, matching encode, which skips null fields. This size
      // must agree with encode byte for byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.hostUid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.toUid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddFriendFeedsReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hostUid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.toUid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddFriendFeedsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 or 2 overwrites the
      // earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hostUid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.toUid(ProtoAdapter.STRING.decode(reader)); break;
          // Tags this class does not know are decoded with the raw adapter for their wire type and
          // kept, so re-encoding writes them back after the known fields.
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
    public AddFriendFeedsReq redact(AddFriendFeedsReq value) {
      // Redaction here only drops unknown fields; both uids are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AddFriendFeedsReq, Builder> {
    public String hostUid;

    public String toUid;

    public Builder() {
    }

    /**
     * 宿主uid
     */
    public Builder hostUid(String hostUid) {
      this.hostUid = hostUid;
      return this;
    }

    /**
     * 对方uid
     */
    public Builder toUid(String toUid) {
      this.toUid = toUid;
      return this;
    }

    @Override
    public AddFriendFeedsReq build() {
      // Unset builder fields stay null in the message, since no field is required here.
      return new AddFriendFeedsReq(hostUid, toUid, super.buildUnknownFields());
    }
  }
}
