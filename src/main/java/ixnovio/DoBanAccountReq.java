/*
 * Defines an immutable Wire protobuf message that holds a list of uid strings and one optional
 * int32 flag. The list is filled in three ways: the Builder starts with an empty mutable list, the
 * decoder appends one string for each tag 1 it meets, and the constructor passes whatever list it
 * receives through Internal.immutableCopyOf. Encoding writes each list element under tag 1, then
 * pushFlag, then any unknown fields. Decoding keeps unrecognized tags so they are written back on
 * encode.
 */
package ixnovio;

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

/**
 * 封禁用户
 */
public final class DoBanAccountReq extends AndroidMessage<DoBanAccountReq, DoBanAccountReq.Builder> {
  public static final ProtoAdapter<DoBanAccountReq> ADAPTER = new ProtoAdapter_DoBanAccountReq();

  public static final Parcelable.Creator<DoBanAccountReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The decoder does not apply this value, so pushFlag stays null when tag 2 is absent.
   */
  public static final Integer DEFAULT_PUSHFLAG = 0;

  /**
   * 用户uid
   * string 
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  /**
   * int32 
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer pushFlag;

  public DoBanAccountReq(List<String> uidList, Integer pushFlag) {
    this(uidList, pushFlag, ByteString.EMPTY);
  }

  public DoBanAccountReq(List<String> uidList, Integer pushFlag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString below call uidList.equals, hashCode and isEmpty without a null
    // check, so they depend on the list stored here.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
    this.pushFlag = pushFlag;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.pushFlag = pushFlag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoBanAccountReq)) return false;
    DoBanAccountReq o = (DoBanAccountReq) other;
    // List equality depends on order, so the same uids in a different order make the messages
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList)
        && Internal.equals(pushFlag, o.pushFlag);
  }

  @Override
  public int hashCode() {
    // The hash is cached as in the other messages, with 0 meaning not computed. An empty uidList
    // contributes 1, the List contract's hash of an empty list.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uidList.hashCode();
      result = result * 37 + (pushFlag != null ? pushFlag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the output, just as a null scalar is.
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    if (pushFlag != null) builder.append(", pushFlag=").append(pushFlag);
    return builder.replace(0, 2, "DoBanAccountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoBanAccountReq, Builder> {
    public List<String> uidList;

    public Integer pushFlag;

    public Builder() {
      // Starting with a list lets decode append through builder.uidList.add without calling the
      // setter first; without it, the first tag 1 would throw.
      uidList = Internal.newMutableList();
    }

    /**
     * 用户uid
     * string 
     */
    public Builder uidList(List<String> uidList) {
      // A list holding null elements is rejected. The list reference itself is stored, so changes
      // the caller makes to it before build() are seen by build().
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    /**
     * int32 
     */
    public Builder pushFlag(Integer pushFlag) {
      this.pushFlag = pushFlag;
      return this;
    }

    @Override
    public DoBanAccountReq build() {
      return new DoBanAccountReq(uidList, pushFlag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoBanAccountReq extends ProtoAdapter<DoBanAccountReq> {
    public ProtoAdapter_DoBanAccountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoBanAccountReq.class);
    }

    @Override
    public int encodedSize(DoBanAccountReq value) {
      // Strings cannot be packed, so each element is written with its own key: ["ab", "c"] costs 4
      // + 3 = 7 bytes. A pushFlag of 0 costs 2 bytes, key 16 plus a one-byte varint, while a
      // negative value takes 10 varint bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.pushFlag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoBanAccountReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.pushFlag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoBanAccountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 appends one uid, keeping wire order. If tag 2 appears twice, the last value
          // is kept.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pushFlag(ProtoAdapter.INT32.decode(reader)); break;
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
    public DoBanAccountReq redact(DoBanAccountReq value) {
      // Only the unknown fields are dropped; the uids and pushFlag are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
