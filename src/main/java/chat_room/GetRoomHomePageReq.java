/*
 * Defines an immutable protobuf request holding a list of cursor strings, a refresh type and a
 * count of recommended rooms to fetch, together with the Wire code that builds, encodes, decodes,
 * parcels and redacts it. Values are gathered in the nested Builder, and build() hands them to the
 * four-argument constructor, which freezes the cookie list. The private adapter writes tags 1 to 3
 * in order and then any preserved unknown bytes. It reads a message back by feeding each tag into
 * a fresh Builder. Adding a field means updating the constructors, newBuilder, equals, hashCode,
 * toString, the Builder and every adapter method together.
 */
package chat_room;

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
public final class GetRoomHomePageReq extends AndroidMessage<GetRoomHomePageReq, GetRoomHomePageReq.Builder> {
  /**
   * One shared adapter instance; CREATOR below is built from it, so it must stay declared first or
   * CREATOR would receive null during static initialization.
   */
  public static final ProtoAdapter<GetRoomHomePageReq> ADAPTER = new ProtoAdapter_GetRoomHomePageReq();

  /**
   * Parcelling goes through ADAPTER, so a parcelled copy carries exactly the bytes that encode()
   * writes.
   */
  public static final Parcelable.Creator<GetRoomHomePageReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor or by build(): an unset refreshType stays null and is left out
   * of the encoding, so readers must fall back to this themselves.
   */
  public static final Integer DEFAULT_REFRESHTYPE = 0;

  /**
   * Taken from DEFAULT_REFRESHTYPE, so this default is also 0.
   */
  public static final Integer DEFAULT_RECOMMENDROOMNUMTOGET = DEFAULT_REFRESHTYPE;

  /**
   * 历史数据游标
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> cookie;

  /**
   * Nullable; a null value adds no bytes to the encoding.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer refreshType;

  /**
   * 本次新拉取的推荐房间数量
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer recommendRoomNumToGet;

  public GetRoomHomePageReq(List<String> cookie, Integer refreshType, Integer recommendRoomNumToGet) {
    this(cookie, refreshType, recommendRoomNumToGet, ByteString.EMPTY);
  }

  /**
   * Canonical constructor. unknownFields keeps bytes for tags this class does not recognise, so
   * they survive a decode and re-encode. The cookie list is held as an immutable copy, so later
   * edits to the caller's list do not show through.
   */
  public GetRoomHomePageReq(List<String> cookie, Integer refreshType, Integer recommendRoomNumToGet, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cookie = Internal.immutableCopyOf("cookie", cookie);
    this.refreshType = refreshType;
    this.recommendRoomNumToGet = recommendRoomNumToGet;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy of cookie, so changes made through it leave this message
    // untouched.
    builder.cookie = Internal.copyOf("cookie", cookie);
    builder.refreshType = refreshType;
    builder.recommendRoomNumToGet = recommendRoomNumToGet;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomHomePageReq)) return false;
    GetRoomHomePageReq o = (GetRoomHomePageReq) other;
    // Unknown bytes count toward equality: two requests with the same three values but different
    // preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && cookie.equals(o.cookie)
        && Internal.equals(refreshType, o.refreshType)
        && Internal.equals(recommendRoomNumToGet, o.recommendRoomNumToGet);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + cookie.hashCode();
      result = result * 37 + (refreshType != null ? refreshType.hashCode() : 0);
      result = result * 37 + (recommendRoomNumToGet != null ? recommendRoomNumToGet.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!cookie.isEmpty()) builder.append(", cookie=").append(cookie);
    if (refreshType != null) builder.append(", refreshType=").append(refreshType);
    if (recommendRoomNumToGet != null) builder.append(", recommendRoomNumToGet=").append(recommendRoomNumToGet);
    // Every part starts with ", ", and replacing the first two characters swaps that for the class
    // name. With no fields set, the builder is empty and the result is GetRoomHomePageReq{}.
    return builder.replace(0, 2, "GetRoomHomePageReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomHomePageReq, Builder> {
    public List<String> cookie;

    public Integer refreshType;

    public Integer recommendRoomNumToGet;

    public Builder() {
      cookie = Internal.newMutableList();
    }

    /**
     * 历史数据游标
     */
    public Builder cookie(List<String> cookie) {
      // Rejects a null list or null elements up front. The list is kept by reference and replaces
      // anything already added, until build() copies it.
      Internal.checkElementsNotNull(cookie);
      this.cookie = cookie;
      return this;
    }

    /**
     * 本次新拉取的推荐房间数量
     */
    public Builder recommendRoomNumToGet(Integer recommendRoomNumToGet) {
      this.recommendRoomNumToGet = recommendRoomNumToGet;
      return this;
    }

    public Builder refreshType(Integer refreshType) {
      this.refreshType = refreshType;
      return this;
    }

    @Override
    public GetRoomHomePageReq build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields stored during
      // decode or newBuilder.
      return new GetRoomHomePageReq(cookie, refreshType, recommendRoomNumToGet, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRoomHomePageReq extends ProtoAdapter<GetRoomHomePageReq> {
    public ProtoAdapter_GetRoomHomePageReq() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomHomePageReq.class);
    }

    @Override
    public int encodedSize(GetRoomHomePageReq value) {
      // Must agree byte for byte with encode(). A null scalar or an empty list adds 0.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.cookie)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.refreshType)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.recommendRoomNumToGet)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomHomePageReq value) throws IOException {
      // Each cookie entry is written as its own tag-1 string. After all known tags, the unknown
      // bytes are appended unchanged.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.cookie);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.refreshType);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.recommendRoomNumToGet);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomHomePageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Each tag 1 appends one cookie
      // string, while a repeated tag 2 or 3 overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cookie.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.refreshType(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.recommendRoomNumToGet(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are read raw by their wire type and kept on the builder, so encode
          // writes them back out.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; it needs the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRoomHomePageReq redact(GetRoomHomePageReq value) {
      // No field here is marked for redaction, so this only drops unknown fields and keeps all
      // three values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
