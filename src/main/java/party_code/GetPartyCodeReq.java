/*
 * Immutable Wire protobuf request carrying an optional string at tag 1 and a SceneID enum at tag
 * 2, plus any fields it does not recognise, which are kept as raw bytes. The nested adapter reads
 * tags from a ProtoReader into a Builder, and build() passes the collected unknown fields to the
 * full constructor. encode writes tag 1, then tag 2, then the retained unknown bytes, and
 * encodedSize must add up the same three parts. newBuilder copies every field back into a Builder,
 * and redact relies on it. CREATOR lets Android parcels reuse ADAPTER for this message.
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
public final class GetPartyCodeReq extends AndroidMessage<GetPartyCodeReq, GetPartyCodeReq.Builder> {
  public static final ProtoAdapter<GetPartyCodeReq> ADAPTER = new ProtoAdapter_GetPartyCodeReq();

  public static final Parcelable.Creator<GetPartyCodeReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PARTYCODEID = "";

  /**
   * Neither the constructors nor the Builder apply these defaults, so an unset field stays null
   * rather than "" or PartyCode.
   */
  public static final SceneID DEFAULT_SCENEID = SceneID.PartyCode;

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

  public GetPartyCodeReq(String partyCodeID, SceneID sceneID) {
    // A message built in code starts with no unknown fields.
    this(partyCodeID, sceneID, ByteString.EMPTY);
  }

  public GetPartyCodeReq(String partyCodeID, SceneID sceneID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.partyCodeID = partyCodeID;
    this.sceneID = sceneID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.partyCodeID = partyCodeID;
    builder.sceneID = sceneID;
    // Carrying the unknown fields over means a modified copy still re-encodes fields this class
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyCodeReq)) return false;
    GetPartyCodeReq o = (GetPartyCodeReq) other;
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(partyCodeID, o.partyCodeID)
        && Internal.equals(sceneID, o.sceneID);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. With
    // unknown-field hash u, string hash p and enum hash s, the result is (u*37 + p)*37 + s, and a
    // null field adds 0.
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
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name. Only partyCodeID "x" gives "GetPartyCodeReq{partyCodeID=x}", and no fields
    // gives "GetPartyCodeReq{}".
    if (partyCodeID != null) builder.append(", partyCodeID=").append(partyCodeID);
    if (sceneID != null) builder.append(", sceneID=").append(sceneID);
    return builder.replace(0, 2, "GetPartyCodeReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPartyCodeReq extends ProtoAdapter<GetPartyCodeReq> {
    public ProtoAdapter_GetPartyCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyCodeReq.class);
    }

    @Override
    public GetPartyCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks the nested message's bounds and must be handed to endMessage once all of
      // its tags are read.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a scalar tag repeats, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.partyCodeID(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.sceneID(SceneID.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no SceneID constant is kept as an unknown varint under tag 2, so it
              // survives re-encoding, while sceneID stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with its own wire encoding and stored raw, so it can be
            // written back unchanged.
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
    public void encode(ProtoWriter writer, GetPartyCodeReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyCodeID);
      SceneID.ADAPTER.encodeWithTag(writer, 2, value.sceneID);
      // Unknown fields are always written after the known ones, whatever their position was in the
      // decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetPartyCodeReq value) {
      // This must match encode exactly, because the size becomes the length prefix when the
      // message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyCodeID)
          + SceneID.ADAPTER.encodedSizeWithTag(2, value.sceneID)
          + value.unknownFields().size();
    }

    @Override
    public GetPartyCodeReq redact(GetPartyCodeReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped. Both known fields are kept as they are, since neither is
      // marked as redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetPartyCodeReq, Builder> {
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
    public GetPartyCodeReq build() {
      // buildUnknownFields gathers everything added through addUnknownField and addUnknownFields.
      return new GetPartyCodeReq(partyCodeID, sceneID, super.buildUnknownFields());
    }
  }
}
