/*
 * Models the reply to a request to remove members: a repeated list of entries, one for each member
 * who could not be removed, each pairing a failure code with that member's uid. Every message type
 * has a Wire ProtoAdapter that reads and writes the protobuf wire form. The same adapter backs the
 * Parcelable CREATOR, so parceling also goes through protobuf bytes. Messages are immutable:
 * newBuilder copies the fields into a mutable Builder, and build copies them back. Tags the
 * adapters do not recognize are kept as unknown fields and written back after the known ones.
 */
package chat_room;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RemoveMemRsp extends AndroidMessage<RemoveMemRsp, RemoveMemRsp.Builder> {
  /**
   * CREATOR captures this adapter, so it must be initialized first, which this declaration order
   * ensures.
   */
  public static final ProtoAdapter<RemoveMemRsp> ADAPTER = new ProtoAdapter_RemoveMemRsp();

  public static final Parcelable.Creator<RemoveMemRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 踢人失败的成员详情
   */
  @WireField(
      tag = 1,
      adapter = "chat_room.RemoveMemRsp$RemoveMemResult#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RemoveMemResult> failUser;

  public RemoveMemRsp(List<RemoveMemResult> failUser) {
    this(failUser, ByteString.EMPTY);
  }

  /**
   * Copies failUser into an unmodifiable list, so later edits to the caller's list or a builder's
   * list never reach this message.
   */
  public RemoveMemRsp(List<RemoveMemResult> failUser, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.failUser = Internal.immutableCopyOf("failUser", failUser);
  }

  @Override
  public Builder newBuilder() {
    // The builder gets its own mutable copy, so appending to builder.failUser leaves this message
    // unchanged.
    Builder builder = new Builder();
    builder.failUser = Internal.copyOf("failUser", failUser);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemoveMemRsp)) return false;
    RemoveMemRsp o = (RemoveMemRsp) other;
    // Unknown fields take part in equality, so two replies with equal failUser lists but different
    // unrecognized bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && failUser.equals(o.failUser);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A hash that
    // really comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + failUser.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading comma and space, and replace(0, 2, ...) swaps
    // the first separator for the class name. With an empty list the builder is empty, the end
    // index is clamped, and the result is RemoveMemRsp{}.
    if (!failUser.isEmpty()) builder.append(", failUser=").append(failUser);
    return builder.replace(0, 2, "RemoveMemRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemoveMemRsp, Builder> {
    public List<RemoveMemResult> failUser;

    public Builder() {
      failUser = Internal.newMutableList();
    }

    /**
     * 踢人失败的成员详情
     */
    public Builder failUser(List<RemoveMemResult> failUser) {
      // Rejects a list holding null. The list itself is kept as passed and is copied only in
      // build.
      Internal.checkElementsNotNull(failUser);
      this.failUser = failUser;
      return this;
    }

    @Override
    public RemoveMemRsp build() {
      return new RemoveMemRsp(failUser, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemoveMemRsp extends ProtoAdapter<RemoveMemRsp> {
    public ProtoAdapter_RemoveMemRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RemoveMemRsp.class);
    }

    @Override
    public int encodedSize(RemoveMemRsp value) {
      // Must agree byte for byte with encode. Each element adds its tag, length prefix and body,
      // and an empty list adds nothing.
      return RemoveMemRsp.RemoveMemResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.failUser)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemoveMemRsp value) throws IOException {
      RemoveMemResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.failUser);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemoveMemRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated field arrives as one tag-1 record per element, and each record is decoded
          // and appended. Three records yield a list of three, in wire order.
          case 1: builder.failUser.add(RemoveMemResult.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is decoded with the raw adapter for its wire type and kept, so encode
            // can write it back.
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
    public RemoveMemRsp redact(RemoveMemRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each entry in the builder's copy and drops the unknown bytes, whose content cannot
      // be inspected.
      Internal.redactElements(builder.failUser, RemoveMemResult.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One member that could not be removed: the reason code and that member's uid. Neither
   * constructor nor builder applies the DEFAULT_ values, so a field absent on the wire stays null,
   * and a null field is left out when encoding.
   */
  public static final class RemoveMemResult extends AndroidMessage<RemoveMemResult, RemoveMemResult.Builder> {
    public static final ProtoAdapter<RemoveMemResult> ADAPTER = new ProtoAdapter_RemoveMemResult();

    public static final Parcelable.Creator<RemoveMemResult> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final RemoveMemFailCode DEFAULT_FAILCODE = RemoveMemFailCode.Success;

    /**
     * 失败原因
     */
    @WireField(
        tag = 1,
        adapter = "chat_room.RemoveMemRsp$RemoveMemFailCode#ADAPTER"
    )
    public final RemoveMemFailCode failCode;

    /**
     * 无法踢出的用户id
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    public RemoveMemResult(RemoveMemFailCode failCode, String uid) {
      this(failCode, uid, ByteString.EMPTY);
    }

    public RemoveMemResult(RemoveMemFailCode failCode, String uid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.failCode = failCode;
      this.uid = uid;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.failCode = failCode;
      builder.uid = uid;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RemoveMemResult)) return false;
      RemoveMemResult o = (RemoveMemResult) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(failCode, o.failCode)
          && Internal.equals(uid, o.uid);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (failCode != null ? failCode.hashCode() : 0);
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only non-null fields are printed, so with both fields null the result is
      // RemoveMemResult{}.
      if (failCode != null) builder.append(", failCode=").append(failCode);
      if (uid != null) builder.append(", uid=").append(uid);
      return builder.replace(0, 2, "RemoveMemResult{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RemoveMemResult, Builder> {
      public RemoveMemFailCode failCode;

      public String uid;

      public Builder() {
      }

      /**
       * 失败原因
       */
      public Builder failCode(RemoveMemFailCode failCode) {
        this.failCode = failCode;
        return this;
      }

      /**
       * 无法踢出的用户id
       */
      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      @Override
      public RemoveMemResult build() {
        return new RemoveMemResult(failCode, uid, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RemoveMemResult extends ProtoAdapter<RemoveMemResult> {
      public ProtoAdapter_RemoveMemResult() {
        super(FieldEncoding.LENGTH_DELIMITED, RemoveMemResult.class);
      }

      @Override
      public int encodedSize(RemoveMemResult value) {
        // A null field contributes zero bytes here, matching encode, which writes nothing for it.
        return RemoveMemRsp.RemoveMemFailCode.ADAPTER.encodedSizeWithTag(1, value.failCode)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RemoveMemResult value) throws IOException {
        RemoveMemFailCode.ADAPTER.encodeWithTag(writer, 1, value.failCode);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RemoveMemResult decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.failCode(RemoveMemFailCode.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // A number with no matching constant, for example 7, makes the enum adapter throw.
                // The raw number is kept as an unknown varint under tag 1 so that re-encoding
                // preserves it, and failCode keeps its earlier value, which is null if this was
                // the first tag-1 record.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // A repeated tag 2 overwrites the earlier uid, so the last one read wins.
            case 2: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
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
      public RemoveMemResult redact(RemoveMemResult value) {
        Builder builder = value.newBuilder();
        // Neither field is marked redacted, so only the unknown bytes are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Reason codes carried in failCode. The int given to each constant is the number written on the
   * wire.
   */
  public enum RemoveMemFailCode implements WireEnum {
    Success(0),

    /**
     * 失败
     */
    Fail(1),

    /**
     * 不属于群成员
     */
    NotExistInGroup(2),

    /**
     * 权限不足
     */
    PermissionDeny(3);

    public static final ProtoAdapter<RemoveMemFailCode> ADAPTER = new ProtoAdapter_RemoveMemFailCode();

    private final int value;

    RemoveMemFailCode(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to its constant. Any number outside 0 to 3 yields null, which the
     * adapter turns into EnumConstantNotFoundException.
     */
    public static RemoveMemFailCode fromValue(int value) {
      switch (value) {
        case 0: return Success;
        case 1: return Fail;
        case 2: return NotExistInGroup;
        case 3: return PermissionDeny;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_RemoveMemFailCode extends EnumAdapter<RemoveMemFailCode> {
      ProtoAdapter_RemoveMemFailCode() {
        super(RemoveMemFailCode.class);
      }

      @Override
      protected RemoveMemFailCode fromValue(int value) {
        // Delegates so that the adapter and fromValue share one mapping, and a new constant needs
        // only a matching case there.
        return RemoveMemFailCode.fromValue(value);
      }
    }
  }
}
