/*
 * An immutable protobuf message with five optional fields, read and written by the nested
 * ProtoAdapter and passed through Android parcels by CREATOR, which wraps that same adapter. The
 * Builder gathers field values and its build() makes the message. Decoding fills a fresh Builder
 * one tag at a time and then builds. Encoding writes the known fields in tag order and then the
 * retained unknown bytes, so fields this class does not know survive a decode and re-encode round
 * trip.
 */
package midedex;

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

import okio.ByteString;
/**
 * 提交条件
 */
public final class SubmitCondition extends AndroidMessage<SubmitCondition, SubmitCondition.Builder> {
  /**
   * Declared before CREATOR because static fields initialise top to bottom and CREATOR is built
   * from ADAPTER; if the order were swapped, CREATOR would capture null.
   */
  public static final ProtoAdapter<SubmitCondition> ADAPTER = new ProtoAdapter_SubmitCondition();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<SubmitCondition> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Integer DEFAULT_SUBMITNO = 0;

  public static final String DEFAULT_DESCRIPTION = "";

  public static final SubmitType DEFAULT_SUBMITTYPE = SubmitType.SubmitType_NoUse;

  public static final Integer DEFAULT_FINISHCONDITION = 0;

  public static final Integer DEFAULT_SEXLIMIT = 0;

  /**
   * 提交编号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer submitNO;

  @WireField(
      tag = 2,
      adapter = "midedex.SubmitType#ADAPTER"
  )
  public final SubmitType submitType;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer finishCondition;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sexLimit;

  public SubmitCondition(Integer submitNO, SubmitType submitType, Integer finishCondition,
      String description, Integer sexLimit) {
    // Convenience form for callers with no unknown fields; it passes an empty ByteString rather
    // than null.
    this(submitNO, submitType, finishCondition, description, sexLimit, ByteString.EMPTY);
  }

  public SubmitCondition(Integer submitNO, SubmitType submitType, Integer finishCondition,
      String description, Integer sexLimit, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which unknownFields() later returns
    // for equality, hashing and encoding.
    super(ADAPTER, unknownFields);
    this.submitNO = submitNO;
    this.submitType = submitType;
    this.finishCondition = finishCondition;
    this.description = description;
    this.sexLimit = sexLimit;
  }

  @Override
  @SuppressWarnings("deprecation")
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.submitNO = submitNO;
    builder.submitType = submitType;
    builder.finishCondition = finishCondition;
    builder.description = description;
    builder.sexLimit = sexLimit;
    // Carrying the unknown fields over means a message rebuilt from this builder still encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitCondition)) return false;
    SubmitCondition o = (SubmitCondition) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // extra bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(submitNO, o.submitNO)
        && Internal.equals(submitType, o.submitType)
        && Internal.equals(finishCondition, o.finishCondition)
        && Internal.equals(description, o.description)
        && Internal.equals(sexLimit, o.sexLimit);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a real
    // hash of 0 is recomputed on each call. Example: with unknown-field hash h and only submitNO=5
    // set, the result is (h*37+5)*37*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (submitNO != null ? submitNO.hashCode() : 0);
      result = result * 37 + (submitType != null ? submitType.hashCode() : 0);
      result = result * 37 + (finishCondition != null ? finishCondition.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (sexLimit != null ? sexLimit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (submitNO != null) builder.append(", submitNO=").append(submitNO);
    if (submitType != null) builder.append(", submitType=").append(submitType);
    if (finishCondition != null) builder.append(", finishCondition=").append(finishCondition);
    if (description != null) builder.append(", description=").append(description);
    if (sexLimit != null) builder.append(", sexLimit=").append(sexLimit);
    // Each present field is prefixed with ", ", so replacing the first two characters swaps that
    // separator for the class name. Example: only submitNO=3 gives "SubmitCondition{submitNO=3}".
    // With no fields set, the empty buffer still yields "SubmitCondition{}" because replace clamps
    // its end to the length.
    return builder.replace(0, 2, "SubmitCondition{").append('}').toString();
  }

  /**
   * Mutable staging object whose setters only assign and return this for chaining, with no
   * validation; a field left null is absent when encoded.
   */
  public static final class Builder extends Message.Builder<SubmitCondition, Builder> {
    public Integer submitNO;

    public SubmitType submitType;

    public Integer finishCondition;

    public String description;

    public Integer sexLimit;

    public Builder() {
    }

    /**
     * 提交编号
     */
    public Builder submitNO(Integer submitNO) {
      this.submitNO = submitNO;
      return this;
    }

    public Builder submitType(SubmitType submitType) {
      this.submitType = submitType;
      return this;
    }

    public Builder finishCondition(Integer finishCondition) {
      this.finishCondition = finishCondition;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder sexLimit(Integer sexLimit) {
      this.sexLimit = sexLimit;
      return this;
    }

    @Override
    public SubmitCondition build() {
      // buildUnknownFields packs everything added through addUnknownField(s) into the message's
      // unknown bytes.
      return new SubmitCondition(submitNO, submitType, finishCondition, description, sexLimit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitCondition extends ProtoAdapter<SubmitCondition> {
    ProtoAdapter_SubmitCondition() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another one.
      super(FieldEncoding.LENGTH_DELIMITED, SubmitCondition.class);
    }

    @Override
    public int encodedSize(SubmitCondition value) {
      // Wire's encodedSizeWithTag gives 0 for a null value, so unset fields add no bytes; the
      // unknown bytes are added whole.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.submitNO)
          + SubmitType.ADAPTER.encodedSizeWithTag(2, value.submitType)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.finishCondition)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.description)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.sexLimit)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitCondition value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.submitNO);
      SubmitType.ADAPTER.encodeWithTag(writer, 2, value.submitType);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.finishCondition);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.sexLimit);
      // Unknown bytes go last, after the known fields, and are copied through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitCondition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which closes this message's
      // bounds; nextTag returns -1 at the end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // If a tag repeats, the later value overwrites the earlier one.
            builder.submitNO(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 2: {
            // An enum number with no matching SubmitType constant is stored as an unknown varint
            // under tag 2 instead of failing the decode, so it is written back on re-encode.
            try {
              builder.submitType(SubmitType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            builder.finishCondition(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 4: {
            builder.description(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            builder.sexLimit(ProtoAdapter.INT32.decode(reader));
            break;
          }
          default: {
            // Tags outside 1 to 5 are read raw by their wire encoding and kept, so they
            // round-trip.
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
    public SubmitCondition redact(SubmitCondition value) {
      // Redaction keeps every known field, since none is marked redacted, and drops only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
