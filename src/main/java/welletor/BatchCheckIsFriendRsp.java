/*
 * Wire protobuf message for a batch friend check: a repeated list of per-user CheckResult records
 * plus an optional int32, with CheckResult holding a uid, a FriendType and a boolean. Each message
 * type pairs an immutable value class, a mutable Builder and a ProtoAdapter. The adapter writes
 * fields in tag order and reads them back through a Builder, whose build() makes the immutable
 * instance. Unrecognised tags are kept as raw unknown fields, so decoding and then re-encoding
 * preserves them. The Parcelable CREATORs move messages across Android parcels using the same
 * adapters.
 */
package welletor;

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

public final class BatchCheckIsFriendRsp extends AndroidMessage<BatchCheckIsFriendRsp, BatchCheckIsFriendRsp.Builder> {
  public static final ProtoAdapter<BatchCheckIsFriendRsp> ADAPTER = new ProtoAdapter_BatchCheckIsFriendRsp();

  /**
   * Rebuilds a message from a Parcel by decoding with ADAPTER, so parcel bytes use the same
   * encoding as the protobuf bytes.
   */
  public static final Parcelable.Creator<BatchCheckIsFriendRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here puts this in place of null: an unset placeholder stays null, and encode writes no
   * tag 2 for it.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  /**
   * Each element goes on the wire as its own tag-1 length-delimited record; an empty list writes
   * nothing.
   */
  @WireField(
      tag = 1,
      adapter = "welletor.BatchCheckIsFriendRsp$CheckResult#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CheckResult> checkResult;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public BatchCheckIsFriendRsp(List<CheckResult> checkResult, Integer placeholder) {
    this(checkResult, placeholder, ByteString.EMPTY);
  }

