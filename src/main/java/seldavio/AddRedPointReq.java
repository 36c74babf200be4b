/*
 * Holds one add-red-point request as an immutable protobuf message with six optional fields on
 * tags 1 to 6. Through the Wire library it converts between Java objects, protobuf bytes and
 * Android parcels. The Builder collects values, build() freezes them together with any unknown
 * fields into a new instance, and newBuilder() goes back the other way. The nested adapter does
 * all sizing, encoding and decoding, and CREATOR reuses it so a parcel carries the same bytes.
 * Unset fields stay null and are left out of the encoding, toString and hash.
 */
package seldavio;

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
@SuppressWarnings("unused")
public final class AddRedPointReq extends AndroidMessage<AddRedPointReq, AddRedPointReq.Builder> {
  /**
   * Single codec for this type, shared by the Builder-based decode, CREATOR and the Message base
   * class. Changing the field layout means changing encodedSize, encode and decode together.
   */
  public static final ProtoAdapter<AddRedPointReq> ADAPTER = new ProtoAdapter_AddRedPointReq();

  public static final Creator<AddRedPointReq> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors, the builder or the decoder. An
   * absent field stays null, and callers who want a fallback such as an empty string or flag 0
   * must read these constants themselves.
   */
  public static final String DEFAULT_BUSIID = "";

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_RECEIVERID = "";

  public static final Integer DEFAULT_FLAG = 0;

  public static final String DEFAULT_GROUPID = "";

  public static final ByteString DEFAULT_BUSIDATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String busiId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receiverId;

  /**
   * Boxed, so an unset flag (null) can be told apart from an explicit 0; only a non-null flag is
   * written.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer flag;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupID;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString busiData;

  public AddRedPointReq(String busiId, String id, String receiverId, Integer flag, String groupID,
      ByteString busiData) {
    this(busiId, id, receiverId, flag, groupID, busiData, ByteString.EMPTY);
  }

  public AddRedPointReq(String busiId, String id, String receiverId, Integer flag, String groupID,
      ByteString busiData, ByteString unknownFields) {
    // unknownFields holds the bytes of tags this class does not recognise, so a decode followed by
    // an encode passes them through.
    super(ADAPTER, unknownFields);
    this.busiId = busiId;
    this.id = id;
    this.receiverId = receiverId;
    this.flag = flag;
    this.groupID = groupID;
    this.busiData = busiData;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.busiId = busiId;
    builder.id = id;
    builder.receiverId = receiverId;
    builder.flag = flag;
    builder.groupID = groupID;
    builder.busiData = busiData;
    // Carries the unknown fields over, so a message rebuilt from this builder still writes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddRedPointReq)) return false;
    AddRedPointReq o = (AddRedPointReq) other;
    // Unknown fields take part in equality, so two requests with the same six fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(busiId, o.busiId)
        && Internal.equals(id, o.id)
        && Internal.equals(receiverId, o.receiverId)
        && Internal.equals(flag, o.flag)
        && Internal.equals(groupID, o.groupID)
        && Internal.equals(busiData, o.busiData);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field in the Message base, where 0 means not yet computed. A message
    // whose true hash is 0 therefore recomputes on every call. Each step multiplies by 37 and adds
    // the field's hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (busiId != null ? busiId.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (receiverId != null ? receiverId.hashCode() : 0);
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      result = result * 37 + (groupID != null ? groupID.hashCode() : 0);
      result = result * 37 + (busiData != null ? busiData.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (busiId != null) builder.append(", busiId=").append(busiId);
    if (id != null) builder.append(", id=").append(id);
    if (receiverId != null) builder.append(", receiverId=").append(receiverId);
    if (flag != null) builder.append(", flag=").append(flag);
    if (groupID != null) builder.append(", groupID=").append(groupID);
    if (busiData != null) builder.append(", busiData=").append(busiData);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that for the prefix. For example, busiId=a and flag=3 give ", busiId=a, flag=3", which
    // becomes "AddRedPointReq{busiId=a, flag=3}".
    return builder.replace(0, 2, "AddRedPointReq{").append('}').toString();
  }

  /**
   * Mutable, chainable holder for the six fields; every setter accepts null and returns the
   * builder.
   */
  public static final class Builder extends Message.Builder<AddRedPointReq, Builder> {
    public String busiId;

    public String id;

    public String receiverId;

    public Integer flag;

    public String groupID;

    public ByteString busiData;

    public Builder() {
    }

    public Builder busiId(String busiId) {
      this.busiId = busiId;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder receiverId(String receiverId) {
      this.receiverId = receiverId;
      return this;
    }

    public Builder flag(Integer flag) {
      this.flag = flag;
      return this;
    }

    public Builder groupID(String groupID) {
      this.groupID = groupID;
      return this;
    }

    public Builder busiData(ByteString busiData) {
      this.busiData = busiData;
      return this;
    }

    @Override
    public AddRedPointReq build() {
      return new AddRedPointReq(busiId, id, receiverId, flag, groupID, busiData, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddRedPointReq extends ProtoAdapter<AddRedPointReq> {
    public ProtoAdapter_AddRedPointReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddRedPointReq.class);
    }

    @Override
    public int encodedSize(AddRedPointReq value) {
      // Must agree with encode byte for byte: a null field adds 0 here and writes nothing there,
      // and unknown bytes count at their raw length.
      return STRING.encodedSizeWithTag(1, value.busiId)
          + STRING.encodedSizeWithTag(2, value.id)
          + STRING.encodedSizeWithTag(3, value.receiverId)
          + INT32.encodedSizeWithTag(4, value.flag)
          + STRING.encodedSizeWithTag(5, value.groupID)
          + BYTES.encodedSizeWithTag(6, value.busiData)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddRedPointReq value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.busiId);
      STRING.encodeWithTag(writer, 2, value.id);
      STRING.encodeWithTag(writer, 3, value.receiverId);
      INT32.encodeWithTag(writer, 4, value.flag);
      STRING.encodeWithTag(writer, 5, value.groupID);
      BYTES.encodeWithTag(writer, 6, value.busiData);
      // Unknown fields are appended after all known ones, whatever tag numbers they carry.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddRedPointReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message. If a tag appears twice, the
      // later value overwrites the earlier one through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.busiId(STRING.decode(reader)); break;
          case 2: builder.id(STRING.decode(reader)); break;
          case 3: builder.receiverId(STRING.decode(reader)); break;
          case 4: builder.flag(INT32.decode(reader)); break;
          case 5: builder.groupID(STRING.decode(reader)); break;
          case 6: builder.busiData(BYTES.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and stored, so that
          // encode can write it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage to close this message's scope before the builder is turned into
      // the result.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddRedPointReq redact(AddRedPointReq value) {
      // Keeps all six known fields unchanged and drops only the unknown fields, since no field
      // here is marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
