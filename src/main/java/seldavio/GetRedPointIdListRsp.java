/*
 * Holds a response with two repeated fields, a list of string ids and a list of 64-bit numbers,
 * and converts it to and from protobuf bytes through a nested adapter. Instances cannot be
 * changed: the constructor copies both lists into unmodifiable lists, and edits go through
 * newBuilder, which hands out mutable copies, and then build, which copies them again. Decoding
 * fills a fresh Builder one field at a time and builds once at the end. Encoding writes the tag 1
 * elements, then the tag 2 elements, then any unknown fields kept from decoding.
 */
package seldavio;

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

public final class GetRedPointIdListRsp extends AndroidMessage<GetRedPointIdListRsp, GetRedPointIdListRsp.Builder> {
  /**
   * A single shared codec; CREATOR and every instance refer to it, so parcelling and wire reads
   * and writes use the same encoding.
   */
  public static final ProtoAdapter<GetRedPointIdListRsp> ADAPTER = new ProtoAdapter_GetRedPointIdListRsp();

  public static final Parcelable.Creator<GetRedPointIdListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> idList;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> timeStampList;

  public GetRedPointIdListRsp(List<String> idList, List<Long> timeStampList) {
    this(idList, timeStampList, ByteString.EMPTY);
  }

  public GetRedPointIdListRsp(List<String> idList, List<Long> timeStampList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists must be non-null, and the copies mean later edits to the caller's lists do not
    // show in the message. The two lists are stored independently, and nothing here ties their
    // lengths together.
    this.idList = Internal.immutableCopyOf("idList", idList);
    this.timeStampList = Internal.immutableCopyOf("timeStampList", timeStampList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idList = Internal.copyOf("idList", idList);
    builder.timeStampList = Internal.copyOf("timeStampList", timeStampList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRedPointIdListRsp)) return false;
    GetRedPointIdListRsp o = (GetRedPointIdListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && idList.equals(o.idList)
        && timeStampList.equals(o.timeStampList);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a real
    // hash of 0 is simply recomputed on each call. Each field is folded in as result * 37 +
    // fieldHash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + idList.hashCode();
      result = result * 37 + timeStampList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!idList.isEmpty()) builder.append(", idList=").append(idList);
    if (!timeStampList.isEmpty()) builder.append(", timeStampList=").append(timeStampList);
    // Each appended part starts with ", ", so the first two characters are replaced by the class
    // name. For example, idList [a] with an empty timeStampList gives
    // GetRedPointIdListRsp{idList=[a]}.
    return builder.replace(0, 2, "GetRedPointIdListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRedPointIdListRsp, Builder> {
    public List<String> idList;

    public List<Long> timeStampList;

    public Builder() {
      idList = Internal.newMutableList();
      timeStampList = Internal.newMutableList();
    }

    public Builder idList(List<String> idList) {
      // Rejects null elements. The list is stored without copying, so the caller's later edits
      // still affect it until build copies it.
      Internal.checkElementsNotNull(idList);
      this.idList = idList;
      return this;
    }

    public Builder timeStampList(List<Long> timeStampList) {
      Internal.checkElementsNotNull(timeStampList);
      this.timeStampList = timeStampList;
      return this;
    }

    @Override
    public GetRedPointIdListRsp build() {
      return new GetRedPointIdListRsp(idList, timeStampList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRedPointIdListRsp extends ProtoAdapter<GetRedPointIdListRsp> {
    public ProtoAdapter_GetRedPointIdListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRedPointIdListRsp.class);
    }

    @Override
    public int encodedSize(GetRedPointIdListRsp value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.idList)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, value.timeStampList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRedPointIdListRsp value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.idList);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 2, value.timeStampList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRedPointIdListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Each occurrence of tag 1 or tag 2
      // carries one element, which is appended, so wire order is kept. Any other tag is read by
      // its wire type and kept as an unknown field so that encode can write it back.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.timeStampList.add(ProtoAdapter.INT64.decode(reader)); break;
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
    public GetRedPointIdListRsp redact(GetRedPointIdListRsp value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; both lists are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
