/*
 * Opens the media picker for one image or video, cropped to an output size that depends on the
 * screen shape. The width is chosen first, and the height is derived from the usable screen ratio.
 * The same size goes to both the image and video configs, and filters then limit which files can
 * be picked.
 */
package app.profile.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView;
import com.tencent.melonteam.richmedia.videoclipper.VideoClipperView;

import java.util.ArrayList;

import app.util.DisplayUtils;

import app.mediapicker.PickerConstants;
import app.media.filter.MaxSizeFilter;
import app.media.filter.MimeTypeFilter;
import app.media.filter.MinDurationFilter;
import app.media.filter.MinSizeFilter;
import app.media.filter.RatioFilter;

public class MediaPicker {

    public static void launchPicker(Fragment fragment, int requestCode, Context context) {
        ArrayList<String> extList = new ArrayList<>();
        extList.add("image/gif");
        app.mediapicker.MediaPicker.ImageConfig imageConfig = new app.mediapicker.MediaPicker.ImageConfig();
        int ow = 648;
        // A screen ratio above 0.5625, which is 9/16, gives a width of 576 instead of 648.
        boolean useLargerSize = DisplayUtils.getScreenRatio(context) > 0.5625;
        if (useLargerSize) {
            ow = 576;
        }
        // Usable height leaves out the navigation bar when there is one; multiplying by 1.0F makes
        // the sum a float before the division, so 1900 over 1080 gives 1.76 rather than truncating
        // to 1.
        double ratio = (QMUIDisplayHelper.getScreenHeight(context) - (QMUIDisplayHelper.hasNavigationBar(context) ? QMUIDisplayHelper.getNavMenuHeight(context) : 0)) * 1.0F / QMUIDisplayHelper.getScreenWidth(context) * 1.0F;
        // With ow 648, a ratio of 2.04 gives 972 and a ratio of 1.76 gives 810.
        int oh = (int) (ow * (ratio >= 2.0D ? 1.5D : 1.25D));
        imageConfig.outputWidth = ow;
        imageConfig.outputHeight = oh;
        // The focus area is 1.2 times the output, truncated, so 648 by 972 becomes 777 by 1166.
        imageConfig.focusWidth = (int) (ow * 1.2D);
        imageConfig.focusHeight = (int) (oh * 1.2D);
        imageConfig.cropStyle = CropImageView.FocusStyle.RECTANGLE;
        imageConfig.saveRectangle = false;
        app.mediapicker.MediaPicker.VideoConfig videoConfig = new app.mediapicker.MediaPicker.VideoConfig();
        videoConfig.width = ow;
        videoConfig.height = oh;
        videoConfig.cropMode = VideoClipperView.CropMode.CENTER_CROP;

        app.mediapicker.MediaPicker.from(fragment)
                .setMaxCount(1)
                .addMediaFilter(new MaxSizeFilter(180 * 1024 * 1024L))
                .addMediaFilter(new MinDurationFilter(2000L))
                .addMediaFilter(new MinSizeFilter(540, 540))
                .addMediaFilter(new RatioFilter(1.2F, 2.2F))
                .addMediaFilter(new MimeTypeFilter(extList))
                .setMediaType(PickerConstants.MediaType.TYPE_VIDEO_IMAGE)
                .setDefaultDirectory(3)
                .setNeedCrop(true)
                .setImageConfig(imageConfig)
                .setSkipPickerAfterCrop(true)
                .setVideoConfig(videoConfig)
                .start(requestCode);
    }
}
