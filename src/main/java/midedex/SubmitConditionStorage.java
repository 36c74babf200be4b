/*
 * A protobuf message holding a single repeated field: a list of SubmitCondition entries under tag
 * 1. Encoding writes each entry as its own tag-1 record through SubmitCondition.ADAPTER. Decoding
 * appends one entry per tag-1 record, keeping their order. The message's list is immutable, while
 * the Builder holds a mutable list that build() copies.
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
import java.util.List;

import okio.ByteString;
/**
 * 提交条件集合
 */
public final class SubmitConditionStorage extends AndroidMessage<SubmitConditionStorage, SubmitConditionStorage.Builder> {
  public static final ProtoAdapter<SubmitConditionStorage> ADAPTER = new ProtoAdapter_SubmitConditionStorage();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<SubmitConditionStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * 提交条件集合
   */
  @WireField(
      tag = 1,
      adapter = "midedex.SubmitCondition#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SubmitCondition> submitCondition;

  public SubmitConditionStorage(List<SubmitCondition> submitCondition) {
    this(submitCondition, ByteString.EMPTY);
  }

  public SubmitConditionStorage(List<SubmitCondition> submitCondition, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire's immutableCopyOf throws on a null list or a null element and copies the list, so later
    // changes to the caller's list do not reach this message.
    this.submitCondition = Internal.immutableCopyOf("submitCondition", submitCondition);
  }

  @Override
  @SuppressWarnings("deprecation")
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits made through the builder leave this message's list unchanged.
    builder.submitCondition = Internal.copyOf("submitCondition", submitCondition);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitConditionStorage)) return false;
    SubmitConditionStorage o = (SubmitConditionStorage) other;
    // List equality is ordered and element by element, using SubmitCondition.equals, so the same
    // entries in a different order are not equal.
    return unknownFields().equals(o.unknownFields())
        && submitCondition.equals(o.submitCondition);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + submitCondition.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, giving "SubmitConditionStorage{}".
    if (!submitCondition.isEmpty()) builder.append(", submitCondition=").append(submitCondition);
    return builder.replace(0, 2, "SubmitConditionStorage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitConditionStorage, Builder> {
    public List<SubmitCondition> submitCondition;

    public Builder() {
      // Starting with a mutable list lets decode call add on it directly.
      submitCondition = Internal.newMutableList();
    }

    /**
     * 提交条件集合
     */
    public Builder submitCondition(List<SubmitCondition> submitCondition) {
      // Rejects a list containing null, but stores the caller's list itself; the copy is made only
      // in build().
      Internal.checkElementsNotNull(submitCondition);
      this.submitCondition = submitCondition;
      return this;
    }

    @Override
    public SubmitConditionStorage build() {
      return new SubmitConditionStorage(submitCondition, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitConditionStorage extends ProtoAdapter<SubmitConditionStorage> {
    ProtoAdapter_SubmitConditionStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitConditionStorage.class);
    }

    @Override
    public int encodedSize(SubmitConditionStorage value) {
      // The repeated adapter sizes each element with its own tag-1 header; an empty list
      // contributes 0 bytes.
      return SubmitCondition.ADAPTER.asRepeated().encodedSizeWithTag(1, value.submitCondition)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitConditionStorage value) throws IOException {
      SubmitCondition.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.submitCondition);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitConditionStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag-1 record holds one SubmitCondition and is appended, so entries keep the
            // order in which they appear on the wire.
            builder.submitCondition.add(SubmitCondition.ADAPTER.decode(reader));
            break;
          }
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
    public SubmitConditionStorage redact(SubmitConditionStorage value) {
      Builder builder = value.newBuilder();
      // Replaces each entry with SubmitCondition.ADAPTER's redacted copy, which also strips that
      // entry's unknown fields.
      Internal.redactElements(builder.submitCondition, SubmitCondition.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
