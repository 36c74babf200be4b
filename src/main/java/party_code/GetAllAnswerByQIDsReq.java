/*
 * Defines a protocol-buffer request carrying a party code id, a list of 64-bit qids, a gid, a list
 * of uids and a scene id. Messages come from the constructors, newBuilder or the nested Builder.
 * The private adapter decodes bytes into a Builder, writes the fields under tags 1 to 5, and sizes
 * them with the same tags. Both lists are filled one element per wire entry on decode. Unknown
 * tags and scene numbers with no constant are kept as unknown fields and written back out, and
 * redact removes only those.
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
public final class GetAllAnswerByQIDsReq extends AndroidMessage<GetAllAnswerByQIDsReq, GetAllAnswerByQIDsReq.Builder> {
  /**
   * This must come before CREATOR, which is built from it, because static fields initialize in
   * textual order.
   */
  public static final ProtoAdapter<GetAllAnswerByQIDsReq> ADAPTER = new ProtoAdapter_GetAllAnswerByQIDsReq();

  public static final Parcelable.Creator<GetAllAnswerByQIDsReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and Builder never apply these defaults, so unset fields stay null.
   */
  public static final String DEFAULT_PARTYCODEID = "";

  public static final String DEFAULT_GID = "";

  public static final SceneID DEFAULT_SCENEID = SceneID.PartyCode;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyCodeID;

  /**
   * Each qid is a signed 64-bit value, and decode appends one entry per tag-2 element in arrival
   * order.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> qids;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uids;

  @WireField(
      tag = 5,
      adapter = "party_code.SceneID#ADAPTER"
  )
  public final SceneID sceneID;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public GetAllAnswerByQIDsReq(String partyCodeID, List<Long> qids, String gid, List<String> uids, SceneID sceneID) {
    this(partyCodeID, qids, gid, uids, sceneID, ByteString.EMPTY);
  }

  public GetAllAnswerByQIDsReq(String partyCodeID, List<Long> qids, String gid, List<String> uids, SceneID sceneID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyCodeID = partyCodeID;
    // equals, hashCode and toString call methods on both lists with no null check, so each must
    // end up non-null.
    this.qids = Internal.immutableCopyOf("qids", qids);
    this.gid = gid;
    this.uids = Internal.immutableCopyOf("uids", uids);
    this.sceneID = sceneID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyCodeID = partyCodeID;
    builder.qids = Internal.copyOf("qids", qids);
    builder.gid = gid;
    builder.uids = Internal.copyOf("uids", uids);
    builder.sceneID = sceneID;
    // Unknown fields are copied into the builder so a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAllAnswerByQIDsReq)) return false;
    GetAllAnswerByQIDsReq o = (GetAllAnswerByQIDsReq) other;
    // Lists compare element by element in order, so the same qids in a different order make two
    // messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyCodeID, o.partyCodeID)
        && qids.equals(o.qids)
        && Internal.equals(gid, o.gid)
        && uids.equals(o.uids)
        && Internal.equals(sceneID, o.sceneID);
  }

  @Override
  public int hashCode() {
    // Zero marks the cached hash as not yet computed, so a hash that truly is 0 is recomputed on
    // each call. For example, unknown-field hash h, both lists empty (list hash 1 each) and null
    // strings and scene give h*37^5 + 50690, since 37^3 + 37 = 50690, with int overflow wrapping.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (partyCodeID != null ? partyCodeID.hashCode() : 0);
      result = result * 37 + qids.hashCode();
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + uids.hashCode();
      result = result * 37 + (sceneID != null ? sceneID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (partyCodeID != null) builder.append(", partyCodeID=").append(partyCodeID);
    if (!qids.isEmpty()) builder.append(", qids=").append(qids);
    if (gid != null) builder.append(", gid=").append(gid);
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    if (sceneID != null) builder.append(", sceneID=").append(sceneID);
    // Every part is prefixed with ", " and the first separator is swapped for the class name. For
    // example, gid "g" and qids [5] give "GetAllAnswerByQIDsReq{qids=[5], gid=g}".
    return builder.replace(0, 2, "GetAllAnswerByQIDsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAllAnswerByQIDsReq, Builder> {
    public String partyCodeID;

    public List<Long> qids;

    public String gid;

    public List<String> uids;

    public SceneID sceneID;

    public Builder() {
      // Both lists start empty and mutable so decode can add to them without a null check.
      qids = Internal.newMutableList();
      uids = Internal.newMutableList();
    }

    public Builder partyCodeID(String partyCodeID) {
      this.partyCodeID = partyCodeID;
      return this;
    }

    public Builder qids(List<Long> qids) {
      // The elements are checked, then the caller's list object itself is stored, so edits the
      // caller makes to it before build are seen.
      Internal.checkElementsNotNull(qids);
      this.qids = qids;
      return this;
    }

    public Builder gid(String gid) {
      this.gid = gid;
      return this;
    }

    public Builder uids(List<String> uids) {
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    public Builder sceneID(SceneID sceneID) {
      this.sceneID = sceneID;
      return this;
    }

    @Override
    public GetAllAnswerByQIDsReq build() {
      // buildUnknownFields supplies the unknown fields gathered during decode or newBuilder.
      return new GetAllAnswerByQIDsReq(partyCodeID, qids, gid, uids, sceneID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAllAnswerByQIDsReq extends ProtoAdapter<GetAllAnswerByQIDsReq> {
    public ProtoAdapter_GetAllAnswerByQIDsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAllAnswerByQIDsReq.class);
    }

    @Override
    public int encodedSize(GetAllAnswerByQIDsReq value) {
      // This must match encode tag for tag; a mismatch would give any enclosing message a wrong
      // length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyCodeID)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, value.qids)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.gid)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.uids)
          + SceneID.ADAPTER.encodedSizeWithTag(5, value.sceneID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAllAnswerByQIDsReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyCodeID);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 2, value.qids);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gid);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.uids);
      SceneID.ADAPTER.encodeWithTag(writer, 5, value.sceneID);
      // Unknown fields are written after every known tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAllAnswerByQIDsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.partyCodeID(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 entry adds one qid, so repeated entries accumulate; for tags 1 and 3 the
          // last value read wins instead.
          case 2: builder.qids.add(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.gid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.uids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.sceneID(SceneID.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A scene number with no constant leaves sceneID unset and keeps the number as an
              // unknown varint on tag 5, so encode writes it out again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is decoded with the raw adapter for its wire type and kept as an
            // unknown field.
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
    public GetAllAnswerByQIDsReq redact(GetAllAnswerByQIDsReq value) {
      // All five known fields are kept; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
