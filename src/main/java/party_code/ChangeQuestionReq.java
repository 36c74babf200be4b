/*
 * Defines an immutable Wire protobuf request carrying a partyCodeID string (field 1), a changedQid
 * int64 (field 2) and a SceneID enum (field 4). The Builder collects the three values, and the
 * nested adapter encodes them in tag order followed by any retained unknown bytes. On decode, an
 * enum number that the SceneID adapter does not recognise is not lost: it is kept as a varint
 * unknown field, and sceneID is left null. CREATOR parcels instances through the same ADAPTER.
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
public final class ChangeQuestionReq extends AndroidMessage<ChangeQuestionReq, ChangeQuestionReq.Builder> {
  public static final ProtoAdapter<ChangeQuestionReq> ADAPTER = new ProtoAdapter_ChangeQuestionReq();

  public static final Parcelable.Creator<ChangeQuestionReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants describe field defaults, but the constructor applies none of them, so
   * unset fields stay null.
   */
  public static final String DEFAULT_PARTYCODEID = "";

  public static final Long DEFAULT_CHANGEDQID = 0L;

  public static final SceneID DEFAULT_SCENEID = SceneID.PartyCode;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyCodeID;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long changedQid;

  /**
   * Field numbers skip 3; a tag 3 that arrives on the wire goes to the decoder's default branch
   * and is kept as an unknown field.
   */
  @WireField(
      tag = 4,
      adapter = "party_code.SceneID#ADAPTER"
  )
  public final SceneID sceneID;

  /**
   * Convenience constructor for a request with no retained unknown fields.
   */
  public ChangeQuestionReq(String partyCodeID, Long changedQid, SceneID sceneID) {
    this(partyCodeID, changedQid, sceneID, ByteString.EMPTY);
  }

  public ChangeQuestionReq(String partyCodeID, Long changedQid, SceneID sceneID,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyCodeID = partyCodeID;
    this.changedQid = changedQid;
    this.sceneID = sceneID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyCodeID = partyCodeID;
    builder.changedQid = changedQid;
    builder.sceneID = sceneID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeQuestionReq)) return false;
    ChangeQuestionReq o = (ChangeQuestionReq) other;
    // All three fields and the unknown bytes must match; Internal.equals treats two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyCodeID, o.partyCodeID)
        && Internal.equals(changedQid, o.changedQid)
        && Internal.equals(sceneID, o.sceneID);
  }

  @Override
  public int hashCode() {
    // Cached hash, where 0 means not computed; each field is folded in as result * 37 + fieldHash,
    // and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (partyCodeID != null ? partyCodeID.hashCode() : 0);
      result = result * 37 + (changedQid != null ? changedQid.hashCode() : 0);
      result = result * 37 + (sceneID != null ? sceneID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (partyCodeID != null) builder.append(", partyCodeID=").append(partyCodeID);
    if (changedQid != null) builder.append(", changedQid=").append(changedQid);
    if (sceneID != null) builder.append(", sceneID=").append(sceneID);
    // With only changedQid 7 set, ", changedQid=7" becomes "ChangeQuestionReq{changedQid=7}"; the
    // replace swaps the first separator for the prefix.
    return builder.replace(0, 2, "ChangeQuestionReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChangeQuestionReq, Builder> {
    public String partyCodeID;

    public Long changedQid;

    public SceneID sceneID;

    /**
     * There are no lists to set up, so every field starts as null.
     */
    public Builder() {
    }

    public Builder partyCodeID(String partyCodeID) {
      this.partyCodeID = partyCodeID;
      return this;
    }

    public Builder changedQid(Long changedQid) {
      this.changedQid = changedQid;
      return this;
    }

    public Builder sceneID(SceneID sceneID) {
      this.sceneID = sceneID;
      return this;
    }

    @Override
    public ChangeQuestionReq build() {
      return new ChangeQuestionReq(partyCodeID, changedQid, sceneID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangeQuestionReq extends ProtoAdapter<ChangeQuestionReq> {
    public ProtoAdapter_ChangeQuestionReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeQuestionReq.class);
    }

    @Override
    public int encodedSize(ChangeQuestionReq value) {
      // Null fields cost nothing; sceneID is sized under tag 4 to match what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyCodeID)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.changedQid)
          + SceneID.ADAPTER.encodedSizeWithTag(4, value.sceneID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeQuestionReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyCodeID);
      // Long values are written as int64 varints, so a negative id takes the full ten bytes.
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.changedQid);
      SceneID.ADAPTER.encodeWithTag(writer, 4, value.sceneID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeQuestionReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.partyCodeID(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.changedQid(ProtoAdapter.INT64.decode(reader)); break;
          // The enum is decoded on its own path because an unrecognised number makes the adapter
          // throw instead of returning.
          case 4: {
            try {
              builder.sceneID(SceneID.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognised number is kept as a varint under tag 4, so re-encoding reproduces
              // it even though sceneID stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag, including ones not declared here, is kept as a raw unknown field.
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
    public ChangeQuestionReq redact(ChangeQuestionReq value) {
      // No field here is marked as redacted, so redaction only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
