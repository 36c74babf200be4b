/*
 * Defines an immutable protobuf message, built on the Wire library, that carries one enum value
 * and three optional strings and can also be passed through an Android Parcel via CREATOR. Callers
 * create it with the Builder or a constructor. The nested adapter turns it to and from wire bytes.
 * Any tags the decoder does not recognise are kept as unknown fields, so a decode followed by an
 * encode writes them back out. Fields that are absent on the wire stay null rather than taking a
 * default.
 */
package party;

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

import party_code.PartyCodeType;

import okio.ByteString;
public final class PartyCodeInfo extends AndroidMessage<PartyCodeInfo, PartyCodeInfo.Builder> {
  /**
   * ADAPTER has to be initialised before CREATOR because CREATOR is built from it, and Java runs
   * static initialisers in the order they appear in the source.
   */
  public static final ProtoAdapter<PartyCodeInfo> ADAPTER = new ProtoAdapter_PartyCodeInfo();

  public static final Parcelable.Creator<PartyCodeInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder substitute these defaults, so an unset field stays
   * null.
   */
  public static final PartyCodeType DEFAULT_TYPE = PartyCodeType.PartyCodeType_NoUse;

  public static final String DEFAULT_PARTYCODEDESC = "";

  public static final String DEFAULT_PARTCODEID = "";

  public static final String DEFAULT_SCHEMAURL = "";

  /**
   * The tag numbers 1 to 4 are the field identities on the wire, so changing one stops this class
   * from reading bytes written by the other side.
   */
  @WireField(
      tag = 1,
      adapter = "party_code.PartyCodeType#ADAPTER"
  )
  public final PartyCodeType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partyCodeDesc;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partCodeId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String schemaUrl;

  public PartyCodeInfo(PartyCodeType type, String partyCodeDesc, String partCodeId,
      String schemaUrl) {
    // A message built this way carries no unknown fields.
    this(type, partyCodeDesc, partCodeId, schemaUrl, ByteString.EMPTY);
  }

  public PartyCodeInfo(PartyCodeType type, String partyCodeDesc, String partCodeId,
      String schemaUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.partyCodeDesc = partyCodeDesc;
    this.partCodeId = partCodeId;
    this.schemaUrl = schemaUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.partyCodeDesc = partyCodeDesc;
    builder.partCodeId = partCodeId;
    builder.schemaUrl = schemaUrl;
    // Copying the unknown fields into the builder means a message that is rebuilt still encodes
    // the tags the decoder did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PartyCodeInfo)) return false;
    PartyCodeInfo o = (PartyCodeInfo) other;
    // The unknown bytes take part in equality, so two messages with identical known fields but
    // different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(partyCodeDesc, o.partyCodeDesc)
        && Internal.equals(partCodeId, o.partCodeId)
        && Internal.equals(schemaUrl, o.schemaUrl);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A message whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (partyCodeDesc != null ? partyCodeDesc.hashCode() : 0);
      result = result * 37 + (partCodeId != null ? partCodeId.hashCode() : 0);
      result = result * 37 + (schemaUrl != null ? schemaUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (partyCodeDesc != null) builder.append(", partyCodeDesc=").append(partyCodeDesc);
    if (partCodeId != null) builder.append(", partCodeId=").append(partCodeId);
    if (schemaUrl != null) builder.append(", schemaUrl=").append(schemaUrl);
    // Each part starts with ", ", so replacing the first two characters turns ", type=X" into
    // "PartyCodeInfo{type=X}". When every field is null the buffer is empty, and the replace just
    // inserts the prefix, giving "PartyCodeInfo{}".
    return builder.replace(0, 2, "PartyCodeInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PartyCodeInfo, Builder> {
    public PartyCodeType type;

    public String partyCodeDesc;

    public String partCodeId;

    public String schemaUrl;

    public Builder() {
    }

    public Builder type(PartyCodeType type) {
      this.type = type;
      return this;
    }

    public Builder partyCodeDesc(String partyCodeDesc) {
      this.partyCodeDesc = partyCodeDesc;
      return this;
    }

    public Builder partCodeId(String partCodeId) {
      this.partCodeId = partCodeId;
      return this;
    }

    public Builder schemaUrl(String schemaUrl) {
      this.schemaUrl = schemaUrl;
      return this;
    }

    @Override
    public PartyCodeInfo build() {
      // buildUnknownFields returns whatever was collected through addUnknownField during decoding,
      // plus any unknown fields copied in by newBuilder.
      return new PartyCodeInfo(type, partyCodeDesc, partCodeId, schemaUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PartyCodeInfo extends ProtoAdapter<PartyCodeInfo> {
    public ProtoAdapter_PartyCodeInfo() {
      // LENGTH_DELIMITED is how this message is framed when another message embeds it.
      super(FieldEncoding.LENGTH_DELIMITED, PartyCodeInfo.class);
    }

    @Override
    public int encodedSize(PartyCodeInfo value) {
      // Wire returns a size of 0 for a null value, so absent fields add nothing to the total.
      return PartyCodeType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.partyCodeDesc)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.partCodeId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.schemaUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PartyCodeInfo value) throws IOException {
      PartyCodeType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.partyCodeDesc);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.partCodeId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.schemaUrl);
      // The unknown fields are written as raw bytes after the known fields, which keeps them
      // intact across a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PartyCodeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader stops at this
      // message's boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(PartyCodeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this build does not know leaves type null. The number is stored as
              // an unknown varint under tag 1 so that re-encoding still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.partyCodeDesc(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.partCodeId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.schemaUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read using its own wire encoding and kept rather than dropped.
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
    public PartyCodeInfo redact(PartyCodeInfo value) {
      Builder builder = value.newBuilder();
      // Redacting removes only the unknown fields, because no known field here is marked for
      // redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
