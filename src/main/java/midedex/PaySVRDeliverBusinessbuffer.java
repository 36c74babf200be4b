/*
 * Defines three Wire protobuf message types: a top-level message with a delivery type (tag 1) and
 * a DeliverBuffer (tag 2); DeliverBuffer, which holds at most one of a Mission, a MissionResult or
 * a Judge; and Judge, which holds two string ids and an integer score. Each message is immutable
 * and is created through its nested Builder. Each type's private ProtoAdapter, held in its static
 * ADAPTER, converts it to and from protobuf bytes, and the same ADAPTER backs its Parcelable
 * CREATOR. Decoding reads tags until the message ends, sends known tags to builder setters and
 * keeps any other tag as an unknown field, so re-encoding writes it back. Redacting rebuilds a
 * message, recurses into nested messages and drops the unknown fields.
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
public final class PaySVRDeliverBusinessbuffer extends AndroidMessage<PaySVRDeliverBusinessbuffer, PaySVRDeliverBusinessbuffer.Builder> {
  /**
   * ADAPTER must be declared before CREATOR because static initializers run in textual order, and
   * CREATOR is built from ADAPTER. If the two were swapped, newCreator would receive null.
   */
  public static final ProtoAdapter<PaySVRDeliverBusinessbuffer> ADAPTER = new ProtoAdapter_PaySVRDeliverBusinessbuffer();

  public static final Parcelable.Creator<PaySVRDeliverBusinessbuffer> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply this default, so a message without tag 1 keeps
   * deliverType as null.
   */
  public static final DeliverType DEFAULT_DELIVERTYPE = DeliverType.Publish;

  @WireField(
      tag = 1,
      adapter = "midedex.DeliverType#ADAPTER"
  )
  public final DeliverType deliverType;

  @WireField(
      tag = 2,
      adapter = "midedex.PaySVRDeliverBusinessbuffer$DeliverBuffer#ADAPTER"
  )
  public final DeliverBuffer deliverBuffer;

  public PaySVRDeliverBusinessbuffer(DeliverType deliverType, DeliverBuffer deliverBuffer) {
    this(deliverType, deliverBuffer, ByteString.EMPTY);
  }

  /**
   * unknownFields holds already-encoded bytes for tags this class does not model. Pass
   * ByteString.EMPTY when there are none, as the two-argument constructor does.
   */
  public PaySVRDeliverBusinessbuffer(DeliverType deliverType, DeliverBuffer deliverBuffer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.deliverType = deliverType;
    this.deliverBuffer = deliverBuffer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.deliverType = deliverType;
    builder.deliverBuffer = deliverBuffer;
    // Copying the unknown fields into the builder means that newBuilder().build() keeps them, so a
    // round trip through the builder does not lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaySVRDeliverBusinessbuffer)) return false;
    PaySVRDeliverBusinessbuffer o = (PaySVRDeliverBusinessbuffer) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(deliverType, o.deliverType)
        && Internal.equals(deliverBuffer, o.deliverBuffer);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed. A real hash of 0 is therefore recomputed on every call. The result is u*37+t, then
    // (u*37+t)*37+b, where u, t and b are the hashes of the unknown fields, deliverType and
    // deliverBuffer, and a null field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (deliverType != null ? deliverType.hashCode() : 0);
      result = result * 37 + (deliverBuffer != null ? deliverBuffer.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (deliverType != null) builder.append(", deliverType=").append(deliverType);
    if (deliverBuffer != null) builder.append(", deliverBuffer=").append(deliverBuffer);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) turns the first
    // ", " into the class prefix. For example, ", deliverType=Publish" becomes
    // "PaySVRDeliverBusinessbuffer{deliverType=Publish}". When no field is set, replace clamps the
    // end index to 0, which gives "PaySVRDeliverBusinessbuffer{}".
    return builder.replace(0, 2, "PaySVRDeliverBusinessbuffer{").append('}').toString();
  }

  /**
   * The builder is mutable and its fields are public, so callers may set them directly or through
   * the chaining setters before calling build.
   */
  public static final class Builder extends Message.Builder<PaySVRDeliverBusinessbuffer, Builder> {
    public DeliverType deliverType;

    public DeliverBuffer deliverBuffer;

    public Builder() {
    }

    public Builder deliverType(DeliverType deliverType) {
      this.deliverType = deliverType;
      return this;
    }

    public Builder deliverBuffer(DeliverBuffer deliverBuffer) {
      this.deliverBuffer = deliverBuffer;
      return this;
    }

    @Override
    public PaySVRDeliverBusinessbuffer build() {
      // buildUnknownFields returns the bytes collected through addUnknownField and
      // addUnknownFields, and ByteString.EMPTY if none were added.
      return new PaySVRDeliverBusinessbuffer(deliverType, deliverBuffer, super.buildUnknownFields());
    }
  }

  public static final class Judge extends AndroidMessage<Judge, Judge.Builder> {
    public static final ProtoAdapter<Judge> ADAPTER = new ProtoAdapter_Judge();

    public static final Parcelable.Creator<Judge> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * This default and the two below it are not applied by decode or the constructors, so absent
     * fields stay null.
     */
    public static final String DEFAULT_MISSIONID = "";

    public static final String DEFAULT_RESULTID = "";

    public static final Integer DEFAULT_SCORE = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String missionId;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String resultId;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer score;

    public Judge(String missionId, String resultId, Integer score) {
      this(missionId, resultId, score, ByteString.EMPTY);
    }

    /**
     * A null field means the tag is absent; encoding skips it instead of writing the default.
     */
    public Judge(String missionId, String resultId, Integer score, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.missionId = missionId;
      this.resultId = resultId;
      this.score = score;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.missionId = missionId;
      builder.resultId = resultId;
      builder.score = score;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Judge)) return false;
      Judge o = (Judge) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(missionId, o.missionId)
          && Internal.equals(resultId, o.resultId)
          && Internal.equals(score, o.score);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (missionId != null ? missionId.hashCode() : 0);
        result = result * 37 + (resultId != null ? resultId.hashCode() : 0);
        result = result * 37 + (score != null ? score.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (missionId != null) builder.append(", missionId=").append(missionId);
      if (resultId != null) builder.append(", resultId=").append(resultId);
      if (score != null) builder.append(", score=").append(score);
      return builder.replace(0, 2, "Judge{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Judge, Builder> {
      public String missionId;

      public String resultId;

      public Integer score;

      public Builder() {
      }

      public Builder missionId(String missionId) {
        this.missionId = missionId;
        return this;
      }

      public Builder resultId(String resultId) {
        this.resultId = resultId;
        return this;
      }

      public Builder score(Integer score) {
        this.score = score;
        return this;
      }

      @Override
      public Judge build() {
        return new Judge(missionId, resultId, score, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Judge extends ProtoAdapter<Judge> {
      public ProtoAdapter_Judge() {
        // LENGTH_DELIMITED tells Wire to embed this message in a parent as a length-prefixed byte
        // block, as DeliverBuffer does with tag 3.
        super(FieldEncoding.LENGTH_DELIMITED, Judge.class);
      }

      @Override
      public int encodedSize(Judge value) {
        // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. The total
        // must match exactly what encode writes, because it is used as the length prefix when the
        // message is nested.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.missionId)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.resultId)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.score)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Judge value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.missionId);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resultId);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.score);
        // The unknown fields are already tag-encoded, so they are written raw after the known
        // fields.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Judge decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage marks the bounds of this message in the stream, and the same
        // token must be passed to endMessage once the loop finishes.
        long token = reader.beginMessage();
        // nextTag returns -1 when this message's bytes run out. A tag that appears twice
        // overwrites the earlier value, so the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.missionId(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.resultId(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.score(ProtoAdapter.INT32.decode(reader)); break;
            // For an unrecognised tag, the wire type is peeked first so the raw adapter can read
            // exactly that field's bytes. The value is then kept as an unknown field rather than
            // skipped.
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
      public Judge redact(Judge value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Its three payload fields act as a oneof: the constructor rejects more than one being set, and
   * each builder setter clears the other two.
   */
  public static final class DeliverBuffer extends AndroidMessage<DeliverBuffer, DeliverBuffer.Builder> {
    public static final ProtoAdapter<DeliverBuffer> ADAPTER = new ProtoAdapter_DeliverBuffer();

    public static final Parcelable.Creator<DeliverBuffer> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "midedex.Mission#ADAPTER"
    )
    public final Mission mission;

    @WireField(
        tag = 2,
        adapter = "midedex.MissionResult#ADAPTER"
    )
    public final MissionResult missionResult;

    @WireField(
        tag = 3,
        adapter = "midedex.PaySVRDeliverBusinessbuffer$Judge#ADAPTER"
    )
    public final Judge judge;

    public DeliverBuffer(Mission mission, MissionResult missionResult, Judge judge) {
      this(mission, missionResult, judge, ByteString.EMPTY);
    }

    public DeliverBuffer(Mission mission, MissionResult missionResult, Judge judge, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Zero non-null payloads are allowed. Passing, for example, both a mission and a judge
      // throws IllegalArgumentException before any field is assigned.
      if (Internal.countNonNull(mission, missionResult, judge) > 1) {
        throw new IllegalArgumentException("at most one of mission, missionResult, judge may be non-null");
      }
      this.mission = mission;
      this.missionResult = missionResult;
      this.judge = judge;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.mission = mission;
      builder.missionResult = missionResult;
      builder.judge = judge;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DeliverBuffer)) return false;
      DeliverBuffer o = (DeliverBuffer) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(mission, o.mission)
          && Internal.equals(missionResult, o.missionResult)
          && Internal.equals(judge, o.judge);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (mission != null ? mission.hashCode() : 0);
        result = result * 37 + (missionResult != null ? missionResult.hashCode() : 0);
        result = result * 37 + (judge != null ? judge.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (mission != null) builder.append(", mission=").append(mission);
      if (missionResult != null) builder.append(", missionResult=").append(missionResult);
      if (judge != null) builder.append(", judge=").append(judge);
      return builder.replace(0, 2, "DeliverBuffer{").append('}').toString();
    }

    /**
     * Assigning the public fields directly bypasses the clearing done by the setters, so two
     * assigned payloads make build throw.
     */
    public static final class Builder extends Message.Builder<DeliverBuffer, Builder> {
      public Mission mission;

      public MissionResult missionResult;

      public Judge judge;

      public Builder() {
      }

      /**
       * Clearing missionResult and judge keeps the builder in the at-most-one state, so build
       * cannot throw after using only setters.
       */
      public Builder mission(Mission mission) {
        this.mission = mission;
        this.missionResult = null;
        this.judge = null;
        return this;
      }

      public Builder missionResult(MissionResult missionResult) {
        this.missionResult = missionResult;
        this.mission = null;
        this.judge = null;
        return this;
      }

      public Builder judge(Judge judge) {
        this.judge = judge;
        this.mission = null;
        this.missionResult = null;
        return this;
      }

      @Override
      public DeliverBuffer build() {
        // The constructor check runs here, so an invalid combination fails at build time rather
        // than when a field is set.
        return new DeliverBuffer(mission, missionResult, judge, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_DeliverBuffer extends ProtoAdapter<DeliverBuffer> {
      public ProtoAdapter_DeliverBuffer() {
        super(FieldEncoding.LENGTH_DELIMITED, DeliverBuffer.class);
      }

      @Override
      public int encodedSize(DeliverBuffer value) {
        // At most one of the three terms is non-zero, because the other two payloads are null and
        // each null field counts as 0.
        return Mission.ADAPTER.encodedSizeWithTag(1, value.mission)
            + MissionResult.ADAPTER.encodedSizeWithTag(2, value.missionResult)
            + Judge.ADAPTER.encodedSizeWithTag(3, value.judge)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DeliverBuffer value) throws IOException {
        Mission.ADAPTER.encodeWithTag(writer, 1, value.mission);
        MissionResult.ADAPTER.encodeWithTag(writer, 2, value.missionResult);
        Judge.ADAPTER.encodeWithTag(writer, 3, value.judge);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public DeliverBuffer decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Because the setters clear the other payloads, input that holds tag 1 followed by tag
            // 3 decodes to a buffer with only judge set, and decoding never trips the constructor
            // check.
            case 1: builder.mission(Mission.ADAPTER.decode(reader)); break;
            case 2: builder.missionResult(MissionResult.ADAPTER.decode(reader)); break;
            case 3: builder.judge(Judge.ADAPTER.decode(reader)); break;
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
      public DeliverBuffer redact(DeliverBuffer value) {
        Builder builder = value.newBuilder();
        // Each present payload is redacted by its own adapter, so unknown fields nested inside it
        // are dropped too.
        if (builder.mission != null) builder.mission = Mission.ADAPTER.redact(builder.mission);
        if (builder.missionResult != null) builder.missionResult = MissionResult.ADAPTER.redact(builder.missionResult);
        if (builder.judge != null) builder.judge = Judge.ADAPTER.redact(builder.judge);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_PaySVRDeliverBusinessbuffer extends ProtoAdapter<PaySVRDeliverBusinessbuffer> {
    public ProtoAdapter_PaySVRDeliverBusinessbuffer() {
      super(FieldEncoding.LENGTH_DELIMITED, PaySVRDeliverBusinessbuffer.class);
    }

    @Override
    public int encodedSize(PaySVRDeliverBusinessbuffer value) {
      // The size must stay in step with encode below: the deliverType tag, then the buffer, then
      // the unknown bytes.
      return DeliverType.ADAPTER.encodedSizeWithTag(1, value.deliverType)
          + DeliverBuffer.ADAPTER.encodedSizeWithTag(2, value.deliverBuffer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaySVRDeliverBusinessbuffer value) throws IOException {
      DeliverType.ADAPTER.encodeWithTag(writer, 1, value.deliverType);
      DeliverBuffer.ADAPTER.encodeWithTag(writer, 2, value.deliverBuffer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaySVRDeliverBusinessbuffer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A number that DeliverType does not define makes decode throw
          // EnumConstantNotFoundException, which carries the raw value. For example, a value of 7
          // is kept as addUnknownField(1, VARINT, 7L), so re-encoding writes it back while
          // deliverType keeps whatever it held before.
          case 1:
            try {
              builder.deliverType(DeliverType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 2: builder.deliverBuffer(DeliverBuffer.ADAPTER.decode(reader)); break;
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
    public PaySVRDeliverBusinessbuffer redact(PaySVRDeliverBusinessbuffer value) {
      Builder builder = value.newBuilder();
      // deliverType is kept as it is, and only the nested buffer is redacted recursively before
      // the top-level unknown fields are cleared.
      if (builder.deliverBuffer != null) builder.deliverBuffer = DeliverBuffer.ADAPTER.redact(builder.deliverBuffer);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
