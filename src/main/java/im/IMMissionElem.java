/*
 * Protobuf message that wraps an IMMissionCommon with a MissionStatus, two repeated fields of
 * finisher strings and SubmitCondition entries, and an int32 number. It uses the same Wire pattern
 * as IMMissionCommon: decode fills a Builder tag by tag, build() freezes it, encode writes tags 1
 * to 5 and then the unknown bytes, and newBuilder reverses build. The repeated fields start as
 * empty mutable lists in the Builder, decode appends one element per occurrence, and the message
 * stores them through Internal.immutableCopyOf. equals, hashCode and toString call them without
 * null checks.
 */
package im;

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

import midedex.MissionStatus;
import midedex.SubmitCondition;

import okio.ByteString;

public final class IMMissionElem extends AndroidMessage<IMMissionElem, IMMissionElem.Builder> {
  public static final ProtoAdapter<IMMissionElem> ADAPTER = new ProtoAdapter_IMMissionElem();

  public static final Parcelable.Creator<IMMissionElem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults only; missionStatus and number stay null when absent from the input.
   */
  public static final MissionStatus DEFAULT_MISSIONSTATUS = MissionStatus.MissionStatus_NoUse;

  public static final Integer DEFAULT_NUMBER = 0;

  /**
   * Nested message decoded by IMMissionCommon's own adapter, so any unknown fields inside it are
   * kept inside it.
   */
  @WireField(
      tag = 1,
      adapter = "im.IMMissionCommon#ADAPTER"
  )
  public final IMMissionCommon missionCommon;

  /**
   * 任务状态
   */
  @WireField(
      tag = 2,
      adapter = "midedex.MissionStatus#ADAPTER"
  )
  public final MissionStatus missionStatus;

