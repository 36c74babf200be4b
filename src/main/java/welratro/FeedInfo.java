/*
 * Defines an immutable Wire protobuf message for a feed entry. It carries an id, a CommonUserInfo,
 * text, a repeated list of videos, a GeoInfo, a creation time, a status, a FeedExternInfo, a
 * content type and three optional content bodies. Instances come from the nested Builder, or from
 * the private adapter, which reads tags into a Builder and calls build; the constructor freezes
 * the video list. The static ADAPTER encodes, decodes and sizes messages, and CREATOR reuses it so
 * instances can travel as Android Parcelables. Tags not recognized while decoding are kept as
 * unknown fields and written back after the known ones.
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

import common.GeoInfo;
import common.Video;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
import cyvetro.CommonUserInfo;

/**
 * All single-valued fields may be null when their tag was absent on the wire. Only video always
 * holds a list, because the constructor sets it to an immutable copy.
 */
public final class FeedInfo extends AndroidMessage<FeedInfo, FeedInfo.Builder> {
    /**
     * Passed to the superclass by every constructor, so it must be assigned before any instance
     * exists; the static block below does this during class initialization.
     */
    public static final ProtoAdapter<FeedInfo> ADAPTER;

    /**
     * Rebuilds a FeedInfo from a parcel by decoding its bytes with ADAPTER.
     */
    public static final Parcelable.Creator<FeedInfo> CREATOR;

    /**
     * The constructor assigns fields as given and does not substitute these defaults, so a missing
     * id or text stays null rather than becoming empty.
     */
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TEXT = "";

    public static final Long DEFAULT_CREATETIME = 0L;

    public static final FeedContentType DEFAULT_CONTENTTYPE = FeedContentType.VideoContent;

    private static final long serialVersionUID = 0L;

    /**
     * The tag numbers below are the wire contract: changing one makes already encoded data decode
     * into the wrong field.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )    public final String id;

    @WireField(
        tag = 2,
        adapter = "cyvetro.CommonUserInfo#ADAPTER"
    )    public final CommonUserInfo userInfo;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )    public final String text;

    /**
     * Repeated field: each tag-4 occurrence on the wire decodes into one element, kept in arrival
     * order.
     */
    @WireField(
        tag = 4,
        adapter = "common.Video#ADAPTER",
        label = WireField.Label.REPEATED
    )    public final List<Video> video;

    @WireField(
        tag = 5,
        adapter = "common.GeoInfo#ADAPTER"
    )    public final GeoInfo geoInfo;

    /**
     * Encoded as an unsigned 64-bit varint held in a signed Long, so values above Long.MAX_VALUE
     * read back as negative numbers.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )    public final Long createTime;

    @WireField(
        tag = 7,
        adapter = "welratro.FeedStatus#ADAPTER"
    )    public final FeedStatus status;

    @WireField(
        tag = 8,
        adapter = "welratro.FeedExternInfo#ADAPTER"
    )    public final FeedExternInfo feedExternInfo;

    /**
     * Enum field: an enum number unknown to FeedContentType is not stored here during decode. It
     * goes to the unknown fields and leaves this null.
     */
    @WireField(
        tag = 9,
        adapter = "welratro.FeedContentType#ADAPTER"
    )    public final FeedContentType contentType;

    @WireField(
        tag = 10,
        adapter = "welratro.FeedVideoContent#ADAPTER"
    )    public final FeedVideoContent videoContent;

    @WireField(
        tag = 11,
        adapter = "welratro.FeedPictureContent#ADAPTER"
    )    public final FeedPictureContent pictureContent;

    @WireField(
        tag = 12,
        adapter = "welratro.FeedProfileUpdateContent#ADAPTER"
    )    public final FeedProfileUpdateContent profileUpdateContent;

