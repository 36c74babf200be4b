/*
 * Carries a request with two optional strings, meetUid and reason, as an immutable Wire protobuf
 * message that can also travel in Android Parcels. The Builder gathers the fields, and build()
 * freezes them together with any unknown-field bytes. The nested adapter serializes tag 1, then
 * tag 2, then the unknown bytes, and decode runs the reverse through a fresh Builder. Both fields
 * and the unknown bytes take part in equality, hashing and toString.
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

import okio.ByteString;
public final class DeleteMeetRecordReq extends AndroidMessage<DeleteMeetRecordReq, DeleteMeetRecordReq.Builder> {
  public static final ProtoAdapter<DeleteMeetRecordReq> ADAPTER = new ProtoAdapter_DeleteMeetRecordReq();

  public static final Parcelable.Creator<DeleteMeetRecordReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or the Builder, so absent fields stay null.
   */
  public static final String DEFAULT_MEETUID = "";

  public static final String DEFAULT_REASON = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String meetUid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  public DeleteMeetRecordReq(String meetUid, String reason) {
    this(meetUid, reason, ByteString.EMPTY);
  }

  public DeleteMeetRecordReq(String meetUid, String reason, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meetUid = meetUid;
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meetUid = meetUid;
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteMeetRecordReq)) return false;
    DeleteMeetRecordReq o = (DeleteMeetRecordReq) other;
    // Unknown bytes are compared too, so two requests with equal meetUid and reason but different
    // unrecognized fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(meetUid, o.meetUid)
        && Internal.equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with a factor of 37 in declaration order, and null contributes 0,
      // so swapping the meetUid and reason values generally changes the hash.
      result = result * 37 + (meetUid != null ? meetUid.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meetUid != null) builder.append(", meetUid=").append(meetUid);
    if (reason != null) builder.append(", reason=").append(reason);
    // If only reason is set, its ", " is the separator replaced, giving
    // DeleteMeetRecordReq{reason=...}, and with neither set the text is DeleteMeetRecordReq{}.
    return builder.replace(0, 2, "DeleteMeetRecordReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteMeetRecordReq, Builder> {
    public String meetUid;

    public String reason;

    public Builder() {
    }

    public Builder meetUid(String meetUid) {
      this.meetUid = meetUid;
      return this;
    }

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public DeleteMeetRecordReq build() {
      // Unknown fields gathered through addUnknownField, as decode does, are attached to the
      // message here.
      return new DeleteMeetRecordReq(meetUid, reason, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteMeetRecordReq extends ProtoAdapter<DeleteMeetRecordReq> {
    public ProtoAdapter_DeleteMeetRecordReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteMeetRecordReq.class);
    }

    @Override
    public int encodedSize(DeleteMeetRecordReq value) {
      // Null fields contribute 0. For meetUid "m1" and reason null the size is 4: one key byte,
      // one length byte and two text bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.meetUid)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteMeetRecordReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.meetUid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason);
      // Unknown bytes are always written after the known fields, so their position relative to the
      // known fields can differ from the decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteMeetRecordReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields are accepted in any order, and a tag seen twice keeps its last value. Unrecognized
      // tags are decoded by their wire type and kept raw.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.meetUid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token passed here must be the one returned by beginMessage for this same message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DeleteMeetRecordReq redact(DeleteMeetRecordReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
