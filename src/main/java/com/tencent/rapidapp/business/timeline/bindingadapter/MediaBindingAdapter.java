package com.tencent.rapidapp.business.timeline.bindingadapter;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;
import com.tencent.melonteam.richmedia.video.basic.playerview.VideoScaleType;
import com.tencent.rapidapp.business.dynamic.imagesize.DynamicImageSizer;

import java.util.List;

import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;
import app.publish.model.data.ImagePublishProcessData;
import app.publish.model.data.PublishProcessData;
import app.publish.model.data.VideoPublishProcessData;

/**
 * 图片视频加载器
 */
public class MediaBindingAdapter {

    @BindingAdapter({"image_url"})
    public static void loadImageFile(ImageView imageView, MediaItem mediaItem) {
        // A null item leaves the view unchanged. The item's path is treated as a local file.
        if (mediaItem != null) {
            String path = mediaItem.path;
            Uri imgUri = Uri.parse("file://" + path);
            Glide.with(imageView.getContext()).load(imgUri).into(imageView);
        }
    }

    @BindingAdapter({"video_path"})
    public static void loadVideoPath(RATextureVideoView2 videoView, MediaItem mediaItem) {
        // Items that are not videos are ignored, and the view keeps its current content.
        if (mediaItem instanceof VideoItem) {
            VideoItem videoItem = (VideoItem) mediaItem;
            View parent = (View) videoView.getParent();
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            // The edited file is preferred whenever editedPath is non-empty.
            String filePath = TextUtils.isEmpty(videoItem.editedPath) ? videoItem.path : videoItem.editedPath;
            int videoWidth;
            int videoHeight;

            // Rotated videos swap their dimensions, so a 1920x1080 clip with rotation 90 is sized
            // as 1080x1920. Rotation 180 keeps 1920x1080.
            if ((videoItem.rotation % 180) == 0) {
                videoWidth = videoItem.width;
                videoHeight = videoItem.height;
            } else {
                videoWidth = videoItem.height;
                videoHeight = videoItem.width;
            }
            int[] imageSize = DynamicImageSizer.INSTANCE.computeFittedSizeAlt(videoWidth, videoHeight);
            // The fitted size is applied to the parent container, not to the video view itself.
            params.width = imageSize[0];
            params.height = imageSize[1];
            parent.setLayoutParams(params);

            // Any running playback is stopped before the new path is set and playback restarts.
            if (videoView.isPlaying()) {
                videoView.stop();
            }
            videoView.setScaleType(VideoScaleType.CENTER_CROP);
            videoView.setVideoPath(filePath);
            videoView.setVolume(0.0F, 0.0F);
            videoView.start();
        }
    }

    @BindingAdapter({"image_crop_path"})
    public static void loadImageCrop(NeoImageView imageView, MediaItem mediaItem) {
        if (mediaItem instanceof ImageItem) {
            ImageItem imageItem = (ImageItem) mediaItem;
            View parent = (View) imageView.getParent();
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            String imagePath;
            int imageWidth;
            int imageHeight;
            if (!TextUtils.isEmpty(imageItem.editedPath)) {
                // iso and focalLength act as a cache for the edited file's pixel width and height.
                // When either is 0, only the file's bounds are decoded, with no pixels loaded, and
                // the result is written back. Later binds of the same item then skip the decode.
                if (imageItem.iso == 0 || imageItem.focalLength == 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imageItem.editedPath, options);
                    imageItem.iso = options.outWidth;
                    imageItem.focalLength = options.outHeight;
                }
                imagePath = imageItem.editedPath;
                imageWidth = imageItem.iso;
                imageHeight = imageItem.focalLength;
            } else {
                // The original file uses its stored size, swapped when orientation is 90 or 270.
                imagePath = imageItem.path;
                if ((imageItem.orientation % 180) == 0) {
                    imageWidth = imageItem.width;
                    imageHeight = imageItem.height;
                } else {
                    imageWidth = imageItem.height;
                    imageHeight = imageItem.width;
                }

            }
            // Images use computeFittedSize, while videos above use computeFittedSizeAlt.
            int[] imageSize = DynamicImageSizer.INSTANCE.computeFittedSize(imageWidth, imageHeight);
            params.width = imageSize[0];
            params.height = imageSize[1];
            parent.setLayoutParams(params);
            imageView.setImageURI(Uri.parse("file://" + imagePath));
        } else {
            // Anything other than an image clears the view.
            imageView.setImageDrawable(null);
        }
    }

    @BindingAdapter({"image_src"})
    public static void loadImageSrc(NeoImageView imageView, PublishProcessData publishProcessData) {
        if (publishProcessData instanceof ImagePublishProcessData) {
            // Only the first image path is shown.
            String imagePath = ((ImagePublishProcessData) publishProcessData).imagePathList.get(0);
            imageView.setImageURI(Uri.parse("file://" + imagePath));
        } else if (publishProcessData instanceof VideoPublishProcessData) {
            List<String> videoPathList = ((VideoPublishProcessData) publishProcessData).videoPathList;
            // An empty list or an empty first path clears the view. Otherwise the first video
            // file's URI is handed to the image view.
            String videoPath = videoPathList.isEmpty() ? "" : videoPathList.get(0);
            if (TextUtils.isEmpty(videoPath)) {
                imageView.setImageDrawable(null);
            } else {
                imageView.setImageURI(Uri.parse("file://" + videoPath));
            }
        } else {
            imageView.setImageDrawable(null);
        }
    }

    @BindingAdapter(value = {"qmui_max_value", "qmui_value"}, requireAll = false)
    public static void bindProgress(QMUIProgressBar progressBar, int maxInt, int valueInt) {
        // With requireAll false, a missing attribute arrives as 0. A max of 0 or less leaves the
        // bar's current max unchanged. Progress is always applied without animation.
        if (maxInt > 0) {
            progressBar.setMaxValue(maxInt);
        }
        progressBar.setProgress(valueInt, false);
    }

}
