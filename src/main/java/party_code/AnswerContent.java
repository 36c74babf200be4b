/*
 * Holds one answer to a question as a protobuf message whose five payload fields (picture, video,
 * audio, text, option number) exclude each other, and converts it to and from wire bytes and
 * Android parcels. The Builder collects fields, and each of its setters clears the other four. The
 * constructor throws if more than one is set. The nested adapter decodes tags 1–5 through those
 * Builder setters and keeps unrecognised tags as unknown fields. It encodes the fields in tag
 * order followed by those unknown bytes, and CREATOR reuses the same ADAPTER.
 */
package party_code;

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
public final class AnswerContent extends AndroidMessage<AnswerContent, AnswerContent.Builder> {
    /**
     * Declared before CREATOR because static fields initialise in textual order and newCreator
     * receives ADAPTER; swapping the two would hand it null.
     */
    public static final ProtoAdapter<AnswerContent> ADAPTER = new ProtoAdapter_AnswerContent();

    public static final Parcelable.Creator<AnswerContent> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TEXT = "";

    public static final String DEFAULT_OPTIONNO = "";

    @WireField(
            tag = 1,
            adapter = "common.PictureInfo#ADAPTER"
    )
    public final PictureInfo picture;

    @WireField(
            tag = 2,
            adapter = "common.VideoInfo#ADAPTER"
    )
    public final VideoInfo video;

    @WireField(
            tag = 3,
            adapter = "common.AudioInfo#ADAPTER"
    )
    public final AudioInfo audio;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String optionNo;

    /**
     * Constructor for messages made in code; it delegates with no unknown fields, so the
     * one-payload check below still applies.
     */
    public AnswerContent(
            PictureInfo picture,
            VideoInfo video,
            AudioInfo audio,
            String text,
            String optionNo
    ) {
        this(picture, video, audio, text, optionNo, ByteString.EMPTY);
    }

    public AnswerContent(
            PictureInfo picture,
            VideoInfo video,
            AudioInfo audio,
            String text,
            String optionNo,
            ByteString unknownFields
    ) {
        super(ADAPTER, unknownFields);
        // 只让五选一中的字段非空
        if (Internal.countNonNull(picture, video, audio, text, optionNo) > 1) {
            // Reached when countNonNull reports two or more; e.g. text "a" plus optionNo "B"
            // counts 2 and throws, while all five null counts 0 and yields an empty answer.
            throw new IllegalArgumentException(
                    "at most one of picture, video, audio, text, optionNo may be non-null"
            );
        }
        this.picture = picture;
        this.video = video;
        this.audio = audio;
        this.text = text;
        this.optionNo = optionNo;
    }

    /**
     * Assigns the builder's public fields directly rather than through the setters, which would
     * clear each other; the message already holds at most one payload. Unknown fields are carried
     * over so a rebuilt copy keeps them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.picture = picture;
        builder.video = video;
        builder.audio = audio;
        builder.text = text;
        builder.optionNo = optionNo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AnswerContent)) return false;
        AnswerContent o = (AnswerContent) other;
        // Unknown fields take part in equality, so two answers with the same payload but different
        // unparsed tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(picture,  o.picture)
                && Internal.equals(video,    o.video)
                && Internal.equals(audio,    o.audio)
                && Internal.equals(text,     o.text)
                && Internal.equals(optionNo, o.optionNo);
    }

    @Override
    public int hashCode() {
        // Caches in the inherited hashCode field with 0 meaning "not yet computed", which is sound
        // because every field is final. With only text "a" and unknown-field hash h, the result is
        // ((((h*37+0)*37+0)*37+0)*37+97)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (picture  != null ? picture.hashCode()  : 0);
            result = result * 37 + (video    != null ? video.hashCode()    : 0);
            result = result * 37 + (audio    != null ? audio.hashCode()    : 0);
            result = result * 37 + (text     != null ? text.hashCode()     : 0);
            result = result * 37 + (optionNo != null ? optionNo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (picture  != null) builder.append(", picture=").append(picture);
        if (video    != null) builder.append(", video=").append(video);
        if (audio    != null) builder.append(", audio=").append(audio);
        if (text     != null) builder.append(", text=").append(text);
        if (optionNo != null) builder.append(", optionNo=").append(optionNo);
        // Every present field adds a leading ", ", and the first two characters are swapped for
        // the class prefix; with all fields null the builder is empty and the result is
        // "AnswerContent{}".
        return builder.replace(0, 2, "AnswerContent{").append('}').toString();
    }

    /*──────────────────────────  Builder  ───────────────────────────────*/
    public static final class Builder extends Message.Builder<AnswerContent, Builder> {
        /**
         * These fields are public, so assigning them directly skips the clearing done by the
         * setters; two payloads set that way make build() throw.
         */
        public PictureInfo picture;
        public VideoInfo   video;
        public AudioInfo   audio;
        public String      text;
        public String      optionNo;

