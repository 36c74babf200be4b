/*
 * Holds one immutable snapshot of charisma and noble figures as eight optional 32-bit integers
 * under protobuf tags 1 to 8, and converts it to and from the wire format through the nested
 * adapter. Decoding fills a Builder tag by tag and then calls build, while newBuilder goes the
 * other way so that an existing message can be copied and edited. Tags the adapter does not
 * recognize are kept as raw unknown-field bytes. Those bytes are written back after the known
 * fields and take part in equals and hashCode. The same adapter also backs the Android Parcelable
 * creator.
 */
package talderex;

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
public final class LevelStatisticData extends AndroidMessage<LevelStatisticData, LevelStatisticData.Builder> {
  /**
   * Declared before CREATOR because static fields initialize top to bottom. If it were moved
   * below, newCreator would receive a null adapter.
   */
  public static final ProtoAdapter<LevelStatisticData> ADAPTER = new ProtoAdapter_LevelStatisticData();

  /**
   * Lets Android recreate instances from a Parcel by way of ADAPTER.
   */
  public static final Parcelable.Creator<LevelStatisticData> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * None of these zero defaults is applied by the constructors or the Builder, so a field that is
   * never set stays null. toString leaves a null field out but prints a 0.
   */
  public static final Integer DEFAULT_CHARISMA_VALUE = 0;

  public static final Integer DEFAULT_CHARISMA_VALUE_INCR = 0;

  public static final Integer DEFAULT_NOBLE_VALUE = 0;

  public static final Integer DEFAULT_NOBLE_VALUE_INCR = 0;

  public static final Integer DEFAULT_NOBLE_VALUE_NEXT_LEVEL = 0;

  public static final Integer DEFAULT_NOBLE_VALUE_PERCENTAGE = 0;

  public static final Integer DEFAULT_NOBLE_LEVEL = 0;

  public static final Integer DEFAULT_NOBLE_LEVEL_INCR = 0;

  /**
   * 魅力值
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer charisma_value;

  /**
   * 魅力值增量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer charisma_value_incr;

  /**
   * 贵族值
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_value;

  /**
   * 贵族值增量
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_value_incr;

  /**
   * 贵族下一等级
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_value_next_level;

  /**
   * 贵族进度
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_value_percentage;

  /**
   * 贵族等级
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_level;

  /**
   * 贵族等级增量
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer noble_level_incr;

  /**
   * Convenience form for new messages: it passes ByteString.EMPTY, so the result carries no
   * unknown fields.
   */
  public LevelStatisticData(Integer charisma_value, Integer charisma_value_incr,
      Integer noble_value, Integer noble_value_incr, Integer noble_value_next_level,
      Integer noble_value_percentage, Integer noble_level, Integer noble_level_incr) {
    this(charisma_value, charisma_value_incr, noble_value, noble_value_incr, noble_value_next_level, noble_value_percentage, noble_level, noble_level_incr, ByteString.EMPTY);
  }

  /**
   * Stores each argument exactly as given, with no range or null check. The unknown-field bytes go
   * to the superclass, and the rest of the class reads them back through unknownFields().
   */
  public LevelStatisticData(Integer charisma_value, Integer charisma_value_incr,
      Integer noble_value, Integer noble_value_incr, Integer noble_value_next_level,
      Integer noble_value_percentage, Integer noble_level, Integer noble_level_incr,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.charisma_value = charisma_value;
    this.charisma_value_incr = charisma_value_incr;
    this.noble_value = noble_value;
    this.noble_value_incr = noble_value_incr;
    this.noble_value_next_level = noble_value_next_level;
    this.noble_value_percentage = noble_value_percentage;
    this.noble_level = noble_level;
    this.noble_level_incr = noble_level_incr;
  }

  @Override
  public Builder newBuilder() {
    // Copies all eight known fields and the unknown bytes, so a caller can change one value and
    // rebuild without losing anything else.
    Builder builder = new Builder();
    builder.charisma_value = charisma_value;
    builder.charisma_value_incr = charisma_value_incr;
    builder.noble_value = noble_value;
    builder.noble_value_incr = noble_value_incr;
    builder.noble_value_next_level = noble_value_next_level;
    builder.noble_value_percentage = noble_value_percentage;
    builder.noble_level = noble_level;
    builder.noble_level_incr = noble_level_incr;
    // Without this step, tags that were read from the wire but not recognized would vanish when
    // the copy is built.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LevelStatisticData)) return false;
    LevelStatisticData o = (LevelStatisticData) other;
    // Unknown-field bytes must match as well as all eight fields. Two messages decoded from
    // payloads that differ only in extra tags therefore compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(charisma_value, o.charisma_value)
        && Internal.equals(charisma_value_incr, o.charisma_value_incr)
        && Internal.equals(noble_value, o.noble_value)
        && Internal.equals(noble_value_incr, o.noble_value_incr)
        && Internal.equals(noble_value_next_level, o.noble_value_next_level)
        && Internal.equals(noble_value_percentage, o.noble_value_percentage)
        && Internal.equals(noble_level, o.noble_level)
        && Internal.equals(noble_level_incr, o.noble_level_incr);
  }

