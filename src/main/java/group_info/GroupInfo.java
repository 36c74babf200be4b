/*
 * Holds one group's record as an immutable protobuf message and converts it to and from the binary
 * wire format and Android parcels. Values are set on the nested Builder and frozen by build(), and
 * newBuilder() copies an instance back into a Builder for edits. The private adapter writes tags 1
 * to 10 in order and hands tag 4 to GroupBuffer's adapter. It then appends any unknown fields kept
 * from decoding, so unrecognized data survives a read-and-write round trip. equals and hashCode
 * cover every field plus the unknown-field bytes.
 */
package group_info;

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
public final class GroupInfo extends AndroidMessage<GroupInfo, GroupInfo.Builder> {
  /**
   * Single shared codec. CREATOR reads it during static initialization, so it must stay declared
   * above CREATOR or CREATOR would be built from null.
   */
  public static final ProtoAdapter<GroupInfo> ADAPTER = new ProtoAdapter_GroupInfo();

  /**
   * Parcels are written and read through ADAPTER's protobuf encoding rather than field by field.
   */
  public static final Parcelable.Creator<GroupInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_AVATORURL = "";

  public static final String DEFAULT_OWNER = "";

  public static final Long DEFAULT_CREATETIMESTAMP = 0L;

  public static final Long DEFAULT_UPDATETIMESTAMP = 0L;

  public static final Integer DEFAULT_MEMBERNUMBER = 0;

  public static final Boolean DEFAULT_ISNEEDAGREE = false;

  public static final Boolean DEFAULT_ISDESTROY = false;

