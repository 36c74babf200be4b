/*
 * Defines an immutable Wire protobuf response message that holds a map from string keys to
 * MissionResult messages under field 1. The Builder keeps a mutable map that build() copies into
 * an immutable one, and newBuilder() copies it back for editing. On the wire each map entry is a
 * separate tag-1 record holding a key and a value, written and parsed by a map adapter built from
 * STRING and MissionResult.ADAPTER. Unrecognized tags are kept as unknown fields and written back
 * after the map.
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
public final class GetMissionResultListRsp extends AndroidMessage<GetMissionResultListRsp, GetMissionResultListRsp.Builder> {
  public static final ProtoAdapter<GetMissionResultListRsp> ADAPTER = new ProtoAdapter_GetMissionResultListRsp();

  public static final Parcelable.Creator<GetMissionResultListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * keyAdapter gives the encoding of the keys and adapter that of the values; the adapter below
   * combines the two through ProtoAdapter.newMapAdapter.
   */
  @WireField(
      tag = 1,
      adapter = "midedex.MissionResult#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, MissionResult> mapMissionResults;

  public GetMissionResultListRsp(Map<String, MissionResult> mapMissionResults) {
    this(mapMissionResults, ByteString.EMPTY);
  }

  public GetMissionResultListRsp(Map<String, MissionResult> mapMissionResults,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The copy detaches the message from the caller's map, so later changes to that map do not
    // alter this instance.
    this.mapMissionResults = Internal.immutableCopyOf("mapMissionResults", mapMissionResults);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mapMissionResults = Internal.copyOf("mapMissionResults", mapMissionResults);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMissionResultListRsp)) return false;
    GetMissionResultListRsp o = (GetMissionResultListRsp) other;
    // Map equality ignores iteration order, so messages with the same entries match whatever the
    // insertion order, while differing unknown fields still make them unequal.
    return unknownFields().equals(o.unknownFields())
        && mapMissionResults.equals(o.mapMissionResults);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + mapMissionResults.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty map prints as "GetMissionResultListRsp{}", because replace(0, 2, ...) on an empty
    // builder only inserts the prefix.
    if (!mapMissionResults.isEmpty()) builder.append(", mapMissionResults=").append(mapMissionResults);
    return builder.replace(0, 2, "GetMissionResultListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMissionResultListRsp, Builder> {
    public Map<String, MissionResult> mapMissionResults;

    public Builder() {
      mapMissionResults = Internal.newMutableMap();
    }

    public Builder mapMissionResults(Map<String, MissionResult> mapMissionResults) {
      // The map is kept as passed, not copied, so it must not be changed until build(); null keys
      // or values are rejected before it is stored.
      Internal.checkElementsNotNull(mapMissionResults);
      this.mapMissionResults = mapMissionResults;
      return this;
    }

    @Override
    public GetMissionResultListRsp build() {
      return new GetMissionResultListRsp(mapMissionResults, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMissionResultListRsp extends ProtoAdapter<GetMissionResultListRsp> {
    /**
     * Built once per adapter instance and reused for the size, encode and decode of the map field.
     */
    private final ProtoAdapter<Map<String, MissionResult>> mapMissionResults = ProtoAdapter.newMapAdapter(STRING, MissionResult.ADAPTER);

    public ProtoAdapter_GetMissionResultListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMissionResultListRsp.class);
    }

    @Override
    public int encodedSize(GetMissionResultListRsp value) {
      // Each entry is sized as its own tag-1 record, so an empty map adds 0 bytes.
      return mapMissionResults.encodedSizeWithTag(1, value.mapMissionResults)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMissionResultListRsp value) throws IOException {
      mapMissionResults.encodeWithTag(writer, 1, value.mapMissionResults);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMissionResultListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The map adapter decodes one entry per tag-1 record and putAll merges it in, so when a
          // key repeats, the later entry replaces the earlier one.
          case 1: builder.mapMissionResults.putAll(mapMissionResults.decode(reader)); break;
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
    public GetMissionResultListRsp redact(GetMissionResultListRsp value) {
      Builder builder = value.newBuilder();
      // Each MissionResult value is replaced by its redacted form, while the keys stay unchanged.
      Internal.redactElements(builder.mapMissionResults, MissionResult.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
