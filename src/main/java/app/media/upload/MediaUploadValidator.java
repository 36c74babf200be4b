/*
 * Media filter that rejects unsupported videos and images, passing a user-facing reason to
 * setMessage before it returns false. Media of any other type is accepted.
 */
package app.media.upload;

import app.media.filter.MediaFilter;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

public class MediaUploadValidator extends MediaFilter {
    @Override
    public boolean accept(MediaItem item) {
        if(item instanceof VideoItem) {
            VideoItem videoItem = (VideoItem) item;
            if (videoItem.duration < 2000) {
                setMessage("不支持少于2秒的视频");
                return false;
            }
            // 50 * 1024 * 1024 is 52,428,800, so a video of exactly that size still passes.
            if (videoItem.size > 50 * 1024 * 1024) {
                setMessage("视频过大，不支持上传");
                return false;
            }
        }
        else if(item instanceof ImageItem) {
            ImageItem imageItem = (ImageItem) item;
            if (imageItem.size > 20 * 1024 * 1024) {
                setMessage("图片过大，不支持上传");
                return false;
            }
            // 宽高比要求[1/2.2, 2.2]
            else if(imageItem.width < 540 || imageItem.height < 540) {
                setMessage("图片分辨率太低，不支持上传");
                return false;
            }
            else {
                // Height over width: width 1080 with height 1920 gives 1.78 and passes, while
                // width 540 with height 1300 gives 2.41 and is rejected. The lower bound 1/2.2 is
                // about 0.455.
                double ratio = imageItem.height * 1.0 / imageItem.width;
                if(ratio > 2.2 || ratio < 1 / 2.2) {
                    setMessage("图片宽高比不符合要求，不支持上传");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String getErrorMessage(MediaItem item) {
        return "未知错误";
    }
}
