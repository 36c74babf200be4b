/*
 * Defines an immutable protobuf message on the Wire runtime under tags 1 to 7: an AssistantType
 * enum, optional picture, video and audio sub-messages, two strings and a byte buffer. The nested
 * adapter decodes into a Builder field by field, keeping any tag it does not know, and any enum
 * number AssistantType cannot map, as unknown fields. Encode emits tags 1 to 7 in order and then
 * those unknown bytes. Sub-messages delegate size, encoding, decoding and redaction to their own
 * ADAPTER constants, and CREATOR parcels the whole message through ADAPTER.
 */
package im;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import common.AudioInfo;
import common.PictureInfo;
import common.VideoInfo;

import java.io.IOException;

import okio.ByteString;
public final class AssistantMessageElem extends AndroidMessage<AssistantMessageElem, AssistantMessageElem.Builder> {
  /**
   * Must stay declared before CREATOR, since static initialisers run top to bottom and newCreator
   * needs this adapter to be non-null.
   */
  public static final ProtoAdapter<AssistantMessageElem> ADAPTER = new ProtoAdapter_AssistantMessageElem();

  public static final Parcelable.Creator<AssistantMessageElem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * GroupAssistant (value 0) is the only constant. Like the other defaults it is never filled in
   * for a null field.
   */
  public static final AssistantType DEFAULT_ASSISTANTTYPE = AssistantType.GroupAssistant;

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_UID = "";

