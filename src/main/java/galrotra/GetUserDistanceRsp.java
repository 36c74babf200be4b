/*
 * Returns distances as a string-to-string map, together with an integer placeholder, as an
 * immutable protobuf message. A map adapter held by the nested adapter writes each key/value pair
 * as its own tag-2 entry. On decode it reads those entries one at a time and merges them into the
 * Builder's map, which build then freezes. Unknown tags are carried along as raw bytes.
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
import java.util.Map;

import okio.ByteString;
public final class GetUserDistanceRsp extends AndroidMessage<GetUserDistanceRsp, GetUserDistanceRsp.Builder> {
  public static final ProtoAdapter<GetUserDistanceRsp> ADAPTER = new ProtoAdapter_GetUserDistanceRsp();

  public static final Parcelable.Creator<GetUserDistanceRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor construction applies this default, so a missing tag 1 leaves placeholder
   * null.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  /**
   * Both key and value are strings, and nothing in this class parses the value into a number.
   */
  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> mapUserDistance;

  public GetUserDistanceRsp(Integer placeholder, Map<String, String> mapUserDistance) {
    this(placeholder, mapUserDistance, ByteString.EMPTY);
  }

  public GetUserDistanceRsp(Integer placeholder, Map<String, String> mapUserDistance,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    // Stores an unmodifiable copy, so the message cannot change after construction; equals and the
    // cached hash depend on that.
    this.mapUserDistance = Internal.immutableCopyOf("mapUserDistance", mapUserDistance);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    // Gives the builder its own mutable map, so putting entries into it does not touch this
    // message.
    builder.mapUserDistance = Internal.copyOf("mapUserDistance", mapUserDistance);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserDistanceRsp)) return false;
    GetUserDistanceRsp o = (GetUserDistanceRsp) other;
    // Map equality ignores entry order but compares every key and value, and unknown fields must
    // match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && mapUserDistance.equals(o.mapUserDistance);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. The map adds its
    // content hash, so equal maps give equal results whatever their insertion order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + mapUserDistance.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // An empty map is left out, so a message with neither field set prints GetUserDistanceRsp{}.
    if (!mapUserDistance.isEmpty()) builder.append(", mapUserDistance=").append(mapUserDistance);
    return builder.replace(0, 2, "GetUserDistanceRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserDistanceRsp, Builder> {
    public Integer placeholder;

    public Map<String, String> mapUserDistance;

    public Builder() {
      // Starts empty and mutable, so decode can merge decoded entries into it.
      mapUserDistance = Internal.newMutableMap();
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder mapUserDistance(Map<String, String> mapUserDistance) {
      // The check rejects null keys and null values. The map is then held by reference until build
      // copies it.
      Internal.checkElementsNotNull(mapUserDistance);
      this.mapUserDistance = mapUserDistance;
      return this;
    }

    @Override
    public GetUserDistanceRsp build() {
      return new GetUserDistanceRsp(placeholder, mapUserDistance, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserDistanceRsp extends ProtoAdapter<GetUserDistanceRsp> {
    /**
     * Created once per adapter and reused by encodedSize, encode and decode; it treats the map
     * field as repeated key/value entry messages under one tag.
     */
    private final ProtoAdapter<Map<String, String>> mapUserDistance = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    ProtoAdapter_GetUserDistanceRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserDistanceRsp.class);
    }

    @Override
    public int encodedSize(GetUserDistanceRsp value) {
      // Must equal what encode writes: one tagged entry per pair, plus the unknown-field bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
        + mapUserDistance.encodedSizeWithTag(2, value.mapUserDistance)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserDistanceRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      // Writes entries in the map's iteration order, each as a separate tag-2 record.
      mapUserDistance.encodeWithTag(writer, 2, value.mapUserDistance);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserDistanceRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          // Each decoded record gives a one-entry map, which is merged in. A key that appears
          // twice keeps its later value, so "u1"→"3" followed by "u1"→"5" leaves "5".
          case 2: builder.mapUserDistance.putAll(mapUserDistance.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire type and kept for re-encoding.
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
    public GetUserDistanceRsp redact(GetUserDistanceRsp value) {
      // Nothing is redacted field by field; the copy only loses its unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
