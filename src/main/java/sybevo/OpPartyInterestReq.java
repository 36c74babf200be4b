/*
 * Holds an immutable request message with a uid string (tag 1), a partyId string (tag 2) and an
 * OpType enum (tag 3), and converts it to and from protobuf wire bytes. Instances come from the
 * constructors, from Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag.
 * newBuilder copies an instance back into a Builder for edits. ADAPTER is shared by encoding, size
 * calculation, redaction and the Parcelable CREATOR, so all four see the same field layout. Tags
 * the adapter does not recognise are kept as unknown fields and written back after the known ones.
 */
package sybevo;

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
public final class OpPartyInterestReq extends AndroidMessage<OpPartyInterestReq, OpPartyInterestReq.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * One shared adapter. CREATOR below is built from it, so it must be declared first, since static
   * fields are initialised in declaration order.
   */
  public static final ProtoAdapter<OpPartyInterestReq> ADAPTER = new ProtoAdapter_OpPartyInterestReq();

  public static final Parcelable.Creator<OpPartyInterestReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * The DEFAULT_ constants are not applied by the constructors or Builder. An unset field stays
   * null and is left out of encoding, equals and toString alike.
   */
  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_PARTYID = "";

  public static final OpType DEFAULT_OPTYPE = OpType.Unknown;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyId;

  @WireField(
      tag = 3,
      adapter = "sybevo.OpPartyInterestReq$OpType#ADAPTER"
  )
  public final OpType opType;

  /**
   * Form with no unknown fields. Null arguments are accepted and mean the field is absent.
   */
  public OpPartyInterestReq(String uid, String partyId, OpType opType) {
    this(uid, partyId, opType, ByteString.EMPTY);
  }

  public OpPartyInterestReq(String uid, String partyId, OpType opType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.partyId = partyId;
    this.opType = opType;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpPartyInterestReq)) return false;
    OpPartyInterestReq o = (OpPartyInterestReq) other;
    // Unknown fields take part in equality, so two requests with the same uid, partyId and opType
    // but different retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields()) 
        && Internal.equals(uid, o.uid)
        && Internal.equals(partyId, o.partyId)
        && Internal.equals(opType, o.opType);
  }

  @Override
  public int hashCode() {
    // hashCode is the value cached in Message, where 0 means not yet computed, so a hash that
    // works out to exactly 0 is recomputed on each call. The fields are final, which keeps the
    // cache valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (partyId != null ? partyId.hashCode() : 0);
      result = result * 37 + (opType != null ? opType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (partyId != null) builder.append(", partyId=").append(partyId);
    if (opType != null) builder.append(", opType=").append(opType);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // for the class prefix. For example, uid "a" alone gives ", uid=a" and then
    // "OpPartyInterestReq{uid=a}". With no fields set the result is "OpPartyInterestReq{}".
    return builder.replace(0, 2, "OpPartyInterestReq{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.partyId = partyId;
    builder.opType = opType;
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public enum OpType implements WireEnum {
    Unknown(0),

    Add(1),

    Del(2);

    public static final ProtoAdapter<OpType> ADAPTER = new ProtoAdapter_OpType();

    private final int value;

    OpType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number to a constant. Any number other than 0, 1 or 2 gives null, which
     * EnumAdapter turns into an EnumConstantNotFoundException during decode.
     */
    public static OpType fromValue(int value) {
      switch (value) {
        case 0: return Unknown;
        case 1: return Add;
        case 2: return Del;
        default: return null;
      }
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

  public static final class Builder extends Message.Builder<OpPartyInterestReq, Builder> {
    public String uid;

    public String partyId;

    public OpType opType;

    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder partyId(String partyId) {
      this.partyId = partyId;
      return this;
    }

    public Builder opType(OpType opType) {
      this.opType = opType;
      return this;
    }

    @Override
    public OpPartyInterestReq build() {
      return new OpPartyInterestReq(uid, partyId, opType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpPartyInterestReq extends ProtoAdapter<OpPartyInterestReq> {
    public ProtoAdapter_OpPartyInterestReq() {
      super(FieldEncoding.LENGTH_DELIMITED, OpPartyInterestReq.class);
    }

    @Override
    public int encodedSize(OpPartyInterestReq value) {
      // Byte count that encode will write, where a null field contributes 0. For example, uid
      // "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5, and opType Add costs 1 tag byte + 1
      // varint byte = 2.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.partyId)
          + OpType.ADAPTER.encodedSizeWithTag(3, value.opType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpPartyInterestReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.partyId);
      OpType.ADAPTER.encodeWithTag(writer, 3, value.opType);
      // Unknown fields are appended after the known ones, so re-encoding a decoded message keeps
      // them, though not necessarily in their first position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpPartyInterestReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound this message's bytes, so nextTag returns -1 at its end
      // rather than reading into enclosing data.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Fields may arrive in any order. If a tag repeats, the later value replaces the earlier
        // one in the builder.
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.partyId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.opType(OpType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An opType number outside 0..2 is kept as a raw varint unknown field instead of
              // failing the whole decode. It survives re-encoding, while opType stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are read with the adapter for their wire type and kept verbatim.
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
    public OpPartyInterestReq redact(OpPartyInterestReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
