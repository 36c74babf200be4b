/*
 * Immutable response message carrying a map from string keys to ExpandUserInfo values, with Wire
 * protobuf encoding and Android Parcelable support. A Builder gathers entries in a mutable map,
 * and the constructor freezes a copy of it. The private adapter turns the map into repeated tag-1
 * entry records and back, using a map codec built from the string and ExpandUserInfo codecs.
 * Unknown tags are kept and written back after the map, and redaction also reaches into every map
 * value through the ExpandUserInfo codec.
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
import java.util.Map;

import okio.ByteString;
public final class ClearFriendRecentOperRsp extends AndroidMessage<ClearFriendRecentOperRsp, ClearFriendRecentOperRsp.Builder> {
  public static final ProtoAdapter<ClearFriendRecentOperRsp> ADAPTER = new ProtoAdapter_ClearFriendRecentOperRsp();

  public static final Parcelable.Creator<ClearFriendRecentOperRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "obmevex.ExpandUserInfo#ADAPTER"
  )
  public final Map<String, ExpandUserInfo> mapExpandUserInfo;

  public ClearFriendRecentOperRsp(Map<String, ExpandUserInfo> mapExpandUserInfo) {
    this(mapExpandUserInfo, ByteString.EMPTY);
  }

  public ClearFriendRecentOperRsp(Map<String, ExpandUserInfo> mapExpandUserInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezing a copy keeps the message unchanged when the builder's map is edited afterwards.
    this.mapExpandUserInfo = Internal.immutableCopyOf("mapExpandUserInfo", mapExpandUserInfo);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy for the builder; any edits, including redaction, touch only this copy and never
    // the source message.
    builder.mapExpandUserInfo = Internal.copyOf("mapExpandUserInfo", mapExpandUserInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClearFriendRecentOperRsp)) return false;
    ClearFriendRecentOperRsp o = (ClearFriendRecentOperRsp) other;
    // Map equality ignores entry order, so messages decoded from the same entries in a different
    // order still compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(mapExpandUserInfo, o.mapExpandUserInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + mapExpandUserInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is later replaced by the class prefix; an empty map prints only
    // "ClearFriendRecentOperRsp{}".
    if (!mapExpandUserInfo.isEmpty()) builder.append(", mapExpandUserInfo=").append(mapExpandUserInfo);
    return builder.replace(0, 2, "ClearFriendRecentOperRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClearFriendRecentOperRsp, Builder> {
    public Map<String, ExpandUserInfo> mapExpandUserInfo;

    public Builder() {
      mapExpandUserInfo = Internal.newMutableMap();
    }

    public Builder mapExpandUserInfo(Map<String, ExpandUserInfo> mapExpandUserInfo) {
      // Rejects a map with null keys or values, then keeps the caller's map rather than a copy
      // until build copies it.
      Internal.checkElementsNotNull(mapExpandUserInfo);
      this.mapExpandUserInfo = mapExpandUserInfo;
      return this;
    }

    @Override
    public ClearFriendRecentOperRsp build() {
      return new ClearFriendRecentOperRsp(mapExpandUserInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ClearFriendRecentOperRsp extends ProtoAdapter<ClearFriendRecentOperRsp> {
    /**
     * Built once per adapter and reused; each map entry is encoded as its own length-delimited
     * tag-1 record holding the key and the value.
     */
    private final ProtoAdapter<Map<String, ExpandUserInfo>> mapExpandUserInfo = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ExpandUserInfo.ADAPTER);

    public ProtoAdapter_ClearFriendRecentOperRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ClearFriendRecentOperRsp.class);
    }

    @Override
    public int encodedSize(ClearFriendRecentOperRsp value) {
      return mapExpandUserInfo.encodedSizeWithTag(1, value.mapExpandUserInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClearFriendRecentOperRsp value) throws IOException {
      mapExpandUserInfo.encodeWithTag(writer, 1, value.mapExpandUserInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClearFriendRecentOperRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes to a one-entry map that is merged in, so when a key repeats,
          // the later record's value replaces the earlier one.
          case 1: builder.mapExpandUserInfo.putAll(mapExpandUserInfo.decode(reader)); break;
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
    public ClearFriendRecentOperRsp redact(ClearFriendRecentOperRsp value) {
      Builder builder = value.newBuilder();
      // Replaces each value with its redacted ExpandUserInfo form on the builder's copy, and then
      // the unknown fields are dropped.
      Internal.redactElements(builder.mapExpandUserInfo, ExpandUserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
