/*
 * Carries a protobuf request of four optional strings and one optional int32 at tags 1 to 5,
 * together with any unrecognized fields as raw bytes. Values go into the nested Builder, build()
 * freezes them into an immutable instance, and newBuilder() copies an instance back for editing.
 * The private adapter reads and writes the wire form field by field in tag order, and ADAPTER also
 * feeds CREATOR so parcels share that encoding. Any field may be null, and nothing shown here
 * fills in the DEFAULT_ constants.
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

public final class JudgeSubmitReq extends AndroidMessage<JudgeSubmitReq, JudgeSubmitReq.Builder> {
  /**
   * Must be declared ahead of CREATOR, which is built from it during static initialization.
   */
  public static final ProtoAdapter<JudgeSubmitReq> ADAPTER = new ProtoAdapter_JudgeSubmitReq();

  public static final Parcelable.Creator<JudgeSubmitReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MISSIONID = "";

  public static final String DEFAULT_RESULTID = "";

  public static final Integer DEFAULT_SCORE = 0;

  public static final String DEFAULT_SUBMITUID = "";

  public static final String DEFAULT_SESSIONID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String missionId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String resultId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer score;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String submitUid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sessionID;

  public JudgeSubmitReq(String missionId, String resultId, Integer score, String submitUid, String sessionID) {
    this(missionId, resultId, score, submitUid, sessionID, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, without null checks; a null field is simply omitted when encoded.
   */
  public JudgeSubmitReq(String missionId, String resultId, Integer score, String submitUid, String sessionID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.missionId = missionId;
    this.resultId = resultId;
    this.score = score;
    this.submitUid = submitUid;
    this.sessionID = sessionID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.missionId = missionId;
    builder.resultId = resultId;
    builder.score = score;
    builder.submitUid = submitUid;
    builder.sessionID = sessionID;
    // Unknown bytes are copied too, so an edit made through the builder keeps fields this class
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JudgeSubmitReq)) return false;
    JudgeSubmitReq o = (JudgeSubmitReq) other;
    // Unknown fields are compared first and must match, along with all five known fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(missionId, o.missionId)
        && Internal.equals(resultId, o.resultId)
        && Internal.equals(score, o.score)
        && Internal.equals(submitUid, o.submitUid)
        && Internal.equals(sessionID, o.sessionID);
  }

  @Override
  public int hashCode() {
    // Cached in the base class, where 0 marks it as not yet computed. Each field folds in as
    // result * 37 + hash, with null counting as 0, so field order matters: swapping the missionId
    // and resultId values changes the hash.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (missionId != null ? missionId.hashCode() : 0);
      result = result * 37 + (resultId != null ? resultId.hashCode() : 0);
      result = result * 37 + (score != null ? score.hashCode() : 0);
      result = result * 37 + (submitUid != null ? submitUid.hashCode() : 0);
      result = result * 37 + (sessionID != null ? sessionID.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (missionId != null) builder.append(", missionId=").append(missionId);
    if (resultId != null) builder.append(", resultId=").append(resultId);
    if (score != null) builder.append(", score=").append(score);
    if (submitUid != null) builder.append(", submitUid=").append(submitUid);
    if (sessionID != null) builder.append(", sessionID=").append(sessionID);
    // Null fields are skipped, and replace swaps the leading ", " for the class prefix, so score=3
    // alone prints JudgeSubmitReq{score=3}.
    return builder.replace(0, 2, "JudgeSubmitReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<JudgeSubmitReq, Builder> {
    public String missionId;

    public String resultId;

    public Integer score;

    public String submitUid;

    public String sessionID;

    public Builder() {
    }

    public Builder missionId(String missionId) {
      this.missionId = missionId;
      return this;
    }

    public Builder resultId(String resultId) {
      this.resultId = resultId;
      return this;
    }

    public Builder score(Integer score) {
      this.score = score;
      return this;
    }

    public Builder submitUid(String submitUid) {
      this.submitUid = submitUid;
      return this;
    }

    public Builder sessionID(String sessionID) {
      this.sessionID = sessionID;
      return this;
    }

    @Override
    public JudgeSubmitReq build() {
      return new JudgeSubmitReq(missionId, resultId, score, submitUid, sessionID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_JudgeSubmitReq extends ProtoAdapter<JudgeSubmitReq> {
    public ProtoAdapter_JudgeSubmitReq() {
      super(FieldEncoding.LENGTH_DELIMITED, JudgeSubmitReq.class);
    }

    @Override
    public int encodedSize(JudgeSubmitReq value) {
      // Must equal what encode writes. A missionId of "abc" costs 5 bytes (key, length byte and
      // three UTF-8 bytes), a score of 3 costs 2, and each null field costs 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.missionId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.resultId)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.score)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.submitUid)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.sessionID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JudgeSubmitReq value) throws IOException {
      // Known fields are written in tag order, then the unknown bytes are appended unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.missionId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resultId);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.score);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.submitUid);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sessionID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JudgeSubmitReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage once nextTag returns -1, closing
      // this message in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice keeps the last value, since each setter overwrites.
          case 1: builder.missionId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.resultId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.score(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.submitUid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sessionID(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded with the raw adapter for its wire type and kept as an
            // unknown field rather than dropped.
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
    public JudgeSubmitReq redact(JudgeSubmitReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; all five known values, including sessionID, pass through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
