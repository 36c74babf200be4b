/*
 * Response message carrying a list of StandardAnswer items, with protobuf encoding and Android
 * Parcel support through ADAPTER and CREATOR. The Builder holds the list that build() passes to
 * the constructor, which stores it through Internal.immutableCopyOf. newBuilder() loads it back
 * through Internal.copyOf for edits. The adapter writes each answer as its own tag-1 record,
 * followed by preserved unknown fields, and decode rebuilds the list in arrival order.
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
public final class GetStandardAnswerRsp extends AndroidMessage<GetStandardAnswerRsp, GetStandardAnswerRsp.Builder> {
  public static final ProtoAdapter<GetStandardAnswerRsp> ADAPTER = new ProtoAdapter_GetStandardAnswerRsp();

  public static final Parcelable.Creator<GetStandardAnswerRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "party_code.StandardAnswer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<StandardAnswer> standardAnswers;

  public GetStandardAnswerRsp(List<StandardAnswer> standardAnswers) {
    this(standardAnswers, ByteString.EMPTY);
  }

  public GetStandardAnswerRsp(List<StandardAnswer> standardAnswers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.standardAnswers = Internal.immutableCopyOf("standardAnswers", standardAnswers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.standardAnswers = Internal.copyOf("standardAnswers", standardAnswers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetStandardAnswerRsp)) return false;
    GetStandardAnswerRsp o = (GetStandardAnswerRsp) other;
    // Both the answers and the preserved unknown fields must match for two responses to be equal.
    return unknownFields().equals(o.unknownFields())
        && standardAnswers.equals(o.standardAnswers);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Starts from the unknown fields' hash and folds in the list with multiplier 37. The result is
    // cached and recomputed only while the cached value is 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + standardAnswers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as GetStandardAnswerRsp{}, since nothing is appended before the leading
    // ", " is replaced.
    if (!standardAnswers.isEmpty()) builder.append(", standardAnswers=").append(standardAnswers);
    return builder.replace(0, 2, "GetStandardAnswerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetStandardAnswerRsp, Builder> {
    public List<StandardAnswer> standardAnswers;

    public Builder() {
      standardAnswers = Internal.newMutableList();
    }

    public Builder standardAnswers(List<StandardAnswer> standardAnswers) {
      // Fails on null elements. The list is stored by reference, so adding to it afterwards still
      // changes what build() sees.
      Internal.checkElementsNotNull(standardAnswers);
      this.standardAnswers = standardAnswers;
      return this;
    }

    @Override
    public GetStandardAnswerRsp build() {
      return new GetStandardAnswerRsp(standardAnswers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetStandardAnswerRsp extends ProtoAdapter<GetStandardAnswerRsp> {
    public ProtoAdapter_GetStandardAnswerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetStandardAnswerRsp.class);
    }

    @Override
    public int encodedSize(GetStandardAnswerRsp value) {
      // Each answer costs one key byte, a length prefix and its own encoded size. An empty list
      // adds 0, and unknown bytes are counted as they are.
      return StandardAnswer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.standardAnswers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetStandardAnswerRsp value) throws IOException {
      StandardAnswer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.standardAnswers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetStandardAnswerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is decoded as one nested StandardAnswer bounded by its length prefix
          // and appended, so n records give n answers in wire order.
          case 1: builder.standardAnswers.add(StandardAnswer.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Records under any other tag are kept as unknown fields, so encode writes them back
            // after the answers.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetStandardAnswerRsp redact(GetStandardAnswerRsp value) {
      Builder builder = value.newBuilder();
      // Redacts fields inside every StandardAnswer as StandardAnswer.ADAPTER defines, then drops
      // unknown fields.
      Internal.redactElements(builder.standardAnswers, StandardAnswer.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