    public FeedInfo(String id, CommonUserInfo userInfo, String text, List<Video> video, GeoInfo geoInfo, Long createTime, FeedStatus status, FeedExternInfo feedExternInfo, FeedContentType contentType, FeedVideoContent videoContent, FeedPictureContent pictureContent, FeedProfileUpdateContent profileUpdateContent) {
        // Convenience form with no retained unknown bytes, so the message re-encodes only its
        // known tags.
        this(id, userInfo, text, video, geoInfo, createTime, status, feedExternInfo, contentType, videoContent, pictureContent, profileUpdateContent, ByteString.EMPTY);
    }

    public FeedInfo(String id, CommonUserInfo userInfo, String text, List<Video> video, GeoInfo geoInfo, Long createTime, FeedStatus status, FeedExternInfo feedExternInfo, FeedContentType contentType, FeedVideoContent videoContent, FeedPictureContent pictureContent, FeedProfileUpdateContent profileUpdateContent, ByteString unknownFields) {
        // Hands the adapter and the retained unknown bytes to the base message, which returns them
        // from unknownFields().
        super(ADAPTER, unknownFields);
        this.id = id;
        this.userInfo = userInfo;
        this.text = text;
        // Copies into an immutable list, so later changes to the caller's or builder's list do not
        // reach this message.
        this.video = Internal.immutableCopyOf("video", video);
        this.geoInfo = geoInfo;
        this.createTime = createTime;
        this.status = status;
        this.feedExternInfo = feedExternInfo;
        this.contentType = contentType;
        this.videoContent = videoContent;
        this.pictureContent = pictureContent;
        this.profileUpdateContent = profileUpdateContent;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.userInfo = userInfo;
        builder.text = text;
        // Mutable copy, so edits through the builder never touch this message's immutable list.
        builder.video = Internal.copyOf("video", video);
        builder.geoInfo = geoInfo;
        builder.createTime = createTime;
        builder.status = status;
        builder.feedExternInfo = feedExternInfo;
        builder.contentType = contentType;
        builder.videoContent = videoContent;
        builder.pictureContent = pictureContent;
        builder.profileUpdateContent = profileUpdateContent;
        // Carries the unknown bytes over, so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FeedInfo)) return false;
        FeedInfo o = (FeedInfo) other;
        // Unknown fields take part in equality: two messages with equal known values but different
        // retained unknown bytes are unequal. video needs no null check because the constructor
        // always sets a copied list.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(userInfo, o.userInfo)
                && Internal.equals(text, o.text)
                && video.equals(o.video)
                && Internal.equals(geoInfo, o.geoInfo)
                && Internal.equals(createTime, o.createTime)
                && Internal.equals(status, o.status)
                && Internal.equals(feedExternInfo, o.feedExternInfo)
                && Internal.equals(contentType, o.contentType)
                && Internal.equals(videoContent, o.videoContent)
                && Internal.equals(pictureContent, o.pictureContent)
                && Internal.equals(profileUpdateContent, o.profileUpdateContent);
    }

