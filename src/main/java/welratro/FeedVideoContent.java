/*
 * Holds an immutable protobuf message that pairs an optional text string (tag 1) with a repeated
 * list of Video messages (tag 2), and converts it to and from the wire format and Android Parcels.
 * Instances are made through the nested Builder: build() copies the list into an unmodifiable one,
 * and newBuilder() hands back a mutable copy for editing. The private adapter writes the fields in
 * tag order and then appends the unknown-field bytes kept from decoding, so fields this class does
 * not recognise survive a decode followed by a re-encode.
 */
package welratro;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import common.Video;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
/**
 * 视频内容
 */
public final class FeedVideoContent extends AndroidMessage<FeedVideoContent, FeedVideoContent.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in order and newCreator reads
   * ADAPTER. The constructors also pass it to the base class.
   */
  public static final ProtoAdapter<FeedVideoContent> ADAPTER = new ProtoAdapter_FeedVideoContent();

  /**
   * Lets Android Parcels carry this message by writing and reading its encoded bytes through
   * ADAPTER.
   */
  public static final Parcelable.Creator<FeedVideoContent> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEXT = "";

  /**
   * 文字信息
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * 视频信息
   */
  @WireField(
      tag = 2,
      adapter = "common.Video#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Video> video;

  public FeedVideoContent(String text, List<Video> video) {
    this(text, video, ByteString.EMPTY);
  }

  /**
   * The list is copied into an unmodifiable one, so later changes to the caller's or a Builder's
   * list never reach this instance.
   */
  public FeedVideoContent(String text, List<Video> video, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
    this.video = Internal.immutableCopyOf("video", video);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    // Gives the builder its own mutable copy, so editing builder.video leaves this instance
    // unchanged.
    builder.video = Internal.copyOf("video", video);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FeedVideoContent)) return false;
    FeedVideoContent o = (FeedVideoContent) other;
    // Unknown fields take part in equality, so two messages with the same text and videos but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text, o.text)
        && video.equals(o.video);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash that
    // really comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so the result is
      // ((unknown*37)+text)*37+video and depends on field order.
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + video.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (text != null) builder.append(", text=").append(text);
    if (!video.isEmpty()) builder.append(", video=").append(video);
    // Every present field is appended with a leading ", ", and replace(0, 2, ...) turns that first
    // separator into the class prefix. If nothing was appended, replace clamps to the empty
    // buffer, giving "FeedVideoContent{}".
    return builder.replace(0, 2, "FeedVideoContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FeedVideoContent, Builder> {
    public String text;

    public List<Video> video;

    public Builder() {
      // Starts with an empty mutable list, so decode can add each repeated entry without a null
      // check.
      video = Internal.newMutableList();
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder video(List<Video> video) {
      // Fails on a null element. The list itself is kept by reference and is only copied when
      // build() runs.
      Internal.checkElementsNotNull(video);
      this.video = video;
      return this;
    }

    @Override
    public FeedVideoContent build() {
      return new FeedVideoContent(text, video, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FeedVideoContent extends ProtoAdapter<FeedVideoContent> {
    public ProtoAdapter_FeedVideoContent() {
      // LENGTH_DELIMITED is the wire type this message uses when it is nested as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, FeedVideoContent.class);
    }

    @Override
    public int encodedSize(FeedVideoContent value) {
      // Must size exactly what encode writes, because an enclosing message uses this value for its
      // length prefix. The repeated adapter counts a separate tag 2 key for each Video, and a null
      // text adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          + Video.ADAPTER.asRepeated().encodedSizeWithTag(2, value.video)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FeedVideoContent value) throws IOException {
      // Each video is written as its own tag 2 record, after the text and before the retained
      // unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      Video.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.video);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FeedVideoContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end; nextTag returns -1 once that point is
      // reached, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 record adds one Video, so the list keeps its wire order.
          case 2: builder.video.add(Video.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read as raw data of its wire type and stored as an unknown field,
            // so a later encode writes it back out.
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
    public FeedVideoContent redact(FeedVideoContent value) {
      // Redaction redacts each nested Video and drops the unknown fields, while text is copied
      // over unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.video, Video.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
