/*
 * Describes an immutable protobuf request carrying an operation type, a uid string, an optional
 * nested ApplyData message and an int32 source, with the Wire adapter that serializes it. Callers
 * fill a Builder and call build. ADAPTER then writes tags 1 to 4 in order, followed by any
 * retained unknown bytes. Decode reverses this and hands tag 3 to ApplyData.ADAPTER. Enum numbers
 * outside OpType and unrecognized tags are kept as unknown fields, so they survive a decode and
 * re-encode. CREATOR reuses ADAPTER, so the same bytes back Android Parcelable transport.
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

import okio.ByteString;
public final class DdlFriendRelationReq extends AndroidMessage<DdlFriendRelationReq, DdlFriendRelationReq.Builder> {
  /**
   * Must be declared before CREATOR, which reads it during static initialization.
   */
  public static final ProtoAdapter<DdlFriendRelationReq> ADAPTER = new ProtoAdapter_DdlFriendRelationReq();

  public static final Parcelable.Creator<DdlFriendRelationReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Like the other DEFAULT_ constants, this is not used by decode or build. Absent fields stay
   * null rather than taking OpUnKnown, an empty uid or 0.
   */
  public static final OpType DEFAULT_OPTYPE = OpType.OpUnKnown;

  public static final String DEFAULT_UID = "";

  public static final Integer DEFAULT_OPSOURCE = 0;

  @WireField(
      adapter = "welletor.DdlFriendRelationReq$OpType#ADAPTER",
      tag = 1
  )
  public final OpType opType;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String uid;

  /**
   * Nested message field. Its own adapter sizes, writes, reads and redacts it.
   */
  @WireField(
      adapter = "welletor.ApplyData#ADAPTER",
      tag = 3
  )
  public final ApplyData applyData;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 4
  )
  public final Integer opSource;

  public DdlFriendRelationReq(OpType opType, String uid, ApplyData applyData, Integer opSource) {
    this(opType, uid, applyData, opSource, ByteString.EMPTY);
  }

  public DdlFriendRelationReq(OpType opType, String uid, ApplyData applyData, Integer opSource,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.opType = opType;
    this.uid = uid;
    this.applyData = applyData;
    this.opSource = opSource;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.opType = opType;
    builder.uid = uid;
    builder.applyData = applyData;
    builder.opSource = opSource;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DdlFriendRelationReq)) return false;
    DdlFriendRelationReq o = (DdlFriendRelationReq) other;
    // Unknown fields take part in equality, so two requests with the same known values but
    // different retained extra bytes are not equal. applyData is compared through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(opType, o.opType)
        && Internal.equals(uid, o.uid)
        && Internal.equals(applyData, o.applyData)
        && Internal.equals(opSource, o.opSource);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Each field is
    // folded in as result*37 plus its hash, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (opType != null ? opType.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (applyData != null ? applyData.hashCode() : 0);
      result = result * 37 + (opSource != null ? opSource.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (opType != null) builder.append(", opType=").append(opType);
    if (uid != null) builder.append(", uid=").append(uid);
    if (applyData != null) builder.append(", applyData=").append(applyData);
    if (opSource != null) builder.append(", opSource=").append(opSource);
    // Drops the leading ", " of the first present field. When nothing is set the result is
    // DdlFriendRelationReq{}.
    return builder.replace(0, 2, "DdlFriendRelationReq{").append('}').toString();
  }

  private static final class ProtoAdapter_DdlFriendRelationReq extends ProtoAdapter<DdlFriendRelationReq> {
    public ProtoAdapter_DdlFriendRelationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DdlFriendRelationReq.class);
    }

    @Override
    public int encodedSize(DdlFriendRelationReq value) {
      // Example: opType OpApply is 2 bytes. uid "abc" is 1 key byte, 1 length byte and 3 UTF-8
      // bytes, so 5. applyData adds a key, a length prefix and its own encoded size. Null fields
      // add nothing.
      return OpType.ADAPTER.encodedSizeWithTag(1, value.opType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          + ApplyData.ADAPTER.encodedSizeWithTag(3, value.applyData)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.opSource)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DdlFriendRelationReq value) throws IOException {
      OpType.ADAPTER.encodeWithTag(writer, 1, value.opType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
      // ApplyData is written length-delimited, so a reader can skip it whole by its length.
      ApplyData.ADAPTER.encodeWithTag(writer, 3, value.applyData);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.opSource);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DdlFriendRelationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.opType(OpType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          // Consumes exactly the nested bytes for this tag and returns a complete ApplyData.
          case 3: builder.applyData(ApplyData.ADAPTER.decode(reader)); break;
          case 4: builder.opSource(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and retained, so unrecognized data
            // round-trips.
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
    public DdlFriendRelationReq redact(DdlFriendRelationReq value) {
      Builder builder = value.newBuilder();
      // The nested ApplyData is redacted through its own adapter, so whatever that adapter strips
      // is stripped here too. opType, uid and opSource are kept.
      if (builder.applyData != null) builder.applyData = ApplyData.ADAPTER.redact(builder.applyData);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum OpType implements WireEnum {
    OpUnKnown(0),

    //申请好友
    OpApply(1),

    //通过申请
    OpPass(2),

    //主动删除
    OpDel(3),

    //屏蔽
    OpShield(4),

    //取消屏蔽
    OpUnShield(5),

    //忽略
    OpIgnore(6);

    public static final ProtoAdapter<OpType> ADAPTER = new ProtoAdapter_OpType();

    private final int value;

    OpType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static OpType fromValue(int value) {
      // Decoding relies on this switch matching the numbers given to the constants above. A
      // constant without a case here would decode as an unknown field.
      switch (value) {
        case 0: return OpUnKnown;
        case 1: return OpApply;
        case 2: return OpPass;
        case 3: return OpDel;
        case 4: return OpShield;
        case 5: return OpUnShield;
        case 6: return OpIgnore;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_OpType extends EnumAdapter<OpType> {
      ProtoAdapter_OpType() {
        super(OpType.class);
      }

      @Override
      protected OpType fromValue(int value) {
        return OpType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<DdlFriendRelationReq, Builder> {
    public OpType opType;

    public String uid;

    public ApplyData applyData;

    public Integer opSource;

    public Builder() {
    }

    public Builder opType(OpType opType) {
      this.opType = opType;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder applyData(ApplyData applyData) {
      this.applyData = applyData;
      return this;
    }

    public Builder opSource(Integer opSource) {
      this.opSource = opSource;
      return this;
    }

    @Override
    public DdlFriendRelationReq build() {
      // Fields left unset are passed as null; no defaults are filled in.
      return new DdlFriendRelationReq(opType, uid, applyData, opSource, super.buildUnknownFields());
    }
  }
}
