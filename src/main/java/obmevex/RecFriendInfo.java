/*
 * Pairs a nested user record with a text description and converts the pair to and from the
 * protobuf wire format through the Wire runtime. The nested record is encoded and decoded by
 * UserInfo's own adapter, so this adapter only frames it under tag 1 and writes the description
 * under tag 2, then any unknown bytes. Redaction passes through to the nested record before
 * dropping this message's unknown fields.
 */
package obmevex;

import android.os.Parcelable;

import zentevia.UserInfo;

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
public final class RecFriendInfo extends AndroidMessage<RecFriendInfo, RecFriendInfo.Builder> {
  public static final ProtoAdapter<RecFriendInfo> ADAPTER = new ProtoAdapter_RecFriendInfo();

  public static final Parcelable.Creator<RecFriendInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * build does not substitute this, so an absent description stays null rather than "".
   */
  public static final String DEFAULT_DESC = "";

  private static final long serialVersionUID = 0L;

  /**
   * Written as a length-delimited nested message whose bytes come from UserInfo.ADAPTER.
   */
  @WireField(
      tag = 1,
      adapter = "zentevia.UserInfo#ADAPTER"
  )
  public final UserInfo userInfo;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  public RecFriendInfo(UserInfo userInfo, String desc) {
    this(userInfo, desc, ByteString.EMPTY);
  }

  public RecFriendInfo(UserInfo userInfo, String desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userInfo = userInfo;
    this.desc = desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userInfo = userInfo;
    builder.desc = desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecFriendInfo)) return false;
    RecFriendInfo o = (RecFriendInfo) other;
    // userInfo is compared with UserInfo's own equals, so nested contents must match as well as
    // desc and the unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userInfo, o.userInfo)
        && Internal.equals(desc, o.desc);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field hashCode, 0 meaning not yet computed; the nested message's
    // hash is folded in with a multiplier of 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userInfo != null) builder.append(", userInfo=").append(userInfo);
    if (desc != null) builder.append(", desc=").append(desc);
    return builder.replace(0, 2, "RecFriendInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_RecFriendInfo extends ProtoAdapter<RecFriendInfo> {
    public ProtoAdapter_RecFriendInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RecFriendInfo.class);
    }

    @Override
    public int encodedSize(RecFriendInfo value) {
      // The tag-1 size includes the nested message's bytes plus its length prefix; null fields add
      // 0.
      return UserInfo.ADAPTER.encodedSizeWithTag(1, value.userInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecFriendInfo value) throws IOException {
      UserInfo.ADAPTER.encodeWithTag(writer, 1, value.userInfo);
      // Strings are written as UTF-8 with a length prefix; null is skipped.
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecFriendInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 decodes a fresh UserInfo that replaces the earlier one rather than
          // merging into it.
          case 1: builder.userInfo(UserInfo.ADAPTER.decode(reader)); break;
          case 2: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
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
    public RecFriendInfo redact(RecFriendInfo value) {
      Builder builder = value.newBuilder();
      // The nested record is redacted through its own adapter before unknown fields are cleared;
      // the null check skips an absent record.
      if (builder.userInfo != null) builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RecFriendInfo, Builder> {
    public UserInfo userInfo;

    public String desc;

    public Builder() {
    }

    public Builder userInfo(UserInfo userInfo) {
      this.userInfo = userInfo;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public RecFriendInfo build() {
      // Creates a new message from the current fields and the unknown fields gathered so far.
      return new RecFriendInfo(userInfo, desc, super.buildUnknownFields());
    }
  }
}
