/*
 * Defines a protobuf message with one optional string field, followID, under tag 1, plus a builder
 * and a Wire adapter that turn it into protobuf bytes and back. A message comes either from
 * Builder.build or from the adapter's decode, which fills a Builder field by field, and both paths
 * end in the two-argument constructor. Tags other than 1 are kept as unknown bytes. They are
 * written back on encode and counted by equals and hashCode, so the message round-trips without
 * losing data it does not model.
 */
package cyvovo;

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
public final class DoFollowReq extends AndroidMessage<DoFollowReq, DoFollowReq.Builder> {
  /**
   * The one shared adapter, used by the constructor, by CREATOR and by callers. It must be
   * declared before CREATOR, because CREATOR reads it during static initialization and would
   * otherwise see null.
   */
  public static final ProtoAdapter<DoFollowReq> ADAPTER = new ProtoAdapter_DoFollowReq();

  /**
   * Lets Android Parcels carry the message by parceling it through ADAPTER's protobuf encoding.
   */
  public static final Parcelable.Creator<DoFollowReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FOLLOWID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String followID;

  public DoFollowReq(String followID) {
    this(followID, ByteString.EMPTY);
  }

  public DoFollowReq(String followID, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.followID = followID;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.followID = followID;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoFollowReq)) return false;
    DoFollowReq o = (DoFollowReq) other;
    // Unknown bytes take part in equality, so two requests with the same followID but different
    // extra tags are not equal. Internal.equals treats two null followIDs as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(followID, o.followID);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field is a cache in which 0 means not yet computed. A message whose
    // hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (followID != null ? followID.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null followID is left out. Otherwise the leading ", " is what the replace below
    // overwrites, so "abc" gives "DoFollowReq{followID=abc}" and null gives "DoFollowReq{}".
    if (followID != null) builder.append(", followID=").append(followID);
    return builder.replace(0, 2, "DoFollowReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoFollowReq, Builder> {
    public String followID;

    public Builder() {
    }

    public Builder followID(String followID) {
      this.followID = followID;
      return this;
    }

    @Override
    public DoFollowReq build() {
      return new DoFollowReq(followID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoFollowReq extends ProtoAdapter<DoFollowReq> {
    public ProtoAdapter_DoFollowReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoFollowReq.class);
    }

    @Override
    public int encodedSize(DoFollowReq value) {
      // A null followID adds nothing. "abc" costs one key byte, one length byte and three data
      // bytes, 5 in all, before the unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.followID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoFollowReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.followID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoFollowReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and the token from beginMessage must go to
      // endMessage after the loop. If tag 1 appears twice, the later value replaces the earlier
      // one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.followID(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and kept, so re-encoding writes it back.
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
    public DoFollowReq redact(DoFollowReq value) {
      // Only unknown fields are dropped; followID is copied over unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
