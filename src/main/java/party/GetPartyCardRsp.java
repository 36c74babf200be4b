/*
 * Wire protobuf response whose only known field is a repeated list of TagInfo messages at tag 1.
 * The message keeps the list produced by Internal.immutableCopyOf, while newBuilder gives the
 * Builder one from Internal.copyOf for editing. Decoding appends every tag-1 element to the
 * Builder's list in wire order. Encoding writes each element under tag 1 and then the retained
 * unknown bytes, so unrecognised tags survive a round trip.
 */
package party;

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
public final class GetPartyCardRsp extends AndroidMessage<GetPartyCardRsp, GetPartyCardRsp.Builder> {
  public static final ProtoAdapter<GetPartyCardRsp> ADAPTER = new ProtoAdapter_GetPartyCardRsp();

  public static final Parcelable.Creator<GetPartyCardRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * equals, hashCode and toString read this list with no null check, and toString omits it
   * entirely when the list is empty.
   */
  @WireField(
      tag = 1,
      adapter = "party.TagInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TagInfo> tagInfo;

  public GetPartyCardRsp(List<TagInfo> tagInfo) {
    this(tagInfo, ByteString.EMPTY);
  }

  public GetPartyCardRsp(List<TagInfo> tagInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyCardRsp)) return false;
    GetPartyCardRsp o = (GetPartyCardRsp) other;
    // List equality is element by element in order, so the same tags in a different order, or
    // differing unknown bytes, make two responses unequal.
    return unknownFields().equals(o.unknownFields())
        && tagInfo.equals(o.tagInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tagInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
    return builder.replace(0, 2, "GetPartyCardRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPartyCardRsp, Builder> {
    public List<TagInfo> tagInfo;

    public Builder() {
      // Starts with an empty mutable list because decode adds to it directly instead of going
      // through the setter.
      tagInfo = Internal.newMutableList();
    }

    public Builder tagInfo(List<TagInfo> tagInfo) {
      // Rejects null elements; the given list itself is stored, and decode later adds to whatever
      // list is stored here.
      Internal.checkElementsNotNull(tagInfo);
      this.tagInfo = tagInfo;
      return this;
    }

    @Override
    public GetPartyCardRsp build() {
      return new GetPartyCardRsp(tagInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPartyCardRsp extends ProtoAdapter<GetPartyCardRsp> {
    public ProtoAdapter_GetPartyCardRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyCardRsp.class);
    }

    @Override
    public int encodedSize(GetPartyCardRsp value) {
      // Each element costs its key byte, a length prefix and its own encoded size; an empty list
      // adds 0.
      return TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tagInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPartyCardRsp value) throws IOException {
      TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tagInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPartyCardRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 adds one element, so three TagInfo entries on the wire become
          // a list of size three in that order.
          case 1: builder.tagInfo.add(TagInfo.ADAPTER.decode(reader)); break;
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
    public GetPartyCardRsp redact(GetPartyCardRsp value) {
      Builder builder = value.newBuilder();
      // Each TagInfo is replaced by its own adapter's redacted form before the unknown fields are
      // cleared.
      Internal.redactElements(builder.tagInfo, TagInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
