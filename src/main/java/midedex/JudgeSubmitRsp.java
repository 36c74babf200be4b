/*
 * Carries a protobuf response of two optional int32 values at tags 1 and 2, plus any unrecognized
 * fields kept as raw bytes. The nested Builder collects them, build() makes an immutable instance,
 * and newBuilder() copies one back for changes. The private adapter does the wire conversion that
 * ADAPTER exposes and that CREATOR reuses for Android parcels.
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

public final class JudgeSubmitRsp extends AndroidMessage<JudgeSubmitRsp, JudgeSubmitRsp.Builder> {
  /**
   * Comes before CREATOR so it is already set when CREATOR is built from it.
   */
  public static final ProtoAdapter<JudgeSubmitRsp> ADAPTER = new ProtoAdapter_JudgeSubmitRsp();

  public static final Parcelable.Creator<JudgeSubmitRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  public static final Integer DEFAULT_SELFAPPRECIATENUMBER = 0;

  /**
   * 无用
   * 
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  /**
   * 自己对他人的评分进行 赞赏/反对 的人数
   * 
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer selfAppreciateNumber;

  public JudgeSubmitRsp(Integer placeholder, Integer selfAppreciateNumber) {
    this(placeholder, selfAppreciateNumber, ByteString.EMPTY);
  }

  /**
   * Values are kept as passed; a null Integer means the field is absent and is left out of the
   * encoding.
   */
  public JudgeSubmitRsp(Integer placeholder, Integer selfAppreciateNumber, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    this.selfAppreciateNumber = selfAppreciateNumber;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.selfAppreciateNumber = selfAppreciateNumber;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JudgeSubmitRsp)) return false;
    JudgeSubmitRsp o = (JudgeSubmitRsp) other;
    // Unknown bytes are part of equality, as are both counts, which are compared with null-aware
    // equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(selfAppreciateNumber, o.selfAppreciateNumber);
  }

  @Override
  public int hashCode() {
    // Cached hash, with 0 as the not-yet-computed marker. For example, with unknown-field hash h
    // and a null placeholder, the result is (h * 37 + 0) * 37 + selfAppreciateNumber, and overflow
    // wraps silently in int arithmetic.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (selfAppreciateNumber != null ? selfAppreciateNumber.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (selfAppreciateNumber != null) builder.append(", selfAppreciateNumber=").append(selfAppreciateNumber);
    // Absent counts are skipped, and replace turns the leading ", " into the class prefix, so
    // selfAppreciateNumber=4 alone prints JudgeSubmitRsp{selfAppreciateNumber=4}.
    return builder.replace(0, 2, "JudgeSubmitRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<JudgeSubmitRsp, Builder> {
    public Integer placeholder;

    public Integer selfAppreciateNumber;

    public Builder() {
    }

    /**
     * 无用
     * 
     */
    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    /**
     * 自己对他人的评分进行 赞赏/反对 的人数
     * 
     */
    public Builder selfAppreciateNumber(Integer selfAppreciateNumber) {
      this.selfAppreciateNumber = selfAppreciateNumber;
      return this;
    }

    @Override
    public JudgeSubmitRsp build() {
      return new JudgeSubmitRsp(placeholder, selfAppreciateNumber, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_JudgeSubmitRsp extends ProtoAdapter<JudgeSubmitRsp> {
    public ProtoAdapter_JudgeSubmitRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, JudgeSubmitRsp.class);
    }

    @Override
    public int encodedSize(JudgeSubmitRsp value) {
      // Must agree with encode. Tag 1 or 2 with value 4 costs 2 bytes, and 300 needs a two-byte
      // varint, so it costs 3. A negative count sign-extends to 10 value bytes, so it costs 11,
      // and null costs 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.selfAppreciateNumber)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JudgeSubmitRsp value) throws IOException {
      // Fields are written in tag order, and unknown bytes always go last.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.selfAppreciateNumber);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JudgeSubmitRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A duplicated tag keeps its last value, and a missing one
      // leaves the field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.selfAppreciateNumber(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Other tags are decoded with the raw adapter for their wire type and kept, so
            // re-encoding writes them back.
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
    public JudgeSubmitRsp redact(JudgeSubmitRsp value) {
      Builder builder = value.newBuilder();
      // Clears only unknown fields; both counts are carried over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