  /**
   * An unset businessBuffer stays null rather than taking this empty ByteString.
   */
  public static final ByteString DEFAULT_BUSINESSBUFFER = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "im.AssistantType#ADAPTER"
  )
  public final AssistantType assistantType;

  /**
   * Each sub-message field holds a whole PictureInfo, VideoInfo or AudioInfo object, and any
   * combination of them, including none, may be set.
   */
  @WireField(
      tag = 2,
      adapter = "common.PictureInfo#ADAPTER"
  )
  public final PictureInfo picture;

  @WireField(
      tag = 3,
      adapter = "common.VideoInfo#ADAPTER"
  )
  public final VideoInfo video;

  @WireField(
      tag = 4,
      adapter = "common.AudioInfo#ADAPTER"
  )
  public final AudioInfo audio;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * ByteString is immutable, so the message and a builder made from it can share this reference
   * without one altering the other.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString businessBuffer;

  public AssistantMessageElem(AssistantType assistantType, PictureInfo picture, VideoInfo video,
      AudioInfo audio, String text, String uid, ByteString businessBuffer) {
    // Convenience form for a message with no unknown fields, passing ByteString.EMPTY.
    this(assistantType, picture, video, audio, text, uid, businessBuffer, ByteString.EMPTY);
  }

  public AssistantMessageElem(AssistantType assistantType, PictureInfo picture, VideoInfo video,
      AudioInfo audio, String text, String uid, ByteString businessBuffer,
      ByteString unknownFields) {
    // Performs no validation, so every argument may be null, meaning that field is absent on the
    // wire.
    super(ADAPTER, unknownFields);
    this.assistantType = assistantType;
    this.picture = picture;
    this.video = video;
    this.audio = audio;
    this.text = text;
    this.uid = uid;
    this.businessBuffer = businessBuffer;
  }

  @Override
  public Builder newBuilder() {
    // Sub-message references are shared with the builder rather than copied, and unknown fields
    // are carried over so that an unchanged rebuild equals this message.
    Builder builder = new Builder();
    builder.assistantType = assistantType;
    builder.picture = picture;
    builder.video = video;
    builder.audio = audio;
    builder.text = text;
    builder.uid = uid;
    builder.businessBuffer = businessBuffer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssistantMessageElem)) return false;
    AssistantMessageElem o = (AssistantMessageElem) other;
    // Internal.equals returns true for identical references or two nulls and otherwise calls
    // equals, so sub-messages are compared through their own equals. Differing unknown fields
    // alone make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(assistantType, o.assistantType)
        && Internal.equals(picture, o.picture)
        && Internal.equals(video, o.video)
        && Internal.equals(audio, o.audio)
        && Internal.equals(text, o.text)
        && Internal.equals(uid, o.uid)
        && Internal.equals(businessBuffer, o.businessBuffer);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplies by 37 before adding each field's hash, using 0 for null. With unknown-field
      // hash u and only uid = "a" set (hash 97), the result is (u*37^6+97)*37 = u*37^7+3589.
      result = result * 37 + (assistantType != null ? assistantType.hashCode() : 0);
      result = result * 37 + (picture != null ? picture.hashCode() : 0);
      result = result * 37 + (video != null ? video.hashCode() : 0);
      result = result * 37 + (audio != null ? audio.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (businessBuffer != null ? businessBuffer.hashCode() : 0);
      // Caching in the inherited field is sound because every field is final, so the value cannot
      // change after it is first computed.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (assistantType != null) builder.append(", assistantType=").append(assistantType);
    if (picture != null) builder.append(", picture=").append(picture);
    if (video != null) builder.append(", video=").append(video);
    if (audio != null) builder.append(", audio=").append(audio);
    if (text != null) builder.append(", text=").append(text);
    if (uid != null) builder.append(", uid=").append(uid);
    if (businessBuffer != null) builder.append(", businessBuffer=").append(businessBuffer);
    // Only non-null fields appear. For example, text = "hi" and uid = "u" give
    // AssistantMessageElem{text=hi, uid=u}, and sub-messages print through their own toString.
    return builder.replace(0, 2, "AssistantMessageElem{").append('}').toString();
  }

  /**
   * The fields are public and may be set directly or through the chained setters, each of which
   * returns this.
   */
  public static final class Builder extends Message.Builder<AssistantMessageElem, Builder> {
    public AssistantType assistantType;

    public PictureInfo picture;

    public VideoInfo video;

    public AudioInfo audio;

    public String text;

    public String uid;

    public ByteString businessBuffer;

    public Builder() {
    }

    public Builder assistantType(AssistantType assistantType) {
      this.assistantType = assistantType;
      return this;
    }

    public Builder picture(PictureInfo picture) {
      this.picture = picture;
      return this;
    }

    public Builder video(VideoInfo video) {
      this.video = video;
      return this;
    }

    public Builder audio(AudioInfo audio) {
      this.audio = audio;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder businessBuffer(ByteString businessBuffer) {
      this.businessBuffer = businessBuffer;
      return this;
    }

    @Override
    public AssistantMessageElem build() {
      // Checks nothing, so a message can be built with every field null. The unknown fields come
      // from those gathered by decode or copied by newBuilder.
      return new AssistantMessageElem(assistantType, picture, video, audio, text, uid, businessBuffer, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AssistantMessageElem extends ProtoAdapter<AssistantMessageElem> {
    public ProtoAdapter_AssistantMessageElem() {
      // LENGTH_DELIMITED because a nested occurrence of this message is written with a length
      // prefix.
      super(FieldEncoding.LENGTH_DELIMITED, AssistantMessageElem.class);
    }

    @Override
    public int encodedSize(AssistantMessageElem value) {
      // Must match what encode writes. For sub-messages, encodedSizeWithTag also counts the tag
      // and length prefix, and null fields add 0.
      return AssistantType.ADAPTER.encodedSizeWithTag(1, value.assistantType)
          + PictureInfo.ADAPTER.encodedSizeWithTag(2, value.picture)
          + VideoInfo.ADAPTER.encodedSizeWithTag(3, value.video)
          + AudioInfo.ADAPTER.encodedSizeWithTag(4, value.audio)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.text)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.uid)
          + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.businessBuffer)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AssistantMessageElem value) throws IOException {
      // Known fields are written in ascending tag order; null ones are skipped by encodeWithTag.
      AssistantType.ADAPTER.encodeWithTag(writer, 1, value.assistantType);
      PictureInfo.ADAPTER.encodeWithTag(writer, 2, value.picture);
      VideoInfo.ADAPTER.encodeWithTag(writer, 3, value.video);
      AudioInfo.ADAPTER.encodeWithTag(writer, 4, value.audio);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.text);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.uid);
      ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.businessBuffer);
      // Raw unknown bytes go last, so an unmapped enum number kept under tag 1 is re-emitted after
      // tag 7.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AssistantMessageElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage, which checks that decoding stopped
      // exactly at this message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // AssistantType.ADAPTER throws EnumConstantNotFoundException for any number that
              // fromValue maps to null, which means anything but 0.
              builder.assistantType(AssistantType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keeps the unmapped number instead of dropping it. Decoding 3 leaves assistantType
              // null and records (1, VARINT, 3L) as an unknown field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each sub-message decode reads its own length-delimited span. A repeated tag replaces
          // the earlier sub-message rather than merging with it.
          case 2: builder.picture(PictureInfo.ADAPTER.decode(reader)); break;
          case 3: builder.video(VideoInfo.ADAPTER.decode(reader)); break;
          case 4: builder.audio(AudioInfo.ADAPTER.decode(reader)); break;
          case 5: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.businessBuffer(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is decoded with the raw adapter for its wire encoding and kept, so it
          // survives a later encode.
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
    public AssistantMessageElem redact(AssistantMessageElem value) {
      // Redacts sub-messages recursively through their adapters and passes scalar fields through
      // unchanged. Clearing unknown fields also drops any unmapped enum number stored under tag 1.
      Builder builder = value.newBuilder();
      if (builder.picture != null) builder.picture = PictureInfo.ADAPTER.redact(builder.picture);
      if (builder.video != null) builder.video = VideoInfo.ADAPTER.redact(builder.video);
      if (builder.audio != null) builder.audio = AudioInfo.ADAPTER.redact(builder.audio);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
