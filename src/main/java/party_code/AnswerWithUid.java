/*
 * Defines an immutable Wire protobuf message that pairs a string uid (field 1) with a list of
 * AnswerContent entries (field 2); AnswerQuestionRsp nests it as its repeated field 1. Messages
 * are built through the Builder or decoded by the nested adapter. The adapter keeps unrecognised
 * tags as unknown fields and writes them back after the known ones on encode. CREATOR parcels
 * instances through the same ADAPTER.
 */
package party_code;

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
public final class AnswerWithUid extends AndroidMessage<AnswerWithUid, AnswerWithUid.Builder> {
  public static final ProtoAdapter<AnswerWithUid> ADAPTER = new ProtoAdapter_AnswerWithUid();

  public static final Parcelable.Creator<AnswerWithUid> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Default value for uid; the constructor does not apply it, so a missing uid stays null.
   */
  public static final String DEFAULT_UID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "party_code.AnswerContent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AnswerContent> answerContent;

  public AnswerWithUid(String uid, List<AnswerContent> answerContent) {
    this(uid, answerContent, ByteString.EMPTY);
  }

  public AnswerWithUid(String uid, List<AnswerContent> answerContent, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    // Stores a read-only copy of the content list; passing null throws, so a caller with no
    // content must pass an empty list.
    this.answerContent = Internal.immutableCopyOf("answerContent", answerContent);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // The builder gets its own mutable list, which keeps builder edits away from this message.
    builder.answerContent = Internal.copyOf("answerContent", answerContent);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnswerWithUid)) return false;
    AnswerWithUid o = (AnswerWithUid) other;
    // Retained unknown bytes count toward equality, along with uid and the content list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && answerContent.equals(o.answerContent);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed; fields are folded in order with multiplier
    // 37, and a null uid contributes 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + answerContent.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (!answerContent.isEmpty()) builder.append(", answerContent=").append(answerContent);
    // For uid "u1" and no content, the buffer holds ", uid=u1"; its first two characters are
    // replaced by the prefix, giving "AnswerWithUid{uid=u1}".
    return builder.replace(0, 2, "AnswerWithUid{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AnswerWithUid, Builder> {
    public String uid;

    public List<AnswerContent> answerContent;

    public Builder() {
      // Mutable from the start so decode can add one element for each occurrence of tag 2.
      answerContent = Internal.newMutableList();
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder answerContent(List<AnswerContent> answerContent) {
      // Null elements are refused here; the list itself is copied later, by build.
      Internal.checkElementsNotNull(answerContent);
      this.answerContent = answerContent;
      return this;
    }

    @Override
    public AnswerWithUid build() {
      return new AnswerWithUid(uid, answerContent, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnswerWithUid extends ProtoAdapter<AnswerWithUid> {
    public ProtoAdapter_AnswerWithUid() {
      super(FieldEncoding.LENGTH_DELIMITED, AnswerWithUid.class);
    }

    @Override
    public int encodedSize(AnswerWithUid value) {
      // A null uid contributes no bytes, and neither does an empty content list; unknown bytes are
      // counted as stored.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + AnswerContent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.answerContent)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnswerWithUid value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      AnswerContent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.answerContent);
      // Unknown fields are written last, in the form they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnswerWithUid decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later value overwrites the earlier one.
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.answerContent.add(AnswerContent.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read as raw values of their wire type and kept for re-encoding.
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
    public AnswerWithUid redact(AnswerWithUid value) {
      Builder builder = value.newBuilder();
      // Nested contents are redacted by their own adapter; uid is kept and unknown fields are
      // dropped.
      Internal.redactElements(builder.answerContent, AnswerContent.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
