/*
 * Holds a video message element's metadata and serializes it in two independent forms. toByteArray
 * and setExtra write and read the shareable fields (name, size, md5, URL, duration, dimensions,
 * thumbnail URL) as an IMPBVideoElem wrapping an IMPBFileElem. getContent and setContent write and
 * read only the device-local video and thumbnail paths, as a CustomDataArray. Rebuilding a
 * complete element therefore needs both setExtra and setContent. The constructor tags every
 * instance as ELEM_VIDEO, and equals and hashCode cover all ten data fields.
 */
package app.chat.elem;

import android.text.TextUtils;

import app.im.ImConstants.ElemType;
import app.log.Logger;

import im.CustomDataArray;
import im.IMPBCustomData;
import im.IMPBFileElem;
import im.IMPBVideoElem;

import java.io.IOException;

import okio.ByteString;
public class VideoElem extends BaseElem {

    public static final String TAG = "ra.im.VideoElem";
    public String fileName;

    public long fileSize;

    /**
     * Device path of the video file; it is never written by toByteArray and travels only through
     * getContent and setContent.
     */
    public String localFilePath;

    public String url;

    public String md5;

    public long duration;

    public int videoWidth;

    public int videoHeight;

    /**
     * Device path of the thumbnail, carried the same way as localFilePath under type tag 1.
     */
    public String thumbLocalPath;

    public String thumbUrl;

    public VideoElem() {
        setType(ElemType.ELEM_VIDEO);
    }

    @Override
    public byte[] toByteArray() {
        IMPBFileElem.Builder fileElemBuilder = new IMPBFileElem.Builder();
        // An empty or null name is left unset rather than encoded, so setExtra later turns the
        // missing field into a null fileName.
        if (!TextUtils.isEmpty(this.fileName)) {
            fileElemBuilder.file_name(ByteString.encodeUtf8(this.fileName));
        }
        // Size is always written, even when 0, while md5 on the next line is passed without the
        // emptiness check used for the name and URL.
        fileElemBuilder.file_size(this.fileSize);
        fileElemBuilder.md5(md5);
        if (!TextUtils.isEmpty(this.url)) {
            fileElemBuilder.url(ByteString.encodeUtf8(this.url));
        }

        IMPBFileElem fileElem = fileElemBuilder.build();
        IMPBVideoElem.Builder videoElemBuilder = new IMPBVideoElem.Builder()
                .file_elem(fileElem)
                .duration(this.duration)
                .video_width(this.videoWidth)
                .video_height(this.videoHeight);
        // The thumbnail URL is set only when non-empty; setExtra copies it back as-is, so an unset
        // field gives a null thumbUrl.
        if (!TextUtils.isEmpty(this.thumbUrl)) {
            videoElemBuilder.thumb_url(this.thumbUrl);
        }
        IMPBVideoElem videoElem = videoElemBuilder.build();

        return videoElem.encode();
    }

    @Override
    public byte[] getContent() {
        CustomDataArray.Builder customDataArray = new CustomDataArray.Builder();
        // Tag 0 marks the video path and tag 1 the thumbnail path, and setContent relies on the
        // same numbers. An empty path is simply absent from the list, so both empty gives an
        // encoded array with no entries.
        if (!TextUtils.isEmpty(this.localFilePath)) {
            IMPBCustomData customData = new IMPBCustomData.Builder()
                    .elem_type(0)
                    .elem_data(ByteString.encodeUtf8(this.localFilePath))
                    .build();
            customDataArray.data_list.add(customData);
        }
        if (!TextUtils.isEmpty(this.thumbLocalPath)) {
            IMPBCustomData customData = new IMPBCustomData.Builder()
                    .elem_type(1)
                    .elem_data(ByteString.encodeUtf8(this.thumbLocalPath))
                    .build();
            customDataArray.data_list.add(customData);
        }
        return customDataArray.build().encode();
    }

