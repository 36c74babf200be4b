/*
 * Collects options for a media picking screen and launches MediaPickerActivity to return a
 * selection. A caller gets an instance from from(Activity) or from(Fragment), then chains setters
 * that only record values in fields. It then calls start(requestCode), which copies those fields
 * into Intent extras and starts the activity for a result, from the fragment if one was given and
 * otherwise from the activity. Crop settings are sent only when cropping is on, and cropping or
 * compressing each requires at most one selectable item. Two settings are static and so shared
 * across instances: the application context and the grid column count.
 */
package app.mediapicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import app.media.filter.MediaFilter;
import app.mediapicker.loader.model.MediaItem;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.MediaPickerActivity;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView;
import com.tencent.melonteam.richmedia.videoclipper.VideoClipperView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class MediaPicker {
    public static final String TAG = "MediaPicker";

    /**
     * Source-only retention: lint can check that an int argument is one of the three pick mode
     * constants, but nothing of the annotation survives compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PICK_MODE_ONE, PICK_MODE_MULTI, PICK_MODE_ALL})
    public @interface PickerMode {
    }

    public static final int PICK_MODE_ONE = 1;  //选择一个
    public static final int PICK_MODE_MULTI = 2; //多选
    public static final int PICK_MODE_ALL = 3;   //创建全部文件夹

    /**
     * Defaults used as the initial values of maxCount and of the fields in ImageConfig and
     * VideoConfig.
     */
    public static final int DEFAULT_SELECT_COUNT = 1;
    public static final int DEFAULT_OUTPUT_WIDTH = 800;
    public static final int DEFAULT_OUTPUT_HEIGHT = 800;
    public static final int DEFAULT_FOCUS_WIDTH = 280;
    public static final int DEFAULT_FOCUS_HEIGHT = 280;
    public static final CropImageView.FocusStyle DEFAULT_CROP_STYLE = CropImageView.FocusStyle.CIRCLE;
    public static final boolean DEFAULT_SAVE_RECTANGLE = false;
    public static final VideoClipperView.CropMode DEFAULT_VIDEO_CROP_MODE = VideoClipperView.CropMode.FIT_CENTER;

    private Activity activity;
    private Fragment fragment;
    /**
     * Static and shared by all instances, so each construction overwrites it; it stores the
     * application context, not the activity or fragment itself.
     */
    public static Context appContext;
    private MediaPicker(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static MediaPicker from(Activity activity) {
        return new MediaPicker(activity);
    }

    private MediaPicker(Fragment fragment) {
        this.fragment = fragment;
        // The fragment must be attached: getContext() returns null before attachment, and
        // dereferencing it here would throw.
        appContext = fragment.getContext().getApplicationContext();
    }

    public static MediaPicker from(Fragment fragment) {
        return new MediaPicker(fragment);
    }

    // ---- begin param list ----
    public static class ImageConfig {
        /*裁剪后输出图片的宽*/
        public int outputWidth = DEFAULT_OUTPUT_WIDTH;
        /*裁剪后输出图片的高*/
        public int outputHeight = DEFAULT_OUTPUT_HEIGHT;
        /*焦点的样式*/
        public CropImageView.FocusStyle cropStyle = DEFAULT_CROP_STYLE;
        /*裁剪焦点框的宽度*/
        public int focusWidth = DEFAULT_FOCUS_WIDTH;
        /*裁剪焦点框的高度*/
        public int focusHeight = DEFAULT_FOCUS_HEIGHT;
        /*是否保存圆形裁剪之后圆形以外的部分*/
        public boolean saveRectangle = DEFAULT_SAVE_RECTANGLE;
    }

    /**
     * Video crop output; width and height start at -1 and are passed to the activity unchanged if
     * not set.
     */
    public static class VideoConfig {
        /*裁剪后输出视频的宽*/
        public int width = -1;
        /*裁剪后输出视频的高*/
        public int height = -1;
        /* 视频裁剪模式 */
        public VideoClipperView.CropMode cropMode = DEFAULT_VIDEO_CROP_MODE;
    }

    /*最大可选择的图片数量,可以设置为一张图片*/
    private int maxCount = DEFAULT_SELECT_COUNT;
    /*可选择的媒体类型*/
    private PickerConstants.MediaType mediaType = PickerConstants.MediaType.TYPE_VIDEO_IMAGE;
    /*默认选中的媒体*/
    private ArrayList<MediaItem> defaultList = new ArrayList<>();
    /*设置是否进入裁剪页面**/
    private boolean needCrop = false;
    /**
     * 是否需要单选时的预览
     */
    private boolean singleSelectNeedPreview = true;
    /**
     * 单独压缩: 单选时直接压缩，不进行裁剪处理
     */
    private boolean needCompress = false;

    /* 图片配置 */
    private ImageConfig imageConfig;
    /* 视频配置 */
    private VideoConfig videoConfig;
    /**
     * 过滤List
     */
    private ArrayList<MediaFilter> mediaFilters = new ArrayList<>();
    /**
     * 触发裁剪之前经过的过滤器
     */
    private ArrayList<MediaFilter> mediaCropFilters = new ArrayList<>();

    /**
     * 默认筛选的文件夹
     */
    private int defaultDirectory = -1;

    /**
     * 裁剪完成后是否跳过选择页面
     */
    private boolean skipPickerAfterCrop = true;

    /**
     * Cropping is checked only in start(): with needCrop true, a maxCount above 1 makes start()
     * throw.
     */
    public MediaPicker setNeedCrop(boolean needCrop) {
        this.needCrop = needCrop;
        return this;
    }

    /**
     * Zero leaves the max_select_count extra out of the intent; any value above 1 makes start()
     * throw when crop or compress is on.
     */
    public MediaPicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MediaPicker setSingleSelectNeedPreview(boolean needPreview) {
        this.singleSelectNeedPreview = needPreview;
        return this;
    }

    /**
     * Duplicates by equals() are skipped, and filters keep the order they were added in.
     */
    public MediaPicker addMediaFilter(MediaFilter mediaFilter) {
        if (!this.mediaFilters.contains(mediaFilter)) {
            this.mediaFilters.add(mediaFilter);
        }
        return this;
    }

    public MediaPicker setSkipPickerAfterCrop(boolean skipAfterCrop) {
        this.skipPickerAfterCrop = skipAfterCrop;
        return this;
    }

    public MediaPicker setMediaType(PickerConstants.MediaType type) {
        this.mediaType = type;
        return this;
    }

    /**
     * Stores the list itself, not a copy; null makes start() omit default_list.
     */
    public MediaPicker setDefaultList(ArrayList<MediaItem> list) {
        this.defaultList = list;
        return this;
    }

    /**
     * The value is sent as default_select_directory; -1 means the extra is left out.
     */
    public MediaPicker setDefaultDirectory(int mediaType) {
        this.defaultDirectory = mediaType;
        return this;
    }

    /**
     * The number of columns of the picker's grid, which it reads from PickerConstants.
     */
    public MediaPicker setSpanCount(int spanCount) {
        // A static field, so the new count also applies to every picker opened later in the
        // process.
        PickerConstants.IMAGE_COLUMNS = spanCount;
        return this;
    }

    public MediaPicker setNeedCompress(boolean needCompress) {
        this.needCompress = needCompress;
        return this;
    }

    /**
     * Null is allowed: start() creates a default ImageConfig when an image crop needs one.
     */
    public MediaPicker setImageConfig(ImageConfig config) {
        this.imageConfig = config;
        return this;
    }

    public MediaPicker addMediaCropFilter(MediaFilter filter) {
        if (!this.mediaCropFilters.contains(filter)) {
            this.mediaCropFilters.add(filter);
        }
        return this;
    }

    public MediaPicker setVideoConfig(VideoConfig config) {
        this.videoConfig = config;
        return this;
    }

    /**
     * Builds the intent from the current fields and launches it; it may write defaults back into
     * mediaType, imageConfig and videoConfig, so a second call sees them.
     */
    public void start(int requestCode) {
        Context context = null;
        if (activity != null) {
            context = activity;
        } else {
            context = fragment.getContext();
        }

        Intent intent = new Intent(context, MediaPickerActivity.class);

        // setMediaType accepts null, so this restores the image-and-video default before it is
        // sent.
        if (mediaType == null) {
            mediaType = PickerConstants.MediaType.TYPE_VIDEO_IMAGE;
        }
        intent.putExtra("select_filter", mediaType);

        if (maxCount != 0) {
            intent.putExtra("max_select_count", maxCount);
        }
        if (defaultList != null) {
            intent.putExtra("default_list", defaultList);
        }

        intent.putExtra("need_crop", needCrop);
        intent.putExtra("single_select_need_preview", singleSelectNeedPreview);
        // Crop and compress are exclusive here: when needCrop is true, need_compress is never
        // sent.
        if (needCrop) {
            // Example: maxCount 3 with needCrop throws before any activity starts, while 0 or 1
            // pass; a negative maxCount also passes.
            if (maxCount > 1) {
                throw new IllegalArgumentException("crop need mMaxCount == 1");
            }
            // Each media type sends only its own crop extras: images get the focus, style and
            // output keys, videos the size and crop mode, and the combined type gets both sets.
            if (mediaType == PickerConstants.MediaType.TYPE_IMAGE) {
                // Created lazily and kept in the field, so later calls reuse the same defaults.
                if (imageConfig == null) {
                    imageConfig = new ImageConfig();
                }
                intent.putExtra("focus_width", imageConfig.focusWidth);
                intent.putExtra("focus_height", imageConfig.focusHeight);
                intent.putExtra("crop_style", imageConfig.cropStyle);
                intent.putExtra("is_save_rectangle", imageConfig.saveRectangle);
                intent.putExtra("output_width", imageConfig.outputWidth);
                intent.putExtra("output_height", imageConfig.outputHeight);
                intent.putExtra("KEY_SKIP_PICKER_AFTER_CROP", skipPickerAfterCrop);
            } else if (mediaType == PickerConstants.MediaType.TYPE_VIDEO) {
                if (videoConfig == null) {
                    videoConfig = new VideoConfig();
                }
                intent.putExtra("KEY_VIDEO_WIDTH", videoConfig.width);
                intent.putExtra("KEY_VIDEO_HEIGHT", videoConfig.height);
                intent.putExtra("KEY_VIDEO_CROP_MODE", videoConfig.cropMode);
            } else if (mediaType == PickerConstants.MediaType.TYPE_VIDEO_IMAGE) {
                if (imageConfig == null) {
                    imageConfig = new ImageConfig();
                }
                if(videoConfig==null)
                {
                    videoConfig=new VideoConfig();
                }
                intent.putExtra("focus_width", imageConfig.focusWidth);
                intent.putExtra("focus_height", imageConfig.focusHeight);
                intent.putExtra("crop_style", imageConfig.cropStyle);
                intent.putExtra("is_save_rectangle", imageConfig.saveRectangle);
                intent.putExtra("output_width", imageConfig.outputWidth);
                intent.putExtra("output_height", imageConfig.outputHeight);
                intent.putExtra("KEY_SKIP_PICKER_AFTER_CROP", skipPickerAfterCrop);
                intent.putExtra("KEY_VIDEO_WIDTH", videoConfig.width);
                intent.putExtra("KEY_VIDEO_HEIGHT", videoConfig.height);
                intent.putExtra("KEY_VIDEO_CROP_MODE", videoConfig.cropMode);
            }
        } else if (needCompress) {
            if (maxCount > 1) {
                throw new IllegalArgumentException("compress need mMaxCount == 1");
            }
            intent.putExtra("need_compress", needCompress);
        }
        // Both filter lists are always sent, even when empty; they travel as Serializable extras,
        // so every filter in them has to be serializable for the intent to be delivered.
        intent.putExtra("media_filters", mediaFilters);
        intent.putExtra("media_crop_filters", mediaCropFilters);
        if (defaultDirectory != -1) {
            intent.putExtra("default_select_directory", defaultDirectory);
        }
        // The fragment takes precedence, so its onActivityResult receives requestCode; with only
        // an activity, the activity receives the result.
        if (null != fragment) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (null != activity) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalStateException("no starter! check activity or fragment is null!");
        }
    }
}
