/*
 * Protocol buffer message, built on the Wire library, whose only field, infoMap under tag 1, maps
 * string keys to VipInfo messages. Instances are immutable: newBuilder() copies the map and
 * unknown fields into a mutable Builder, and build() freezes them again. ADAPTER encodes and
 * decodes through a map adapter made from the string adapter and VipInfo.ADAPTER, and it keeps
 * unrecognized tags as unknown fields. CREATOR reads Android parcels back through ADAPTER.
 */
package cyvetro;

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
public class BatchGetVipInfoRsp extends AndroidMessage<BatchGetVipInfoRsp, BatchGetVipInfoRsp.Builder> {
  public static final ProtoAdapter<BatchGetVipInfoRsp> ADAPTER = new ProtoAdapter_BatchGetVipInfoRsp();

  public static final Parcelable.Creator<BatchGetVipInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * map<string, VipInfo> infoMap = 1;
   */
  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "cyvetro.VipInfo#ADAPTER"
  )
  public final Map<String, VipInfo> infoMap;

  public BatchGetVipInfoRsp(Map<String, VipInfo> infoMap) {
    this(infoMap, ByteString.EMPTY);
  }

  public BatchGetVipInfoRsp(Map<String, VipInfo> infoMap, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Rejects a null map and keeps an immutable copy, so the caller's map can change afterwards
    // without affecting this message.
    this.infoMap = Internal.immutableCopyOf("infoMap", infoMap);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.infoMap = Internal.copyOf("infoMap", infoMap);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetVipInfoRsp)) return false;
    BatchGetVipInfoRsp o = (BatchGetVipInfoRsp) other;
    return unknownFields().equals(o.unknownFields())
        && infoMap.equals(o.infoMap);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Computed once and cached in the inherited hashCode field; zero marks it as not computed,
      // so a true hash of zero is recomputed on each call.
      result = unknownFields().hashCode();
      result = result * 37 + infoMap.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!infoMap.isEmpty()) builder.append(", infoMap=").append(infoMap);
    // With the entries {k=v} this yields "BatchGetVipInfoRsp{infoMap={k=v}}"; an empty map leaves
    // the buffer empty and gives "BatchGetVipInfoRsp{}".
    return builder.replace(0, 2, "BatchGetVipInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetVipInfoRsp, Builder> {
    public Map<String, VipInfo> infoMap;

    public Builder() {
      infoMap = Internal.newMutableMap();
    }

    /**
     * map<string, VipInfo> infoMap = 1;
     */
    public Builder infoMap(Map<String, VipInfo> infoMap) {
      // Throws if any key or value in the map is null; the map itself is stored by reference until
      // build() copies it.
      Internal.checkElementsNotNull(infoMap);
      this.infoMap = infoMap;
      return this;
    }

    @Override
    public BatchGetVipInfoRsp build() {
      return new BatchGetVipInfoRsp(infoMap, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetVipInfoRsp extends ProtoAdapter<BatchGetVipInfoRsp> {
    /**
     * One map adapter is built per adapter instance and reused. On the wire, each map entry is a
     * separate tag-1 entry message that holds the key and the VipInfo value.
     */
    private final ProtoAdapter<Map<String, VipInfo>> infoMap = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, VipInfo.ADAPTER);

    public ProtoAdapter_BatchGetVipInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetVipInfoRsp.class);
    }

    @Override
    public int encodedSize(BatchGetVipInfoRsp value) {
      // The size is the sum of every encoded entry with its tag, plus the raw bytes of the unknown
      // fields.
      return infoMap.encodedSizeWithTag(1, value.infoMap)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetVipInfoRsp value) throws IOException {
      infoMap.encodeWithTag(writer, 1, value.infoMap);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetVipInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes to a map with one entry, and putAll merges it, so a key
          // that appears twice keeps the later value.
          case 1: builder.infoMap.putAll(infoMap.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
            // encode() writes them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public BatchGetVipInfoRsp redact(BatchGetVipInfoRsp value) {
      Builder builder = value.newBuilder();
      // Each VipInfo value is replaced by the redacted form from VipInfo.ADAPTER, so redaction
      // also reaches into the nested messages.
      Internal.redactElements(builder.infoMap, VipInfo.ADAPTER);
      // The unknown fields are dropped as well, so the redacted copy carries only infoMap.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
