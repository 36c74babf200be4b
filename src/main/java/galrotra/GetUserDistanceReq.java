/*
 * Carries a request for the distances of a list of user ids, along with an integer type, as an
 * immutable protobuf message. Values come from a Builder, or from the adapter's decode, into the
 * constructor, which freezes the id list. newBuilder copies the list back out for editing, and the
 * adapter writes tags 1 and 2 followed by any unknown fields.
 */
package galrotra;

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
public final class GetUserDistanceReq extends AndroidMessage<GetUserDistanceReq, GetUserDistanceReq.Builder> {
  public static final ProtoAdapter<GetUserDistanceReq> ADAPTER = new ProtoAdapter_GetUserDistanceReq();

  public static final Parcelable.Creator<GetUserDistanceReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies this default, so a request decoded without tag 2 has a null type, not 0.
   */
  public static final Integer DEFAULT_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  public GetUserDistanceReq(List<String> uidList, Integer type) {
    this(uidList, type, ByteString.EMPTY);
  }

  public GetUserDistanceReq(List<String> uidList, Integer type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The unmodifiable copy keeps the message fixed after construction, which equals and the
    // cached hash rely on.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so edits there do not reach this message.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserDistanceReq)) return false;
    GetUserDistanceReq o = (GetUserDistanceReq) other;
    // Ids are compared as ordered lists, so the same ids in a different order make two requests
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, where 0 means not computed. With unknown-field hash u, list
    // hash L and type 2, the result is (u*37+L)*37+2.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uidList.hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    if (type != null) builder.append(", type=").append(type);
    // The replace cuts the leading ", ". With ids ["a"] and no type, this gives
    // GetUserDistanceReq{uidList=[a]}.
    return builder.replace(0, 2, "GetUserDistanceReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserDistanceReq, Builder> {
    public List<String> uidList;

    public Integer type;

    public Builder() {
      // Starts with an empty mutable list, so decode can add each tag-1 id straight onto it.
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      // Rejects null entries here. The list is then held by reference and copied only when build
      // runs.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    @Override
    public GetUserDistanceReq build() {
      // Passes the unknown fields collected during decode into the new message.
      return new GetUserDistanceReq(uidList, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserDistanceReq extends ProtoAdapter<GetUserDistanceReq> {
    ProtoAdapter_GetUserDistanceReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserDistanceReq.class);
    }

    @Override
    public int encodedSize(GetUserDistanceReq value) {
      // Each id becomes its own tag-1 entry, so the size grows with every element, and this sum
      // must match what encode writes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
        + ProtoAdapter.INT32.encodedSizeWithTag(2, value.type)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserDistanceReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserDistanceReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Ids accumulate in wire order, duplicates included.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are kept as raw values so that encoding writes them again.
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
    public GetUserDistanceReq redact(GetUserDistanceReq value) {
      // No field here is marked for redaction, so the returned copy differs only in having no
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
