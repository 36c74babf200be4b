/*
 * Holds a request made of a uid string, a repeated list of field-name strings and a DeleteFlag,
 * and converts it to and from protobuf wire format through the nested adapter in ADAPTER. The
 * Builder collects values, build() freezes the list into an immutable copy, and newBuilder() hands
 * back a mutable copy for edits. Decoding fills a Builder tag by tag and keeps unrecognised tags
 * and enum numbers as unknown fields, which encode() writes after the known ones so they survive a
 * round trip.
 */
package cyvetro;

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
public final class DelUserInfoReq extends AndroidMessage<DelUserInfoReq, DelUserInfoReq.Builder> {
  public static final ProtoAdapter<DelUserInfoReq> ADAPTER = new ProtoAdapter_DelUserInfoReq();

  /**
   * Parcels the message by encoding it with ADAPTER, so a Parcel round trip follows the same wire
   * rules as encode and decode.
   */
  public static final Parcelable.Creator<DelUserInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_UID = "";

  /**
   * Not applied by the constructors or the Builder: an unset flag stays null and tag 3 is then not
   * written.
   */
  public static final DeleteFlag DEFAULT_FLAG = DeleteFlag.PartInfo;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> delField;

  @WireField(
      tag = 3,
      adapter = "cyvetro.DeleteFlag#ADAPTER"
  )
  public final DeleteFlag flag;

  public DelUserInfoReq(String uid, List<String> delField, DeleteFlag flag) {
    this(uid, delField, flag, ByteString.EMPTY);
  }

  public DelUserInfoReq(String uid, List<String> delField, DeleteFlag flag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    // Copies into an immutable list, so later changes to the caller's or a Builder's list never
    // reach this message; a null list is rejected here.
    this.delField = Internal.immutableCopyOf("delField", delField);
    this.flag = flag;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // Mutable copy, so edits through the builder leave this message's list untouched.
    builder.delField = Internal.copyOf("delField", delField);
    builder.flag = flag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelUserInfoReq)) return false;
    DelUserInfoReq o = (DelUserInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && delField.equals(o.delField)
        && Internal.equals(flag, o.flag);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from the Message base; zero means not yet computed, and since the
    // fields never change the cached value stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + delField.hashCode();
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (!delField.isEmpty()) builder.append(", delField=").append(delField);
    if (flag != null) builder.append(", flag=").append(flag);
    // Each present field adds a ", name=value" piece whose leading two characters become the
    // header; e.g. uid "u1", empty delField and null flag give ", uid=u1" and then
    // "DelUserInfoReq{uid=u1}".
    return builder.replace(0, 2, "DelUserInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelUserInfoReq, Builder> {
    public String uid;

    public List<String> delField;

    public DeleteFlag flag;

    public Builder() {
      delField = Internal.newMutableList();
    }

    /**
     * Keeps the caller's list itself after checking it has no null elements; build() makes the
     * immutable copy.
     */
    public Builder delField(List<String> delField) {
      Internal.checkElementsNotNull(delField);
      this.delField = delField;
      return this;
    }

    public Builder flag(DeleteFlag flag) {
      this.flag = flag;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public DelUserInfoReq build() {
      return new DelUserInfoReq(uid, delField, flag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelUserInfoReq extends ProtoAdapter<DelUserInfoReq> {
    public ProtoAdapter_DelUserInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DelUserInfoReq.class);
    }

    @Override
    public int encodedSize(DelUserInfoReq value) {
      // Null fields and an empty list add nothing; e.g. uid "ab" counts 1 tag byte, 1 length byte
      // and 2 content bytes, 4 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.delField)
          + DeleteFlag.ADAPTER.encodedSizeWithTag(3, value.flag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelUserInfoReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.delField);
      DeleteFlag.ADAPTER.encodeWithTag(writer, 3, value.flag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelUserInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 occurrence appends one string, so the list keeps wire order.
          case 2: builder.delField.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.flag(DeleteFlag.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An enum number with no DeleteFlag constant leaves flag unset and is kept as a raw
              // varint unknown field, so re-encoding still emits it.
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
    public DelUserInfoReq redact(DelUserInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; uid, delField and flag are kept as they were.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