  @Override
  public int hashCode() {
    // The hashCode field is a cache inherited from the superclass, and 0 means it has not been
    // computed yet. A message whose hash really comes out as 0 is therefore recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, and a null field adds 0. With
      // seed s and only the first two fields set to 1 and 2, the first two steps give
      // (s*37+1)*37+2, and the remaining steps keep multiplying, with int overflow wrapping
      // around.
      result = result * 37 + (charisma_value != null ? charisma_value.hashCode() : 0);
      result = result * 37 + (charisma_value_incr != null ? charisma_value_incr.hashCode() : 0);
      result = result * 37 + (noble_value != null ? noble_value.hashCode() : 0);
      result = result * 37 + (noble_value_incr != null ? noble_value_incr.hashCode() : 0);
      result = result * 37 + (noble_value_next_level != null ? noble_value_next_level.hashCode() : 0);
      result = result * 37 + (noble_value_percentage != null ? noble_value_percentage.hashCode() : 0);
      result = result * 37 + (noble_level != null ? noble_level.hashCode() : 0);
      result = result * 37 + (noble_level_incr != null ? noble_level_incr.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", " so that the first two characters can be swapped for
    // the prefix at the end.
    if (charisma_value != null) builder.append(", charisma_value=").append(charisma_value);
    if (charisma_value_incr != null) builder.append(", charisma_value_incr=").append(charisma_value_incr);
    if (noble_value != null) builder.append(", noble_value=").append(noble_value);
    if (noble_value_incr != null) builder.append(", noble_value_incr=").append(noble_value_incr);
    if (noble_value_next_level != null) builder.append(", noble_value_next_level=").append(noble_value_next_level);
    if (noble_value_percentage != null) builder.append(", noble_value_percentage=").append(noble_value_percentage);
    if (noble_level != null) builder.append(", noble_level=").append(noble_level);
    if (noble_level_incr != null) builder.append(", noble_level_incr=").append(noble_level_incr);
    // With charisma_value 5 and noble_level 3 the buffer is ", charisma_value=5, noble_level=3",
    // which becomes "LevelStatisticData{charisma_value=5, noble_level=3}". If every field is null
    // the buffer is empty, replace clamps its end to length 0 and only inserts the prefix, giving
    // "LevelStatisticData{}".
    return builder.replace(0, 2, "LevelStatisticData{").append('}').toString();
  }

  private static final class ProtoAdapter_LevelStatisticData extends ProtoAdapter<LevelStatisticData> {
    public ProtoAdapter_LevelStatisticData() {
      // A message is length-delimited on the wire when it is embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, LevelStatisticData.class);
    }

    @Override
    public int encodedSize(LevelStatisticData value) {
      // Must stay in step with encode: the same tags, the same INT32 adapter and the same
      // unknown-byte count. A size that disagrees with the bytes actually written would break the
      // length prefix of an enclosing message.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.charisma_value)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.charisma_value_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.noble_value)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.noble_value_incr)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.noble_value_next_level)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.noble_value_percentage)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.noble_level)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.noble_level_incr)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LevelStatisticData value) throws IOException {
      // Known fields are written in tag order 1 to 8.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.charisma_value);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.charisma_value_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.noble_value);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.noble_value_incr);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.noble_value_next_level);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.noble_value_percentage);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.noble_level);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.noble_level_incr);
      // Unknown bytes are appended raw after tag 8. Re-encoding a decoded message therefore
      // reproduces unrecognized tags, but moves them after the known fields even if they arrived
      // between them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LevelStatisticData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be handed back to endMessage once the tag loop is
      // finished.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the later
      // value wins, because each setter simply assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.charisma_value(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.charisma_value_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.noble_value(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.noble_value_incr(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.noble_value_next_level(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.noble_value_percentage(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.noble_level(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.noble_level_incr(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag, for example 9, is read with the raw adapter for its wire encoding and
            // stored on the builder as an unknown field.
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
    public LevelStatisticData redact(LevelStatisticData value) {
      // Redaction here only drops unknown fields. All eight known fields are copied unchanged,
      // since no WireField annotation marks one as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object with no validation: each setter only assigns and returns this for
   * chaining, and any field may be left null.
   */
  public static final class Builder extends Message.Builder<LevelStatisticData, Builder> {
    public Integer charisma_value;

    public Integer charisma_value_incr;

    public Integer noble_value;

    public Integer noble_value_incr;

    public Integer noble_value_next_level;

    public Integer noble_value_percentage;

    public Integer noble_level;

    public Integer noble_level_incr;

    /**
     * 魅力值
     */
    public Builder charisma_value(Integer charisma_value) {
      this.charisma_value = charisma_value;
      return this;
    }

    /**
     * 魅力值增量
     */
    public Builder charisma_value_incr(Integer charisma_value_incr) {
      this.charisma_value_incr = charisma_value_incr;
      return this;
    }

    /**
     * 贵族值
     */
    public Builder noble_value(Integer noble_value) {
      this.noble_value = noble_value;
      return this;
    }

    /**
     * 贵族值增量
     */
    public Builder noble_value_incr(Integer noble_value_incr) {
      this.noble_value_incr = noble_value_incr;
      return this;
    }

    /**
     * 贵族下一等级
     */
    public Builder noble_value_next_level(Integer noble_value_next_level) {
      this.noble_value_next_level = noble_value_next_level;
      return this;
    }

    /**
     * 贵族进度
     */
    public Builder noble_value_percentage(Integer noble_value_percentage) {
      this.noble_value_percentage = noble_value_percentage;
      return this;
    }

    /**
     * 贵族等级
     */
    public Builder noble_level(Integer noble_level) {
      this.noble_level = noble_level;
      return this;
    }

    /**
     * 贵族等级增量
     */
    public Builder noble_level_incr(Integer noble_level_incr) {
      this.noble_level_incr = noble_level_incr;
      return this;
    }

    @Override
    public LevelStatisticData build() {
      // buildUnknownFields turns the unknown fields added by newBuilder or decode into the bytes
      // the new message keeps.
      return new LevelStatisticData(charisma_value, charisma_value_incr, noble_value, noble_value_incr, noble_value_next_level, noble_value_percentage, noble_level, noble_level_incr, super.buildUnknownFields());
    }
  }
}
