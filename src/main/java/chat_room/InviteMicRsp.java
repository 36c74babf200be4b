/*
 * Defines a Wire protobuf message holding an optional int32 field 1 and a repeated field 2 of
 * nested entries, each pairing a string uid with an int32 ret. Values are collected in a Builder,
 * frozen by the constructor, and turned to and from protobuf bytes by the static ADAPTER, which
 * CREATOR also reuses for Android Parcel transfer. Decoding walks the tags and fills a Builder. It
 * keeps unrecognised fields as unknown bytes, so a later encode writes them back. The nested
 * message follows the same Builder, constructor and adapter cycle.
 */
package chat_room;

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
public final class InviteMicRsp extends AndroidMessage<InviteMicRsp, InviteMicRsp.Builder> {
  /**
   * The single shared codec. It must stay declared before CREATOR, because static initialisation
   * builds CREATOR from it and would otherwise pass null.
   */
  public static final ProtoAdapter<InviteMicRsp> ADAPTER = new ProtoAdapter_InviteMicRsp();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<InviteMicRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  /**
   * Nullable. Null means tag 1 is left out of the encoding and adds 0 bytes to encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  /**
   * Each element is written as its own tag-2 record, and an empty list writes nothing for tag 2.
   */
  @WireField(
      tag = 2,
      adapter = "chat_room.InviteMicRsp$FailureWithRet#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FailureWithRet> failureWithRet;

  /**
   * Starts with no unknown fields, as when a message is built in code rather than decoded.
   */
  public InviteMicRsp(Integer placeholder, List<FailureWithRet> failureWithRet) {
    this(placeholder, failureWithRet, ByteString.EMPTY);
  }

  public InviteMicRsp(Integer placeholder, List<FailureWithRet> failureWithRet,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    // Stored through Internal.immutableCopyOf, so the message cannot be changed through this list
    // afterwards.
    this.failureWithRet = Internal.immutableCopyOf("failureWithRet", failureWithRet);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    // The builder gets a mutable copy, so adding entries to it leaves this message unchanged.
    builder.failureWithRet = Internal.copyOf("failureWithRet", failureWithRet);
    // Unknown fields carry over, so a message rebuilt from this builder still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InviteMicRsp)) return false;
    InviteMicRsp o = (InviteMicRsp) other;
    // Unknown fields take part, so two messages with matching known fields but different unknown
    // bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && failureWithRet.equals(o.failureWithRet);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value inherited from Message, and 0 means not yet computed. A hash
    // that truly works out to 0 is therefore recomputed on every call. Fields are folded in a
    // fixed order with factor 37, and a null placeholder adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + failureWithRet.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (!failureWithRet.isEmpty()) builder.append(", failureWithRet=").append(failureWithRet);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // prefix for the class name. With placeholder 5 and an empty list, ", placeholder=5" becomes
    // "InviteMicRsp{placeholder=5}". With nothing set, the empty buffer gives "InviteMicRsp{}".
    return builder.replace(0, 2, "InviteMicRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<InviteMicRsp, Builder> {
    public Integer placeholder;

    public List<FailureWithRet> failureWithRet;

    public Builder() {
      // Starts with an empty mutable list, so decode can append entries directly without going
      // through the setter.
      failureWithRet = Internal.newMutableList();
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder failureWithRet(List<FailureWithRet> failureWithRet) {
      // Replaces the whole list and keeps the caller's list object itself, so changes made to it
      // before build() still show up. Elements must be non-null.
      Internal.checkElementsNotNull(failureWithRet);
      this.failureWithRet = failureWithRet;
      return this;
    }

    @Override
    public InviteMicRsp build() {
      // buildUnknownFields gathers everything added through addUnknownField or addUnknownFields
      // into one ByteString.
      return new InviteMicRsp(placeholder, failureWithRet, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InviteMicRsp extends ProtoAdapter<InviteMicRsp> {
    public ProtoAdapter_InviteMicRsp() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, InviteMicRsp.class);
    }

    @Override
    public int encodedSize(InviteMicRsp value) {
      // The sum must match exactly what encode writes. For example, placeholder 5 costs 1 tag byte
      // plus 1 varint byte, 2 in all. A null placeholder costs 0, and a negative int32 takes 10
      // varint bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + FailureWithRet.ADAPTER.asRepeated().encodedSizeWithTag(2, value.failureWithRet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InviteMicRsp value) throws IOException {
      // Known fields are written in tag order, then the raw unknown bytes are appended unchanged.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      FailureWithRet.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.failureWithRet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InviteMicRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          // Appends rather than replaces, so each tag-2 record read adds one entry, in wire order.
          case 2: builder.failureWithRet.add(FailureWithRet.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire type and kept, so data from a wider schema
            // survives a decode-then-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the token returned there.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public InviteMicRsp redact(InviteMicRsp value) {
      Builder builder = value.newBuilder();
      // Each nested entry is redacted in turn and unknown fields are dropped. placeholder is kept
      // as it is.
      Internal.redactElements(builder.failureWithRet, FailureWithRet.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Entry type for the repeated field: a nullable string uid under tag 1 and a nullable int32 ret
   * under tag 2. It uses the same Builder, constructor and adapter cycle as the outer message.
   */
  public static final class FailureWithRet extends AndroidMessage<FailureWithRet, FailureWithRet.Builder> {
    public static final ProtoAdapter<FailureWithRet> ADAPTER = new ProtoAdapter_FailureWithRet();

    private static final long serialVersionUID = 0L;

    public static final Parcelable.Creator<FailureWithRet> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final String DEFAULT_UID = "";

    public static final Integer DEFAULT_RET = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ret;

    public FailureWithRet(String uid, Integer ret) {
      this(uid, ret, ByteString.EMPTY);
    }

    public FailureWithRet(String uid, Integer ret, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.ret = ret;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.ret = ret;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FailureWithRet)) return false;
      FailureWithRet o = (FailureWithRet) other;
      // Compares both known fields null-safely, plus the raw unknown bytes.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(ret, o.ret);
    }

    @Override
    public int hashCode() {
      // Same caching as the outer hash: a result of 0 is not remembered and is recomputed on each
      // call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (ret != null ? ret.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (ret != null) builder.append(", ret=").append(ret);
      // For example, uid "a" with ret null gives "FailureWithRet{uid=a}".
      return builder.replace(0, 2, "FailureWithRet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FailureWithRet, Builder> {
      public String uid;

      public Integer ret;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder ret(Integer ret) {
        this.ret = ret;
        return this;
      }

      @Override
      public FailureWithRet build() {
        return new FailureWithRet(uid, ret, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FailureWithRet extends ProtoAdapter<FailureWithRet> {
      public ProtoAdapter_FailureWithRet() {
        super(FieldEncoding.LENGTH_DELIMITED, FailureWithRet.class);
      }

      @Override
      public int encodedSize(FailureWithRet value) {
        // For example, uid "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all. A ret
        // of 0 still costs 2 because it is non-null, and a null value costs 0.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ret)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FailureWithRet value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ret);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FailureWithRet decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites, so the last value read wins.
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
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
      public FailureWithRet redact(FailureWithRet value) {
        // Neither field is marked redacted, so only unknown fields are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
