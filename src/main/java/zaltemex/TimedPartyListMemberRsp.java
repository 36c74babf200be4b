/*
 * Holds a response that is just a list of user entries, and converts it to and from protobuf wire
 * format with Wire. The private adapter decodes by appending each tag 1 record to a Builder's list
 * and calling build(). It encodes the entries followed by any unrecognized bytes kept from
 * decoding. newBuilder copies the list and those bytes back into a Builder, which redact uses to
 * scrub each entry and drop unknown fields. Instances are immutable and cache their hash code.
 */
package zaltemex;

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
import java.util.List;

import okio.ByteString;
import cyvetro.CommonUserInfo;

public final class TimedPartyListMemberRsp extends AndroidMessage<TimedPartyListMemberRsp, TimedPartyListMemberRsp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Set before CREATOR during static initialization, since CREATOR is built from it.
   */
  public static final ProtoAdapter<TimedPartyListMemberRsp> ADAPTER = new ProtoAdapter_TimedPartyListMemberRsp();

  public static final Parcelable.Creator<TimedPartyListMemberRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Each tag 1 record is one entry, kept in arrival order; with no records the list is empty.
   */
  @WireField(tag = 1, adapter = "cyvetro.CommonUserInfo#ADAPTER", label = WireField.Label.REPEATED)
  public final List<CommonUserInfo> userList;

  public TimedPartyListMemberRsp(List<CommonUserInfo> userList) {
    this(userList, ByteString.EMPTY);
  }

  public TimedPartyListMemberRsp(List<CommonUserInfo> userList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores what immutableCopyOf returns, so the list can't be changed through this message.
    this.userList = Internal.immutableCopyOf("userList", userList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userList = Internal.copyOf("userList", userList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyListMemberRsp)) return false;
    TimedPartyListMemberRsp o = (TimedPartyListMemberRsp) other;
    return unknownFields().equals(o.unknownFields())
        && userList.equals(o.userList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With 0 meaning not yet computed, the cached value is the unknown-fields hash times 37 plus
      // the list hash.
      result = result * 37 + userList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!userList.isEmpty()) builder.append(", userList=").append(userList);
    // An empty list appends nothing, and replace(0, 2, ...) then turns the empty builder into
    // "TimedPartyListMemberRsp{}".
    return builder.replace(0, 2, "TimedPartyListMemberRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_TimedPartyListMemberRsp extends ProtoAdapter<TimedPartyListMemberRsp> {
    public ProtoAdapter_TimedPartyListMemberRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListMemberRsp.class);
    }

    @Override
    public int encodedSize(TimedPartyListMemberRsp value) {
      // Must match the bytes encode writes exactly, since it becomes the length prefix when this
      // message is nested.
      return CommonUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyListMemberRsp value) throws IOException {
      CommonUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimedPartyListMemberRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userList.add(CommonUserInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are kept raw with their encoding so encode can write them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TimedPartyListMemberRsp redact(TimedPartyListMemberRsp value) {
      Builder builder = value.newBuilder();
      // Each entry in the builder's list is replaced by its adapter's redacted form.
      Internal.redactElements(builder.userList, CommonUserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TimedPartyListMemberRsp, Builder> {
    public List<CommonUserInfo> userList;

    public Builder() {
      userList = Internal.newMutableList();
    }

    public Builder userList(List<CommonUserInfo> userList) {
      // Rejects null elements but stores the caller's list itself, so changes to that list before
      // build() reach the message.
      Internal.checkElementsNotNull(userList);
      this.userList = userList;
      return this;
    }

    @Override
    public TimedPartyListMemberRsp build() {
      return new TimedPartyListMemberRsp(userList, super.buildUnknownFields());
    }
  }
}
