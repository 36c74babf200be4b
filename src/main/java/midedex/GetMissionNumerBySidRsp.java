/*
 * Holds a response message mapping string keys to int32 counts in protobuf map field 1, and
 * converts it to and from the wire format through the Wire library. On the wire each map entry is
 * its own tag-1 record holding a key and a value; the nested adapter reads each record with a
 * shared map adapter and merges it into the builder's mutable map, and build then creates the
 * message. newBuilder copies the map back into a builder. Unknown tags are kept and rewritten
 * after the entries, and redaction drops only those unknown fields.
 */
package midedex;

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
public final class GetMissionNumerBySidRsp extends AndroidMessage<GetMissionNumerBySidRsp, GetMissionNumerBySidRsp.Builder> {
  public static final ProtoAdapter<GetMissionNumerBySidRsp> ADAPTER = new ProtoAdapter_GetMissionNumerBySidRsp();

  public static final Parcelable.Creator<GetMissionNumerBySidRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, Integer> mapMissionNumber;

  public GetMissionNumerBySidRsp(Map<String, Integer> mapMissionNumber) {
    this(mapMissionNumber, ByteString.EMPTY);
  }

  public GetMissionNumerBySidRsp(Map<String, Integer> mapMissionNumber,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mapMissionNumber = Internal.immutableCopyOf("mapMissionNumber", mapMissionNumber);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mapMissionNumber = Internal.copyOf("mapMissionNumber", mapMissionNumber);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMissionNumerBySidRsp)) return false;
    GetMissionNumerBySidRsp o = (GetMissionNumerBySidRsp) other;
    return unknownFields().equals(o.unknownFields())
        && mapMissionNumber.equals(o.mapMissionNumber);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Map hash codes do not depend on iteration order, so equal maps decoded in different entry
      // orders give the same cached hash.
      result = result * 37 + mapMissionNumber.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!mapMissionNumber.isEmpty()) builder.append(", mapMissionNumber=").append(mapMissionNumber);
    return builder.replace(0, 2, "GetMissionNumerBySidRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMissionNumerBySidRsp, Builder> {
    public Map<String, Integer> mapMissionNumber;

    public Builder() {
      // Must be mutable because decode calls putAll on it directly.
      mapMissionNumber = Internal.newMutableMap();
    }

    public Builder mapMissionNumber(Map<String, Integer> mapMissionNumber) {
      // After the library's null-element check the caller's map itself is stored, so changes the
      // caller makes to it before build still show up.
      Internal.checkElementsNotNull(mapMissionNumber);
      this.mapMissionNumber = mapMissionNumber;
      return this;
    }

    @Override
    public GetMissionNumerBySidRsp build() {
      return new GetMissionNumerBySidRsp(mapMissionNumber, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMissionNumerBySidRsp extends ProtoAdapter<GetMissionNumerBySidRsp> {
    /**
     * Built once per adapter instance and reused for every encode and decode; per the protobuf map
     * encoding, each entry is a nested record with the key as field 1 and the value as field 2.
     */
    private final ProtoAdapter<Map<String, Integer>> mapMissionNumber = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32);

    public ProtoAdapter_GetMissionNumerBySidRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMissionNumerBySidRsp.class);
    }

    @Override
    public int encodedSize(GetMissionNumerBySidRsp value) {
      // For {"a":5} the entry body is key (1 tag + 1 length + 1 byte) plus value (1 tag + 1
      // varint) = 5 bytes, and the outer tag and length make 7; a negative int32 value takes a
      // 10-byte varint instead.
      return mapMissionNumber.encodedSizeWithTag(1, value.mapMissionNumber)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMissionNumerBySidRsp value) throws IOException {
      mapMissionNumber.encodeWithTag(writer, 1, value.mapMissionNumber);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMissionNumerBySidRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each record decodes to a one-entry map, so putAll means a key repeated on the wire
            // keeps its last value: a=1 followed by a=2 leaves a=2.
            builder.mapMissionNumber.putAll(mapMissionNumber.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; it needs that same token and runs only after the
      // loop has consumed every field.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetMissionNumerBySidRsp redact(GetMissionNumerBySidRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
