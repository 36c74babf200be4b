/*
 * Request message asking for the full member list of one group, which it names by a single string
 * group id at protobuf tag 1. Instances are immutable and are made either through the constructors
 * or through Builder. ADAPTER converts between instances and protobuf bytes, and CREATOR reuses
 * ADAPTER so the message can be passed as an Android Parcelable. Tags the adapter does not
 * recognise while decoding are kept as unknown fields, and encoding writes them out again.
 */
package group_info;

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
/**
 * 拉取全量群成员
 */
public final class GetGroupMemberListReq extends AndroidMessage<GetGroupMemberListReq, GetGroupMemberListReq.Builder> {
  public static final ProtoAdapter<GetGroupMemberListReq> ADAPTER = new ProtoAdapter_GetGroupMemberListReq();

  /**
   * CREATOR parcels by way of ADAPTER, so ADAPTER must already be initialised when this line runs;
   * static fields initialise in declaration order, which is why ADAPTER is declared first.
   */
  public static final Parcelable.Creator<GetGroupMemberListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Declared default for gid; neither constructor substitutes it, so a gid that is never set stays
   * null and is left out of the encoded bytes.
   */
  public static final String DEFAULT_GID = "";

  /**
   * 群id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gid;

  public GetGroupMemberListReq(String gid) {
    this(gid, ByteString.EMPTY);
  }

  /**
   * Every other creation path (the one-argument constructor, Builder.build, decode) ends here;
   * unknownFields goes to the Wire base class and takes part in equals, hashCode and encoding.
   */
  public GetGroupMemberListReq(String gid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.gid = gid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gid = gid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupMemberListReq)) return false;
    GetGroupMemberListReq o = (GetGroupMemberListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(gid, o.gid);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field on the Wire base class where 0 means not yet computed; a message
    // whose real hash is 0 is simply recomputed on each call, which gives the same answer because
    // the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (gid != null ? gid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (gid != null) builder.append(", gid=").append(gid);
    // Each field appends with a leading ", " and replacing the first two characters swaps that
    // prefix for the class name: gid "g1" gives ", gid=g1" and then GetGroupMemberListReq{gid=g1};
    // with gid null the builder is empty and the result is GetGroupMemberListReq{}.
    return builder.replace(0, 2, "GetGroupMemberListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGroupMemberListReq, Builder> {
    public String gid;

    public Builder() {
    }

    /**
     * 群id
     */
    public Builder gid(String gid) {
      this.gid = gid;
      return this;
    }

    @Override
    public GetGroupMemberListReq build() {
      return new GetGroupMemberListReq(gid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGroupMemberListReq extends ProtoAdapter<GetGroupMemberListReq> {
    public ProtoAdapter_GetGroupMemberListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupMemberListReq.class);
    }

    @Override
    public int encodedSize(GetGroupMemberListReq value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupMemberListReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupMemberListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; beginMessage and endMessage must
      // bracket the loop with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.gid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 is decoded raw by its wire encoding and stored on the builder,
            // so it ends up in unknownFields and encode writes it again.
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
    public GetGroupMemberListReq redact(GetGroupMemberListReq value) {
      // gid has no redaction rule, so redacting only drops the unknown fields and keeps the group
      // id.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
