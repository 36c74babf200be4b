/*
 * Holds one stranger-match list response as an immutable protobuf message: a page info, a list of
 * profiles, an integer placeholder, a fake-face entry config, and any unrecognised fields kept as
 * raw bytes. The nested adapter reads the wire format into a Builder and builds this class from
 * it, and it writes a message back out in tag order. newBuilder and build move values between the
 * immutable message and the mutable Builder, and the profile list is copied in each direction.
 */
package galrotra;

import android.os.Parcelable;

import zentevia.ProfileInfo;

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
public final class GetStrangerMatchListRsp extends AndroidMessage<GetStrangerMatchListRsp, GetStrangerMatchListRsp.Builder> {
  /**
   * This one adapter handles encoding, decoding and redaction, and the same instance is given to
   * the base message class and to CREATOR.
   */
  public static final ProtoAdapter<GetStrangerMatchListRsp> ADAPTER = new ProtoAdapter_GetStrangerMatchListRsp();

  /**
   * Rebuilds instances from a parcel through ADAPTER, so a parcel carries exactly what ADAPTER
   * encodes.
   */
  public static final Parcelable.Creator<GetStrangerMatchListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * This default is only exposed here. Neither the constructor nor decode applies it, so a message
   * without tag 3 has a null placeholder.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  @WireField(
      tag = 2,
      adapter = "zentevia.ProfileInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProfileInfo> profileInfoList;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  @WireField(
      tag = 4,
      adapter = "galrotra.FakeFaceEntryConfigItem#ADAPTER"
  )
  public final FakeFaceEntryConfigItem fakeFaceEntryConfig;

  public GetStrangerMatchListRsp(PageInfo pageInfo, List<ProfileInfo> profileInfoList,
      Integer placeholder, FakeFaceEntryConfigItem fakeFaceEntryConfig) {
    this(pageInfo, profileInfoList, placeholder, fakeFaceEntryConfig, ByteString.EMPTY);
  }

  public GetStrangerMatchListRsp(PageInfo pageInfo, List<ProfileInfo> profileInfoList,
      Integer placeholder, FakeFaceEntryConfigItem fakeFaceEntryConfig,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    // Stores an unmodifiable copy, so later edits to the caller's or the builder's list cannot
    // change this message; the cached hashCode depends on that.
    this.profileInfoList = Internal.immutableCopyOf("profileInfoList", profileInfoList);
    this.placeholder = placeholder;
    this.fakeFaceEntryConfig = fakeFaceEntryConfig;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    // Gives the builder its own mutable copy, so adding to it leaves this message untouched.
    builder.profileInfoList = Internal.copyOf("profileInfoList", profileInfoList);
    builder.placeholder = placeholder;
    builder.fakeFaceEntryConfig = fakeFaceEntryConfig;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetStrangerMatchListRsp)) return false;
    GetStrangerMatchListRsp o = (GetStrangerMatchListRsp) other;
    // Unknown fields count toward equality, so two messages with the same four known fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && profileInfoList.equals(o.profileInfoList)
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(fakeFaceEntryConfig, o.fakeFaceEntryConfig);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A real
    // hash of 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + profileInfoList.hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (fakeFaceEntryConfig != null ? fakeFaceEntryConfig.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field that is present gets a ", " prefix; a null field or an empty list is left out.
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (!profileInfoList.isEmpty()) builder.append(", profileInfoList=").append(profileInfoList);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (fakeFaceEntryConfig != null) builder.append(", fakeFaceEntryConfig=").append(fakeFaceEntryConfig);
    // Replaces the leading ", " with the class prefix. If only pageInfo is set, the result is
    // "GetStrangerMatchListRsp{pageInfo=...}"; if nothing is set, the empty buffer becomes
    // "GetStrangerMatchListRsp{}".
    return builder.replace(0, 2, "GetStrangerMatchListRsp{").append('}').toString();
  }

  /**
   * Mutable staging area that callers and decode fill field by field; its fields are public, so
   * decode appends to profileInfoList directly.
   */
  public static final class Builder extends Message.Builder<GetStrangerMatchListRsp, Builder> {
    public PageInfo pageInfo;

    public List<ProfileInfo> profileInfoList;

    public Integer placeholder;

    public FakeFaceEntryConfigItem fakeFaceEntryConfig;

    public Builder() {
      // Starts with an empty mutable list, so decode can append repeated tag-2 entries without a
      // null check.
      profileInfoList = Internal.newMutableList();
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    public Builder profileInfoList(List<ProfileInfo> profileInfoList) {
      // Rejects a list that holds null elements up front. The list is then kept by reference, not
      // copied, until build runs.
      Internal.checkElementsNotNull(profileInfoList);
      this.profileInfoList = profileInfoList;
      return this;
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder fakeFaceEntryConfig(FakeFaceEntryConfigItem fakeFaceEntryConfig) {
      this.fakeFaceEntryConfig = fakeFaceEntryConfig;
      return this;
    }

    @Override
    public GetStrangerMatchListRsp build() {
      // Unknown fields gathered by addUnknownField during decode are packed into bytes here and
      // passed to the constructor.
      return new GetStrangerMatchListRsp(pageInfo, profileInfoList, placeholder, fakeFaceEntryConfig, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetStrangerMatchListRsp extends ProtoAdapter<GetStrangerMatchListRsp> {
    ProtoAdapter_GetStrangerMatchListRsp() {
      // Length-delimited, because a parent message embeds this one as a byte run with a size
      // prefix.
      super(FieldEncoding.LENGTH_DELIMITED, GetStrangerMatchListRsp.class);
    }

    @Override
    public int encodedSize(GetStrangerMatchListRsp value) {
      // Must equal the exact number of bytes encode writes, raw unknown-field bytes included,
      // because a parent uses this size as the length prefix.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
        + ProfileInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.profileInfoList)
        + ProtoAdapter.INT32.encodedSizeWithTag(3, value.placeholder)
        + FakeFaceEntryConfigItem.ADAPTER.encodedSizeWithTag(4, value.fakeFaceEntryConfig)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetStrangerMatchListRsp value) throws IOException {
      // Writes the fields in tag order and then the unknown fields verbatim; a null single field
      // or an empty list writes nothing for its tag.
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      ProfileInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.profileInfoList);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.placeholder);
      FakeFaceEntryConfigItem.ADAPTER.encodeWithTag(writer, 4, value.fakeFaceEntryConfig);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetStrangerMatchListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks where this message ends, and endMessage must receive the
      // same token so the reader goes back to the parent's position.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued tags, a later occurrence of the same tag replaces the earlier value.
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence adds one profile, so the list keeps the order of the entries on
          // the wire.
          case 2: builder.profileInfoList.add(ProfileInfo.ADAPTER.decode(reader)); break;
          case 3: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.fakeFaceEntryConfig(FakeFaceEntryConfigItem.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept, so
          // encoding this message again writes them back out.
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
    public GetStrangerMatchListRsp redact(GetStrangerMatchListRsp value) {
      // Works on a builder copy, so the message passed in is not changed.
      Builder builder = value.newBuilder();
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      // Replaces each profile in the builder's list with its redacted form; placeholder passes
      // through unchanged.
      Internal.redactElements(builder.profileInfoList, ProfileInfo.ADAPTER);
      if (builder.fakeFaceEntryConfig != null) builder.fakeFaceEntryConfig = FakeFaceEntryConfigItem.ADAPTER.redact(builder.fakeFaceEntryConfig);
      // Unknown fields are dropped entirely, since this adapter has no schema for them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
