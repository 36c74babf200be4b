/*
 * Holds an immutable protobuf message for the Wire runtime, with a map from int keys to VideoAttri
 * values (field 1) and an optional Picture (field 2). Instances come from the nested Builder,
 * filled either by callers or by the adapter's decode loop. The adapter's encode turns them back
 * into bytes, and the same adapter backs Android parceling. Tags the adapter does not recognise
 * are kept as unknown fields, so they survive a decode and encode round trip.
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
public final class VideoInfo extends AndroidMessage<VideoInfo, VideoInfo.Builder> {
  /**
   * Every encode, decode and parcel call goes through this one adapter. It must be declared before
   * CREATOR, which reads it during class initialisation and would otherwise receive null.
   */
  public static final ProtoAdapter<VideoInfo> ADAPTER = new ProtoAdapter_VideoInfo();

  public static final Parcelable.Creator<VideoInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "common.VideoAttri#ADAPTER"
  )
  public final Map<Integer, VideoAttri> infos;

  @WireField(
      tag = 2,
      adapter = "common.Picture#ADAPTER"
  )
  public final Picture cover;

  public VideoInfo(Map<Integer, VideoAttri> infos, Picture cover) {
    this(infos, cover, ByteString.EMPTY);
  }

  public VideoInfo(Map<Integer, VideoAttri> infos, Picture cover, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message stores an immutable copy, so later changes to the caller's map or a builder's
    // map do not reach it.
    this.infos = Internal.immutableCopyOf("infos", infos);
    this.cover = cover;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.infos = Internal.copyOf("infos", infos);
    builder.cover = cover;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoInfo)) return false;
    VideoInfo o = (VideoInfo) other;
    return unknownFields().equals(o.unknownFields())
        && infos.equals(o.infos)
        && Internal.equals(cover, o.cover);
  }

  @Override
  public int hashCode() {
    // The cache lives in the hashCode field inherited from Message, where 0 means not yet
    // computed. A hash that really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + infos.hashCode();
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!infos.isEmpty()) builder.append(", infos=").append(infos);
    if (cover != null) builder.append(", cover=").append(cover);
    // Each part starts with ", ", and replacing the first two characters swaps that separator for
    // the prefix, so a message with only cover set gives "VideoInfo{cover=...}". With nothing set
    // the buffer is empty, the end index is clamped, and the result is "VideoInfo{}".
    return builder.replace(0, 2, "VideoInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_VideoInfo extends ProtoAdapter<VideoInfo> {
    /**
     * Each map entry travels as its own tag-1 record holding an INT32 key and a VideoAttri value.
     */
    private final ProtoAdapter<Map<Integer, VideoAttri>> infos = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, VideoAttri.ADAPTER);

    ProtoAdapter_VideoInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoInfo.class);
    }

    @Override
    public int encodedSize(VideoInfo value) {
      return infos.encodedSizeWithTag(1, value.infos)
          + Picture.ADAPTER.encodedSizeWithTag(2, value.cover)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoInfo value) throws IOException {
      infos.encodeWithTag(writer, 1, value.infos);
      Picture.ADAPTER.encodeWithTag(writer, 2, value.cover);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes to a one-entry map that is merged into the builder, so a key
          // that appears twice keeps the value that came last.
          case 1: builder.infos.putAll(infos.decode(reader)); break;
          case 2: builder.cover(Picture.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its wire encoding and stored raw, so encode can
            // write it back unchanged.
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
    public VideoInfo redact(VideoInfo value) {
      Builder builder = value.newBuilder();
      // Redacts each map value and the cover on the builder's copy and drops the unknown fields.
      Internal.redactElements(builder.infos, VideoAttri.ADAPTER);
      if (builder.cover != null) builder.cover = Picture.ADAPTER.redact(builder.cover);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<VideoInfo, Builder> {
    public Map<Integer, VideoAttri> infos;

    public Picture cover;

    public Builder() {
      infos = Internal.newMutableMap();
    }

    public Builder infos(Map<Integer, VideoAttri> infos) {
      // Null keys or values are rejected here. The map itself is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(infos);
      this.infos = infos;
      return this;
    }

    public Builder cover(Picture cover) {
      this.cover = cover;
      return this;
    }

    @Override
    public VideoInfo build() {
      return new VideoInfo(infos, cover, super.buildUnknownFields());
    }
  }
}
