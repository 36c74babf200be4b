/*
 * Wraps a single optional GroupType as a protobuf message. A Builder constructs it, an adapter
 * encodes, decodes and redacts it, and a Parcelable creator is backed by that adapter. Decoding
 * keeps unrecognized tags, and also enum numbers that GroupType does not define, as unknown
 * fields. Encode then writes them back unchanged.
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
public final class HmsGroupBuffer extends AndroidMessage<HmsGroupBuffer, HmsGroupBuffer.Builder> {
  public static final ProtoAdapter<HmsGroupBuffer> ADAPTER = new ProtoAdapter_HmsGroupBuffer();

  public static final Parcelable.Creator<HmsGroupBuffer> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final GroupType DEFAULT_GROUPTYPE = GroupType.NoUse;

  @WireField(
      tag = 1,
      adapter = "group_info.GroupType#ADAPTER"
  )
  public final GroupType groupType;

  public HmsGroupBuffer(GroupType groupType) {
    this(groupType, ByteString.EMPTY);
  }

  public HmsGroupBuffer(GroupType groupType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.groupType = groupType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.groupType = groupType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HmsGroupBuffer)) return false;
    HmsGroupBuffer o = (HmsGroupBuffer) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(groupType, o.groupType);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (groupType != null ? groupType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (groupType != null) builder.append(", groupType=").append(groupType);
    // With groupType null the buffer is empty and the result is "HmsGroupBuffer{}"; otherwise the
    // leading ", " is replaced by the prefix.
    return builder.replace(0, 2, "HmsGroupBuffer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HmsGroupBuffer, Builder> {
    public GroupType groupType;

    public Builder() {
    }

    public Builder groupType(GroupType groupType) {
      this.groupType = groupType;
      return this;
    }

    @Override
    public HmsGroupBuffer build() {
      return new HmsGroupBuffer(groupType, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HmsGroupBuffer extends ProtoAdapter<HmsGroupBuffer> {
    public ProtoAdapter_HmsGroupBuffer() {
      super(FieldEncoding.LENGTH_DELIMITED, HmsGroupBuffer.class);
    }

    @Override
    public int encodedSize(HmsGroupBuffer value) {
      // A null groupType counts as 0 bytes here and is skipped by encode.
      return GroupType.ADAPTER.encodedSizeWithTag(1, value.groupType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HmsGroupBuffer value) throws IOException {
      GroupType.ADAPTER.encodeWithTag(writer, 1, value.groupType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HmsGroupBuffer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token is paired with endMessage to close this message's bounds on the shared reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no GroupType constant makes the adapter throw. The number is
            // then stored as a varint unknown field on tag 1 and groupType stays null. For a value
            // of 7, encode writes no groupType field but emits the saved tag 1 varint 7, so the
            // value survives a round trip.
            try {
              builder.groupType(GroupType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public HmsGroupBuffer redact(HmsGroupBuffer value) {
      // No field here is redacted; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
