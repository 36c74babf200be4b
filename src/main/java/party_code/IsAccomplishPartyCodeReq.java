/*
 * Defines an immutable protobuf request that carries a string party code ID (tag 1) and a SceneID
 * enum (tag 2), serialized through the Wire library and passed between Android components as a
 * Parcelable through CREATOR. Instances come from the constructors, from Builder.build, or from
 * ADAPTER.decode, which fills a fresh Builder one tag at a time and then builds. newBuilder copies
 * a message back into a Builder to make altered copies. The nested adapter writes both fields
 * followed by the retained unknown bytes, so fields this class does not model survive a
 * decode-then-encode round trip.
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
public final class IsAccomplishPartyCodeReq extends AndroidMessage<IsAccomplishPartyCodeReq, IsAccomplishPartyCodeReq.Builder> {
  public static final ProtoAdapter<IsAccomplishPartyCodeReq> ADAPTER = new ProtoAdapter_IsAccomplishPartyCodeReq();

  public static final Parcelable.Creator<IsAccomplishPartyCodeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build applies these defaults, so a field missing from the input stays null
   * on the message.
   */
  public static final String DEFAULT_PARTYCODEID = "";

  public static final SceneID DEFAULT_SCENEID = SceneID.PartyCode;

  /**
   * The tag numbers in these annotations must match the ones used in encodedSize, encode and
   * decode, or the bytes will not round-trip.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyCodeID;

  @WireField(
      tag = 2,
      adapter = "party_code.SceneID#ADAPTER"
  )
  public final SceneID sceneID;

  public IsAccomplishPartyCodeReq(String partyCodeID, SceneID sceneID) {
    this(partyCodeID, sceneID, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields this class does not model; the two-argument
   * constructor passes ByteString.EMPTY.
   */
  public IsAccomplishPartyCodeReq(String partyCodeID, SceneID sceneID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyCodeID = partyCodeID;
    this.sceneID = sceneID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyCodeID = partyCodeID;
    builder.sceneID = sceneID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IsAccomplishPartyCodeReq)) return false;
    IsAccomplishPartyCodeReq o = (IsAccomplishPartyCodeReq) other;
    // Unknown bytes count toward equality, so two requests with the same ID and scene but
    // different retained unknown fields are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyCodeID, o.partyCodeID)
        && Internal.equals(sceneID, o.sceneID);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really works out to 0 is recomputed on every call but stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (partyCodeID != null ? partyCodeID.hashCode() : 0); 
      result = result * 37 + (sceneID != null ? sceneID.hashCode() : 0); 
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (partyCodeID != null) builder.append(", partyCodeID=").append(partyCodeID);
    if (sceneID != null) builder.append(", sceneID=").append(sceneID);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name. For example, ID "a" with a null scene gives
    // "IsAccomplishPartyCodeReq{partyCodeID=a}". With both fields null the buffer is empty,
    // replace clamps its end to 0, and the result is "IsAccomplishPartyCodeReq{}".
    return builder.replace(0, 2, "IsAccomplishPartyCodeReq{").append('}').toString();
  }

  private static final class ProtoAdapter_IsAccomplishPartyCodeReq extends ProtoAdapter<IsAccomplishPartyCodeReq> {
    public ProtoAdapter_IsAccomplishPartyCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, IsAccomplishPartyCodeReq.class);
    }

    @Override
    public int encodedSize(IsAccomplishPartyCodeReq value) {
      // This size must equal what encode writes; a null field adds 0 bytes because Wire writes
      // nothing for a null tagged value.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyCodeID)
          + SceneID.ADAPTER.encodedSizeWithTag(2, value.sceneID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IsAccomplishPartyCodeReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyCodeID);
      SceneID.ADAPTER.encodeWithTag(writer, 2, value.sceneID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IsAccomplishPartyCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. Fields may arrive in
      // any order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.partyCodeID(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.sceneID(SceneID.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that SceneID does not recognise is kept as an unknown varint under
              // tag 2 instead of failing the decode, so sceneID stays null but re-encoding still
              // writes the number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read in its raw wire encoding and kept as an unknown field.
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
    public IsAccomplishPartyCodeReq redact(IsAccomplishPartyCodeReq value) {
      // Redaction here only drops unknown fields; both known fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IsAccomplishPartyCodeReq, Builder> {
    public String partyCodeID;

    public SceneID sceneID;

    public Builder() {
    }

    public Builder partyCodeID(String partyCodeID) {
      this.partyCodeID = partyCodeID;
      return this;
    }

    public Builder sceneID(SceneID sceneID) {
      this.sceneID = sceneID;
      return this;
    }

    @Override
    public IsAccomplishPartyCodeReq build() {
      return new IsAccomplishPartyCodeReq(partyCodeID, sceneID, super.buildUnknownFields());
    }
  }
}
