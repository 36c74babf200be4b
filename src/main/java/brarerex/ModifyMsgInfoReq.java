/*
 * Holds a request made of a repeated string list and one nested MessageInfo, and converts it to
 * and from protobuf bytes through the Wire runtime. Instances are immutable, so changes go through
 * newBuilder(), which copies the fields into a mutable Builder whose build() makes a new message.
 * The nested adapter does the encoding, size counting, decoding and redaction. The same adapter
 * backs CREATOR, so parcelling an instance writes its encoded bytes. Unknown tags met in decoding
 * are kept and written back out on encoding.
 */
package brarerex;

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
public final class ModifyMsgInfoReq extends AndroidMessage<ModifyMsgInfoReq, ModifyMsgInfoReq.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this type. It must be declared before CREATOR, because static fields
   * initialise in declaration order and CREATOR is built from it.
   */
  public static final ProtoAdapter<ModifyMsgInfoReq> ADAPTER = new ProtoAdapter_ModifyMsgInfoReq();

  public static final Parcelable.Creator<ModifyMsgInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Field 1 is repeated: each string goes on the wire as its own tag-1 record, and decoding
   * appends them in the order they are read.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<String> modifyField;

  @WireField(
      adapter = "brarerex.MessageInfo#ADAPTER",
      tag = 2
  )
  public final MessageInfo msgInfo;

  public ModifyMsgInfoReq(List<String> modifyField, MessageInfo msgInfo) {
    this(modifyField, msgInfo, ByteString.EMPTY);
  }

  /**
   * Stores an immutable copy of the list, so later edits to the caller's list or a builder's list
   * do not reach this message. A null list is rejected rather than stored.
   */
  public ModifyMsgInfoReq(List<String> modifyField, MessageInfo msgInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.modifyField = Internal.immutableCopyOf("modifyField", modifyField);
    this.msgInfo = msgInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so editing the builder's list, including add calls, leaves
    // this message unchanged.
    builder.modifyField = Internal.copyOf("modifyField", modifyField);
    builder.msgInfo = msgInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifyMsgInfoReq)) return false;
    ModifyMsgInfoReq o = (ModifyMsgInfoReq) other;
    // Unknown fields count too: two requests with equal known fields but different preserved
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && modifyField.equals(o.modifyField)
        && Internal.equals(msgInfo, o.msgInfo);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and zero means not yet computed, so a
    // hash that really comes out as zero is recomputed on each call. Example: unknown-fields hash
    // U, list hash L and a null msgInfo give (U*37+L)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + modifyField.hashCode();
      result = result * 37 + (msgInfo != null ? msgInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!modifyField.isEmpty()) builder.append(", modifyField=").append(modifyField);
    if (msgInfo != null) builder.append(", msgInfo=").append(msgInfo);
    // Each part starts with ", ", and replacing the first two characters swaps that leading
    // separator for the type name. For example, an empty list and msgInfo M give
    // ModifyMsgInfoReq{msgInfo=M}. With nothing set, replace clamps to the empty buffer and yields
    // ModifyMsgInfoReq{}.
    return builder.replace(0, 2, "ModifyMsgInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ModifyMsgInfoReq, Builder> {
    public List<String> modifyField;

    public MessageInfo msgInfo;

    public Builder() {
      modifyField = Internal.newMutableList();
    }

    /**
     * Rejects lists that hold null elements, then keeps the caller's list itself; the copy happens
     * only in build().
     */
    public Builder modifyField(List<String> modifyField) {
      Internal.checkElementsNotNull(modifyField);
      this.modifyField = modifyField;
      return this;
    }

    public Builder msgInfo(MessageInfo msgInfo) {
      this.msgInfo = msgInfo;
      return this;
    }

    @Override
    public ModifyMsgInfoReq build() {
      return new ModifyMsgInfoReq(modifyField, msgInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModifyMsgInfoReq extends ProtoAdapter<ModifyMsgInfoReq> {
    public ProtoAdapter_ModifyMsgInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ModifyMsgInfoReq.class);
    }

    @Override
    public int encodedSize(ModifyMsgInfoReq value) {
      // Must count exactly the bytes that encode writes: the same fields and tags, plus the
      // preserved unknown bytes. A null msgInfo or an empty list adds nothing.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.modifyField)
          + MessageInfo.ADAPTER.encodedSizeWithTag(2, value.msgInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModifyMsgInfoReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.modifyField);
      MessageInfo.ADAPTER.encodeWithTag(writer, 2, value.msgInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModifyMsgInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag-2 record appears twice,
      // only the last one is kept, because builder.msgInfo is replaced.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.modifyField.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.msgInfo(MessageInfo.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read by their wire type and stored raw, so encode can write them
          // back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage; the token ties the two calls together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ModifyMsgInfoReq redact(ModifyMsgInfoReq value) {
      Builder builder = value.newBuilder();
      // Redacts the nested message through its own adapter and drops unknown fields, while the
      // modifyField strings are kept as they are.
      if (builder.msgInfo != null) builder.msgInfo = MessageInfo.ADAPTER.redact(builder.msgInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
