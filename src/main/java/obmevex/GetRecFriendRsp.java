/*
 * An immutable protobuf message holding an optional PageInfo under tag 1, a repeated RecFriendInfo
 * list under tag 2, and any unrecognized fields kept as raw bytes. Callers create instances
 * through the constructors or the mutable Builder. The nested adapter decodes wire bytes by
 * filling a Builder field by field and then calling build. It encodes by writing the known fields
 * and then the saved unknown bytes. newBuilder turns a message back into a Builder, and redact
 * uses that path to produce a stripped copy. CREATOR wraps ADAPTER so the message can also pass
 * through Android Parcels.
 */
package obmevex;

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

import page_info.PageInfo;

import okio.ByteString;
public final class GetRecFriendRsp extends AndroidMessage<GetRecFriendRsp, GetRecFriendRsp.Builder> {
  /**
   * ADAPTER must stay declared above CREATOR, because static initializers run in textual order and
   * swapping the two would hand null to newCreator.
   */
  public static final ProtoAdapter<GetRecFriendRsp> ADAPTER = new ProtoAdapter_GetRecFriendRsp();

  public static final Parcelable.Creator<GetRecFriendRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Stays null when tag 1 is absent; no default is filled in, so readers must null-check it.
   */
  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  /**
   * Each tag 2 entry on the wire becomes one element, kept in the order read.
   */
  @WireField(
      tag = 2,
      adapter = "obmevex.RecFriendInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecFriendInfo> recFriendInfos;

  public GetRecFriendRsp(PageInfo pageInfo, List<RecFriendInfo> recFriendInfos) {
    this(pageInfo, recFriendInfos, ByteString.EMPTY);
  }

  public GetRecFriendRsp(PageInfo pageInfo, List<RecFriendInfo> recFriendInfos,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    // Stores an immutable copy, so later edits to the caller's list or the Builder's list cannot
    // change this message; equals, hashCode and toString then use it without a null check.
    this.recFriendInfos = Internal.immutableCopyOf("recFriendInfos", recFriendInfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    // A fresh mutable copy lets the Builder add or remove entries without touching this message's
    // list.
    builder.recFriendInfos = Internal.copyOf("recFriendInfos", recFriendInfos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRecFriendRsp)) return false;
    GetRecFriendRsp o = (GetRecFriendRsp) other;
    // Unknown bytes are part of equality, so two messages with the same known fields but different
    // unrecognized fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && recFriendInfos.equals(o.recFriendInfos);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // really equals 0 is recomputed on every call; the value is
    // ((unknown*37)+pageInfoHash)*37+listHash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + recFriendInfos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (!recFriendInfos.isEmpty()) builder.append(", recFriendInfos=").append(recFriendInfos);
    // Every present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the type name; with nothing set the buffer is empty, replace just inserts, and the
    // result is "GetRecFriendRsp{}".
    return builder.replace(0, 2, "GetRecFriendRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRecFriendRsp, Builder> {
    public PageInfo pageInfo;

    public List<RecFriendInfo> recFriendInfos;

    public Builder() {
      // Starts with an empty mutable list so decode can append each tag 2 element with add.
      recFriendInfos = Internal.newMutableList();
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder recFriendInfos(List<RecFriendInfo> recFriendInfos) {
      // Rejects null elements, but keeps the given list by reference; the copy is only taken in
      // build.
      Internal.checkElementsNotNull(recFriendInfos);
      this.recFriendInfos = recFriendInfos;
      return this;
    }

    @Override
    public GetRecFriendRsp build() {
      return new GetRecFriendRsp(pageInfo, recFriendInfos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRecFriendRsp extends ProtoAdapter<GetRecFriendRsp> {
    public ProtoAdapter_GetRecFriendRsp() {
      // LENGTH_DELIMITED because a nested message is written as length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetRecFriendRsp.class);
    }

    @Override
    public int encodedSize(GetRecFriendRsp value) {
      // Must match encode byte for byte: same adapters, same tags, plus the raw unknown bytes; a
      // null pageInfo or an empty list adds nothing.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + RecFriendInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recFriendInfos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRecFriendRsp value) throws IOException {
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      RecFriendInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recFriendInfos);
      // Writing the unknown bytes unchanged keeps fields this type does not model across a decode
      // and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRecFriendRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 appears twice the later PageInfo
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          case 2: builder.recFriendInfos.add(RecFriendInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire type and kept so that encode can write
            // it out again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRecFriendRsp redact(GetRecFriendRsp value) {
      // Redacts the nested PageInfo and each list element through their own adapters, then drops
      // the unknown bytes, because their contents cannot be checked.
      Builder builder = value.newBuilder();
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      Internal.redactElements(builder.recFriendInfos, RecFriendInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
