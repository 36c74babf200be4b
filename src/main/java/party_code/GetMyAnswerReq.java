/*
 * Defines a Wire protobuf request message with two optional scalar fields: a string partyCodeID
 * (tag 1) and a SceneID enum (tag 2). A Builder gathers the fields and build() creates the
 * immutable message. The nested ProtoAdapter decodes bytes into a Builder and encodes, sizes and
 * redacts instances. Null fields are left out of the wire form and of toString. Unrecognised tags
 * are kept as unknown fields, and so are enum numbers that SceneID does not define.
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
public final class GetMyAnswerReq extends AndroidMessage<GetMyAnswerReq, GetMyAnswerReq.Builder> {
  public static final ProtoAdapter<GetMyAnswerReq> ADAPTER = new ProtoAdapter_GetMyAnswerReq();

  public static final Parcelable.Creator<GetMyAnswerReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies these DEFAULT_ constants, so an absent field stays
   * null.
   */
  public static final String DEFAULT_PARTYCODEID = "";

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

  public GetMyAnswerReq(String partyCodeID, SceneID sceneID) {
    this(partyCodeID, sceneID, ByteString.EMPTY);
  }

  /**
   * There are no null checks here, so either field may be null.
   */
  public GetMyAnswerReq(String partyCodeID, SceneID sceneID, ByteString unknownFields) {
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
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GetMyAnswerReq)) return false;
    GetMyAnswerReq other = (GetMyAnswerReq) o;
    // Fields are compared null-safely, and unknown fields count toward equality as well.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(partyCodeID, other.partyCodeID)
        && Internal.equals(sceneID, other.sceneID);
  }

  @Override
  public int hashCode() {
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
    // If both fields are null, nothing is appended and the result is "GetMyAnswerReq{}".
    return builder.replace(0, 2, "GetMyAnswerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMyAnswerReq, Builder> {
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
    public GetMyAnswerReq build() {
      return new GetMyAnswerReq(partyCodeID, sceneID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMyAnswerReq extends ProtoAdapter<GetMyAnswerReq> {
    public ProtoAdapter_GetMyAnswerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMyAnswerReq.class);
    }

    @Override
    public GetMyAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier value, so the last one wins.
          case 1: builder.partyCodeID(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            // An enum number that SceneID does not define throws EnumConstantNotFoundException.
            // The number is then stored as a VARINT unknown field, so sceneID stays unset but the
            // value is still written back on encode.
            try {
              builder.sceneID(SceneID.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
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
    public void encode(ProtoWriter writer, GetMyAnswerReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.partyCodeID);
      // A null sceneID writes nothing for tag 2, and a null partyCodeID likewise writes nothing
      // for tag 1.
      SceneID.ADAPTER.encodeWithTag(writer, 2, value.sceneID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetMyAnswerReq value) {
      // Must match encode byte for byte, since the total is used as the length prefix when this
      // message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.partyCodeID)
          + SceneID.ADAPTER.encodedSizeWithTag(2, value.sceneID)
          + value.unknownFields().size();
    }

    @Override
    public GetMyAnswerReq redact(GetMyAnswerReq value) {
      Builder builder = value.newBuilder();
      // Neither field is redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
