/*
 * Immutable Wire protobuf request carrying an optional string at tag 1, a repeated list of strings
 * at tag 2 and a SceneID enum at tag 3, plus unrecognised fields kept as raw bytes. The nested
 * adapter decodes into a Builder: the string and the enum are set, and each uid is appended in
 * wire order. build() then passes everything, including the collected unknown fields, to the full
 * constructor. encode writes tags 1, 2 and 3 in that order, followed by the unknown bytes, and
 * encodedSize sums the same parts. redact copies the message through newBuilder and drops only the
 * unknown fields.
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
public final class GetPartyCodeWithAnswerByUidReq extends AndroidMessage<GetPartyCodeWithAnswerByUidReq, GetPartyCodeWithAnswerByUidReq.Builder> {
  public static final ProtoAdapter<GetPartyCodeWithAnswerByUidReq> ADAPTER = new ProtoAdapter_GetPartyCodeWithAnswerByUidReq();

  public static final Parcelable.Creator<GetPartyCodeWithAnswerByUidReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PARTYCODEID = "";

  /**
   * These defaults are not applied anywhere shown. An unset partyCodeID or sceneID stays null.
   */
  public static final SceneID DEFAULT_SCENEID = SceneID.PartyCode;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyCodeID;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uids;

  @WireField(
      tag = 3,
      adapter = "party_code.SceneID#ADAPTER"
  )
  public final SceneID sceneID;

  public GetPartyCodeWithAnswerByUidReq(String partyCodeID, List<String> uids, SceneID sceneID) {
    this(partyCodeID, uids, sceneID, ByteString.EMPTY);
  }

  public GetPartyCodeWithAnswerByUidReq(String partyCodeID, List<String> uids,
      SceneID sceneID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyCodeID = partyCodeID;
    // uids is used without null checks in equals, hashCode and toString, so this call has to
    // produce a list.
    this.uids = Internal.immutableCopyOf("uids", uids);
    this.sceneID = sceneID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyCodeID = partyCodeID;
    // The Builder gets a list that decode can append to, separate from the message's field.
    builder.uids = Internal.copyOf("uids", uids);
    builder.sceneID = sceneID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyCodeWithAnswerByUidReq)) return false;
    GetPartyCodeWithAnswerByUidReq o = (GetPartyCodeWithAnswerByUidReq) other;
    // Unknown bytes, the string, the uid list in order, and the enum must all match. The
    // null-tolerant Internal.equals is used only for the two single fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyCodeID, o.partyCodeID)
        && uids.equals(o.uids)
        && Internal.equals(sceneID, o.sceneID);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown hash u, string hash p, list hash l and enum hash s, the result is ((u*37 +
      // p)*37 + l)*37 + s, and a null single field adds 0. A computed value of 0 is never cached
      // and is recomputed on each call.
      result = result * 37 + (partyCodeID != null ? partyCodeID.hashCode() : 0);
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
    // The uid list appears only when non-empty. For example, uids [a, b] alone gives
    // "GetPartyCodeWithAnswerByUidReq{uids=[a, b]}".
    if (!uids.isEmpty()) builder.append(", uids=").append(uids);
    if (sceneID != null) builder.append(", sceneID=").append(sceneID);
    return builder.replace(0, 2, "GetPartyCodeWithAnswerByUidReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPartyCodeWithAnswerByUidReq extends ProtoAdapter<GetPartyCodeWithAnswerByUidReq> {
    public ProtoAdapter_GetPartyCodeWithAnswerByUidReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyCodeWithAnswerByUidReq.class);
    }

    @Override
    public GetPartyCodeWithAnswerByUidReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.partyCodeID(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 record holds one string and is appended, so duplicates and the wire order
          // are kept.
          case 2: builder.uids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.sceneID(SceneID.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that SceneID does not define is stored as an unknown varint under
              // tag 3, so it survives re-encoding, and sceneID is left null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with its own wire encoding and kept raw, so it is written back
            // unchanged.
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
    public void encode(ProtoWriter writer, GetPartyCodeWithAnswerByUidReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyCodeID);
      // Each uid is written as its own tag-2 record, and an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.uids);
      SceneID.ADAPTER.encodeWithTag(writer, 3, value.sceneID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetPartyCodeWithAnswerByUidReq value) {
      // This must match encode byte for byte, because it sets the length prefix when the message
      // is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyCodeID)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.uids)
          + SceneID.ADAPTER.encodedSizeWithTag(3, value.sceneID)
          + value.unknownFields().size();
    }

    @Override
    public GetPartyCodeWithAnswerByUidReq redact(GetPartyCodeWithAnswerByUidReq value) {
      Builder builder = value.newBuilder();
      // The partyCodeID, the uid strings and the sceneID are kept. Only unknown fields are
      // removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetPartyCodeWithAnswerByUidReq, Builder> {
    public String partyCodeID;

    /**
     * The list starts empty and mutable, so decode can append without going through the setter.
     */
    public List<String> uids = Internal.newMutableList();

    public SceneID sceneID;

    public Builder() {
    }

    public Builder partyCodeID(String partyCodeID) {
      this.partyCodeID = partyCodeID;
      return this;
    }

    public Builder uids(List<String> uids) {
      // The setter rejects null elements but keeps the caller's list itself, so later changes the
      // caller makes before build() still show up.
      Internal.checkElementsNotNull(uids);
      this.uids = uids;
      return this;
    }

    public Builder sceneID(SceneID sceneID) {
      this.sceneID = sceneID;
      return this;
    }

    @Override
    public GetPartyCodeWithAnswerByUidReq build() {
      // The unknown fields collected during decoding are attached here together with the three
      // known fields.
      return new GetPartyCodeWithAnswerByUidReq(partyCodeID, uids, sceneID, super.buildUnknownFields());
    }
  }
}
