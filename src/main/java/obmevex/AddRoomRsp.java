/*
 * Immutable protocol-buffer message with four optional fields: tag 1 roomId as uint32, tag 2
 * timestamp as uint64, and tags 3 and 4 as strings. It also keeps the raw bytes of any tags it
 * does not recognise. Callers fill a Builder and call build() to freeze the values into an
 * instance. ADAPTER converts instances to wire bytes and back, decoding through a Builder, and
 * CREATOR reuses ADAPTER so Android parceling writes the same encoding. A field left unset stays
 * null and is skipped when encoding.
 */
package obmevex;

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
public final class AddRoomRsp extends AndroidMessage<AddRoomRsp, AddRoomRsp.Builder> {
  /**
   * This must be initialised before CREATOR, which receives it as an argument; static fields
   * initialise in source order, so moving CREATOR above this line would hand it null.
   */
  public static final ProtoAdapter<AddRoomRsp> ADAPTER = new ProtoAdapter_AddRoomRsp();

  public static final Parcelable.Creator<AddRoomRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ROOMID = 0;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final String DEFAULT_XCXURL = "";

  public static final String DEFAULT_TITLE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roomId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String xcxUrl;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  public AddRoomRsp(Integer roomId, Long timestamp, String xcxUrl, String title) {
    this(roomId, timestamp, xcxUrl, title, ByteString.EMPTY);
  }

  public AddRoomRsp(Integer roomId, Long timestamp, String xcxUrl, String title,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roomId = roomId;
    this.timestamp = timestamp;
    this.xcxUrl = xcxUrl;
    this.title = title;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roomId = roomId;
    builder.timestamp = timestamp;
    builder.xcxUrl = xcxUrl;
    builder.title = title;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddRoomRsp)) return false;
    AddRoomRsp o = (AddRoomRsp) other;
    // Unknown bytes are compared too, so two responses with equal known fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(xcxUrl, o.xcxUrl)
        && Internal.equals(title, o.title);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with zero meaning not yet computed. A hash
    // that really is 0 is therefore recomputed on every call; that is still correct because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (xcxUrl != null ? xcxUrl.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roomId != null) builder.append(", roomId=").append(roomId);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (xcxUrl != null) builder.append(", xcxUrl=").append(xcxUrl);
    if (title != null) builder.append(", title=").append(title);
    // Each present field is prefixed with ", ", and replacing the first two characters turns ",
    // roomId=5, title=x" into "AddRoomRsp{roomId=5, title=x}". With every field null, the empty
    // builder becomes "AddRoomRsp{}".
    return builder.replace(0, 2, "AddRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddRoomRsp, Builder> {
    public Integer roomId;

    public Long timestamp;

    public String xcxUrl;

    public String title;

    public Builder() {
    }

    public Builder roomId(Integer roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder xcxUrl(String xcxUrl) {
      this.xcxUrl = xcxUrl;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public AddRoomRsp build() {
      return new AddRoomRsp(roomId, timestamp, xcxUrl, title, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddRoomRsp extends ProtoAdapter<AddRoomRsp> {
    public ProtoAdapter_AddRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddRoomRsp.class);
    }

    @Override
    public int encodedSize(AddRoomRsp value) {
      // This sum must match what encode writes, byte for byte. A null field contributes 0; roomId
      // 300, for example, costs 3 bytes (1 tag byte plus a 2-byte varint).
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.roomId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.xcxUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddRoomRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.roomId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.xcxUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the later value replaces
      // the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.roomId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.xcxUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type, so the reader
            // moves past them. They are then stored so encode can write them back.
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
    public AddRoomRsp redact(AddRoomRsp value) {
      // Clearing unknown fields is the only change here: no field is marked redacted, so all four
      // known values survive.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
