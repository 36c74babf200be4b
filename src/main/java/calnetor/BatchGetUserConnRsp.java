/*
 * Immutable Wire protobuf response holding a map from string keys to UserConnStorage messages,
 * also parcelable through CREATOR. A map adapter built from the string adapter and
 * `UserConnStorage.ADAPTER` encodes each entry as its own tag-1 record. Decoding merges those
 * entries into the Builder's mutable map before `build()` copies it into the immutable message.
 * Unknown fields are kept on decode and written back after the map.
 */
package calnetor;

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
public final class BatchGetUserConnRsp extends AndroidMessage<BatchGetUserConnRsp, BatchGetUserConnRsp.Builder> {
  public static final ProtoAdapter<BatchGetUserConnRsp> ADAPTER = new ProtoAdapter_BatchGetUserConnRsp();

  public static final Parcelable.Creator<BatchGetUserConnRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "calnetor.UserConnStorage#ADAPTER"
  )
  public final Map<String, UserConnStorage> mapUserConn;

  public BatchGetUserConnRsp(Map<String, UserConnStorage> mapUserConn) {
    this(mapUserConn, ByteString.EMPTY);
  }

  public BatchGetUserConnRsp(Map<String, UserConnStorage> mapUserConn,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an unmodifiable copy of the map; Internal rejects a null map, reporting the name
    // "mapUserConn".
    this.mapUserConn = Internal.immutableCopyOf("mapUserConn", mapUserConn);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mapUserConn = Internal.copyOf("mapUserConn", mapUserConn);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetUserConnRsp)) return false;
    BatchGetUserConnRsp o = (BatchGetUserConnRsp) other;
    // Map equality compares entries regardless of order, so two responses with the same pairs
    // decoded in different orders are equal.
    return unknownFields().equals(o.unknownFields())
        && mapUserConn.equals(o.mapUserConn);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + mapUserConn.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Same prefix replacement as the other messages: ", mapUserConn={k=v}" becomes
    // "BatchGetUserConnRsp{mapUserConn={k=v}}", and an empty map gives "BatchGetUserConnRsp{}".
    if (!mapUserConn.isEmpty()) builder.append(", mapUserConn=").append(mapUserConn);
    return builder.replace(0, 2, "BatchGetUserConnRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetUserConnRsp, Builder> {
    public Map<String, UserConnStorage> mapUserConn;

    public Builder() {
      mapUserConn = Internal.newMutableMap();
    }

    public Builder mapUserConn(Map<String, UserConnStorage> mapUserConn) {
      // Rejects a null key or value; the caller's map is stored as is and only copied when build()
      // runs.
      Internal.checkElementsNotNull(mapUserConn);
      this.mapUserConn = mapUserConn;
      return this;
    }

    @Override
    public BatchGetUserConnRsp build() {
      return new BatchGetUserConnRsp(mapUserConn, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetUserConnRsp extends ProtoAdapter<BatchGetUserConnRsp> {
    /**
     * One adapter for the whole map field treats each entry as a nested key/value record, which is
     * why encodedSize and encode hand it the entire map with tag 1.
     */
    private final ProtoAdapter<Map<String, UserConnStorage>> mapUserConn = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, UserConnStorage.ADAPTER);

    public ProtoAdapter_BatchGetUserConnRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetUserConnRsp.class);
    }

    @Override
    public int encodedSize(BatchGetUserConnRsp value) {
      return mapUserConn.encodedSizeWithTag(1, value.mapUserConn) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetUserConnRsp value) throws IOException {
      mapUserConn.encodeWithTag(writer, 1, value.mapUserConn);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetUserConnRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one entry, and putAll merges it, so a key repeated later in
          // the stream replaces the earlier value.
          case 1: builder.mapUserConn.putAll(mapUserConn.decode(reader)); break;
          default: {
            // Tags other than 1 are read raw and kept as unknown fields for re-encoding.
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
    public BatchGetUserConnRsp redact(BatchGetUserConnRsp value) {
      Builder builder = value.newBuilder();
      // Unlike the request, redaction also runs UserConnStorage.ADAPTER's redact over every map
      // value before dropping unknown fields.
      Internal.redactElements(builder.mapUserConn, UserConnStorage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
