/*
 * Defines a Wire protobuf request message with four optional fields: two INT32 values, page and
 * onePageNumber, and two enums, questionType and sceneID. Any field may be null; a null field is
 * skipped by encoding and by toString, and decoding leaves absent fields null rather than filling
 * in the DEFAULT_ constants. The Builder gathers values and build() creates the immutable message.
 * The private adapter maps tags 1 to 4 onto builder setters and keeps unrecognized tags and
 * unknown enum numbers as unknown fields, so they are written back unchanged.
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

import okio.ByteString;
public final class GetQuestionsFromStorehouseReq extends AndroidMessage<GetQuestionsFromStorehouseReq, GetQuestionsFromStorehouseReq.Builder> {
  public static final ProtoAdapter<GetQuestionsFromStorehouseReq> ADAPTER = new ProtoAdapter_GetQuestionsFromStorehouseReq();

  public static final Parcelable.Creator<GetQuestionsFromStorehouseReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These default constants are not applied anywhere in this class, so a caller that wants a
   * default for a null field must read it explicitly.
   */
  public static final Integer DEFAULT_PAGE = 0;

  public static final Integer DEFAULT_ONEPAGENUMBER = 0;

  public static final QuestionType DEFAULT_QUESTIONTYPE = QuestionType.QuestionType_NoUse;

  public static final SceneID DEFAULT_SCENEID = SceneID.PartyCode;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer page;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer onePageNumber;

  /**
   * 题目种类
   */
  @WireField(
      tag = 3,
      adapter = "party_code.QuestionType#ADAPTER"
  )
  public final QuestionType questionType;

  /**
   * 场景ID
   */
  @WireField(
      tag = 4,
      adapter = "party_code.SceneID#ADAPTER"
  )
  public final SceneID sceneID;

  public GetQuestionsFromStorehouseReq(Integer page, Integer onePageNumber, QuestionType questionType, SceneID sceneID) {
    this(page, onePageNumber, questionType, sceneID, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, including null; Integer and enum values are immutable, so no copy
   * is needed.
   */
  public GetQuestionsFromStorehouseReq(Integer page, Integer onePageNumber, QuestionType questionType, SceneID sceneID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page = page;
    this.onePageNumber = onePageNumber;
    this.questionType = questionType;
    this.sceneID = sceneID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page = page;
    builder.onePageNumber = onePageNumber;
    builder.questionType = questionType;
    builder.sceneID = sceneID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetQuestionsFromStorehouseReq)) return false;
    GetQuestionsFromStorehouseReq o = (GetQuestionsFromStorehouseReq) other;
    // Internal.equals compares values that may be null, so two null fields count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page, o.page)
        && Internal.equals(onePageNumber, o.onePageNumber)
        && Internal.equals(questionType, o.questionType)
        && Internal.equals(sceneID, o.sceneID);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0: for example, with unknown-fields hash u and page = 3, result becomes
      // u*37+3, and each later null field only multiplies it by 37.
      result = result * 37 + (page != null ? page.hashCode() : 0);
      result = result * 37 + (onePageNumber != null ? onePageNumber.hashCode() : 0);
      result = result * 37 + (questionType != null ? questionType.hashCode() : 0);
      result = result * 37 + (sceneID != null ? sceneID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out, so a message with no fields set prints as
    // GetQuestionsFromStorehouseReq{}.
    if (page != null) builder.append(", page=").append(page);
    if (onePageNumber != null) builder.append(", onePageNumber=").append(onePageNumber);
    if (questionType != null) builder.append(", questionType=").append(questionType);
    if (sceneID != null) builder.append(", sceneID=").append(sceneID);
    return builder.replace(0, 2, "GetQuestionsFromStorehouseReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetQuestionsFromStorehouseReq extends ProtoAdapter<GetQuestionsFromStorehouseReq> {
    public ProtoAdapter_GetQuestionsFromStorehouseReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetQuestionsFromStorehouseReq.class);
    }

    @Override
    public int encodedSize(GetQuestionsFromStorehouseReq value) {
      // Wire skips null values in both size and encoding, so unset fields cost 0 bytes; a negative
      // INT32 takes a ten-byte varint.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.page)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.onePageNumber)
          + QuestionType.ADAPTER.encodedSizeWithTag(3, value.questionType)
          + SceneID.ADAPTER.encodedSizeWithTag(4, value.sceneID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetQuestionsFromStorehouseReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.page);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.onePageNumber);
      QuestionType.ADAPTER.encodeWithTag(writer, 3, value.questionType);
      SceneID.ADAPTER.encodeWithTag(writer, 4, value.sceneID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetQuestionsFromStorehouseReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The scalar tags go straight to the setters, so if a tag repeats, the later value
          // overwrites the earlier one.
          case 1: builder.page(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.onePageNumber(ProtoAdapter.INT32.decode(reader)); break;
          case 3: {
            // An enum number QuestionType does not recognize throws here; it is then kept as a
            // varint unknown field under tag 3, so questionType stays null but the number is still
            // written back on encode.
            try {
              builder.questionType(QuestionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              // Handled the same way as questionType: an unrecognized SceneID number is kept as a
              // tag-4 varint unknown field.
              builder.sceneID(SceneID.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw codec for its wire type and kept for re-encoding.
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
    public GetQuestionsFromStorehouseReq redact(GetQuestionsFromStorehouseReq value) {
      // No field here is marked for redaction, so redaction only drops the unknown fields from a
      // copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetQuestionsFromStorehouseReq, Builder> {
    public Integer page;

    public Integer onePageNumber;

    public QuestionType questionType;

    public SceneID sceneID;

    /**
     * All fields start null, which means unset and omitted when encoded.
     */
    public Builder() {
    }

    public Builder page(Integer page) {
      this.page = page;
      return this;
    }

    public Builder onePageNumber(Integer onePageNumber) {
      this.onePageNumber = onePageNumber;
      return this;
    }

    /**
     * 题目种类
     */
    public Builder questionType(QuestionType questionType) {
      this.questionType = questionType;
      return this;
    }

    /**
     * 场景ID
     */
    public Builder sceneID(SceneID sceneID) {
      this.sceneID = sceneID;
      return this;
    }

    @Override
    public GetQuestionsFromStorehouseReq build() {
      // buildUnknownFields supplies whatever unknown fields decode or newBuilder added to this
      // builder.
      return new GetQuestionsFromStorehouseReq(page, onePageNumber, questionType, sceneID, super.buildUnknownFields());
    }
  }
}