  public BatchCheckIsFriendRsp(List<CheckResult> checkResult, Integer placeholder,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable one, so later changes to a builder's list cannot
    // alter this message; a null list is rejected with a NullPointerException.
    this.checkResult = Internal.immutableCopyOf("checkResult", checkResult);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding to builder.checkResult leaves this immutable
    // instance unchanged.
    builder.checkResult = Internal.copyOf("checkResult", checkResult);
    builder.placeholder = placeholder;
    // Carrying the unknown bytes over means a message rebuilt from this builder still re-encodes
    // fields this code does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchCheckIsFriendRsp)) return false;
    BatchCheckIsFriendRsp o = (BatchCheckIsFriendRsp) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && checkResult.equals(o.checkResult)
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field; 0 means not yet computed, and that is sound
    // only because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + checkResult.hashCode();
      // A null placeholder adds 0, so null and 0 hash alike but are still told apart by equals.
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!checkResult.isEmpty()) builder.append(", checkResult=").append(checkResult);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // Each present field adds ", name=value", and replace swaps the first ", " for the class name,
    // e.g. only placeholder 5 gives "BatchCheckIsFriendRsp{placeholder=5}"; with nothing set the
    // result is "BatchCheckIsFriendRsp{}".
    return builder.replace(0, 2, "BatchCheckIsFriendRsp{").append('}').toString();
  }

  /**
   * Result for one uid in the batch; each field may be null, meaning it was absent on the wire.
   */
  public static final class CheckResult extends AndroidMessage<CheckResult, CheckResult.Builder> {
    public static final ProtoAdapter<CheckResult> ADAPTER = new ProtoAdapter_CheckResult();

    public static final Parcelable.Creator<CheckResult> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    /**
     * IsStranger is wire number 0, the proto3-style default for an enum field.
     */
    public static final FriendType DEFAULT_FRIENDTYPE = FriendType.IsStranger;

    public static final Boolean DEFAULT_ISINHISBLACKLIST = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "welletor.BatchCheckIsFriendRsp$FriendType#ADAPTER"
    )
    public final FriendType friendType;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isInHisBlackList;

    public CheckResult(String uid, FriendType friendType, Boolean isInHisBlackList) {
      this(uid, friendType, isInHisBlackList, ByteString.EMPTY);
    }

    public CheckResult(String uid, FriendType friendType, Boolean isInHisBlackList,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Stored as given, with no null checks; encoding skips null fields.
      this.uid = uid;
      this.friendType = friendType;
      this.isInHisBlackList = isInHisBlackList;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.friendType = friendType;
      builder.isInHisBlackList = isInHisBlackList;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CheckResult)) return false;
      CheckResult o = (CheckResult) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(friendType, o.friendType)
          && Internal.equals(isInHisBlackList, o.isInHisBlackList);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (friendType != null ? friendType.hashCode() : 0);
        result = result * 37 + (isInHisBlackList != null ? isInHisBlackList.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (friendType != null) builder.append(", friendType=").append(friendType);
      if (isInHisBlackList != null) builder.append(", isInHisBlackList=").append(isInHisBlackList);
      // Same prefix trick as the outer toString: the first ", " becomes "CheckResult{".
      return builder.replace(0, 2, "CheckResult{").append('}').toString();
    }

    /**
     * The setters return this so calls can be chained, and they do no validation; build() adds any
     * unknown fields buffered during decode.
     */
    public static final class Builder extends Message.Builder<CheckResult, Builder> {
      public String uid;

      public FriendType friendType;

      public Boolean isInHisBlackList;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder friendType(FriendType friendType) {
        this.friendType = friendType;
        return this;
      }

      public Builder isInHisBlackList(Boolean isInHisBlackList) {
        this.isInHisBlackList = isInHisBlackList;
        return this;
      }

      @Override
      public CheckResult build() {
        return new CheckResult(uid, friendType, isInHisBlackList, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CheckResult extends ProtoAdapter<CheckResult> {
      public ProtoAdapter_CheckResult() {
        super(FieldEncoding.LENGTH_DELIMITED, CheckResult.class);
      }

      @Override
      public int encodedSize(CheckResult value) {
        // A null field adds 0 bytes, so this sum matches exactly what encode writes; the parent
        // relies on it for the length prefix of each nested record.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + FriendType.ADAPTER.encodedSizeWithTag(2, value.friendType)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isInHisBlackList)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CheckResult value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        FriendType.ADAPTER.encodeWithTag(writer, 2, value.friendType);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isInHisBlackList);
        // Unknown bytes go last, after the known tags, as raw bytes already holding their own
        // tags.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CheckResult decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must go back to endMessage, which checks that the reader
        // stopped at this nested message's length limit.
        long token = reader.beginMessage();
        // nextTag returns -1 once the message's bytes are used up.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              builder.uid(ProtoAdapter.STRING.decode(reader));
              break;
            }
            case 2: {
              // A number with no constant, such as 5 (only 0 and 100 map), throws. It is then
              // stored as an unknown varint under tag 2, so friendType stays null but the value
              // survives re-encoding.
              try {
                builder.friendType(FriendType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: {
              builder.isInHisBlackList(ProtoAdapter.BOOL.decode(reader));
              break;
            }
            default: {
              // For an unrecognised tag, the wire type is read first so the right raw adapter
              // consumes exactly that field's bytes.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // A singular tag that appears twice keeps its last value, because each setter call
        // overwrites the previous one.
        return builder.build();
      }

      @Override
      public CheckResult redact(CheckResult value) {
        // Redaction only drops unknown fields; uid, friendType and isInHisBlackList are kept
        // unchanged.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public enum FriendType implements WireEnum {
    IsStranger(0),

    IsFriend(100);

    public static final ProtoAdapter<FriendType> ADAPTER = new ProtoAdapter_FriendType();

    private final int value;


    FriendType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps wire numbers back to constants; any other number returns null, which the EnumAdapter
     * turns into EnumConstantNotFoundException.
     */
    public static FriendType fromValue(int value) {
      switch (value) {
        case 0: return IsStranger;
        case 100: return IsFriend;
        default: return null;
      }
    }

    private static final class ProtoAdapter_FriendType extends EnumAdapter<FriendType> {
      ProtoAdapter_FriendType() {
        super(FriendType.class);
      }

      @Override
      protected FriendType fromValue(int value) {
        return FriendType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<BatchCheckIsFriendRsp, Builder> {
    public List<CheckResult> checkResult;

    public Integer placeholder;

    public Builder() {
      // Starts with an empty mutable list so decode can append tag-1 elements straight into it.
      checkResult = Internal.newMutableList();
    }

    public Builder checkResult(List<CheckResult> checkResult) {
      // Throws on any null element, but the list itself is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(checkResult);
      this.checkResult = checkResult;
      return this;
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public BatchCheckIsFriendRsp build() {
      return new BatchCheckIsFriendRsp(checkResult, placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchCheckIsFriendRsp extends ProtoAdapter<BatchCheckIsFriendRsp> {
    public ProtoAdapter_BatchCheckIsFriendRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchCheckIsFriendRsp.class);
    }

    @Override
    public int encodedSize(BatchCheckIsFriendRsp value) {
      // asRepeated sizes and writes each element as a separate tag-1 record, not as one packed
      // block.
      return CheckResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.checkResult)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchCheckIsFriendRsp value) throws IOException {
      CheckResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.checkResult);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchCheckIsFriendRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element, so the list keeps wire order, and repeated records
          // are never merged.
          case 1: builder.checkResult.add(CheckResult.ADAPTER.decode(reader)); break;
          case 2: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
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
    public BatchCheckIsFriendRsp redact(BatchCheckIsFriendRsp value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form, dropping nested unknown fields as well as
      // this message's own.
      Internal.redactElements(builder.checkResult, CheckResult.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
