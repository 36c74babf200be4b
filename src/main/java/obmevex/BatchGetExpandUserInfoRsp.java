/*
 * Wire response message mapping string keys to ExpandUserInfo values at tag 1, plus any
 * unrecognized fields kept as raw bytes. The message holds the map as an immutable copy, and
 * newBuilder gives a mutable copy for edits. On the wire, the map adapter held by the codec writes
 * the map as repeated tag-1 entries, each a small key/value record. Decoding merges each decoded
 * entry into the builder's map and keeps unrecognized tags for re-encoding.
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
public final class BatchGetExpandUserInfoRsp
    extends AndroidMessage<BatchGetExpandUserInfoRsp, BatchGetExpandUserInfoRsp.Builder> {
  public static final ProtoAdapter<BatchGetExpandUserInfoRsp> ADAPTER = new ProtoAdapter_BatchGetExpandUserInfoRsp();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<BatchGetExpandUserInfoRsp> CREATOR = newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "obmevex.ExpandUserInfo#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, ExpandUserInfo> mapExpandUserInfo;

  public BatchGetExpandUserInfoRsp(Map<String, ExpandUserInfo> mapExpandUserInfo) {
    this(mapExpandUserInfo, ByteString.EMPTY);
  }

  public BatchGetExpandUserInfoRsp(Map<String, ExpandUserInfo> mapExpandUserInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable copy, so later changes to the caller's map are not seen.
    this.mapExpandUserInfo = Internal.immutableCopyOf("mapExpandUserInfo", mapExpandUserInfo);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mapExpandUserInfo = Internal.copyOf("mapExpandUserInfo", mapExpandUserInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetExpandUserInfoRsp)) return false;
    BatchGetExpandUserInfoRsp o = (BatchGetExpandUserInfoRsp) other;
    // Map equality compares key/value pairs regardless of iteration order, and the unknown bytes
    // must match as well.
    return unknownFields().equals(o.unknownFields())
        && mapExpandUserInfo.equals(o.mapExpandUserInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null-free map always has a hash, so only the cache check guards against recomputation; a
      // total of 0 is recomputed on each call.
      result = result * 37 + mapExpandUserInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!mapExpandUserInfo.isEmpty()) builder.append(", mapExpandUserInfo=").append(mapExpandUserInfo);
    return builder.replace(0, 2, "BatchGetExpandUserInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetExpandUserInfoRsp, Builder> {
    public Map<String, ExpandUserInfo> mapExpandUserInfo;

    public Builder() {
      // Starts with an empty mutable map so that decode can merge entries into it directly.
      mapExpandUserInfo = Internal.newMutableMap();
    }

    public Builder mapExpandUserInfo(Map<String, ExpandUserInfo> mapExpandUserInfo) {
      // Null keys or values are rejected here; the map itself is stored as given and is copied
      // immutably only by build().
      Internal.checkElementsNotNull(mapExpandUserInfo);
      this.mapExpandUserInfo = mapExpandUserInfo;
      return this;
    }

    @Override
    public BatchGetExpandUserInfoRsp build() {
      return new BatchGetExpandUserInfoRsp(mapExpandUserInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetExpandUserInfoRsp extends ProtoAdapter<BatchGetExpandUserInfoRsp> {
    /**
     * Built once per codec instance, with keys using the string adapter and values using the
     * ExpandUserInfo adapter; each entry is encoded as a nested record with the key at tag 1 and
     * the value at tag 2.
     */
    private final ProtoAdapter<Map<String, ExpandUserInfo>> mapExpandUserInfo = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,  ExpandUserInfo.ADAPTER);

    public ProtoAdapter_BatchGetExpandUserInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetExpandUserInfoRsp.class);
    }

    @Override
    public int encodedSize(BatchGetExpandUserInfoRsp value) {
      // An empty map contributes 0 bytes, and each entry adds its own tag and length prefix.
      return mapExpandUserInfo.encodedSizeWithTag(1, value.mapExpandUserInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetExpandUserInfoRsp value) throws IOException {
      mapExpandUserInfo.encodeWithTag(writer, 1, value.mapExpandUserInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetExpandUserInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes to a one-entry map that is merged in; if a key appears
          // twice, the later value replaces the earlier one, so ("a", x) followed by ("a", y)
          // leaves "a" mapped to y.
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
    public BatchGetExpandUserInfoRsp redact(BatchGetExpandUserInfoRsp value) {
      Builder builder = value.newBuilder();
      // Each value is replaced by its redacted form while the keys are kept unchanged, and the
      // unknown fields are then dropped.
      Internal.redactElements(builder.mapExpandUserInfo, ExpandUserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