  /**
   * 已领取任务人
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> finishers;

  /**
   * 完成任务条件
   */
  @WireField(
      tag = 4,
      adapter = "midedex.SubmitCondition#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SubmitCondition> submitCondition;

  /**
   * 任务可领数量
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number;

  /**
   * Passes ByteString.EMPTY as the unknown fields.
   */
  public IMMissionElem(IMMissionCommon missionCommon, MissionStatus missionStatus, List<String> finishers, List<SubmitCondition> submitCondition, Integer number) {
    this(missionCommon, missionStatus, finishers, submitCondition, number, ByteString.EMPTY);
  }

  public IMMissionElem(IMMissionCommon missionCommon, MissionStatus missionStatus, List<String> finishers, List<SubmitCondition> submitCondition, Integer number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.missionCommon = missionCommon;
    this.missionStatus = missionStatus;
    // Both lists go through immutableCopyOf, so a built message's lists cannot be modified through
    // the message.
    this.finishers = Internal.immutableCopyOf("finishers", finishers);
    this.submitCondition = Internal.immutableCopyOf("submitCondition", submitCondition);
    this.number = number;
  }

  /**
   * Lists come back through Internal.copyOf, so the builder holds lists that decode-style appends
   * and redact can modify.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.missionCommon = missionCommon;
    builder.missionStatus = missionStatus;
    builder.finishers = Internal.copyOf("finishers", finishers);
    builder.submitCondition = Internal.copyOf("submitCondition", submitCondition);
    builder.number = number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMMissionElem)) return false;
    IMMissionElem o = (IMMissionElem) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(missionCommon, o.missionCommon)
        && Internal.equals(missionStatus, o.missionStatus)
        && finishers.equals(o.finishers)
        && submitCondition.equals(o.submitCondition)
        && Internal.equals(number, o.number);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (missionCommon != null ? missionCommon.hashCode() : 0);
      result = result * 37 + (missionStatus != null ? missionStatus.hashCode() : 0);
      // A list's hash depends on its order and on each element's hash; an empty list contributes
      // 1.
      result = result * 37 + finishers.hashCode();
      result = result * 37 + submitCondition.hashCode();
      result = result * 37 + (number != null ? number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (missionCommon != null) builder.append(", missionCommon=").append(missionCommon);
    if (missionStatus != null) builder.append(", missionStatus=").append(missionStatus);
    // Empty lists are skipped just as null scalars are, so a message with nothing set prints
    // IMMissionElem{}.
    if (!finishers.isEmpty()) builder.append(", finishers=").append(finishers);
    if (!submitCondition.isEmpty()) builder.append(", submitCondition=").append(submitCondition);
    if (number != null) builder.append(", number=").append(number);
    return builder.replace(0, 2, "IMMissionElem{").append('}').toString();
  }

  /**
   * Callers can replace the lists through the setters or add to builder.finishers and
   * builder.submitCondition directly.
   */
  public static final class Builder extends Message.Builder<IMMissionElem, Builder> {
    public IMMissionCommon missionCommon;

    /**
     * 任务状态
     */
    public MissionStatus missionStatus;

    /**
     * 已领取任务人
     */
    public List<String> finishers;

    /**
     * 完成任务条件
     */
    public List<SubmitCondition> submitCondition;

    /**
     * 任务可领数量
     */
    public Integer number;

    /**
     * Lists start empty and mutable because decode appends to them in place instead of going
     * through the setters.
     */
    public Builder() {
      finishers = Internal.newMutableList();
      submitCondition = Internal.newMutableList();
    }

    public Builder missionCommon(IMMissionCommon missionCommon) {
      this.missionCommon = missionCommon;
      return this;
    }

    /**
     * 任务状态
     */
    public Builder missionStatus(MissionStatus missionStatus) {
      this.missionStatus = missionStatus;
      return this;
    }

    /**
     * 已领取任务人
     */
    public Builder finishers(List<String> finishers) {
      // Rejects a list containing null before storing it; the list is held by reference until
      // build() passes it to immutableCopyOf.
      Internal.checkElementsNotNull(finishers);
      this.finishers = finishers;
      return this;
    }

    /**
     * 完成任务条件
     */
    public Builder submitCondition(List<SubmitCondition> submitCondition) {
      Internal.checkElementsNotNull(submitCondition);
      this.submitCondition = submitCondition;
      return this;
    }

    /**
     * 任务可领数量
     */
    public Builder number(Integer number) {
      this.number = number;
      return this;
    }

    @Override
    public IMMissionElem build() {
      return new IMMissionElem(missionCommon, missionStatus, finishers, submitCondition, number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMMissionElem extends ProtoAdapter<IMMissionElem> {
    public ProtoAdapter_IMMissionElem() {
      super(FieldEncoding.LENGTH_DELIMITED, IMMissionElem.class);
    }

    @Override
    public int encodedSize(IMMissionElem value) {
      // Repeated fields are sized with asRepeated(), which counts a tag and a value for each
      // element; e.g. two finishers each add a one-byte tag for field 3, a length prefix and their
      // bytes.
      return IMMissionCommon.ADAPTER.encodedSizeWithTag(1, value.missionCommon)
          + MissionStatus.ADAPTER.encodedSizeWithTag(2, value.missionStatus)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.finishers)
          + SubmitCondition.ADAPTER.asRepeated().encodedSizeWithTag(4, value.submitCondition)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMMissionElem value) throws IOException {
      IMMissionCommon.ADAPTER.encodeWithTag(writer, 1, value.missionCommon);
      MissionStatus.ADAPTER.encodeWithTag(writer, 2, value.missionStatus);
      // Finishers are written one record per element in list order, which is the order decode
      // appends them back.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.finishers);
      SubmitCondition.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.submitCondition);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMMissionElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.missionCommon(IMMissionCommon.ADAPTER.decode(reader)); break;
          // An unrecognized MissionStatus number becomes a varint unknown field under tag 2 and
          // missionStatus stays null, so re-encoding still writes the number.
          case 2: {
            try {
              builder.missionStatus(MissionStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each occurrence of tag 3 adds one element: tag 3 "a" followed by tag 3 "b" yields [a,
          // b], and repeated values are all kept.
          case 3: builder.finishers.add(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 4 record is a whole SubmitCondition, decoded by its own adapter and appended.
          case 4: builder.submitCondition.add(SubmitCondition.ADAPTER.decode(reader)); break;
          case 5: builder.number(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is read in its raw wire form and kept, so encode writes it back after
          // the known fields.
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
    public IMMissionElem redact(IMMissionElem value) {
      Builder builder = value.newBuilder();
      // Redacts the nested message through its adapter, which removes its unknown bytes; a null
      // missionCommon is left as it is.
      if (builder.missionCommon != null) builder.missionCommon = IMMissionCommon.ADAPTER.redact(builder.missionCommon);
      // Redacts each SubmitCondition in the builder's list, not in the list the original message
      // holds.
      Internal.redactElements(builder.submitCondition, SubmitCondition.ADAPTER);
      // Unknown bytes are dropped last, leaving only the known fields after redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
