/*
 * Defines a Wire protobuf response message carrying a repeated list of MyAnswers under tag 1. The
 * Builder starts with an empty mutable list that decode appends to, and build() freezes it into an
 * immutable copy. The nested ProtoAdapter converts between bytes and instances, keeping
 * unrecognised tags as unknown fields that are written back on encode.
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
public final class GetMyAnswerRsp extends AndroidMessage<GetMyAnswerRsp, GetMyAnswerRsp.Builder> {
  public static final ProtoAdapter<GetMyAnswerRsp> ADAPTER = new ProtoAdapter_GetMyAnswerRsp();

  public static final Parcelable.Creator<GetMyAnswerRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "party_code.MyAnswers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MyAnswers> myAnswers;

  public GetMyAnswerRsp(List<MyAnswers> myAnswers) {
    this(myAnswers, ByteString.EMPTY);
  }

  public GetMyAnswerRsp(List<MyAnswers> myAnswers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list is rejected, and the stored list is an immutable copy, so the Builder can be
    // reused without changing built messages.
    this.myAnswers = Internal.immutableCopyOf("myAnswers", myAnswers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits on the Builder stay out of this instance.
    builder.myAnswers = Internal.copyOf("myAnswers", myAnswers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GetMyAnswerRsp)) return false;
    GetMyAnswerRsp other = (GetMyAnswerRsp) o;
    return unknownFields().equals(other.unknownFields())
        && myAnswers.equals(other.myAnswers);
  }

  @Override
  public int hashCode() {
    // The hash is cached; 0 means not yet computed, so a true hash of 0 is simply recomputed each
    // time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + myAnswers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!myAnswers.isEmpty()) builder.append(", myAnswers=").append(myAnswers);
    // Strips the leading ", " of the first field. An empty list gives "GetMyAnswerRsp{}".
    return builder.replace(0, 2, "GetMyAnswerRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMyAnswerRsp, Builder> {
    public List<MyAnswers> myAnswers;

    public Builder() {
      myAnswers = Internal.newMutableList();
    }

    public Builder myAnswers(List<MyAnswers> myAnswers) {
      // Null elements are caught here; the list itself is held by reference until build() copies
      // it.
      Internal.checkElementsNotNull(myAnswers);
      this.myAnswers = myAnswers;
      return this;
    }

    @Override
    public GetMyAnswerRsp build() {
      return new GetMyAnswerRsp(myAnswers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMyAnswerRsp extends ProtoAdapter<GetMyAnswerRsp> {
    public ProtoAdapter_GetMyAnswerRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMyAnswerRsp.class);
    }

    @Override
    public GetMyAnswerRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one MyAnswers and appends it, keeping wire order.
          case 1: builder.myAnswers.add(MyAnswers.ADAPTER.decode(reader)); break;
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
    public void encode(ProtoWriter writer, GetMyAnswerRsp value) throws IOException {
      // An empty list writes no bytes, so an empty response encodes to just its unknown fields.
      MyAnswers.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.myAnswers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetMyAnswerRsp value) {
      // Must equal the byte count encode produces, since it sizes the length prefix when nested.
      return MyAnswers.ADAPTER.asRepeated().encodedSizeWithTag(1, value.myAnswers)
          + value.unknownFields().size();
    }

    @Override
    public GetMyAnswerRsp redact(GetMyAnswerRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each MyAnswers on the builder's copy and then drops unknown fields before
      // rebuilding.
      Internal.redactElements(builder.myAnswers, MyAnswers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
