/*
 * Immutable Wire protobuf message with a single field, a nested GroupInfo under tag 1. The Builder
 * collects the field, ADAPTER encodes and decodes it, and CREATOR sends Android parceling through
 * those same bytes. Tags not recognised during decode are kept and written back after the known
 * field, so a round trip preserves them.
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
public final class CreateGroupRsp extends AndroidMessage<CreateGroupRsp, CreateGroupRsp.Builder> {
  public static final ProtoAdapter<CreateGroupRsp> ADAPTER = new ProtoAdapter_CreateGroupRsp();

  public static final Parcelable.Creator<CreateGroupRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "group_info.GroupInfo#ADAPTER"
  )
  public final GroupInfo groupInfo;

  public CreateGroupRsp(GroupInfo groupInfo) {
    // Starts with no unknown fields. The two-argument constructor is the one Builder.build uses,
    // and decode reaches it through build.
    this(groupInfo, ByteString.EMPTY);
  }

  public CreateGroupRsp(GroupInfo groupInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.groupInfo = groupInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.groupInfo = groupInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateGroupRsp)) return false;
    CreateGroupRsp o = (CreateGroupRsp) other;
    // Both the unknown bytes and groupInfo must match. Internal.equals counts two nulls as equal,
    // so two empty responses are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(groupInfo, o.groupInfo);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, where 0 means not yet computed. For an
    // unknown-field hash U and a groupInfo hash G the result is U * 37 + G, or U * 37 when
    // groupInfo is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (groupInfo != null ? groupInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (groupInfo != null) builder.append(", groupInfo=").append(groupInfo);
    // With groupInfo null the builder is empty, but replace still accepts it, so the result is
    // "CreateGroupRsp{}".
    return builder.replace(0, 2, "CreateGroupRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateGroupRsp, Builder> {
    public GroupInfo groupInfo;

    public Builder() {
    }

    public Builder groupInfo(GroupInfo groupInfo) {
      this.groupInfo = groupInfo;
      return this;
    }

    @Override
    public CreateGroupRsp build() {
      return new CreateGroupRsp(groupInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateGroupRsp extends ProtoAdapter<CreateGroupRsp> {
    public ProtoAdapter_CreateGroupRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateGroupRsp.class);
    }

    @Override
    public int encodedSize(CreateGroupRsp value) {
      // A null groupInfo adds no bytes, so a response with no groupInfo and no unknown fields has
      // size 0.
      return GroupInfo.ADAPTER.encodedSizeWithTag(1, value.groupInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateGroupRsp value) throws IOException {
      GroupInfo.ADAPTER.encodeWithTag(writer, 1, value.groupInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateGroupRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag 1 replaces the earlier groupInfo, so the
      // last one on the wire wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.groupInfo(GroupInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire type and stored raw on the builder, so
            // encode can write it back unchanged.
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
    public CreateGroupRsp redact(CreateGroupRsp value) {
      Builder builder = value.newBuilder();
      // Redacts the nested GroupInfo through its own adapter and strips unknown fields. The work
      // is done on a new builder, so the original message stays as it was.
      if (builder.groupInfo != null) builder.groupInfo = GroupInfo.ADAPTER.redact(builder.groupInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
