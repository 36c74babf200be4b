/*
 * Defines a protobuf message carrying a single string, followID, at tag 1, along with a builder
 * and a Wire adapter for protobuf bytes. Decoding fills a Builder one tag at a time, then build
 * calls the two-argument constructor, which is also the target of the one-argument form. Tags the
 * message does not model are stored as unknown bytes. They are re-emitted on encode and take part
 * in equals and hashCode, so nothing read from the wire is lost on a round trip.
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
public final class DoUnFollowReq extends AndroidMessage<DoUnFollowReq, DoUnFollowReq.Builder> {
  /**
   * Declared ahead of CREATOR so it is already set when CREATOR is built during class
   * initialization.
   */
  public static final ProtoAdapter<DoUnFollowReq> ADAPTER = new ProtoAdapter_DoUnFollowReq();

  /**
   * Routes Android parceling through ADAPTER's protobuf encoding.
   */
  public static final Parcelable.Creator<DoUnFollowReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FOLLOWID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String followID;

  public DoUnFollowReq(String followID) {
    this(followID, ByteString.EMPTY);
  }

  public DoUnFollowReq(String followID, ByteString unknownFields) {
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
    if (!(other instanceof DoUnFollowReq)) return false;
    DoUnFollowReq o = (DoUnFollowReq) other;
    // Equality covers both followID and the raw unknown bytes, so differing extra tags make
    // otherwise identical requests unequal. Internal.equals tolerates null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(followID, o.followID);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // true hash of 0 is simply recomputed on each call.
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
    // When followID is null nothing is appended and the output is "DoUnFollowReq{}". With "x", the
    // ", " prefix is swapped out, giving "DoUnFollowReq{followID=x}".
    if (followID != null) builder.append(", followID=").append(followID);
    return builder.replace(0, 2, "DoUnFollowReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoUnFollowReq, Builder> {
    public String followID;

    public Builder() {
    }

    public Builder followID(String followID) {
      this.followID = followID;
      return this;
    }

    @Override
    public DoUnFollowReq build() {
      return new DoUnFollowReq(followID, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoUnFollowReq extends ProtoAdapter<DoUnFollowReq> {
    public ProtoAdapter_DoUnFollowReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoUnFollowReq.class);
    }

    @Override
    public int encodedSize(DoUnFollowReq value) {
      // A null followID contributes 0 bytes. "x" contributes a key byte, a length byte and one
      // data byte, 3 in all, before the unknown-field size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.followID)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoUnFollowReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.followID);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoUnFollowReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag reports -1, and endMessage must then receive the token from
      // beginMessage. A repeated tag 1 overwrites, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.followID(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unmodelled tags are decoded raw by wire type and held as unknown fields for later
            // re-encoding.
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
    public DoUnFollowReq redact(DoUnFollowReq value) {
      // Redaction strips only the unknown fields; followID is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
