/*
 * Defines a Wire protocol-buffer message for a mic queue: a repeated list of queued users under
 * tag 1 plus an INT64 update timestamp under tag 2. Each QueueUser pairs a UserInfo with the INT64
 * time it joined the queue. Messages are immutable and change only through newBuilder(), Builder
 * edits and build(), which freezes the list again. MicQueue's adapter delegates each queue entry
 * to QueueUser.ADAPTER and each user to UserInfo.ADAPTER. Unknown tags are preserved so a round
 * trip re-encodes them.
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
public final class MicQueue extends AndroidMessage<MicQueue, MicQueue.Builder> {
  /**
   * Shared adapter used by the constructor and by CREATOR; encodedSize and encode must agree byte
   * for byte.
   */
  public static final ProtoAdapter<MicQueue> ADAPTER = new ProtoAdapter_MicQueue();

  public static final Parcelable.Creator<MicQueue> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Default for an absent updateTimestamp. This class never fills it in, so the field reads null
   * when it is missing from the bytes.
   */
  public static final Long DEFAULT_UPDATETIMESTAMP = 0L;

  private static final long serialVersionUID = 0L;

  /**
   * Repeated tag 1: each queued user is a separate tag-1 field, read in wire order by the decoder.
   */
  @WireField(
      tag = 1,
      adapter = "chat_room.MicQueue$QueueUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<QueueUser> queueUsers;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updateTimestamp;

  public MicQueue(List<QueueUser> queueUsers, Long updateTimestamp) {
    this(queueUsers, updateTimestamp, ByteString.EMPTY);
  }

  public MicQueue(List<QueueUser> queueUsers, Long updateTimestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezes a copy of the queue, so later edits to the source list do not reach this message; a
    // null list is rejected.
    this.queueUsers = Internal.immutableCopyOf("queueUsers", queueUsers);
    this.updateTimestamp = updateTimestamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy, so the builder can reorder or trim the queue without touching this message.
    builder.queueUsers = Internal.copyOf("queueUsers", queueUsers);
    builder.updateTimestamp = updateTimestamp;
    // Keeps the preserved unknown fields, so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MicQueue)) return false;
    MicQueue o = (MicQueue) other;
    // Unknown fields count toward equality, along with the list order and a null-aware timestamp
    // comparison.
    return unknownFields().equals(o.unknownFields())
        && queueUsers.equals(o.queueUsers)
        && Internal.equals(updateTimestamp, o.updateTimestamp);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not computed", so a hash that is really 0 is recomputed each
    // time. A null timestamp adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + queueUsers.hashCode();
      result = result * 37 + (updateTimestamp != null ? updateTimestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!queueUsers.isEmpty()) builder.append(", queueUsers=").append(queueUsers);
    if (updateTimestamp != null) builder.append(", updateTimestamp=").append(updateTimestamp);
    // The leading ", " of the first part is swapped for "MicQueue{". For example, an empty queue
    // with timestamp 5 gives ", updateTimestamp=5", which becomes "MicQueue{updateTimestamp=5}";
    // with nothing set the result is "MicQueue{}".
    return builder.replace(0, 2, "MicQueue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MicQueue, Builder> {
    public List<QueueUser> queueUsers;

    public Long updateTimestamp;

    public Builder() {
      // Empty mutable list, so decode can append entries one by one.
      queueUsers = Internal.newMutableList();
    }

    /**
     * 包含了，上麦的初始时间
     */
    public Builder queueUsers(List<QueueUser> queueUsers) {
      // Throws on a null list or a null entry; the list is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(queueUsers);
      this.queueUsers = queueUsers;
      return this;
    }

    public Builder updateTimestamp(Long updateTimestamp) {
      this.updateTimestamp = updateTimestamp;
      return this;
    }

    @Override
    public MicQueue build() {
      // Copying happens in the constructor, so the builder stays usable after build().
      return new MicQueue(queueUsers, updateTimestamp, super.buildUnknownFields());
    }
  }

  /**
   * One queue entry; queueUser and joinQueueTime stay null when absent from the decoded bytes.
   */
  public static final class QueueUser extends AndroidMessage<QueueUser, QueueUser.Builder> {
    public static final ProtoAdapter<QueueUser> ADAPTER = new ProtoAdapter_QueueUser();

    public static final Parcelable.Creator<QueueUser> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Not applied automatically: callers must substitute it when joinQueueTime is null.
     */
    public static final Long DEFAULT_JOINQUEUETIME = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo queueUser;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long joinQueueTime;

    public QueueUser(UserInfo queueUser, Long joinQueueTime) {
      this(queueUser, joinQueueTime, ByteString.EMPTY);
    }

    public QueueUser(UserInfo queueUser, Long joinQueueTime, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.queueUser = queueUser;
      this.joinQueueTime = joinQueueTime;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.queueUser = queueUser;
      builder.joinQueueTime = joinQueueTime;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof QueueUser)) return false;
      QueueUser o = (QueueUser) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(queueUser, o.queueUser)
          && Internal.equals(joinQueueTime, o.joinQueueTime);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Null fields add 0, matching the null-aware checks in equals.
        result = result * 37 + (queueUser != null ? queueUser.hashCode() : 0);
        result = result * 37 + (joinQueueTime != null ? joinQueueTime.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (queueUser != null) builder.append(", queueUser=").append(queueUser);
      if (joinQueueTime != null) builder.append(", joinQueueTime=").append(joinQueueTime);
      return builder.replace(0, 2, "QueueUser{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<QueueUser, Builder> {
      public UserInfo queueUser;

      public Long joinQueueTime;

      public Builder() {
      }

      public Builder queueUser(UserInfo queueUser) {
        this.queueUser = queueUser;
        return this;
      }

      public Builder joinQueueTime(Long joinQueueTime) {
        this.joinQueueTime = joinQueueTime;
        return this;
      }

      @Override
      public QueueUser build() {
        return new QueueUser(queueUser, joinQueueTime, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_QueueUser extends ProtoAdapter<QueueUser> {
      public ProtoAdapter_QueueUser() {
        super(FieldEncoding.LENGTH_DELIMITED, QueueUser.class);
      }

      @Override
      public int encodedSize(QueueUser value) {
        // Null fields add 0 bytes; encode writes tags 1 and 2 in this order, then the unknown
        // bytes, so the two agree.
        return UserInfo.ADAPTER.encodedSizeWithTag(1, value.queueUser)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.joinQueueTime)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, QueueUser value) throws IOException {
        UserInfo.ADAPTER.encodeWithTag(writer, 1, value.queueUser);
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.joinQueueTime);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public QueueUser decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Loops until nextTag returns -1 at the end of this entry. A later duplicate tag replaces
        // the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.queueUser(UserInfo.ADAPTER.decode(reader)); break;
            case 2: builder.joinQueueTime(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              // An unknown tag is read by its wire type and kept for re-encoding.
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // Closes the length-delimited scope that beginMessage opened.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public QueueUser redact(QueueUser value) {
        Builder builder = value.newBuilder();
        // Redacts the nested user and keeps the join time; unknown fields are cleared below.
        if (builder.queueUser != null) builder.queueUser = UserInfo.ADAPTER.redact(builder.queueUser);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_MicQueue extends ProtoAdapter<MicQueue> {
    public ProtoAdapter_MicQueue() {
      super(FieldEncoding.LENGTH_DELIMITED, MicQueue.class);
    }

    @Override
    public int encodedSize(MicQueue value) {
      // Each queue entry is sized as a separate tag-1 field; a null timestamp and an empty list
      // both add 0.
      return MicQueue.QueueUser.ADAPTER.asRepeated().encodedSizeWithTag(1, value.queueUsers)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.updateTimestamp)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MicQueue value) throws IOException {
      MicQueue.QueueUser.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.queueUsers);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.updateTimestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MicQueue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends one decoded QueueUser per tag-1 field, so queue order on the wire is kept.
          case 1: builder.queueUsers.add(MicQueue.QueueUser.ADAPTER.decode(reader)); break;
          // A repeated tag 2 keeps only the last timestamp read.
          case 2: builder.updateTimestamp(ProtoAdapter.INT64.decode(reader)); break;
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
    public MicQueue redact(MicQueue value) {
      Builder builder = value.newBuilder();
      // Redacts each entry in place inside the builder's copied list; the input message keeps its
      // original entries.
      Internal.redactElements(builder.queueUsers, MicQueue.QueueUser.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