    @Override
    public int hashCode() {
        // hashCode is the base class's cache field, and 0 means not yet computed. A message whose
        // hash really is 0 therefore recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. For example, starting from r, an absent id gives r*37.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
            result = result * 37 + (text != null ? text.hashCode() : 0);
            result = result * 37 + video.hashCode();
            result = result * 37 + (geoInfo != null ? geoInfo.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (feedExternInfo != null ? feedExternInfo.hashCode() : 0);
            result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
            result = result * 37 + (videoContent != null ? videoContent.hashCode() : 0);
            result = result * 37 + (pictureContent != null ? pictureContent.hashCode() : 0);
            result = result * 37 + (profileUpdateContent != null ? profileUpdateContent.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with a comma and a space; null fields and an empty video
        // list are left out.
        if (id != null) builder.append(", id=").append(id);
        if (userInfo != null) builder.append(", userInfo=").append(userInfo);
        if (text != null) builder.append(", text=").append(text);
        if (!video.isEmpty()) builder.append(", video=").append(video);
        if (geoInfo != null) builder.append(", geoInfo=").append(geoInfo);
        if (createTime != null) builder.append(", createTime=").append(createTime);
        if (status != null) builder.append(", status=").append(status);
        if (feedExternInfo != null) builder.append(", feedExternInfo=").append(feedExternInfo);
        if (contentType != null) builder.append(", contentType=").append(contentType);
        if (videoContent != null) builder.append(", videoContent=").append(videoContent);
        if (pictureContent != null) builder.append(", pictureContent=").append(pictureContent);
        if (profileUpdateContent != null) builder.append(", profileUpdateContent=").append(profileUpdateContent);
        // The first two characters, the leading comma and space, are replaced by the class name.
        // With only id=a this prints FeedInfo{id=a}. With no fields, replace clamps to the empty
        // buffer and gives FeedInfo{}.
        return builder.replace(0, 2, "FeedInfo{").append('}').toString();
    }

    static {
        // ADAPTER is set first because newCreator captures it to build CREATOR.
        ADAPTER = new ProtoAdapter_FeedInfo();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    /**
     * Mutable counterpart used by decode and newBuilder. Its fields are public and can be assigned
     * directly, which skips the null-element check in video(List).
     */
    public static final class Builder extends Message.Builder<FeedInfo, Builder> {
        public String id;

        public CommonUserInfo userInfo;

        public String text;

        public List<Video> video;

        public GeoInfo geoInfo;

        public Long createTime;

        public FeedStatus status;

        public FeedExternInfo feedExternInfo;

        public FeedContentType contentType;

        public FeedVideoContent videoContent;

        public FeedPictureContent pictureContent;

        public FeedProfileUpdateContent profileUpdateContent;

        public Builder() {
            // Starts with an empty mutable list so decode can append videos one at a time.
            video = Internal.newMutableList();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder userInfo(CommonUserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder video(List<Video> video) {
            // Rejects a list that contains null elements. The list itself is stored by reference
            // until build copies it.
            Internal.checkElementsNotNull(video);
            this.video = video;
            return this;
        }

        public Builder geoInfo(GeoInfo geoInfo) {
            this.geoInfo = geoInfo;
            return this;
        }

        public Builder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder status(FeedStatus status) {
            this.status = status;
            return this;
        }

        public Builder feedExternInfo(FeedExternInfo feedExternInfo) {
            this.feedExternInfo = feedExternInfo;
            return this;
        }

        public Builder contentType(FeedContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder videoContent(FeedVideoContent videoContent) {
            this.videoContent = videoContent;
            return this;
        }

        public Builder pictureContent(FeedPictureContent pictureContent) {
            this.pictureContent = pictureContent;
            return this;
        }

        public Builder profileUpdateContent(FeedProfileUpdateContent profileUpdateContent) {
            this.profileUpdateContent = profileUpdateContent;
            return this;
        }

        @Override
        public FeedInfo build() {
            // Each build makes a fresh immutable copy of video and of the unknown fields, so the
            // builder can keep being used afterwards.
            return new FeedInfo(id, userInfo, text, video, geoInfo, createTime, status, feedExternInfo, contentType, videoContent, pictureContent, profileUpdateContent, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED because, when nested inside another message, this message is written as a
     * byte-counted field.
     */
    private static final class ProtoAdapter_FeedInfo extends ProtoAdapter<FeedInfo> {
        public ProtoAdapter_FeedInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedInfo.class);
        }

        @Override
        public int encodedSize(FeedInfo value) {
            // Must equal the byte count that encode writes. Null fields add nothing, and the
            // retained unknown bytes are counted as they are.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + CommonUserInfo.ADAPTER.encodedSizeWithTag(2, value.userInfo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
                    + Video.ADAPTER.asRepeated().encodedSizeWithTag(4, value.video)
                    + GeoInfo.ADAPTER.encodedSizeWithTag(5, value.geoInfo)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.createTime)
                    + FeedStatus.ADAPTER.encodedSizeWithTag(7, value.status)
                    + FeedExternInfo.ADAPTER.encodedSizeWithTag(8, value.feedExternInfo)
                    + FeedContentType.ADAPTER.encodedSizeWithTag(9, value.contentType)
                    + FeedVideoContent.ADAPTER.encodedSizeWithTag(10, value.videoContent)
                    + FeedPictureContent.ADAPTER.encodedSizeWithTag(11, value.pictureContent)
                    + FeedProfileUpdateContent.ADAPTER.encodedSizeWithTag(12, value.profileUpdateContent)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedInfo value) throws IOException {
            // Known fields are written in tag order and null ones are skipped. The unknown bytes
            // follow at the end, so their original position among the known tags is not kept.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            CommonUserInfo.ADAPTER.encodeWithTag(writer, 2, value.userInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
            Video.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.video);
            GeoInfo.ADAPTER.encodeWithTag(writer, 5, value.geoInfo);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.createTime);
            FeedStatus.ADAPTER.encodeWithTag(writer, 7, value.status);
            FeedExternInfo.ADAPTER.encodeWithTag(writer, 8, value.feedExternInfo);
            FeedContentType.ADAPTER.encodeWithTag(writer, 9, value.contentType);
            FeedVideoContent.ADAPTER.encodeWithTag(writer, 10, value.videoContent);
            FeedPictureContent.ADAPTER.encodeWithTag(writer, 11, value.pictureContent);
            FeedProfileUpdateContent.ADAPTER.encodeWithTag(writer, 12, value.profileUpdateContent);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is returned to endMessage after the loop, so the reader
            // goes back to the enclosing message's bounds. The two calls must stay paired.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A single-valued tag seen twice
            // overwrites the earlier value, while tag 4 appends.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.userInfo(CommonUserInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.video.add(Video.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.geoInfo(GeoInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.createTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.status(FeedStatus.ADAPTER.decode(reader));
                        break;
                    case 8:
                        builder.feedExternInfo(FeedExternInfo.ADAPTER.decode(reader));
                        break;
                    case 9:
                        try {
                            builder.contentType(FeedContentType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            // An enum number FeedContentType does not know is kept as a VARINT
                            // unknown field, so re-encoding still emits it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 10:
                        builder.videoContent(FeedVideoContent.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.pictureContent(FeedPictureContent.ADAPTER.decode(reader));
                        break;
                    case 12:
                        builder.profileUpdateContent(FeedProfileUpdateContent.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept with that encoding, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            // build turns the accumulated video list into an immutable copy.
            return builder.build();
        }

        @Override
        public FeedInfo redact(FeedInfo value) {
            // newBuilder copies the video list, so redacting its elements in place leaves the
            // original message untouched.
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters; id, text, createTime and
            // contentType are copied unchanged.
            if (builder.userInfo != null) builder.userInfo = CommonUserInfo.ADAPTER.redact(builder.userInfo);
            Internal.redactElements(builder.video, Video.ADAPTER);
            if (builder.geoInfo != null) builder.geoInfo = GeoInfo.ADAPTER.redact(builder.geoInfo);
            if (builder.status != null) builder.status = FeedStatus.ADAPTER.redact(builder.status);
            if (builder.feedExternInfo != null) builder.feedExternInfo = FeedExternInfo.ADAPTER.redact(builder.feedExternInfo);
            if (builder.videoContent != null) builder.videoContent = FeedVideoContent.ADAPTER.redact(builder.videoContent);
            if (builder.pictureContent != null) builder.pictureContent = FeedPictureContent.ADAPTER.redact(builder.pictureContent);
            if (builder.profileUpdateContent != null) builder.profileUpdateContent = FeedProfileUpdateContent.ADAPTER.redact(builder.profileUpdateContent);
            // The redacted copy drops all retained unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
