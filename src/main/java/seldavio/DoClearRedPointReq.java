/*
 * Defines an immutable protobuf message carrying busiId, a repeated idList, redPointCount,
 * timeStamp, a ClearFlag and groupID. It is built through the nested Builder and read or written
 * through the shared ADAPTER. Decoding fills a Builder tag by tag and ends in build(), which runs
 * the full constructor; newBuilder() goes the other way and copies a message back into an editable
 * Builder. Bytes for tags the class does not know are kept as unknownFields, written after the
 * known fields, and counted in equality and hashing. CREATOR carries the message through an
 * Android Parcel using the same ADAPTER.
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

public final class DoClearRedPointReq extends AndroidMessage<DoClearRedPointReq, DoClearRedPointReq.Builder> {
  public static final ProtoAdapter<DoClearRedPointReq> ADAPTER = new ProtoAdapter_DoClearRedPointReq();

  public static final Parcelable.Creator<DoClearRedPointReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and build() never apply the DEFAULT_ constants, so an unset field stays null
   * and nothing is written for it; a caller that wants the default has to read it from here.
   */
  public static final String DEFAULT_BUSIID = "";

  public static final Long DEFAULT_REDPOINTCOUNT = 0L;

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final ClearFlag DEFAULT_FLAG = ClearFlag.Part;

  public static final String DEFAULT_GROUPID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String busiId;

  /**
   * Each element is written as its own tag-2 entry, so an empty list writes nothing at all.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> idList;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long redPointCount;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long timeStamp;

  /**
   * Null when the field was absent, and also when the wire number matched no ClearFlag constant
   * (see decode).
   */
  @WireField(
      tag = 5,
      adapter = "seldavio.ClearFlag#ADAPTER"
  )
  public final ClearFlag flag;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupID;

  public DoClearRedPointReq(String busiId, List<String> idList, Long redPointCount, Long timeStamp, ClearFlag flag, String groupID) {
    this(busiId, idList, redPointCount, timeStamp, flag, groupID, ByteString.EMPTY);
  }

  /**
   * The list is copied into an immutable list, so later changes to the Builder's list or the
   * caller's list never reach this message.
   */
  public DoClearRedPointReq(String busiId, List<String> idList, Long redPointCount, Long timeStamp, ClearFlag flag, String groupID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.busiId = busiId;
    this.idList = Internal.immutableCopyOf("idList", idList);
    this.redPointCount = redPointCount;
    this.timeStamp = timeStamp;
    this.flag = flag;
    this.groupID = groupID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.busiId = busiId;
    // A mutable copy, so edits made through the builder leave this message unchanged.
    builder.idList = Internal.copyOf("idList", idList);
    builder.redPointCount = redPointCount;
    builder.timeStamp = timeStamp;
    builder.flag = flag;
    builder.groupID = groupID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoClearRedPointReq)) return false;
    DoClearRedPointReq o = (DoClearRedPointReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(busiId, o.busiId)
        && idList.equals(o.idList)
        && Internal.equals(redPointCount, o.redPointCount)
        && Internal.equals(timeStamp, o.timeStamp)
        && Internal.equals(flag, o.flag)
        && Internal.equals(groupID, o.groupID);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed; a message
    // whose real hash is 0 therefore recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (busiId != null ? busiId.hashCode() : 0);
      result = result * 37 + idList.hashCode();
      result = result * 37 + (redPointCount != null ? redPointCount.hashCode() : 0);
      result = result * 37 + (timeStamp != null ? timeStamp.hashCode() : 0);
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      result = result * 37 + (groupID != null ? groupID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (busiId != null) builder.append(", busiId=").append(busiId);
    if (!idList.isEmpty()) builder.append(", idList=").append(idList);
    if (redPointCount != null) builder.append(", redPointCount=").append(redPointCount);
    if (timeStamp != null) builder.append(", timeStamp=").append(timeStamp);
    if (flag != null) builder.append(", flag=").append(flag);
    if (groupID != null) builder.append(", groupID=").append(groupID);
    // Every appended part starts with ", ", and replacing the first two characters turns that
    // leading separator into the prefix. For example, busiId "a" alone gives ", busiId=a", which
    // becomes DoClearRedPointReq{busiId=a}; with nothing set, the empty buffer becomes
    // DoClearRedPointReq{}.
    return builder.replace(0, 2, "DoClearRedPointReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoClearRedPointReq, Builder> {
    public String busiId;

    public List<String> idList;

    public Long redPointCount;

    public Long timeStamp;

    public ClearFlag flag;

    public String groupID;

    public Builder() {
      // Starts with an empty mutable list so decode can append to idList directly.
      idList = Internal.newMutableList();
    }

    public Builder busiId(String busiId) {
      this.busiId = busiId;
      return this;
    }

    public Builder idList(List<String> idList) {
      // Rejects null elements, then keeps the caller's list itself rather than a copy until
      // build() copies it.
      Internal.checkElementsNotNull(idList);
      this.idList = idList;
      return this;
    }

    public Builder redPointCount(Long redPointCount) {
      this.redPointCount = redPointCount;
      return this;
    }

    public Builder timeStamp(Long timeStamp) {
      this.timeStamp = timeStamp;
      return this;
    }

    public Builder flag(ClearFlag flag) {
      this.flag = flag;
      return this;
    }

    public Builder groupID(String groupID) {
      this.groupID = groupID;
      return this;
    }

    @Override
    public DoClearRedPointReq build() {
      // buildUnknownFields gathers everything passed to addUnknownField or addUnknownFields,
      // including unmatched enum numbers from decode.
      return new DoClearRedPointReq(busiId, idList, redPointCount, timeStamp, flag, groupID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoClearRedPointReq extends ProtoAdapter<DoClearRedPointReq> {
    public ProtoAdapter_DoClearRedPointReq() {
      // LENGTH_DELIMITED means that when this message is nested inside another one, it is written
      // as a length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, DoClearRedPointReq.class);
    }

    @Override
    public int encodedSize(DoClearRedPointReq value) {
      // Must agree byte for byte with encode, because the length prefix of an enclosing message is
      // sized from it; null fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.busiId)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.idList)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.redPointCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.timeStamp)
          + ClearFlag.ADAPTER.encodedSizeWithTag(5, value.flag)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.groupID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoClearRedPointReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.busiId);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.idList);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.redPointCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timeStamp);
      ClearFlag.ADAPTER.encodeWithTag(writer, 5, value.flag);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.groupID);
      // Unknown bytes go last, so a message read and written again keeps the fields this class
      // doesn't know, placed after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoClearRedPointReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a scalar tag appears twice, the
      // later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.busiId(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 occurrence is appended, so the order of ids and any duplicates are kept.
          case 2: builder.idList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.redPointCount(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.timeStamp(ProtoAdapter.INT64.decode(reader)); break;
          case 5: {
            try {
              builder.flag(ClearFlag.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching ClearFlag constant leaves flag null but is kept as an
              // unknown varint on tag 5, so re-encoding the message does not lose it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.groupID(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage; the token gives back the reader's limit for any enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoClearRedPointReq redact(DoClearRedPointReq value) {
      // No field here is marked redacted, so redaction only drops unknown fields and keeps every
      // known value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