        /**
         * Each setter stores its value and nulls the other four, so the last setter called wins;
         * passing null leaves all five null.
         */
        public Builder picture(PictureInfo p) {
            this.picture = p;
            this.video = null; this.audio = null;
            this.text = null;  this.optionNo = null;   // 清掉其余
            return this;
        }
        public Builder video(VideoInfo v) {
            this.video = v;
            this.picture = null; this.audio = null;
            this.text = null;    this.optionNo = null;
            return this;
        }
        public Builder audio(AudioInfo a) {
            this.audio = a;
            this.picture = null; this.video = null;
            this.text = null;    this.optionNo = null;
            return this;
        }
        public Builder text(String t) {
            this.text = t;
            this.picture = null; this.video = null;
            this.audio = null;   this.optionNo = null;
            return this;
        }
        public Builder optionNo(String code) {
            this.optionNo = code;
            this.picture = null; this.video = null; this.audio = null; this.text = null;
            return this;
        }
        /**
         * Passes the collected unknown fields along, so the one-payload check in the constructor
         * runs on every build.
         */
        @Override public AnswerContent build() {
            return new AnswerContent(picture, video, audio, text, optionNo, super.buildUnknownFields());
        }
    }

    /*──────────────────────────  ProtoAdapter  ────────────────────────────*/
    private static final class ProtoAdapter_AnswerContent extends ProtoAdapter<AnswerContent> {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is embedded as a field of
         * another message.
         */
        ProtoAdapter_AnswerContent() { super(FieldEncoding.LENGTH_DELIMITED, AnswerContent.class); }

        @Override
        public AnswerContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, ending the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Because the setters clear each other, input carrying several payload tags
                    // does not throw; the last one read wins, e.g. tag 4 then tag 5 leaves only
                    // optionNo.
                    case 1 -> builder.picture(PictureInfo.ADAPTER.decode(reader));
                    case 2 -> builder.video  (VideoInfo.ADAPTER.decode(reader));
                    case 3 -> builder.audio  (AudioInfo.ADAPTER.decode(reader));
                    case 4 -> builder.text   (ProtoAdapter.STRING.decode(reader));
                    case 5 -> builder.optionNo(ProtoAdapter.STRING.decode(reader));
                    default -> {
                        FieldEncoding fe = reader.peekFieldEncoding();
                        // Unrecognised tags are stored with their wire encoding so encode can
                        // write them back unchanged.
                        builder.addUnknownField(tag, fe, fe.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, AnswerContent o) throws IOException {
            // Writes fields in tag order and then the saved unknown bytes; encodedSize below sums
            // the same terms and must stay in step with this method.
            PictureInfo.ADAPTER.encodeWithTag(writer, 1, o.picture);
            VideoInfo.ADAPTER.encodeWithTag  (writer, 2, o.video);
            AudioInfo.ADAPTER.encodeWithTag  (writer, 3, o.audio);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, o.text);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, o.optionNo);
            writer.writeBytes(o.unknownFields());
        }

        @Override
        public int encodedSize(AnswerContent o) {
            // Mirrors encode term for term, including the unknown-field byte count.
            return PictureInfo.ADAPTER.encodedSizeWithTag(1, o.picture)
                    + VideoInfo.ADAPTER.encodedSizeWithTag  (2, o.video)
                    + AudioInfo.ADAPTER.encodedSizeWithTag  (3, o.audio)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, o.text)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, o.optionNo)
                    + o.unknownFields().size();
        }

        @Override
        public AnswerContent redact(AnswerContent r) {
            // Nested media messages pass through their own adapters' redact, text and optionNo are
            // copied unchanged, and unknown fields are dropped.
            Builder b = r.newBuilder();
            if (b.picture != null) b.picture = PictureInfo.ADAPTER.redact(b.picture);
            if (b.video   != null) b.video   = VideoInfo.ADAPTER  .redact(b.video);
            if (b.audio   != null) b.audio   = AudioInfo.ADAPTER  .redact(b.audio);
            b.clearUnknownFields();
            return b.build();
        }
    }
}
