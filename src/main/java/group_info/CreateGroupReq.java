/*
 * Immutable protobuf message, built on Square's Wire, that carries a list of uids, an avatarUrl, a
 * name, a nested GroupBuffer and an isNeedAgree flag. Callers fill the nested Builder and call
 * build. ADAPTER turns the message to and from protobuf bytes under tags 1 to 5, and CREATOR
 * reuses that adapter, so Android parceling goes through the same bytes. Decoding fills a Builder
 * and calls build, so parsed and hand-built messages pass through the same constructor. Tags the
 * adapter does not recognise are kept as unknownFields and written back on encode.
 */
package group_info;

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
public final class CreateGroupReq extends AndroidMessage<CreateGroupReq, CreateGroupReq.Builder> {
  public static final ProtoAdapter<CreateGroupReq> ADAPTER = new ProtoAdapter_CreateGroupReq();

  public static final Parcelable.Creator<CreateGroupReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AVATARURL = "";

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_ISNEEDAGREE = false;

  /**
   * Repeated tag 1: each string goes out as its own tag-1 entry, so order is kept and an empty
   * list writes nothing.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uids;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatarUrl;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "group_info.GroupBuffer#ADAPTER"
  )
  public final GroupBuffer groupBuffer;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isNeedAgree;

  public CreateGroupReq(List<String> uids, String avatarUrl, String name, GroupBuffer groupBuffer,
      Boolean isNeedAgree) {
    this(uids, avatarUrl, name, groupBuffer, isNeedAgree, ByteString.EMPTY);
  }

  public CreateGroupReq(List<String> uids, String avatarUrl, String name, GroupBuffer groupBuffer,
      Boolean isNeedAgree, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an immutable copy, so later edits to the caller's or builder's list cannot change this
    // message.
    this.uids = Internal.immutableCopyOf("uids", uids);
    this.avatarUrl = avatarUrl;
    this.name = name;
    this.groupBuffer = groupBuffer;
    this.isNeedAgree = isNeedAgree;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding to builder.uids leaves this message's list
    // untouched.
    builder.uids = Internal.copyOf("uids", uids);
    builder.avatarUrl = avatarUrl;
    builder.name = name;
    builder.groupBuffer = groupBuffer;
    builder.isNeedAgree = isNeedAgree;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateGroupReq)) return false;
    CreateGroupReq o = (CreateGroupReq) other;
    // Unknown fields count toward equality, so two messages with the same known values differ if
    // only one was decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && uids.equals(o.uids)
        && Internal.equals(avatarUrl, o.avatarUrl)
        && Internal.equals(name, o.name)
        && Internal.equals(groupBuffer, o.groupBuffer)
        && Internal.equals(isNeedAgree, o.isNeedAgree);
  }

  @Override
  public int hashCode() {
    // Caches the result in the hashCode field inherited from Message. 0 means not yet computed, so
    // a message whose hash works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash. Null fields add 0, while
      // an empty uids list still adds its list hash.
      result = result * 37 + uids.hashCode();
      result = result * 37 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (groupBuffer != null ? groupBuffer.hashCode() : 0);
      result = result * 37 + (isNeedAgree != null ? isNeedAgree.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ". The replace below swaps the first prefix for the
    // class name, so name "a" alone gives "CreateGroupReq{name=a}", and with nothing set the
    // result is "CreateGroupReq{}".
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    if (avatarUrl != null) builder.append(", avatarUrl=").append(avatarUrl);
    if (name != null) builder.append(", name=").append(name);
    if (groupBuffer != null) builder.append(", groupBuffer=").append(groupBuffer);
    if (isNeedAgree != null) builder.append(", isNeedAgree=").append(isNeedAgree);
    return builder.replace(0, 2, "CreateGroupReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateGroupReq, Builder> {
    public List<String> uids;

    public String avatarUrl;

    public String name;

    public GroupBuffer groupBuffer;

    public Boolean isNeedAgree;

    public Builder() {
      // Starts with an empty mutable list, so decode can append to builder.uids directly without
      // calling uids().
      uids = Internal.newMutableList();
    }

    public Builder uids(List<String> uids) {
      // Rejects a list holding a null element. The list is stored as given and only copied in
      // build.
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    public Builder avatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder groupBuffer(GroupBuffer groupBuffer) {
      this.groupBuffer = groupBuffer;
      return this;
    }

    public Builder isNeedAgree(Boolean isNeedAgree) {
      this.isNeedAgree = isNeedAgree;
      return this;
    }

    @Override
    public CreateGroupReq build() {
      return new CreateGroupReq(uids, avatarUrl, name, groupBuffer, isNeedAgree, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateGroupReq extends ProtoAdapter<CreateGroupReq> {
    public ProtoAdapter_CreateGroupReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateGroupReq.class);
    }

    @Override
    public int encodedSize(CreateGroupReq value) {
      // A null single field adds nothing here. The total must equal what encode writes, including
      // the raw unknown bytes appended at the end.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uids)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.avatarUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + GroupBuffer.ADAPTER.encodedSizeWithTag(4, value.groupBuffer)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isNeedAgree)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateGroupReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uids);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatarUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      GroupBuffer.ADAPTER.encodeWithTag(writer, 4, value.groupBuffer);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isNeedAgree);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateGroupReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must pair around the loop. nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends, so three entries give a three-element list in wire order.
          // For tags 2 to 5, a later entry overwrites the earlier value.
          case 1: builder.uids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.avatarUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.groupBuffer(GroupBuffer.ADAPTER.decode(reader)); break;
          case 5: builder.isNeedAgree(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // For an unrecognised tag, the value is read raw by its wire type and stored on the
            // builder, so it survives a decode followed by an encode.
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
    public CreateGroupReq redact(CreateGroupReq value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into GroupBuffer and drops unknown fields. No field here is marked
      // redacted, so the other values are kept.
      if (builder.groupBuffer != null) builder.groupBuffer = GroupBuffer.ADAPTER.redact(builder.groupBuffer);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
