/*
 * Holds an immutable request with a bytes field and two int32 flags, tagged 1 to 3, and converts
 * it to and from protobuf wire bytes through the shared ADAPTER. Values come from the constructors
 * or from Builder, whose build() hands them, with any buffered unknown fields, to the
 * four-argument constructor. Decoding fills a Builder tag by tag, encoding writes tags 1 to 3 in
 * order and then the preserved unknown bytes, and CREATOR lets Android parcels carry the same
 * encoding. Any field may be null, meaning absent, and a null field is skipped by encoding and by
 * toString.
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

import okio.ByteString;

public final class GetUseridReq extends AndroidMessage<GetUseridReq, GetUseridReq.Builder> {
  /**
   * One stateless adapter is shared by encoding, decoding, redaction and CREATOR; it is declared
   * before CREATOR because static fields initialise in order and CREATOR reads it.
   */
  public static final ProtoAdapter<GetUseridReq> ADAPTER = new ProtoAdapter_GetUseridReq();

  public static final Parcelable.Creator<GetUseridReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are not applied by the constructors or by build(): an unset field stays
   * null, so readers must substitute the default themselves.
   */
  public static final ByteString DEFAULT_EXTRA = ByteString.EMPTY;

  public static final Integer DEFAULT_REGISTERUSERFLAG = 0;

  public static final Integer DEFAULT_GETUSERIDFLAG = 0;

  /**
   * extra
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString extra;

  /**
   * register user flag
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer registerUserFlag;

  /**
   * get user id flag
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer getUseridFlag;

  public GetUseridReq(ByteString extra, Integer registerUserFlag, Integer getUseridFlag) {
    this(extra, registerUserFlag, getUseridFlag, ByteString.EMPTY);
  }

  public GetUseridReq(ByteString extra, Integer registerUserFlag, Integer getUseridFlag,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.extra = extra;
    this.registerUserFlag = registerUserFlag;
    this.getUseridFlag = getUseridFlag;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.extra = extra;
    builder.registerUserFlag = registerUserFlag;
    builder.getUseridFlag = getUseridFlag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUseridReq)) return false;
    GetUseridReq o = (GetUseridReq) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised tags are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(extra, o.extra)
        && Internal.equals(registerUserFlag, o.registerUserFlag)
        && Internal.equals(getUseridFlag, o.getUseridFlag);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. For
    // unknown-field hash u and field hashes e, r, g the result is ((u*37+e)*37+r)*37+g, a null
    // field adding 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (extra != null ? extra.hashCode() : 0);
      result = result * 37 + (registerUserFlag != null ? registerUserFlag.hashCode() : 0);
      result = result * 37 + (getUseridFlag != null ? getUseridFlag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (extra != null) builder.append(", extra=").append(extra);
    if (registerUserFlag != null) builder.append(", registerUserFlag=").append(registerUserFlag);
    if (getUseridFlag != null) builder.append(", getUseridFlag=").append(getUseridFlag);
    // Each present field starts with ", ", so replacing the first two characters swaps that
    // separator for the class name; with every field null the buffer is empty, replace clamps its
    // end, and the result is GetUseridReq{}.
    return builder.replace(0, 2, "GetUseridReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUseridReq, Builder> {
    public ByteString extra;

    public Integer registerUserFlag;

    public Integer getUseridFlag;

    public Builder() {
    }

    /**
     * extra
     */
    public Builder extra(ByteString extra) {
      this.extra = extra;
      return this;
    }

    /**
     * get user id flag
     */
    public Builder getUseridFlag(Integer getUseridFlag) {
      this.getUseridFlag = getUseridFlag;
      return this;
    }

    /**
     * register user flag
     */
    public Builder registerUserFlag(Integer registerUserFlag) {
      this.registerUserFlag = registerUserFlag;
      return this;
    }

    @Override
    public GetUseridReq build() {
      return new GetUseridReq(extra, registerUserFlag, getUseridFlag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUseridReq extends ProtoAdapter<GetUseridReq> {
    public ProtoAdapter_GetUseridReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUseridReq.class);
    }

    @Override
    public int encodedSize(GetUseridReq value) {
      // This total has to match the bytes encode writes, because an enclosing length-delimited
      // message writes it as a length prefix; a null field adds 0.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.extra)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.registerUserFlag)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.getUseridFlag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUseridReq value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.extra);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.registerUserFlag);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.getUseridFlag);
      // Unknown fields are appended raw after the known tags, so tags this class does not know
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUseridReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage goes back to endMessage once nextTag reports -1, the end of
      // this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last value read wins.
          case 1: builder.extra(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.registerUserFlag(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.getUseridFlag(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any tag other than 1 to 3 is read by its wire type and buffered on the builder
            // instead of being dropped.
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
    public GetUseridReq redact(GetUseridReq value) {
      Builder builder = value.newBuilder();
      // Redaction drops only unknown fields; all three known fields are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
