/*
 * Defines a Wire protocol-buffer message that holds a repeated list of room member entries, each
 * pairing a UserInfo with an INT64 join time. Messages are immutable: to change one, call
 * newBuilder(), edit the Builder's mutable list, then build(), which copies the list back into an
 * unmodifiable one. When a message becomes bytes, MemList's adapter writes each MemberInfo under
 * tag 1 by handing it to MemberInfo.ADAPTER, which in turn hands the user to UserInfo.ADAPTER.
 * Fields with tags these adapters do not know are kept as unknown fields, so a decode followed by
 * an encode writes them back out.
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
public final class MemList extends AndroidMessage<MemList, MemList.Builder> {
  /**
   * Shared adapter that the constructor passes to the superclass and that CREATOR is built from;
   * its encodedSize and encode must agree on the exact byte count.
   */
  public static final ProtoAdapter<MemList> ADAPTER = new ProtoAdapter_MemList();

  /**
   * Android Parcelable support built from ADAPTER, so a parcelled MemList carries the same
   * protobuf bytes as any other encoding of it.
   */
  public static final Parcelable.Creator<MemList> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is repeated: on the wire each member is its own tag-1 field, and the adapter string
   * points at the nested MemberInfo.ADAPTER.
   */
  @WireField(
      tag = 1,
      adapter = "chat_room.MemList$MemberInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MemberInfo> memberInfoList;

  public MemList(List<MemberInfo> memberInfoList) {
    this(memberInfoList, ByteString.EMPTY);
  }

  public MemList(List<MemberInfo> memberInfoList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later edits to the caller's list or to a Builder's list
    // never reach this message; a null list is rejected here.
    this.memberInfoList = Internal.immutableCopyOf("memberInfoList", memberInfoList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so it can add or remove members without touching this
    // message's list.
    builder.memberInfoList = Internal.copyOf("memberInfoList", memberInfoList);
    // Carries the preserved unknown fields over, so a message rebuilt from this builder still
    // encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MemList)) return false;
    MemList o = (MemList) other;
    // Unknown fields count toward equality: two lists with the same members but different
    // preserved unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && memberInfoList.equals(o.memberInfoList);
  }

  @Override
  public int hashCode() {
    // The cached hashCode field comes from Message, and 0 means "not computed yet", so a hash that
    // really works out to 0 is recomputed on every call. Caching works because every input is
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + memberInfoList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!memberInfoList.isEmpty()) builder.append(", memberInfoList=").append(memberInfoList);
    // Each part starts with ", ", and the first two characters are then replaced by the prefix: a
    // list [a] gives ", memberInfoList=[a]", which becomes "MemList{memberInfoList=[a]}". With an
    // empty list the builder is empty, replace clamps its end to 0, and the result is "MemList{}".
    return builder.replace(0, 2, "MemList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MemList, Builder> {
    public List<MemberInfo> memberInfoList;

    public Builder() {
      // Starts with an empty mutable list, so the decoder can call add() on it directly for each
      // tag-1 field.
      memberInfoList = Internal.newMutableList();
    }

    /**
     * 包含了，加入的初始时间
     */
    public Builder memberInfoList(List<MemberInfo> memberInfoList) {
      // Throws if the list or any element is null; the list is kept by reference, not copied,
      // until build().
      Internal.checkElementsNotNull(memberInfoList);
      this.memberInfoList = memberInfoList;
      return this;
    }

    @Override
    public MemList build() {
      // The constructor makes the immutable copy, so this builder can go on being edited and
      // reused after build().
      return new MemList(memberInfoList, super.buildUnknownFields());
    }
  }

  /**
   * A single member entry; both fields are optional and stay null when absent from the decoded
   * bytes.
   */
  public static final class MemberInfo extends AndroidMessage<MemberInfo, MemberInfo.Builder> {
    public static final ProtoAdapter<MemberInfo> ADAPTER = new ProtoAdapter_MemberInfo();

    public static final Parcelable.Creator<MemberInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Default for a missing joinRoomTime; nothing in this class applies it, so callers must
     * substitute it themselves when the field is null.
     */
    public static final Long DEFAULT_JOINROOMTIME = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo user;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long joinRoomTime;

    public MemberInfo(UserInfo user, Long joinRoomTime) {
      this(user, joinRoomTime, ByteString.EMPTY);
    }

    public MemberInfo(UserInfo user, Long joinRoomTime, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user = user;
      this.joinRoomTime = joinRoomTime;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user = user;
      builder.joinRoomTime = joinRoomTime;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MemberInfo)) return false;
      MemberInfo o = (MemberInfo) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user, o.user)
          && Internal.equals(joinRoomTime, o.joinRoomTime);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null field adds 0, the same way equals treats two nulls as equal.
        result = result * 37 + (user != null ? user.hashCode() : 0);
        result = result * 37 + (joinRoomTime != null ? joinRoomTime.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user != null) builder.append(", user=").append(user);
      if (joinRoomTime != null) builder.append(", joinRoomTime=").append(joinRoomTime);
      return builder.replace(0, 2, "MemberInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MemberInfo, Builder> {
      public UserInfo user;

      public Long joinRoomTime;

      public Builder() {
      }

      public Builder user(UserInfo user) {
        this.user = user;
        return this;
      }

      public Builder joinRoomTime(Long joinRoomTime) {
        this.joinRoomTime = joinRoomTime;
        return this;
      }

      @Override
      public MemberInfo build() {
        return new MemberInfo(user, joinRoomTime, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MemberInfo extends ProtoAdapter<MemberInfo> {
      public ProtoAdapter_MemberInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, MemberInfo.class);
      }

      @Override
      public int encodedSize(MemberInfo value) {
        // Null fields add 0 bytes because the library's encodedSizeWithTag skips nulls; encode
        // below writes the same fields in the same order, so the two counts match.
        return UserInfo.ADAPTER.encodedSizeWithTag(1, value.user)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.joinRoomTime)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MemberInfo value) throws IOException {
        UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.joinRoomTime);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MemberInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes. Fields may arrive in any order,
        // and a repeated tag 1 or 2 overwrites the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.user(UserInfo.ADAPTER.decode(reader)); break;
            case 2: builder.joinRoomTime(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              // For an unknown tag, the value is read with the raw adapter for its wire type and
              // stored, so re-encoding writes it back after the known fields.
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // The token from beginMessage must be passed back, so the reader returns to the enclosing
        // message's bounds.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public MemberInfo redact(MemberInfo value) {
        Builder builder = value.newBuilder();
        // Redacts the nested user through its own adapter and keeps joinRoomTime. Unknown fields
        // are dropped because their contents cannot be checked.
        if (builder.user != null) builder.user = UserInfo.ADAPTER.redact(builder.user);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_MemList extends ProtoAdapter<MemList> {
    public ProtoAdapter_MemList() {
      super(FieldEncoding.LENGTH_DELIMITED, MemList.class);
    }

    @Override
    public int encodedSize(MemList value) {
      // asRepeated sizes each element as its own tag-1 field with its length prefix; an empty list
      // adds 0 bytes.
      return MemList.MemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.memberInfoList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MemList value) throws IOException {
      MemList.MemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.memberInfoList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MemList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field decodes one MemberInfo and appends it, so members keep their wire
          // order.
          case 1: builder.memberInfoList.add(MemList.MemberInfo.ADAPTER.decode(reader)); break;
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
    public MemList redact(MemList value) {
      Builder builder = value.newBuilder();
      // Replaces each element with its redacted form inside the builder's copied list; the message
      // passed in is left unchanged.
      Internal.redactElements(builder.memberInfoList, MemList.MemberInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
