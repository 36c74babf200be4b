/*
 * Immutable Wire protobuf message that holds a map from int32 keys to PictureAttri messages at tag
 * 1, plus unknown fields. On the wire each map entry is its own tag-1 record, which the map
 * adapter built from INT32 and PictureAttri.ADAPTER sizes, writes and reads. decode merges these
 * records into the builder's mutable map, and build copies that map into an unmodifiable one on
 * the message. newBuilder hands back a mutable copy, so edits to a builder never reach the message
 * it came from.
 */
package common;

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

/**
 * A picture's sizes keyed by PicReso value, in the layout of VideoInfo.infos (tag 1).
 */
public final class PictureInfo extends AndroidMessage<PictureInfo, PictureInfo.Builder> {
  public static final ProtoAdapter<PictureInfo> ADAPTER = new ProtoAdapter_PictureInfo();

  public static final Parcelable.Creator<PictureInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "common.PictureAttri#ADAPTER"
  )
  public final Map<Integer, PictureAttri> infos;

  public PictureInfo(Map<Integer, PictureAttri> infos) {
    this(infos, ByteString.EMPTY);
  }

  public PictureInfo(Map<Integer, PictureAttri> infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies the map into an unmodifiable one, and a null map fails here. So infos on a built
    // message is a map, empty when tag 1 never appeared.
    this.infos = Internal.immutableCopyOf("infos", infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so putting into builder.infos leaves this message
    // untouched.
    builder.infos = Internal.copyOf("infos", infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PictureInfo)) return false;
    PictureInfo o = (PictureInfo) other;
    return unknownFields().equals(o.unknownFields())
        && infos.equals(o.infos);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A map's hash depends only on its entries, so the same entries decoded in a different order
      // give the same hash and compare equal.
      result = result * 37 + infos.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty map prints nothing, which gives PictureInfo{}.
    if (!infos.isEmpty()) builder.append(", infos=").append(infos);
    return builder.replace(0, 2, "PictureInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PictureInfo, Builder> {
    public Map<Integer, PictureAttri> infos;

    public Builder() {
      // Starts empty and mutable because decode adds entries straight into it with putAll.
      infos = Internal.newMutableMap();
    }

    public Builder infos(Map<Integer, PictureAttri> infos) {
      // Rejects null keys or values. It keeps the caller's map itself and drops any entries
      // decoded so far; build copies the map only when it is called.
      Internal.checkElementsNotNull(infos);
      this.infos = infos;
      return this;
    }

    @Override
    public PictureInfo build() {
      return new PictureInfo(infos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PictureInfo extends ProtoAdapter<PictureInfo> {
    /**
     * Encodes each entry as a nested record that holds the int32 key and the PictureAttri value.
     */
    private final ProtoAdapter<Map<Integer, PictureAttri>> infos = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, PictureAttri.ADAPTER);

    public ProtoAdapter_PictureInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PictureInfo.class);
    }

    @Override
    public int encodedSize(PictureInfo value) {
      return infos.encodedSizeWithTag(1, value.infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PictureInfo value) throws IOException {
      infos.encodeWithTag(writer, 1, value.infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PictureInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes to a one-entry map, and putAll merges it in, so a repeated
          // key keeps its last value. Records (1→a), (2→b), (1→c) give {1=c, 2=b}.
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
    public PictureInfo redact(PictureInfo value) {
      Builder builder = value.newBuilder();
      // Redacts every PictureAttri value in the builder's copy, which strips their unknown fields,
      // before clearing the outer unknown fields.
      Internal.redactElements(builder.infos, PictureAttri.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
