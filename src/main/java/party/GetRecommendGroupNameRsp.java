/*
 * Holds an immutable protobuf response made of one repeated string field (tag 1), plus any
 * unrecognized fields kept as raw bytes. Changes go through newBuilder(), which copies the current
 * state into a Builder whose build() produces a new message. The nested adapter does all wire
 * work: decode fills a fresh Builder tag by tag, encode and encodedSize walk the same fields in
 * the same order, and redact drops the unknown bytes. Android parceling reuses that adapter
 * through CREATOR.
 */
package party;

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
public final class GetRecommendGroupNameRsp extends AndroidMessage<GetRecommendGroupNameRsp, GetRecommendGroupNameRsp.Builder> {
  /**
   * Must be declared before CREATOR: static fields initialize in order, and newCreator would
   * otherwise receive a null adapter.
   */
  public static final ProtoAdapter<GetRecommendGroupNameRsp> ADAPTER = new ProtoAdapter_GetRecommendGroupNameRsp();

  public static final Parcelable.Creator<GetRecommendGroupNameRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 推荐名称
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> recName;

  public GetRecommendGroupNameRsp(List<String> recName) {
    this(recName, ByteString.EMPTY);
  }

  public GetRecommendGroupNameRsp(List<String> recName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is held in an unmodifiable form, so the message cannot change after construction;
    // Wire rejects a null list here.
    this.recName = Internal.immutableCopyOf("recName", recName);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so adding to it never touches this message's list.
    builder.recName = Internal.copyOf("recName", recName);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof GetRecommendGroupNameRsp)) {
      return false;
    }
    GetRecommendGroupNameRsp o = (GetRecommendGroupNameRsp) other;
    return unknownFields().equals(o.unknownFields())
        && recName.equals(o.recName);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a message
    // whose hash really is 0 recomputes it on every call. Fields mix as result * 37 + next; for
    // example, an unknown-field hash of 2 and a list hash of 5 give 79.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + recName.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!recName.isEmpty()) {
      builder.append(", recName=").append(recName);
    }
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // prefix, so [a, b] prints as GetRecommendGroupNameRsp{recName=[a, b]}; an empty list leaves
    // the builder empty and gives GetRecommendGroupNameRsp{}.
    return builder.replace(0, 2, "GetRecommendGroupNameRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetRecommendGroupNameRsp extends ProtoAdapter<GetRecommendGroupNameRsp> {
    ProtoAdapter_GetRecommendGroupNameRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRecommendGroupNameRsp.class);
    }

    @Override
    public int encodedSize(GetRecommendGroupNameRsp value) {
      // Must stay in step with encode, with the same tag, adapter and unknown bytes, because
      // enclosing messages use this size as a length prefix.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.recName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecommendGroupNameRsp value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.recName);
      // Unknown fields are written back unchanged after the known ones, so fields this class does
      // not model survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecommendGroupNameRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag-1 entry is one list element and is
      // appended, so wire order is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recName.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored on
            // the builder instead of being skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must get the token from beginMessage so the reader ends up just past this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRecommendGroupNameRsp redact(GetRecommendGroupNameRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetRecommendGroupNameRsp, Builder> {
    public List<String> recName;

    public Builder() {
      recName = Internal.newMutableList();
    }

    /**
     * 推荐名称
     */
    public Builder recName(List<String> recName) {
      // Rejects a list with null elements, then keeps the caller's list itself, so edits to it
      // before build() appear in the result.
      Internal.checkElementsNotNull(recName);
      this.recName = recName;
      return this;
    }

    @Override
    public GetRecommendGroupNameRsp build() {
      return new GetRecommendGroupNameRsp(recName, super.buildUnknownFields());
    }
  }
}
