/*
 * Request message carrying a list of 64-bit question ids and a SceneID, with protobuf encoding and
 * Android Parcel support through ADAPTER and CREATOR. The Builder gathers the ids and scene,
 * build() hands them to the constructor, and newBuilder() loads them back for edits. The adapter
 * writes qids under tag 1 and sceneID under tag 2. On decode, an enum number with no SceneID
 * constant becomes an unknown field instead of an error.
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
public final class GetStandardAnswerReq extends AndroidMessage<GetStandardAnswerReq, GetStandardAnswerReq.Builder> {
  public static final ProtoAdapter<GetStandardAnswerReq> ADAPTER = new ProtoAdapter_GetStandardAnswerReq();

  public static final Parcelable.Creator<GetStandardAnswerReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied on build or decode. sceneID stays null unless it is set or present on the wire.
   */
  public static final SceneID DEFAULT_SCENEID = SceneID.PartyCode;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> qids;

  @WireField(
      tag = 2,
      adapter = "party_code.SceneID#ADAPTER"
  )
  public final SceneID sceneID;

  public GetStandardAnswerReq(List<Long> qids, SceneID sceneID) {
    this(qids, sceneID, ByteString.EMPTY);
  }

  public GetStandardAnswerReq(List<Long> qids, SceneID sceneID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.qids = Internal.immutableCopyOf("qids", qids);
    this.sceneID = sceneID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.qids = Internal.copyOf("qids", qids);
    builder.sceneID = sceneID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetStandardAnswerReq)) return false;
    GetStandardAnswerReq o = (GetStandardAnswerReq) other;
    // Unknown fields take part in equality, so requests with equal qids and sceneID can still
    // differ.
    return unknownFields().equals(o.unknownFields())
        && qids.equals(o.qids)
        && Internal.equals(sceneID, o.sceneID);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field. It is rebuilt only while that field is
    // 0, folding in each part with multiplier 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + qids.hashCode();
      result = result * 37 + (sceneID != null ? sceneID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For example, qids [7, 9] with no sceneID print as GetStandardAnswerReq{qids=[7, 9]}. An
    // empty request prints GetStandardAnswerReq{}.
    if (!qids.isEmpty()) builder.append(", qids=").append(qids);
    if (sceneID != null) builder.append(", sceneID=").append(sceneID);
    return builder.replace(0, 2, "GetStandardAnswerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetStandardAnswerReq, Builder> {
    public List<Long> qids;

    public SceneID sceneID;

    public Builder() {
      qids = Internal.newMutableList();
    }

    public Builder qids(List<Long> qids) {
      // Throws if any id is null. The list is kept by reference until build().
      Internal.checkElementsNotNull(qids);
      this.qids = qids;
      return this;
    }

    public Builder sceneID(SceneID sceneID) {
      this.sceneID = sceneID;
      return this;
    }

    @Override
    public GetStandardAnswerReq build() {
      return new GetStandardAnswerReq(qids, sceneID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetStandardAnswerReq extends ProtoAdapter<GetStandardAnswerReq> {
    public ProtoAdapter_GetStandardAnswerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetStandardAnswerReq.class);
    }

    @Override
    public int encodedSize(GetStandardAnswerReq value) {
      // qids are written as one tagged varint per id, not packed. For example, [1, 300] costs
      // (1+1) + (1+2) = 5 bytes. A null sceneID adds nothing.
      return ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(1, value.qids)
          + SceneID.ADAPTER.encodedSizeWithTag(2, value.sceneID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetStandardAnswerReq value) throws IOException {
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 1, value.qids);
      SceneID.ADAPTER.encodeWithTag(writer, 2, value.sceneID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetStandardAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one id. Order is kept and duplicates are not removed.
          case 1: builder.qids.add(ProtoAdapter.INT64.decode(reader)); break;
          case 2: {
            try {
              builder.sceneID(SceneID.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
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
    public GetStandardAnswerReq redact(GetStandardAnswerReq value) {
      // No field here is marked for redaction, so this only drops unknown fields, including any
      // unrecognised sceneID number kept by decode.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
