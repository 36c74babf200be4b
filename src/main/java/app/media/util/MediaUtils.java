/*
 * Helpers for media picking: matching thumbnail paths to MediaStore ids, loading image thumbnails
 * and video frames as bitmaps, caching video thumbnails and covers as JPEG files, compressing a
 * video, formatting durations and reading EXIF rotation. The file-writing methods share one
 * layout: a mediapicker folder under the external cache directory, or under the video's own folder
 * when that is unavailable. File names come from the source file, so later calls find earlier
 * results. The bitmap helpers return null on failure, while compressVideo reports through
 * CompressCallback.
 */
package app.media.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import app.log.Logger;
import app.mediapicker.loader.model.IndexedLabel;
import app.mediapicker.loader.model.VideoItem;

import com.tencent.melonteam.richmedia.videoclipper.clip.VideoCropper;
import com.tencent.melonteam.richmedia.videoclipper.clip.media.MediaInfoUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MediaUtils {

    /**
     * Linear search that returns the first label whose index equals id, or "" rather than null
     * when nothing matches. A scan of n rows against m thumbnails can do up to n×m comparisons.
     */
    public static String findThumbPath(int id, List<IndexedLabel> thumbnails) {
        for (IndexedLabel label : thumbnails) {
            if (label.index == id) {
                return label.label;
            }
        }
        return "";
    }

    /**
     * 通过图片id，获取应用无关的MediaStore缩略图
     *
     * @param id      图片id
     */
    public static Bitmap getImageThumbnailFromStore(Context context, int id) {
        // Any Throwable, errors included, is caught and printed and null is returned, so callers
        // must handle a null bitmap.
        try {
            return MediaStore.Images.Thumbnails.getThumbnail(
                    context.getContentResolver(), id,
                    MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param videoPath 视频路径
     * @return 视频缩略图
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        // Delegates with MINI_KIND. ThumbnailUtils returns null when it cannot produce a frame.
        return createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
    }

    public static File getVideoThumbnailFile(Context context, String videoPath) {
        // Returns the cached or newly written thumbnail file, or null. It throws
        // IllegalArgumentException when the video file is missing.
        return saveVideoThumbnail(context, videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * 通过图片id，获取MediaStore中 MINI_KIND 的缩略图
     *
     * @param id      图片id
     */
    public static Bitmap getImageThumbnail(Context context, int id) {
        // Same call and failure handling as getImageThumbnailFromStore.
        try {
            return MediaStore.Images.Thumbnails.getThumbnail(
                    context.getContentResolver(), id,
                    MediaStore.Images.Thumbnails.MINI_KIND, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param videoPath 视频路径
     * @return 视频中的一帧，失败时为 null
     */
    public static Bitmap getVideoFrame(String videoPath) {
        // Declared outside the try so the finally block can release the retriever on both success
        // and failure. getFrameAtTime with no argument asks for a frame without naming a time.
        MediaMetadataRetriever metadataRetriever = null;
        try {
            metadataRetriever = new MediaMetadataRetriever();
            metadataRetriever.setDataSource(videoPath);
            return metadataRetriever.getFrameAtTime();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (metadataRetriever != null) {
                    metadataRetriever.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Bitmap createVideoThumbnail(String filePath, int kind) {
        // Both getVideoThumbnail and saveVideoThumbnail obtain their bitmap through this wrapper.
        return ThumbnailUtils.createVideoThumbnail(filePath, kind);
    }

    /**
     * Caches the thumbnail as <cache>/mediapicker/<key><kind>_Thumb.jpeg, where key is the file
     * name plus a hash of the full path, and reuses it while that file is non-empty. Throws
     * IllegalArgumentException if the video is missing. Returns null if the directory can't be
     * made, an empty file can't be deleted, no bitmap is produced, or the saved file is empty.
     */
    public static File saveVideoThumbnail(Context context, String filePath, int kind) {
        File videoFile = new File(filePath);
        if (!videoFile.exists()) {
            throw new IllegalArgumentException("file not exit");
        }
        File parentDir = context.getExternalCacheDir();
        if (parentDir == null || !parentDir.exists()) {
            // Without an external cache, the mediapicker folder is created beside the video.
            parentDir = videoFile.getParentFile();
        }
        File tempDir = new File(parentDir.getAbsoluteFile() + File.separator + "mediapicker");
        if (!tempDir.exists()) {
            if (!tempDir.mkdirs()) {
                Logger.error("MediaUtils", "mkdir failed: " + tempDir);
                return null;
            }
        }
        // For /sdcard/DCIM/clip.mp4, the key is "clip.mp4_" plus the hex of the absolute path's
        // hashCode, so same-named videos in different folders get different files.
        String fid = getCacheKey(videoFile);

        // The name depends on the full file name, its path and kind.
        File imageFile = new File(tempDir.getAbsolutePath() + File.separator + fid + kind + "_Thumb.jpeg");
        if (imageFile.exists() && imageFile.length() > 0) {
            return imageFile;
        }
        // An existing empty file is removed first, so an earlier failed write does not block a
        // retry.
        if (imageFile.exists()) {
            boolean deleted = imageFile.delete();
            if (!deleted) {
                Logger.error("MediaUtils", "delete imageFile failed: " + imageFile);
                return null;
            }
        }
        Bitmap bitmap = createVideoThumbnail(filePath, kind);
        if (bitmap == null) {
            return null;
        }
        // Success is judged by the file on disk afterwards, not by a result from save.
        BitmapSaver.save(context, bitmap, Bitmap.CompressFormat.JPEG, imageFile);
        if (imageFile.exists() && imageFile.length() > 0) {
            return imageFile;
        } else {
            Logger.error("MediaUtils", "genVideoCoverFile failed!");
        }
        return null;
    }


    /**
     * 获取视频封面，放在缓存目录（或视频所在目录）下的 mediapicker 目录中。
     */
    public static File getVideoCoverFile(Context context, String videoPath) {
        // Same caching and failure rules as saveVideoThumbnail. The file is named
        // "<key>_Cover.jpeg" and holds a frame from getVideoFrame.
        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            throw new IllegalArgumentException("file not exit");
        }
        File parentDir = context.getExternalCacheDir();
        if (parentDir == null || !parentDir.exists()) {
            parentDir = videoFile.getParentFile();
        }
        File tempDir = new File(parentDir.getAbsoluteFile() + File.separator + "mediapicker");
        if (!tempDir.exists()) {
            if (!tempDir.mkdirs()) {
                Logger.error("MediaUtils", "mkdirs failed: " + tempDir);
                return null;
            }
        }
        // Same key as saveVideoThumbnail. The "_Cover.jpeg" suffix, versus "<kind>_Thumb.jpeg",
        // keeps cover and thumbnail files apart.
        String fid = getCacheKey(videoFile);
        File imageFile = new File(tempDir.getAbsolutePath() + File.separator + fid + "_Cover.jpeg");
        if (imageFile.exists() && imageFile.length() > 0) {
            return imageFile;
        }
        if (imageFile.exists()) {
            boolean deleted = imageFile.delete();
            if (!deleted) {
                Logger.error("MediaUtils", "delete imageFile failed: " + imageFile);
                return null;
            }
        }
        // getVideoFrame returns null on any error, and then no file is written.
        Bitmap bitmap = MediaUtils.getVideoFrame(videoPath);
        if (bitmap == null) {
            return null;
        }
        BitmapSaver.save(context, bitmap, Bitmap.CompressFormat.JPEG, imageFile);
        if (imageFile.exists() && imageFile.length() > 0) {
            return imageFile;
        } else {
            Logger.error("MediaUtils", "genVideoCoverFile failed!");
        }
        return null;
    }

    //获取去后缀文件名
    public static final String getFileBaseName(File file) {
        // "my.clip.mp4" gives "my" and "clip" gives "clip". ".nomedia" gives "" because split
        // leaves an empty first element.
        String name = file.getName();
        return name.split("\\.")[0];
    }

    private static String getCacheKey(File file) {
        // hashCode may be negative, but toHexString prints it as unsigned, so -1 becomes
        // "ffffffff" and the key never holds a minus sign.
        return file.getName() + "_" + Integer.toHexString(file.getAbsolutePath().hashCode());
    }

    public static final String formatDuration(long durationInMills) {
        // Integer division drops the milliseconds: 125999 ms is 125 s, giving "02:05". From one
        // hour up, hours are shown: 3725000 ms gives "01:02:05".
        int seconds = (int) (durationInMills / 1000);
        if (seconds >= 60 * 60) {
            int hour = seconds / (60 * 60);
            int minute = ((seconds / 60) % 60);
            int restSecond = seconds % 60;
            return String.format("%02d:%02d:%02d", hour, minute, restSecond);
        } else {
            int minute = ((seconds / 60) % 60);
            int restSecond = seconds % 60;
            return String.format("%02d:%02d", minute, restSecond);
        }
    }

    /**
     * 压缩视频到 mediapicker 目录，结果通过 callback 返回。
     */
    public static void compressVideo(final Context context, final VideoItem sourceVideoInfo, final CompressCallback callback) {
        // A null item returns without calling the callback.
        if (sourceVideoInfo == null) {
            return;
        }
        // Each check before cropping reports (false, null) at once, on the calling thread.
        File sourceFile = new File(sourceVideoInfo.path);
        if (!sourceFile.exists()) {
            callback.onResult(false, null);
            return;
        }
        long duration = sourceVideoInfo.duration;
        if (duration <= 0) {
            callback.onResult(false, null);
            return;
        }
        File parentDir = context.getExternalCacheDir();
        if (parentDir == null || !parentDir.exists()) {
            parentDir = sourceFile.getParentFile();
        }
        File tempDir = new File(parentDir.getAbsoluteFile() + File.separator + "mediapicker");
        if (!tempDir.exists()) {
            if (!tempDir.mkdirs()) {
                callback.onResult(false, null);
                return;
            }
        }
        // The target name uses only the base name, so /x/clip.mp4 is written as
        // <tempDir>/clip_Compressed.mp4.
        String fid = getFileBaseName(sourceFile);

        File targetVideoFile = new File(tempDir.getAbsolutePath() + File.separator + fid + "_Compressed.mp4");

        //压缩视频
        VideoCropper.getInstance()
                .crop(sourceVideoInfo.path, targetVideoFile.getAbsolutePath(), 0, duration,
                        MediaInfoUtil.getMediaInfo(sourceVideoInfo.path), new VideoCropper.CropListener() {
                            // The crop runs from 0 to the full duration, so the whole video is
                            // kept. onStarted and onProgress do nothing, so only completion,
                            // failure and cancel reach the callback.
                            @Override
                            public void onStarted() {

                            }

                            @Override
                            public void onCompleted(Uri outputUri) {
                                // The reported path comes from the Uri that VideoCropper passes
                                // back, not from targetVideoFile.
                                callback.onResult(true, outputUri.getPath());
                            }

                            @Override
                            public void onFailed(Exception e) {
                                // Failure and cancel both report (false, null), so the callback
                                // cannot tell them apart.
                                callback.onResult(false, null);
                            }

                            @Override
                            public void onProgress(double progress) {

                            }

                            @Override
                            public void onCanceled() {
                                callback.onResult(false, null);
                            }
                        });
    }

    /**
     * return degree
     */
    public static int getExifRotation(String path) {
        // If the constructor throws IOException, exifInterface stays null and the method returns
        // 0.
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException ignore) {
        }
        if (exifInterface != null) {
            // -1 marks a missing tag. It and every value other than the three rotations, including
            // the normal and flipped orientations, give 0.
            int rotation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (rotation != -1) {
                if (rotation == ExifInterface.ORIENTATION_ROTATE_90) {
                    return 90;
                } else if (rotation == ExifInterface.ORIENTATION_ROTATE_180) {
                    return 180;
                } else if (rotation == ExifInterface.ORIENTATION_ROTATE_270) {
                    return 270;
                }
            }
        }
        return 0;
    }

    /**
     * Receives compressVideo's outcome: true with the output path, or false with null.
     */
    public interface CompressCallback {

        void onResult(boolean success, String outputPath);
    }
}
