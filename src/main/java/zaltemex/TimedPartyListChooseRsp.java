/*
 * Holds a response made of a list of user entries plus an optional int placeholder, and converts
 * it to and from protobuf wire format with Wire. Decoding runs through the private adapter, which
 * fills a Builder tag by tag and then calls build(). Encoding writes the tag 1 entries, then tag
 * 2, then any unrecognized bytes saved while decoding. newBuilder copies state back into a
 * Builder, which redact uses to scrub entries and drop unknown fields. Instances are immutable and
 * cache their hash code.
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

/**
 * 派对房间选人接口
 */
public final class TimedPartyListChooseRsp extends AndroidMessage<TimedPartyListChooseRsp, TimedPartyListChooseRsp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Must be declared before CREATOR, which is built from it during static initialization;
   * otherwise CREATOR would capture null.
   */
  public static final ProtoAdapter<TimedPartyListChooseRsp> ADAPTER = new ProtoAdapter_TimedPartyListChooseRsp();

  public static final Parcelable.Creator<TimedPartyListChooseRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Not applied here: a placeholder that is unset, or absent from the wire, stays null.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  /**
   * Repeated field: each tag 1 record decoded appends one entry in arrival order, and a message
   * with none gives an empty list.
   */
  @WireField(tag = 1, adapter = "cyvetro.CommonUserInfo#ADAPTER", label = WireField.Label.REPEATED)
  public final List<CommonUserInfo> userList;

  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
  public final Integer placeholder;

  public TimedPartyListChooseRsp(List<CommonUserInfo> userList, Integer placeholder) {
    this(userList, placeholder, ByteString.EMPTY);
  }

  public TimedPartyListChooseRsp(List<CommonUserInfo> userList, Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userList = Internal.immutableCopyOf("userList", userList);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userList = Internal.copyOf("userList", userList);
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyListChooseRsp)) return false;
    TimedPartyListChooseRsp o = (TimedPartyListChooseRsp) other;
    // Unknown fields count, so two responses with equal users and placeholder but different
    // unrecognized bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && userList.equals(o.userList)
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // Cached in the base message, with 0 meaning not yet computed. With placeholder null the
    // result is (u*37 + list hash)*37, where u is the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + userList.hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!userList.isEmpty()) builder.append(", userList=").append(userList);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // Each present field begins with ", ", and replace swaps that first separator for the type
    // name. With no fields set, the empty builder becomes "TimedPartyListChooseRsp{}".
    return builder.replace(0, 2, "TimedPartyListChooseRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_TimedPartyListChooseRsp extends ProtoAdapter<TimedPartyListChooseRsp> {
    public ProtoAdapter_TimedPartyListChooseRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyListChooseRsp.class);
    }

    @Override
    public int encodedSize(TimedPartyListChooseRsp value) {
      // Must total exactly the bytes encode writes, since it sets the length prefix when this
      // message is nested.
      return CommonUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userList)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyListChooseRsp value) throws IOException {
      CommonUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userList);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimedPartyListChooseRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userList.add(CommonUserInfo.ADAPTER.decode(reader)); break;
          case 2: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognized tags are kept raw with their encoding, so encode writes them back after
          // the known fields.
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
    public TimedPartyListChooseRsp redact(TimedPartyListChooseRsp value) {
      Builder builder = value.newBuilder();
      // Each user entry becomes its redacted form, while placeholder passes through unchanged.
      Internal.redactElements(builder.userList, CommonUserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<TimedPartyListChooseRsp, Builder> {
    public List<CommonUserInfo> userList;

    public Integer placeholder;

    public Builder() {
      userList = Internal.newMutableList();
    }

    public Builder userList(List<CommonUserInfo> userList) {
      // Rejects null elements but keeps the caller's list itself, so edits to that list before
      // build() reach the message.
      Internal.checkElementsNotNull(userList);
      this.userList = userList;
      return this;
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public TimedPartyListChooseRsp build() {
      return new TimedPartyListChooseRsp(userList, placeholder, super.buildUnknownFields());
    }
  }
}
