/*
 * Carries a response holding a list of meeting UID strings in repeated field 1, as an immutable
 * Wire protobuf message usable through Android Parcels. The Builder owns a mutable list that
 * decode appends to one element at a time, and build() hands it to the constructor, which stores a
 * read-only copy. newBuilder goes the other way with a mutable copy. equals, hashCode and toString
 * compare or print the list together with any unknown-field bytes.
 */
package trpc.qingliao.qingliao_meet;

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
public final class GetMeetRecordRsp extends AndroidMessage<GetMeetRecordRsp, GetMeetRecordRsp.Builder> {
  public static final ProtoAdapter<GetMeetRecordRsp> ADAPTER = new ProtoAdapter_GetMeetRecordRsp();

  public static final Parcelable.Creator<GetMeetRecordRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> meetUids;

  public GetMeetRecordRsp(List<String> meetUids) {
    this(meetUids, ByteString.EMPTY);
  }

  public GetMeetRecordRsp(List<String> meetUids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf fails on a null list, so meetUids is never null, and equals,
    // hashCode and toString use it without null checks.
    this.meetUids = Internal.immutableCopyOf("meetUids", meetUids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // This is a mutable copy, so edits made through the builder leave this message untouched.
    builder.meetUids = Internal.copyOf("meetUids", meetUids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMeetRecordRsp)) return false;
    GetMeetRecordRsp o = (GetMeetRecordRsp) other;
    return unknownFields().equals(o.unknownFields())
        && meetUids.equals(o.meetUids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + meetUids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted, so a response with no UIDs prints as GetMeetRecordRsp{}, while
    // ["a", "b"] prints GetMeetRecordRsp{meetUids=[a, b]}.
    if (!meetUids.isEmpty()) builder.append(", meetUids=").append(meetUids);
    return builder.replace(0, 2, "GetMeetRecordRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMeetRecordRsp, Builder> {
    public List<String> meetUids;

    public Builder() {
      // This list starts empty and mutable so that decode can append to it directly.
      meetUids = Internal.newMutableList();
    }

    public Builder meetUids(List<String> meetUids) {
      // Rejects null elements but stores the caller's list itself, so changes the caller makes
      // before build() still reach the message.
      Internal.checkElementsNotNull(meetUids);
      this.meetUids = meetUids;
      return this;
    }

    @Override
    public GetMeetRecordRsp build() {
      return new GetMeetRecordRsp(meetUids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMeetRecordRsp extends ProtoAdapter<GetMeetRecordRsp> {
    public ProtoAdapter_GetMeetRecordRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMeetRecordRsp.class);
    }

    @Override
    public int encodedSize(GetMeetRecordRsp value) {
      // Each element is written as its own tag-1 record. ["ab", "c"] sizes to 4 + 3 = 7 bytes, and
      // an empty list adds nothing.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.meetUids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMeetRecordRsp value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.meetUids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMeetRecordRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 occurrence appends, so order on the wire becomes list order and duplicates
          // are kept.
          case 1: builder.meetUids.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public GetMeetRecordRsp redact(GetMeetRecordRsp value) {
      // The UID list is carried over through newBuilder's copy; only the unknown bytes are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