    @Override
    public void setExtra(byte[] bytes) {
        // Null or empty input returns at once and leaves every field as it was.
        if (bytes == null || bytes.length == 0) {
            return;
        }
        try {
            IMPBVideoElem videoElem = IMPBVideoElem.ADAPTER.decode(bytes);
            // Absent numeric fields become 0 and absent strings become null. So decoding a message
            // that holds only a URL also resets duration, size and dimensions to 0.
            this.duration = videoElem.duration == null ? 0 : videoElem.duration;
            this.fileName = videoElem.file_elem.file_name == null ? null : videoElem.file_elem.file_name.utf8();
            this.fileSize = videoElem.file_elem.file_size == null ? 0 : videoElem.file_elem.file_size;
            this.url = videoElem.file_elem.url == null ? null : videoElem.file_elem.url.utf8();
            this.thumbUrl = videoElem.thumb_url;
            this.videoWidth = videoElem.video_width == null ? 0 : videoElem.video_width;
            this.videoHeight = videoElem.video_height == null ? 0 : videoElem.video_height;
            this.md5 = videoElem.file_elem.md5;
        } catch (IOException e) {
            e.printStackTrace();
            Logger.errorRaw(TAG, "parseFromByteArray error \n" + e);
        }
    }

    @Override
    public void setContent(byte[] bytes) {
        try {
            CustomDataArray customDataArray = CustomDataArray.ADAPTER.decode(bytes);
            // An empty list returns early, keeping any paths already set.
            if (customDataArray.data_list == null || customDataArray.data_list.size() <= 0) {
                return;
            }
            // Entries with tags other than 0 or 1 are ignored, and if a tag repeats, the last
            // entry wins.
            for (IMPBCustomData customData : customDataArray.data_list) {
                if (customData.elem_type == 0) {
                    localFilePath = customData.elem_data.utf8();
                } else if (customData.elem_type == 1) {
                    thumbLocalPath = customData.elem_data.utf8();
                }
            }
        } catch (IOException e) {
            // Unlike setExtra, a decode failure here is only printed, not sent to Logger.
            e.printStackTrace();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so an instance of a subclass never equals a VideoElem.
        if (o == null || VideoElem.class != o.getClass()) return false;

        VideoElem videoElem = (VideoElem) o;

        if (this.fileSize != videoElem.fileSize) return false;
        if (this.duration != videoElem.duration) return false;
        if (this.videoWidth != videoElem.videoWidth) return false;
        if (this.videoHeight != videoElem.videoHeight) return false;
        if (fileName != null ? !fileName.equals(videoElem.fileName) : videoElem.fileName != null)
            return false;
        if (localFilePath != null ? !localFilePath.equals(videoElem.localFilePath) : videoElem.localFilePath != null)
            return false;
        if (url != null ? !url.equals(videoElem.url) : videoElem.url != null) return false;
        if (thumbLocalPath != null ? !thumbLocalPath.equals(videoElem.thumbLocalPath) : videoElem.thumbLocalPath != null)
            return false;
        if (thumbUrl != null ? !thumbUrl.equals(videoElem.thumbUrl) : videoElem.thumbUrl != null)
            return false;
        return md5 != null ? md5.equals(videoElem.md5) : videoElem.md5 == null;
    }

    @Override
    public int hashCode() {
        int result = fileName != null ? fileName.hashCode() : 0;
        // Folds the 64-bit size into an int by XORing its high and low halves. For example,
        // fileSize 2^32 + 5 gives 5 ^ 1 = 4 in the low bits.
        result = 31 * result + (int) (fileSize ^ (fileSize >>> 32));
        result = 31 * result + (localFilePath != null ? localFilePath.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (thumbLocalPath != null ? thumbLocalPath.hashCode() : 0);
        result = 31 * result + (thumbUrl != null ? thumbUrl.hashCode() : 0);
        result = 31 * result + videoWidth;
        result = 31 * result + videoHeight;
        result = 31 * result + (md5 != null ? md5.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoElem");
        sb.append(" mFileName=").append(fileName);
        sb.append(" mFileSize=").append(fileSize);
        sb.append(" mLocalFilePath=").append(localFilePath);
        sb.append(" mUrl=").append(url);
        sb.append(" mDuration=").append(duration);
        sb.append(" mVideoWidth=").append(videoWidth);
        sb.append(" mVideoHeight=").append(videoHeight);
        sb.append(" mThumbLocalPath=").append(thumbLocalPath);
        sb.append(" mThumbUrl=").append(thumbUrl);
        return sb.toString();
    }
}
