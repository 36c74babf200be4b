/*
 * Wire protobuf message pairing a repeated list of UrlAndStatus entries with a feedId string,
 * parcelable on Android through CREATOR. The constructor stores the list through
 * Internal.immutableCopyOf, while newBuilder hands the Builder its own mutable copy. decode
 * appends one element per tag-1 entry into the Builder's list and keeps unrecognized tags as
 * unknown fields. redact passes each photo through the UrlAndStatus adapter and drops unknown
 * fields.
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
import java.util.List;

import okio.ByteString;
public final class PhotoBlock extends AndroidMessage<PhotoBlock, PhotoBlock.Builder> {
  public static final ProtoAdapter<PhotoBlock> ADAPTER = new ProtoAdapter_PhotoBlock();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<PhotoBlock> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_FEEDID = "";

  /**
   * url列表
   */
  @WireField(
      tag = 1,
      adapter = "cyvetro.UrlAndStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UrlAndStatus> photos;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String feedId;

  public PhotoBlock(List<UrlAndStatus> photos, String feedId) {
    this(photos, feedId, ByteString.EMPTY);
  }

  public PhotoBlock(List<UrlAndStatus> photos, String feedId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // hashCode, equals and toString call methods on photos with no null check, so this field must
    // always hold a list.
    this.photos = Internal.immutableCopyOf("photos", photos);
    this.feedId = feedId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so adding entries to builder.photos leaves this
    // message's list untouched.
    builder.photos = Internal.copyOf("photos", photos);
    builder.feedId = feedId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PhotoBlock)) return false;
    PhotoBlock o = (PhotoBlock) other;
    return unknownFields().equals(o.unknownFields())
        && photos.equals(o.photos)
        && Internal.equals(feedId, o.feedId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + photos.hashCode();
      result = result * 37 + (feedId != null ? feedId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty photo list is left out of the text in the same way a null scalar is.
    if (!photos.isEmpty()) builder.append(", photos=").append(photos);
    if (feedId != null) builder.append(", feedId=").append(feedId);
    return builder.replace(0, 2, "PhotoBlock{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PhotoBlock, Builder> {
    public List<UrlAndStatus> photos;

    public String feedId;

    public Builder() {
      // The list starts empty and mutable because decode adds elements to builder.photos directly,
      // without going through the setter.
      photos = Internal.newMutableList();
    }

    public Builder photos(List<UrlAndStatus> photos) {
      // Null elements are rejected here. The caller's list is then held as given, so changes made
      // to it before build() are still picked up.
      Internal.checkElementsNotNull(photos);
      this.photos = photos;
      return this;
    }

    public Builder feedId(String feedId) {
      this.feedId = feedId;
      return this;
    }

    @Override
    public PhotoBlock build() {
      return new PhotoBlock(photos, feedId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PhotoBlock extends ProtoAdapter<PhotoBlock> {
    public ProtoAdapter_PhotoBlock() {
      super(FieldEncoding.LENGTH_DELIMITED, PhotoBlock.class);
    }

    @Override
    public int encodedSize(PhotoBlock value) {
      // Each photo is written as its own tag-1 entry with a length prefix, so an empty list adds
      // zero bytes.
      return UrlAndStatus.ADAPTER.asRepeated().encodedSizeWithTag(1, value.photos)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PhotoBlock value) throws IOException {
      UrlAndStatus.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.photos);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PhotoBlock decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Unlike feedId, where the last value wins, every tag-1 entry appends another photo, and
          // the order on the wire is kept.
          case 1: builder.photos.add(UrlAndStatus.ADAPTER.decode(reader)); break;
          case 2: builder.feedId(ProtoAdapter.STRING.decode(reader)); break;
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
    public PhotoBlock redact(PhotoBlock value) {
      Builder builder = value.newBuilder();
      // Each element in the builder's list is replaced by its redacted form. This needs the
      // mutable copy that newBuilder supplies.
      Internal.redactElements(builder.photos, UrlAndStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