  /**
   * The tag numbers here must match the ones used in the adapter below and by any peer; changing
   * one breaks compatibility with already encoded data.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatorUrl;

  /**
   * Nested message, encoded, decoded and redacted by GroupBuffer's own adapter.
   */
  @WireField(
      tag = 4,
      adapter = "group_info.GroupBuffer#ADAPTER"
  )
  public final GroupBuffer groupBuffer;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String owner;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createTimestamp;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updateTimestamp;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer memberNumber;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isNeedAgree;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDestroy;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public GroupInfo(String gid, String name, String avatorUrl, GroupBuffer groupBuffer,
      String owner, Long createTimestamp, Long updateTimestamp, Integer memberNumber,
      Boolean isNeedAgree, Boolean isDestroy) {
    this(gid, name, avatorUrl, groupBuffer, owner, createTimestamp, updateTimestamp, memberNumber, isNeedAgree, isDestroy, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, including nulls; unknownFields holds the raw bytes of tags this
   * class does not recognize, which encode writes back.
   */
  public GroupInfo(String gid, String name, String avatorUrl, GroupBuffer groupBuffer,
      String owner, Long createTimestamp, Long updateTimestamp, Integer memberNumber,
      Boolean isNeedAgree, Boolean isDestroy, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gid = gid;
    this.name = name;
    this.avatorUrl = avatorUrl;
    this.groupBuffer = groupBuffer;
    this.owner = owner;
    this.createTimestamp = createTimestamp;
    this.updateTimestamp = updateTimestamp;
    this.memberNumber = memberNumber;
    this.isNeedAgree = isNeedAgree;
    this.isDestroy = isDestroy;
  }

  /**
   * Copies every field and the unknown-field bytes, so build() on an unmodified copy yields an
   * equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gid = gid;
    builder.name = name;
    builder.avatorUrl = avatorUrl;
    builder.groupBuffer = groupBuffer;
    builder.owner = owner;
    builder.createTimestamp = createTimestamp;
    builder.updateTimestamp = updateTimestamp;
    builder.memberNumber = memberNumber;
    builder.isNeedAgree = isNeedAgree;
    builder.isDestroy = isDestroy;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupInfo)) return false;
    GroupInfo o = (GroupInfo) other;
    // Unknown fields are compared first, so two messages with the same known values but different
    // retained unknown bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gid, o.gid)
        && Internal.equals(name, o.name)
        && Internal.equals(avatorUrl, o.avatorUrl)
        && Internal.equals(groupBuffer, o.groupBuffer)
        && Internal.equals(owner, o.owner)
        && Internal.equals(createTimestamp, o.createTimestamp)
        && Internal.equals(updateTimestamp, o.updateTimestamp)
        && Internal.equals(memberNumber, o.memberNumber)
        && Internal.equals(isNeedAgree, o.isNeedAgree)
        && Internal.equals(isDestroy, o.isDestroy);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; the fields
    // are final, so the cache stays valid. A hash that really comes out 0 is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null, with int overflow
      // wrapping. With only gid set and no unknown fields, the empty ByteString's hash h becomes
      // h*37+gid.hashCode() and is then multiplied by 37 nine more times.
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (avatorUrl != null ? avatorUrl.hashCode() : 0);
      result = result * 37 + (groupBuffer != null ? groupBuffer.hashCode() : 0);
      result = result * 37 + (owner != null ? owner.hashCode() : 0);
      result = result * 37 + (createTimestamp != null ? createTimestamp.hashCode() : 0);
      result = result * 37 + (updateTimestamp != null ? updateTimestamp.hashCode() : 0);
      result = result * 37 + (memberNumber != null ? memberNumber.hashCode() : 0);
      result = result * 37 + (isNeedAgree != null ? isNeedAgree.hashCode() : 0);
      result = result * 37 + (isDestroy != null ? isDestroy.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out, and each part that is written starts with ", ".
    if (gid != null) builder.append(", gid=").append(gid);
    if (name != null) builder.append(", name=").append(name);
    if (avatorUrl != null) builder.append(", avatorUrl=").append(avatorUrl);
    if (groupBuffer != null) builder.append(", groupBuffer=").append(groupBuffer);
    if (owner != null) builder.append(", owner=").append(owner);
    if (createTimestamp != null) builder.append(", createTimestamp=").append(createTimestamp);
    if (updateTimestamp != null) builder.append(", updateTimestamp=").append(updateTimestamp);
    if (memberNumber != null) builder.append(", memberNumber=").append(memberNumber);
    if (isNeedAgree != null) builder.append(", isNeedAgree=").append(isNeedAgree);
    if (isDestroy != null) builder.append(", isDestroy=").append(isDestroy);
    // Replacing the first two characters swaps the leading ", " for the prefix: gid "g1" alone
    // gives "GroupInfo{gid=g1}", and with nothing set the empty buffer becomes "GroupInfo{}".
    return builder.replace(0, 2, "GroupInfo{").append('}').toString();
  }

  /**
   * Mutable holder with no checks; fields may be set directly or through the chaining setters, and
   * any field left unset is null in the built message.
   */
  public static final class Builder extends Message.Builder<GroupInfo, Builder> {
    public String gid;

    public String name;

    public String avatorUrl;

    public GroupBuffer groupBuffer;

    public String owner;

    public Long createTimestamp;

    public Long updateTimestamp;

    public Integer memberNumber;

    public Boolean isNeedAgree;

    public Boolean isDestroy;

    public Builder() {
    }

    public Builder gid(String gid) {
      this.gid = gid;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder avatorUrl(String avatorUrl) {
      this.avatorUrl = avatorUrl;
      return this;
    }

    public Builder groupBuffer(GroupBuffer groupBuffer) {
      this.groupBuffer = groupBuffer;
      return this;
    }

    public Builder owner(String owner) {
      this.owner = owner;
      return this;
    }

    public Builder createTimestamp(Long createTimestamp) {
      this.createTimestamp = createTimestamp;
      return this;
    }

    public Builder updateTimestamp(Long updateTimestamp) {
      this.updateTimestamp = updateTimestamp;
      return this;
    }

    public Builder memberNumber(Integer memberNumber) {
      this.memberNumber = memberNumber;
      return this;
    }

    public Builder isNeedAgree(Boolean isNeedAgree) {
      this.isNeedAgree = isNeedAgree;
      return this;
    }

    public Builder isDestroy(Boolean isDestroy) {
      this.isDestroy = isDestroy;
      return this;
    }

    @Override
    public GroupInfo build() {
      // Passes the fields through unchanged and attaches the unknown fields gathered by
      // addUnknownField(s) during decode or newBuilder.
      return new GroupInfo(gid, name, avatorUrl, groupBuffer, owner, createTimestamp, updateTimestamp, memberNumber, isNeedAgree, isDestroy, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupInfo extends ProtoAdapter<GroupInfo> {
    public ProtoAdapter_GroupInfo() {
      // LENGTH_DELIMITED means that, when embedded in another message, this one is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GroupInfo.class);
    }

    @Override
    public int encodedSize(GroupInfo value) {
      // Must stay in step with encode: Wire's tagged helpers count 0 bytes for a null field,
      // matching encode writing nothing for it, and the raw unknown-field bytes are added at the
      // end.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatorUrl)
          + GroupBuffer.ADAPTER.encodedSizeWithTag(4, value.groupBuffer)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.owner)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.createTimestamp)
          + ProtoAdapter.INT64.encodedSizeWithTag(7, value.updateTimestamp)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.memberNumber)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isNeedAgree)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.isDestroy)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupInfo value) throws IOException {
      // Known fields go out in tag order with null ones skipped; unknown fields are appended last
      // as the raw bytes captured during decoding.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatorUrl);
      GroupBuffer.ADAPTER.encodeWithTag(writer, 4, value.groupBuffer);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.owner);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.createTimestamp);
      ProtoAdapter.INT64.encodeWithTag(writer, 7, value.updateTimestamp);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.memberNumber);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isNeedAgree);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.isDestroy);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close this message's bounds,
      // which lets nested decodes such as tag 4 share the same reader.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.avatorUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.groupBuffer(GroupBuffer.ADAPTER.decode(reader)); break;
          case 5: builder.owner(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.createTimestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.updateTimestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.memberNumber(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.isNeedAgree(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.isDestroy(ProtoAdapter.BOOL.decode(reader)); break;
          // Unknown tags are read with a raw adapter for their wire encoding and kept, so
          // re-encoding writes them back instead of dropping them.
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
    public GroupInfo redact(GroupInfo value) {
      // Only the nested message goes through redaction and the other fields are copied as they
      // are; unknown fields are cleared because their contents cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.groupBuffer != null) builder.groupBuffer = GroupBuffer.ADAPTER.redact(builder.groupBuffer);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
