/*
 * Represents a response with tags 1 to 4: an optional string sequence, an optional bool hasUpdate,
 * a repeated string userList and an optional int32 placeholder. It maps this response to and from
 * protobuf bytes. The nested adapter encodes the tags in ascending order, followed by the unknown
 * fields kept from decoding. It decodes by filling a Builder until the message ends. The message
 * itself is immutable: newBuilder returns mutable copies, build freezes them, and CREATOR parcels
 * through the same adapter.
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
import java.util.List;

import okio.ByteString;
public final class GetFriendBlackListRsp extends AndroidMessage<GetFriendBlackListRsp, GetFriendBlackListRsp.Builder> {
  public static final ProtoAdapter<GetFriendBlackListRsp> ADAPTER = new ProtoAdapter_GetFriendBlackListRsp();

  public static final Parcelable.Creator<GetFriendBlackListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SEQUENCE = "";

  public static final Boolean DEFAULT_HASUPDATE = false;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  /**
   * string sequence = 1;
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sequence;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasUpdate;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> userList;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public GetFriendBlackListRsp(String sequence, Boolean hasUpdate, List<String> userList,
      Integer placeholder) {
    this(sequence, hasUpdate, userList, placeholder, ByteString.EMPTY);
  }

  public GetFriendBlackListRsp(String sequence, Boolean hasUpdate, List<String> userList,
      Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sequence = sequence;
    this.hasUpdate = hasUpdate;
    // Unmodifiable copy, so the caller's list or a builder's list can change later without
    // affecting this response; a null list is rejected.
    this.userList = Internal.immutableCopyOf("userList", userList);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sequence = sequence;
    builder.hasUpdate = hasUpdate;
    // A fresh mutable copy, so appending to the builder's userList leaves this response unchanged.
    builder.userList = Internal.copyOf("userList", userList);
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetFriendBlackListRsp)) return false;
    GetFriendBlackListRsp o = (GetFriendBlackListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sequence, o.sequence)
        && Internal.equals(hasUpdate, o.hasUpdate)
        && userList.equals(o.userList)
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, where 0 means not computed. Fields fold in
    // declaration order as result * 37 + h, with null scalars counting 0. Example: unknown hash 0,
    // sequence hash 2, hasUpdate null, list hash 1 and placeholder null give 2, 74, 2739, then
    // 101343.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
      result = result * 37 + (hasUpdate != null ? hasUpdate.hashCode() : 0);
      result = result * 37 + userList.hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sequence != null) builder.append(", sequence=").append(sequence);
    if (hasUpdate != null) builder.append(", hasUpdate=").append(hasUpdate);
    // An empty userList is left out of the text, just like a null scalar.
    if (!userList.isEmpty()) builder.append(", userList=").append(userList);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // Replacing the leading ", " with the class name gives e.g.
    // GetFriendBlackListRsp{hasUpdate=true}.
    return builder.replace(0, 2, "GetFriendBlackListRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetFriendBlackListRsp extends ProtoAdapter<GetFriendBlackListRsp> {
    public ProtoAdapter_GetFriendBlackListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFriendBlackListRsp.class);
    }

    @Override
    public int encodedSize(GetFriendBlackListRsp value) {
      // Must equal what encode writes. Null fields and an empty userList contribute 0, and each
      // list element is counted with its own tag.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasUpdate)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.userList)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFriendBlackListRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasUpdate);
      // Strings cannot be packed, so each user goes out as a separate tag 3 record in list order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.userList);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFriendBlackListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. Tags 1, 2 and 4 overwrite on repeat, while each tag 3
      // appends, so userList keeps wire order: tag 3 "a" then tag 3 "b" give [a, b].
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sequence(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.hasUpdate(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.userList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are stored raw, and encode writes them back after tag 4.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFriendBlackListRsp redact(GetFriendBlackListRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; all four declared fields are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetFriendBlackListRsp, Builder> {
    public String sequence;

    public Boolean hasUpdate;

    public List<String> userList;

    public Integer placeholder;

    public Builder() {
      userList = Internal.newMutableList();
    }

    /**
     * string sequence = 1;
     */
    public Builder sequence(String sequence) {
      this.sequence = sequence;
      return this;
    }

    public Builder hasUpdate(Boolean hasUpdate) {
      this.hasUpdate = hasUpdate;
      return this;
    }

    public Builder userList(List<String> userList) {
      // Checks only for null elements, then keeps the caller's list itself; the immutable copy is
      // made in build.
      Internal.checkElementsNotNull(userList);
      this.userList = userList;
      return this;
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public GetFriendBlackListRsp build() {
      // Each build copies userList again, so one builder can produce several independent
      // responses.
      return new GetFriendBlackListRsp(sequence, hasUpdate, userList, placeholder, super.buildUnknownFields());
    }
  }
}
