/*
 * Launches MediaPicker from a Fragment with preset filters. Both methods accept only "image/gif"
 * files no larger than MAX_FILE_SIZE, and the result comes back under the given requestCode.
 * pickCroppedImage limits the pick to one image and turns on square cropping.
 */
package app.profile.util

import androidx.fragment.app.Fragment
import app.media.filter.MaxSizeFilter
import app.media.filter.MimeTypeFilter
import app.mediapicker.MediaPicker
import app.mediapicker.PickerConstants
import app.util.DisplayUtils
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView

/**
 * 封装图库启动的配置参数
 */
object ImagePickerLauncher {
    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes; larger files are filtered out by MaxSizeFilter.
     */
    const val MAX_FILE_SIZE: Long = 30 * 1024 * 1024

    /**
     * @param maxSize 选择图片的最大张数
     * @param requestCode 用于onActivityResult中区分请求
     */
    fun pickGifs(fragment: Fragment, maxSize: Int, requestCode: Int) {
        val supportedMimeTypes = mutableListOf<String>()
        // GIF is the only MIME type listed, so other image types are filtered out.
        supportedMimeTypes.add("image/gif")

        MediaPicker.from(fragment)
                .setMaxCount(maxSize)
                .addMediaFilter(MaxSizeFilter(MAX_FILE_SIZE))
                .addMediaFilter(MimeTypeFilter(supportedMimeTypes))
                .setMediaType(PickerConstants.MediaType.TYPE_IMAGE)
                .start(requestCode)
    }

    /**
     * 选择照片并裁剪
     */
    fun pickCroppedImage(fragment: Fragment, requestCode: Int) {
        val supportedMimeTypes = mutableListOf<String>()
        // The crop picker uses the same filter and accepts "image/gif" only.
        supportedMimeTypes.add("image/gif")

        val imgConfig = MediaPicker.ImageConfig()
        // The cropped output is 1080 x 1080 pixels, whatever the size of the focus box.
        imgConfig.outputWidth = 1080
        imgConfig.outputHeight = 1080
        // This uses integer division: a screen width of 1080 gives 810, and 1081 gives 810 as
        // well.
        imgConfig.focusWidth = DisplayUtils.getScreenWidth(fragment.context) * 3 / 4 // 这样出来的结果就是 screenWidth * 0.75 的长方形
        // The focus height equals the width, so the crop box is square.
        imgConfig.focusHeight = imgConfig.focusWidth
        imgConfig.cropStyle = CropImageView.FocusStyle.RECTANGLE
        imgConfig.saveRectangle = true
        MediaPicker.from(fragment)
                .setMaxCount(1)
                .addMediaFilter(MaxSizeFilter(MAX_FILE_SIZE))
                .addMediaFilter(MimeTypeFilter(supportedMimeTypes))
                .setMediaType(PickerConstants.MediaType.TYPE_IMAGE)
                .setNeedCrop(true)
                .setImageConfig(imgConfig)
                .start(requestCode)
    }
}
