/*
 * A request message that carries users, a business id, a list of red point ids and a group id on
 * protobuf tags 1 to 4. Values are collected in the Builder, either through its setters or by
 * decode appending each tag as it arrives. build passes them, with any unknown-field bytes, to the
 * constructor that fixes the message. newBuilder does the reverse, so a message is edited by
 * copying it into a builder and building again.
 */
package seldavio;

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
import java.util.List;

import okio.ByteString;
public final class DoBatchClearRedPointReq extends AndroidMessage<DoBatchClearRedPointReq, DoBatchClearRedPointReq.Builder> {
  public static final ProtoAdapter<DoBatchClearRedPointReq> ADAPTER = new ProtoAdapter_DoBatchClearRedPointReq();

  public static final Parcelable.Creator<DoBatchClearRedPointReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decode never read this constant, so a request without tag 2 keeps busiId
   * as null; the same holds for groupID.
   */
  public static final String DEFAULT_BUSIID = "";

  public static final String DEFAULT_GROUPID = "";

  /**
   * 用户id，可以带多个用户
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String busiId;

  /**
   * 红点id列表
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> idList;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupID;

  public DoBatchClearRedPointReq(List<String> userId, String busiId, List<String> idList,
      String groupID) {
    this(userId, busiId, idList, groupID, ByteString.EMPTY);
  }

  /**
   * Every construction path ends here, build included. The two lists pass through
   * Internal.immutableCopyOf with their field names, and the strings are stored as given, null
   * included.
   */
  public DoBatchClearRedPointReq(List<String> userId, String busiId, List<String> idList,
      String groupID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = Internal.immutableCopyOf("userId", userId);
    this.busiId = busiId;
    this.idList = Internal.immutableCopyOf("idList", idList);
    this.groupID = groupID;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoBatchClearRedPointReq)) return false;
    DoBatchClearRedPointReq o = (DoBatchClearRedPointReq) other;
    // Unknown bytes count toward equality, so two requests with equal fields but different unknown
    // tags are not equal. Internal.equals handles the nullable strings, so two nulls match.
    return unknownFields().equals(o.unknownFields())
        && userId.equals(o.userId)
        && Internal.equals(busiId, o.busiId)
        && idList.equals(o.idList)
        && Internal.equals(groupID, o.groupID);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field. A computed value of 0 cannot be told
    // apart from "not yet computed", so in that case it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + userId.hashCode();
      result = result * 37 + (busiId != null ? busiId.hashCode() : 0);
      result = result * 37 + idList.hashCode();
      result = result * 37 + (groupID != null ? groupID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!userId.isEmpty()) {
      builder.append(", userId=");
      builder.append(userId);
    }
    if (busiId != null) {
      builder.append(", busiId=");
      builder.append(busiId);
    }
    if (!idList.isEmpty()) {
      builder.append(", idList=");
      builder.append(idList);
    }
    if (groupID != null) {
      builder.append(", groupID=");
      builder.append(groupID);
    }
    // Replacing the first two characters swaps the leading ", " for the class name. For example,
    // userId [a] and busiId x give ", userId=[a], busiId=x", which becomes
    // "DoBatchClearRedPointReq{userId=[a], busiId=x}". With nothing present, the text is inserted
    // into the empty builder and the result is "DoBatchClearRedPointReq{}".
    builder.replace(0, 2, "DoBatchClearRedPointReq{");
    builder.append('}');
    return builder.toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = Internal.copyOf("userId", userId);
    builder.busiId = busiId;
    builder.idList = Internal.copyOf("idList", idList);
    builder.groupID = groupID;
    // Unknown fields are carried over too, so building from an unchanged builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<DoBatchClearRedPointReq, Builder> {
    /**
     * 用户id，可以带多个用户
     */
    public List<String> userId;

    public String busiId;

    /**
     * 红点id列表
     */
    public List<String> idList;

    public String groupID;

    public Builder() {
      // Both lists start out non-null because decode calls add on them directly rather than going
      // through the setters.
      userId = Internal.newMutableList();
      idList = Internal.newMutableList();
    }

    /**
     * 用户id，可以带多个用户
     */
    public Builder userId(List<String> userId) {
      // Elements are checked before the list is stored. The caller's list object itself is kept,
      // so changes the caller makes before build appear in the message.
      Internal.checkElementsNotNull(userId);
      this.userId = userId;
      return this;
    }

    public Builder busiId(String busiId) {
      this.busiId = busiId;
      return this;
    }

    /**
     * 红点id列表
     */
    public Builder idList(List<String> idList) {
      Internal.checkElementsNotNull(idList);
      this.idList = idList;
      return this;
    }

    public Builder groupID(String groupID) {
      this.groupID = groupID;
      return this;
    }

    @Override
    public DoBatchClearRedPointReq build() {
      return new DoBatchClearRedPointReq(userId, busiId, idList, groupID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoBatchClearRedPointReq extends ProtoAdapter<DoBatchClearRedPointReq> {
    public ProtoAdapter_DoBatchClearRedPointReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoBatchClearRedPointReq.class);
    }

    @Override
    public int encodedSize(DoBatchClearRedPointReq value) {
      // This must add up to exactly the bytes encode writes. Each tag-1 and tag-3 element counts
      // as its own tagged string, and the unknown bytes are added at the end.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.busiId)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.idList)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.groupID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoBatchClearRedPointReq value) throws IOException {
      // Tags are written in ascending order with the unknown bytes last, and each list element
      // becomes a separate tag-1 or tag-3 field.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.busiId);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.idList);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.groupID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoBatchClearRedPointReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 or 3 appends one element, so list order follows arrival order
          // even when other tags come in between. A repeated tag 2 or 4 keeps its last value.
          case 1: builder.userId.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.busiId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.idList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.groupID(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept, so
          // encode can write them back.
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
    public DoBatchClearRedPointReq redact(DoBatchClearRedPointReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; the four declared fields pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
