/*
 * Defines a protobuf message, built on the Wire library, that carries one repeated string field of
 * user ids. The constructors store the list through Internal.immutableCopyOf. The Builder starts
 * with an empty mutable list, which decode appends to one value at a time. Unknown tags are kept
 * and written back after the known field. CREATOR moves the encoded bytes through an Android
 * Parcel.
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

/**
 * Reports users whose face-id photo is illegal.
 */
public final class DoReportIllegalFaceIdUserReq extends AndroidMessage<DoReportIllegalFaceIdUserReq, DoReportIllegalFaceIdUserReq.Builder> {
  public static final ProtoAdapter<DoReportIllegalFaceIdUserReq> ADAPTER = new ProtoAdapter_DoReportIllegalFaceIdUserReq();

  public static final Parcelable.Creator<DoReportIllegalFaceIdUserReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is repeated: each id is written as its own tag-1 record. For example, ["u1","u2"]
   * becomes two tag-1 strings and decodes back in the same order.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public DoReportIllegalFaceIdUserReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public DoReportIllegalFaceIdUserReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field is set through Internal.immutableCopyOf rather than by plain assignment, so list
    // elements are reached only through this immutable view.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // newBuilder gives the builder the result of Internal.copyOf instead of this message's own
    // list. Calling add on builder.uidList therefore works on that list.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoReportIllegalFaceIdUserReq)) return false;
    DoReportIllegalFaceIdUserReq o = (DoReportIllegalFaceIdUserReq) other;
    // List equality depends on order, so ["a","b"] and ["b","a"] make unequal messages.
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // This folds the unknown bytes and then the list with multiplier 37, and caches the result
      // in super.hashCode. A result of 0 is recomputed on each call.
      result = result * 37 + uidList.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out. For example, ["a"] prints as
    // "DoReportIllegalFaceIdUserReq{uidList=[a]}", because replace swaps the leading ", " for the
    // type name.
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    return builder.replace(0, 2, "DoReportIllegalFaceIdUserReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoReportIllegalFaceIdUserReq, Builder> {
    public List<String> uidList;

    public Builder() {
      // The list starts empty and mutable, because decode adds to it directly through
      // builder.uidList.add.
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      // A list containing null elements is rejected here, before it can reach the message. The
      // list itself is stored, not copied, so the caller must not go on changing it before build.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public DoReportIllegalFaceIdUserReq build() {
      // build creates a new message from the current list on each call.
      return new DoReportIllegalFaceIdUserReq(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoReportIllegalFaceIdUserReq extends ProtoAdapter<DoReportIllegalFaceIdUserReq> {
    public ProtoAdapter_DoReportIllegalFaceIdUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoReportIllegalFaceIdUserReq.class);
    }

    @Override
    public int encodedSize(DoReportIllegalFaceIdUserReq value) {
      // Each element counts its own tag and length prefix, so the size grows with the number of
      // ids, plus the raw length of the unknown bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoReportIllegalFaceIdUserReq value) throws IOException {
      // Known ids are written first and unknown bytes after them, so a decoded message with
      // unknown tags placed before tag 1 re-encodes in a different order.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoReportIllegalFaceIdUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record appends one string, so ids split across many records, or mixed with
          // other tags, are all collected in the order read.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public DoReportIllegalFaceIdUserReq redact(DoReportIllegalFaceIdUserReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the id list is kept in the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
