/*
 * Holds the batch form of the add-red-point request as an immutable protobuf message. It uses the
 * same six tags as the single request, except that tag 3 carries a list of receiver ids instead of
 * one. The Builder collects values, build() freezes them together with the unknown fields, and
 * newBuilder() copies them back into an editable builder. The nested Wire adapter sizes, encodes
 * and decodes the message, and CREATOR reuses it for Android parcels. The scalar fields stay null
 * when unset, while equals, hashCode and toString treat receiverId as a list that is always
 * present.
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
import java.util.List;

import okio.ByteString;
@SuppressWarnings("unused")
public final class BatchAddRedPointReq extends AndroidMessage<BatchAddRedPointReq, BatchAddRedPointReq.Builder> {
  public static final ProtoAdapter<BatchAddRedPointReq> ADAPTER = new ProtoAdapter_BatchAddRedPointReq();

  public static final Creator<BatchAddRedPointReq> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the decoder, so absent scalars
   * stay null. There is no constant for receiverId, whose absence shows as an empty list.
   */
  public static final String DEFAULT_BUSIID = "";

  public static final String DEFAULT_ID = "";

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

  /**
   * Repeated field: with no tag 3 in the input it is an empty list, not null. Receivers keep the
   * order in which they were read or added.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> receiverId;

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

  public BatchAddRedPointReq(String busiId, String id, List<String> receiverId, Integer flag,
      String groupID, ByteString busiData) {
    this(busiId, id, receiverId, flag, groupID, busiData, ByteString.EMPTY);
  }

  public BatchAddRedPointReq(String busiId, String id, List<String> receiverId, Integer flag,
      String groupID, ByteString busiData, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.busiId = busiId;
    this.id = id;
    // Stored through Internal.immutableCopyOf. equals, hashCode and toString below call methods on
    // this list with no null check.
    this.receiverId = Internal.immutableCopyOf("receiverId", receiverId);
    this.flag = flag;
    this.groupID = groupID;
    this.busiData = busiData;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.busiId = busiId;
    builder.id = id;
    // Internal.copyOf gives the builder a list of its own instead of the message's stored one, so
    // edits to the builder leave this message as it is.
    builder.receiverId = Internal.copyOf("receiverId", receiverId);
    builder.flag = flag;
    builder.groupID = groupID;
    builder.busiData = busiData;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchAddRedPointReq)) return false;
    BatchAddRedPointReq o = (BatchAddRedPointReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(busiId, o.busiId)
        && Internal.equals(id, o.id)
        && receiverId.equals(o.receiverId)
        && Internal.equals(flag, o.flag)
        && Internal.equals(groupID, o.groupID)
        && Internal.equals(busiData, o.busiData);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (busiId != null ? busiId.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      // No null branch here, unlike the scalar fields, because the list is read directly.
      result = result * 37 + receiverId.hashCode();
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
    // An empty list is left out just like a null scalar. A non-empty list prints in List form, for
    // example receiverId=[u1, u2].
    if (!receiverId.isEmpty()) builder.append(", receiverId=").append(receiverId);
    if (flag != null) builder.append(", flag=").append(flag);
    if (groupID != null) builder.append(", groupID=").append(groupID);
    if (busiData != null) builder.append(", busiData=").append(busiData);
    return builder.replace(0, 2, "BatchAddRedPointReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchAddRedPointReq, Builder> {
    public String busiId;

    public String id;

    public List<String> receiverId;

    public Integer flag;

    public String groupID;

    public ByteString busiData;

    public Builder() {
      // Starts with an empty mutable list, so decode can append each tag-3 value with add()
      // without calling a setter first.
      receiverId = Internal.newMutableList();
    }

    public Builder busiId(String busiId) {
      this.busiId = busiId;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Replaces the whole list rather than appending to it. checkElementsNotNull rejects null
     * entries before they can reach build() or the encoder.
     */
    public Builder receiverId(List<String> receiverId) {
      Internal.checkElementsNotNull(receiverId);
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
    public BatchAddRedPointReq build() {
      return new BatchAddRedPointReq(busiId, id, receiverId, flag, groupID, busiData, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchAddRedPointReq extends ProtoAdapter<BatchAddRedPointReq> {
    public ProtoAdapter_BatchAddRedPointReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchAddRedPointReq.class);
    }

    @Override
    public int encodedSize(BatchAddRedPointReq value) {
      return STRING.encodedSizeWithTag(1, value.busiId)
          + STRING.encodedSizeWithTag(2, value.id)
          + STRING.asRepeated().encodedSizeWithTag(3, value.receiverId)
          + INT32.encodedSizeWithTag(4, value.flag)
          + STRING.encodedSizeWithTag(5, value.groupID)
          + BYTES.encodedSizeWithTag(6, value.busiData)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchAddRedPointReq value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.busiId);
      STRING.encodeWithTag(writer, 2, value.id);
      STRING.asRepeated().encodeWithTag(writer, 3, value.receiverId);
      INT32.encodeWithTag(writer, 4, value.flag);
      STRING.encodeWithTag(writer, 5, value.groupID);
      BYTES.encodeWithTag(writer, 6, value.busiData);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchAddRedPointReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.busiId(STRING.decode(reader)); break;
          case 2: builder.id(STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one id, so ids spread through the stream are gathered in
          // order. Repeated scalar tags, by contrast, keep only their last value.
          case 3: builder.receiverId.add(STRING.decode(reader)); break;
          case 4: builder.flag(INT32.decode(reader)); break;
          case 5: builder.groupID(STRING.decode(reader)); break;
          case 6: builder.busiData(BYTES.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and kept, so encode
          // writes it back after the known fields.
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
    public BatchAddRedPointReq redact(BatchAddRedPointReq value) {
      Builder builder = value.newBuilder();
      // Keeps the receivers and the other known fields unchanged and drops only the unknown
      // fields, since no field here is marked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
