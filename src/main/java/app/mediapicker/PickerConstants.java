/*
 * Shared constants for the picker: the three selectable media types, grid column counts, request
 * codes, the result key and index sentinels.
 */
package app.mediapicker;

public class PickerConstants {

    public enum MediaType {
        TYPE_VIDEO_IMAGE,  /* 允许同时选择图片和视频 */
        TYPE_VIDEO,      /* 只允许选择视频 */
        TYPE_IMAGE       /* 只允许选择图片 */
    }

    /**
     * Mutable: MediaPicker.setSpanCount overwrites IMAGE_COLUMNS for the whole process.
     */
    public static int IMAGE_COLUMNS = 3;
    public static int VIDEO_COLUMNS = 4;

    public static final int REQUEST_PICK_MEDIA = 1990;
    public static final int REQUEST_CROP_IMAGE = 1991;
    public static final int REQUEST_CROP_VIDEO = 1992;

    public interface ResultKeys {
        String SELECT_RESULT = "select_result";
    }


    public static final int NO_SELECTION = -1;
    public static final int DEFAULT_INDEX = 0;
}
