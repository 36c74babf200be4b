/*
 * Immutable protobuf message carrying a recommendation type and a ProfileInfo, with its enum
 * StrangerRecType, a Builder and a wire adapter nested inside. Decode reads tags into a Builder
 * and builds once the message's bytes are used up. Encode writes tag 1, then tag 2, then the
 * retained unknown bytes, matching the sum in encodedSize. Unknown tags and unrecognised recType
 * numbers are kept as unknown fields, so a decode–encode round trip preserves them.
 */
package obmevex;

import android.os.Parcelable;

import zentevia.ProfileInfo;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class StrangerRecPushContent extends AndroidMessage<StrangerRecPushContent, StrangerRecPushContent.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in textual order and newCreator needs
   * a non-null adapter.
   */
  public static final ProtoAdapter<StrangerRecPushContent> ADAPTER = new ProtoAdapter_StrangerRecPushContent();

  public static final Parcelable.Creator<StrangerRecPushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by decode or the constructors; an absent tag 1 leaves recType null.
   */
  public static final StrangerRecType DEFAULT_RECTYPE = StrangerRecType.PokeReserve;

  /**
   * The $ names the nested enum in binary class-name form, because this adapter string is resolved
   * by class name.
   */
  @WireField(
      tag = 1,
      adapter = "obmevex.StrangerRecPushContent$StrangerRecType#ADAPTER"
  )
  public final StrangerRecType recType;

  @WireField(
      tag = 2,
      adapter = "zentevia.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo profileInfo;

  public StrangerRecPushContent(StrangerRecType recType, ProfileInfo profileInfo) {
    this(recType, profileInfo, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes go to the superclass, and encode writes them back after the known
   * fields.
   */
  public StrangerRecPushContent(StrangerRecType recType, ProfileInfo profileInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recType = recType;
    this.profileInfo = profileInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recType = recType;
    builder.profileInfo = profileInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StrangerRecPushContent)) return false;
    StrangerRecPushContent o = (StrangerRecPushContent) other;
    // Unknown bytes take part in equality, so messages that differ only in retained unknown tags
    // are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recType, o.recType)
        && Internal.equals(profileInfo, o.profileInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. A real hash of 0
    // is simply recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recType != null ? recType.hashCode() : 0);
      result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recType != null) builder.append(", recType=").append(recType);
    if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
    // With only recType Poke set, ", recType=Poke" becomes StrangerRecPushContent{recType=Poke}.
    // With both fields null, the result is StrangerRecPushContent{}.
    return builder.replace(0, 2, "StrangerRecPushContent{").append('}').toString();
  }

  public enum StrangerRecType implements WireEnum {
    PokeReserve(0),

    Poke(1);

    public static final ProtoAdapter<StrangerRecType> ADAPTER = new ProtoAdapter_StrangerRecType();

    private final int value;

    StrangerRecType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static StrangerRecType fromValue(int value) {
      // Numbers other than 0 and 1 return null, which the nested adapter turns into
      // EnumConstantNotFoundException.
      switch (value) {
        case 0: return PokeReserve;
        case 1: return Poke;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      // Encoding uses this stored number rather than ordinal().
      return value;
    }

    private static final class ProtoAdapter_StrangerRecType extends EnumAdapter<StrangerRecType> {
      ProtoAdapter_StrangerRecType() {
        super(StrangerRecType.class);
      }

      @Override
      protected StrangerRecType fromValue(int value) {
        // EnumAdapter calls this for each decoded varint and throws if it gets null back.
        return StrangerRecType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<StrangerRecPushContent, Builder> {
    public StrangerRecType recType;

    public ProfileInfo profileInfo;

    public Builder() {
    }

    public Builder recType(StrangerRecType recType) {
      this.recType = recType;
      return this;
    }

    public Builder profileInfo(ProfileInfo profileInfo) {
      this.profileInfo = profileInfo;
      return this;
    }

    @Override
    public StrangerRecPushContent build() {
      // Takes the builder's current values, so setter calls made afterwards do not change the
      // returned message.
      return new StrangerRecPushContent(recType, profileInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StrangerRecPushContent extends ProtoAdapter<StrangerRecPushContent> {
    public ProtoAdapter_StrangerRecPushContent() {
      super(FieldEncoding.LENGTH_DELIMITED, StrangerRecPushContent.class);
    }

    @Override
    public int encodedSize(StrangerRecPushContent value) {
      // A null field adds 0 here and is skipped by encode, so absent fields cost no bytes.
      return StrangerRecPushContent.StrangerRecType.ADAPTER.encodedSizeWithTag(1, value.recType)
          + ProfileInfo.ADAPTER.encodedSizeWithTag(2, value.profileInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StrangerRecPushContent value) throws IOException {
      StrangerRecPushContent.StrangerRecType.ADAPTER.encodeWithTag(writer, 1, value.recType);
      ProfileInfo.ADAPTER.encodeWithTag(writer, 2, value.profileInfo);
      // Unknown bytes are written last, after tags 1 and 2, so the output matches encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StrangerRecPushContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must go to endMessage after the loop; nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.recType(StrangerRecPushContent.StrangerRecType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A recType number such as 4 is not a known constant, so it is kept as a varint
              // unknown field under tag 1 for re-encoding, and recType stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.profileInfo(ProfileInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and retained.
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
    public StrangerRecPushContent redact(StrangerRecPushContent value) {
      // Redaction recurses into profileInfo, keeps recType, and drops all unknown fields.
      Builder builder = value.newBuilder();
      if (builder.profileInfo != null) builder.profileInfo = ProfileInfo.ADAPTER.redact(builder.profileInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
