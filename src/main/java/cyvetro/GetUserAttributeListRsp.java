/*
 * Holds a response mapping string keys to AttributeList messages under protobuf tag 1, and
 * converts it to and from wire format through ADAPTER. On the wire the map is a run of tag 1
 * entries, each with one key and one value, handled by a map adapter built from STRING and
 * AttributeList.ADAPTER. Decoding merges those entries into the Builder's mutable map, build()
 * freezes it into the immutable message field, and newBuilder() copies it back out for changes.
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

public final class GetUserAttributeListRsp extends AndroidMessage<GetUserAttributeListRsp, GetUserAttributeListRsp.Builder> {
  public static final ProtoAdapter<GetUserAttributeListRsp> ADAPTER = new ProtoAdapter_GetUserAttributeListRsp();

  public static final Parcelable.Creator<GetUserAttributeListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "cyvetro.AttributeList#ADAPTER"
  )
  public final Map<String, AttributeList> infos;

  public GetUserAttributeListRsp(Map<String, AttributeList> infos) {
    this(infos, ByteString.EMPTY);
  }

  public GetUserAttributeListRsp(Map<String, AttributeList> infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Rejects a null map or null keys or values and stores an unmodifiable copy, so the caller's
    // map can change later without affecting this message.
    this.infos = Internal.immutableCopyOf("infos", infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.infos = Internal.copyOf("infos", infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserAttributeListRsp)) return false;
    GetUserAttributeListRsp o = (GetUserAttributeListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && infos.equals(o.infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Map.hashCode does not depend on entry order, so maps with the same entries hash the same
      // however they were filled.
      result = result * 37 + infos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!infos.isEmpty()) builder.append(", infos=").append(infos);
    return builder.replace(0, 2, "GetUserAttributeListRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetUserAttributeListRsp extends ProtoAdapter<GetUserAttributeListRsp> {
    /**
     * One map adapter per ProtoAdapter instance, reused for every entry; despite sharing the
     * field's name it is the codec, not the data.
     */
    private final ProtoAdapter<Map<String, AttributeList>> infos = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, AttributeList.ADAPTER);

    public ProtoAdapter_GetUserAttributeListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserAttributeListRsp.class);
    }

    @Override
    public GetUserAttributeListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence decodes to a one-entry map that putAll merges in, so a repeated
          // key keeps the later value: entries ("x", A) then ("x", B) leave only "x" mapped to B.
          case 1: builder.infos.putAll(infos.decode(reader)); break;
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
    public void encode(ProtoWriter writer, GetUserAttributeListRsp value) throws IOException {
      // Writes every entry as its own tag 1 record; an empty map writes nothing.
      infos.encodeWithTag(writer, 1, value.infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetUserAttributeListRsp value) {
      return infos.encodedSizeWithTag(1, value.infos)
          + value.unknownFields().size();
    }

    @Override
    public GetUserAttributeListRsp redact(GetUserAttributeListRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each AttributeList value with its own adapter; keys are left unchanged.
      Internal.redactElements(builder.infos, AttributeList.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetUserAttributeListRsp, Builder> {
    public Map<String, AttributeList> infos;

    public Builder() {
      infos = Internal.newMutableMap();
    }

    /**
     * Stores the given map itself after checking for null entries; the immutable copy is made only
     * when build() calls the constructor.
     */
    public Builder infos(Map<String, AttributeList> infos) {
      Internal.checkElementsNotNull(infos);
      this.infos = infos;
      return this;
    }

    @Override
    public GetUserAttributeListRsp build() {
      return new GetUserAttributeListRsp(infos, super.buildUnknownFields());
    }
  }
}
