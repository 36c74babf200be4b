/*
 * Holds an immutable protobuf request with a string at tag 1 and a SceneType enum at tag 2, and
 * converts it to and from the wire format and Android parcels. ADAPTER encodes and decodes the
 * message, and delegates the enum to SceneType.ADAPTER, which maps between constants and their
 * integer values. Decoding fills a Builder that build() turns into a message. An enum number with
 * no matching constant is kept as an unknown field instead of failing the decode, so it is written
 * back on re-encode.
 */
package pelsaria;

import android.os.Parcelable;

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
public final class GetMatchGreetTextReq extends AndroidMessage<GetMatchGreetTextReq, GetMatchGreetTextReq.Builder> {
  public static final ProtoAdapter<GetMatchGreetTextReq> ADAPTER = new ProtoAdapter_GetMatchGreetTextReq();

  public static final Parcelable.Creator<GetMatchGreetTextReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UID = "";

  /**
   * Unknown has wire value 0, the proto3 zero value; the constructors do not apply it, so an unset
   * sceneType stays null.
   */
  public static final SceneType DEFAULT_SCENETYPE = SceneType.Unknown;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "pelsaria.GetMatchGreetTextReq$SceneType#ADAPTER"
  )
  public final SceneType sceneType;

  public GetMatchGreetTextReq(String uid, SceneType sceneType) {
    this(uid, sceneType, ByteString.EMPTY);
  }

  public GetMatchGreetTextReq(String uid, SceneType sceneType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.sceneType = sceneType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.sceneType = sceneType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMatchGreetTextReq)) return false;
    GetMatchGreetTextReq o = (GetMatchGreetTextReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(sceneType, o.sceneType);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      // Enum hashCode is identity-based in Java, so this hash is stable within one process but can
      // differ between runs.
      result = result * 37 + (sceneType != null ? sceneType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    // The enum prints by its constant name, for example "sceneType=SceneAIO".
    if (sceneType != null) builder.append(", sceneType=").append(sceneType);
    return builder.replace(0, 2, "GetMatchGreetTextReq{").append('}').toString();
  }

  /**
   * Each constant's number is its wire value: getValue supplies it when encoding and fromValue
   * maps it back when decoding.
   */
  public enum SceneType implements WireEnum {
    Unknown(0),

    SceneMatchGreet(1),

    SceneAIO(2);

    public static final ProtoAdapter<SceneType> ADAPTER = new ProtoAdapter_SceneType();

    private final int value;

    SceneType(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2; the EnumAdapter turns that null into an
     * EnumConstantNotFoundException, which the message decode catches.
     */
    public static SceneType fromValue(int value) {
      switch (value) {
        case 0: return Unknown;
        case 1: return SceneMatchGreet;
        case 2: return SceneAIO;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Reads the varint and resolves it through SceneType.fromValue, so adding a constant means
     * adding a case there too.
     */
    private static final class ProtoAdapter_SceneType extends EnumAdapter<SceneType> {
      ProtoAdapter_SceneType() {
        super(SceneType.class);
      }

      @Override
      protected SceneType fromValue(int value) {
        return SceneType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_GetMatchGreetTextReq extends ProtoAdapter<GetMatchGreetTextReq> {
    ProtoAdapter_GetMatchGreetTextReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMatchGreetTextReq.class);
    }

    @Override
    public int encodedSize(GetMatchGreetTextReq value) {
      // The enum is sized as a varint of getValue(); a null sceneType adds no bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + SceneType.ADAPTER.encodedSizeWithTag(2, value.sceneType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMatchGreetTextReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      SceneType.ADAPTER.encodeWithTag(writer, 2, value.sceneType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMatchGreetTextReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          // Example: a tag-2 varint of 7 has no constant, so sceneType stays unset and 7 is stored
          // as unknown tag 2, which encode writes back after the known fields.
          case 2: {
            try {
              builder.sceneType(SceneType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The value is widened to long to match the Long values that the VARINT raw adapter
              // produces in the default branch.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its own wire encoding and kept as an
            // unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must be given the token from beginMessage to finish this message's bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetMatchGreetTextReq redact(GetMatchGreetTextReq value) {
      // Redaction only clears unknown fields, which also drops any unrecognized enum number saved
      // above; uid and sceneType are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetMatchGreetTextReq, Builder> {
    public String uid;

    public SceneType sceneType;

    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder sceneType(SceneType sceneType) {
      this.sceneType = sceneType;
      return this;
    }

    @Override
    public GetMatchGreetTextReq build() {
      return new GetMatchGreetTextReq(uid, sceneType, super.buildUnknownFields());
    }
  }
}
