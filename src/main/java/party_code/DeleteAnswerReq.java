/*
 * Defines a protocol-buffer request with a delete type, a party code id, a list of uids and a
 * scene id, and supports Android parceling through the same adapter. Messages are made with the
 * constructors, newBuilder or the nested Builder. The private adapter decodes bytes into a
 * Builder, writes the fields under tags 1 to 4 in encode, and sums the same four tags in
 * encodedSize. Unknown tags and enum numbers with no constant are kept as unknown fields, so they
 * are written back out on re-encode. redact drops only those unknown fields.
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
public final class DeleteAnswerReq extends AndroidMessage<DeleteAnswerReq, DeleteAnswerReq.Builder> {
  /**
   * This is declared before CREATOR because CREATOR is built from it and static fields are set in
   * textual order; reversing them would hand a null adapter to newCreator.
   */
  public static final ProtoAdapter<DeleteAnswerReq> ADAPTER = new ProtoAdapter_DeleteAnswerReq();

  public static final Parcelable.Creator<DeleteAnswerReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and Builder never apply these DEFAULT_ constants, so a field left unset stays
   * null and readers must handle null themselves.
   */
  public static final DeleteType DEFAULT_DELETETYPE = DeleteType.DeleteType_NoUse;

  public static final String DEFAULT_PARTYCODEID = "";

  public static final SceneID DEFAULT_SCENEID = SceneID.PartyCode;

  @WireField(
      tag = 1,
      adapter = "party_code.DeleteType#ADAPTER"
  )
  public final DeleteType deleteType;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyCodeID;

  /**
   * This is a repeated field: each uid arrives as its own tag-3 entry, and decode appends the
   * entries in arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  @WireField(
      tag = 4,
      adapter = "party_code.SceneID#ADAPTER"
  )
  public final SceneID sceneID;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public DeleteAnswerReq(DeleteType deleteType, String partyCodeID, List<String> uidList, SceneID sceneID) {
    this(deleteType, partyCodeID, uidList, sceneID, ByteString.EMPTY);
  }

  public DeleteAnswerReq(DeleteType deleteType, String partyCodeID, List<String> uidList, SceneID sceneID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.deleteType = deleteType;
    this.partyCodeID = partyCodeID;
    // equals, hashCode and toString call methods on uidList with no null check, so this field must
    // end up non-null.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
    this.sceneID = sceneID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.deleteType = deleteType;
    builder.partyCodeID = partyCodeID;
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.sceneID = sceneID;
    // Unknown fields are carried into the builder so a message rebuilt from it still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteAnswerReq)) return false;
    DeleteAnswerReq o = (DeleteAnswerReq) other;
    // Unknown fields take part in equality, so two messages whose known fields match but whose
    // unknown bytes differ are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(deleteType, o.deleteType)
        && Internal.equals(partyCodeID, o.partyCodeID)
        && uidList.equals(o.uidList)
        && Internal.equals(sceneID, o.sceneID);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode cache reads 0 until the hash is first computed, so a hash that truly
    // is 0 is recomputed on every call. Each field folds in as result*37 + its hash, with null
    // giving 0. For example, unknown-field hash h, an empty uidList (list hash 1) and all other
    // fields null give h*37^4 + 37, with int overflow wrapping.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (deleteType != null ? deleteType.hashCode() : 0);
      result = result * 37 + (partyCodeID != null ? partyCodeID.hashCode() : 0);
      result = result * 37 + uidList.hashCode();
      result = result * 37 + (sceneID != null ? sceneID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (deleteType != null) builder.append(", deleteType=").append(deleteType);
    if (partyCodeID != null) builder.append(", partyCodeID=").append(partyCodeID);
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    if (sceneID != null) builder.append(", sceneID=").append(sceneID);
    // Every appended part starts with ", ", and replacing the first two characters swaps that
    // separator for the class name. Only partyCodeID "a" gives "DeleteAnswerReq{partyCodeID=a}".
    // With nothing appended the replace acts as an insert and gives "DeleteAnswerReq{}".
    return builder.replace(0, 2, "DeleteAnswerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteAnswerReq, Builder> {
    public DeleteType deleteType;

    public String partyCodeID;

    public List<String> uidList;

    public SceneID sceneID;

    public Builder() {
      // The list starts empty and mutable so decode can call add on it directly for each tag-3
      // entry.
      uidList = Internal.newMutableList();
    }

    public Builder deleteType(DeleteType deleteType) {
      this.deleteType = deleteType;
      return this;
    }

    public Builder partyCodeID(String partyCodeID) {
      this.partyCodeID = partyCodeID;
      return this;
    }

    public Builder uidList(List<String> uidList) {
      // The elements are checked, then the caller's list object itself is stored here, so edits
      // the caller makes to it before build still show up.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    public Builder sceneID(SceneID sceneID) {
      this.sceneID = sceneID;
      return this;
    }

    @Override
    public DeleteAnswerReq build() {
      // buildUnknownFields supplies the unknown fields collected during decode or newBuilder.
      return new DeleteAnswerReq(deleteType, partyCodeID, uidList, sceneID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteAnswerReq extends ProtoAdapter<DeleteAnswerReq> {
    public ProtoAdapter_DeleteAnswerReq() {
      // LENGTH_DELIMITED is how this message is framed when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, DeleteAnswerReq.class);
    }

    @Override
    public int encodedSize(DeleteAnswerReq value) {
      // This must cover exactly the tags and adapters that encode writes; a mismatch would give
      // any enclosing message a wrong length prefix.
      return DeleteType.ADAPTER.encodedSizeWithTag(1, value.deleteType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.partyCodeID)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.uidList)
          + SceneID.ADAPTER.encodedSizeWithTag(4, value.sceneID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteAnswerReq value) throws IOException {
      DeleteType.ADAPTER.encodeWithTag(writer, 1, value.deleteType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.partyCodeID);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.uidList);
      SceneID.ADAPTER.encodeWithTag(writer, 4, value.sceneID);
      // Unknown fields are written after all known tags, whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage once nextTag returns -1 at the end
      // of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.deleteType(DeleteType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no DeleteType constant leaves deleteType unset but keeps the
              // raw number as an unknown varint on tag 1, so re-encoding still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If tag 2 appears more than once, each value overwrites the last, so the final one
          // wins.
          case 2: builder.partyCodeID(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.sceneID(SceneID.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field, so fields this class does not declare survive a decode and re-encode.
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
    public DeleteAnswerReq redact(DeleteAnswerReq value) {
      // All four known fields are kept; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
