/*
 * Defines a Wire protobuf request message with three optional fields: a roomId string, a uid
 * string and a MicNO enum value. The Builder collects values, the constructor freezes them, and
 * the static ADAPTER converts to and from protobuf bytes and also backs the Android CREATOR. When
 * decoding, an enum number MicNO does not recognise is kept as an unknown varint field instead of
 * failing the decode. That number is then written back on re-encode.
 */
package chat_room;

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
public final class KickOutMicReq extends AndroidMessage<KickOutMicReq, KickOutMicReq.Builder> {
  /**
   * Must stay declared before CREATOR, which reads it during static initialisation.
   */
  public static final ProtoAdapter<KickOutMicReq> ADAPTER = new ProtoAdapter_KickOutMicReq();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<KickOutMicReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_UID = "";

  public static final MicNO DEFAULT_MICPHONENO = MicNO.NoUse;

  /**
   * 房间id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * Null when tag 3 is absent or held a number MicNO does not recognise. In the second case the
   * number is kept among the unknown fields.
   */
  @WireField(
      tag = 3,
      adapter = "chat_room.MicNO#ADAPTER"
  )
  public final MicNO micphoneNO;

  public KickOutMicReq(String roomId, String uid, MicNO micphoneNO) {
    this(roomId, uid, micphoneNO, ByteString.EMPTY);
  }

  public KickOutMicReq(String roomId, String uid, MicNO micphoneNO, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.uid = uid;
    this.micphoneNO = micphoneNO;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.uid = uid;
    builder.micphoneNO = micphoneNO;
    // Unknown fields carry over, including unrecognised enum numbers, so a rebuilt message still
    // encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof KickOutMicReq)) return false;
    KickOutMicReq o = (KickOutMicReq) other;
    // Compares every known field null-safely, plus the raw unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(uid, o.uid)
        && Internal.equals(micphoneNO, o.micphoneNO);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field. A computed result of 0 is not remembered and is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (micphoneNO != null ? micphoneNO.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (uid != null) builder.append(", uid=").append(uid);
    if (micphoneNO != null) builder.append(", micphoneNO=").append(micphoneNO);
    // Drops the leading ", " of the first present field. For example, only uid "u1" gives
    // "KickOutMicReq{uid=u1}", and no fields gives "KickOutMicReq{}".
    return builder.replace(0, 2, "KickOutMicReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<KickOutMicReq, Builder> {
    public String roomId;

    public String uid;

    public MicNO micphoneNO;

    public Builder() {
    }

    /**
     * 房间id
     */
    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder micphoneNO(MicNO micphoneNO) {
      this.micphoneNO = micphoneNO;
      return this;
    }

    @Override
    public KickOutMicReq build() {
      return new KickOutMicReq(roomId, uid, micphoneNO, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_KickOutMicReq extends ProtoAdapter<KickOutMicReq> {
    public ProtoAdapter_KickOutMicReq() {
      super(FieldEncoding.LENGTH_DELIMITED, KickOutMicReq.class);
    }

    @Override
    public int encodedSize(KickOutMicReq value) {
      // Absent fields add 0 bytes. The enum is sized as its tag plus the varint of its number, and
      // the total must match encode exactly.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          + MicNO.ADAPTER.encodedSizeWithTag(3, value.micphoneNO)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, KickOutMicReq value) throws IOException {
      // Fields are written in tag order, and the unknown bytes follow last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
      MicNO.ADAPTER.encodeWithTag(writer, 3, value.micphoneNO);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public KickOutMicReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // An unmatched number throws EnumConstantNotFoundException. The handler stores
              // e.value as a varint under tag 3, leaves micphoneNO unset and lets the loop go on
              // to the next tag.
              builder.micphoneNO(MicNO.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // unrecognized enum values are kept as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read by its wire type and preserved.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the scope begun by beginMessage, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public KickOutMicReq redact(KickOutMicReq value) {
      // No field is marked redacted, so only unknown fields are stripped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
