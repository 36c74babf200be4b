/*
 * Reads image and video rows from the external MediaStore, newest first, and turns each usable row
 * into an ImageItem or VideoItem. Each scan loads the matching thumbnail table into a list of
 * id/path pairs. For every row it looks up the thumbnail path by id, adds the item to the caller's
 * all folder, and adds it to a per-directory MediaFolder in result, creating a COMMON folder the
 * first time a directory is seen. Both scans append to objects the caller supplies, so one pair
 * can be filled by both scans. Failures are printed and swallowed, not thrown.
 */
package app.media.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.log.Logger;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.IndexedLabel;
import app.mediapicker.loader.model.MediaFolder;
import app.mediapicker.loader.model.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaScanner {

    /**
     * Column set for the image query. scanImages reads every column by name with
     * getColumnIndexOrThrow, so a column read there but missing here throws and ends the scan.
     */
    static String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.ORIENTATION
    };

    /**
     * Column set for the video query, read the same way by scanVideos. DURATION is passed on to
     * each VideoItem.
     */
    static String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.LATITUDE,
            MediaStore.Video.Media.LONGITUDE
    };

    /**
     * queryImageThumbnails reads DATA as the thumbnail path and IMAGE_ID as the key that links a
     * thumbnail to an image row's _ID.
     */
    static String[] IMAGE_THUMB_PROJECTION = {
            MediaStore.Images.Thumbnails._ID,
            MediaStore.Images.Thumbnails.DATA,
            MediaStore.Images.Thumbnails.IMAGE_ID,
            MediaStore.Images.Thumbnails.HEIGHT,
            MediaStore.Images.Thumbnails.WIDTH,
            MediaStore.Images.Thumbnails.KIND
    };

    /**
     * queryVideoThumbnails reads DATA as the path and VIDEO_ID as the key matched against a video
     * row's _ID.
     */
    static String[] VIDEO_THUMB_PROJECTION = {
            MediaStore.Video.Thumbnails._ID,
            MediaStore.Video.Thumbnails.DATA,
            MediaStore.Video.Thumbnails.VIDEO_ID,
            MediaStore.Video.Thumbnails.KIND,
            MediaStore.Video.Thumbnails.WIDTH,
            MediaStore.Video.Thumbnails.HEIGHT
    };

    /**
     * Appends every image with a positive size and a non-empty path to all and to its directory's
     * folder in result. Folders already in result are looked up by name, so a second call adds to
     * them instead of duplicating them. If an exception ends the scan, the items added so far are
     * kept.
     */
    public static void scanImages(Context context,
                           MediaFolder all,
                           List<MediaFolder> result) {
        Cursor cursor = null;
        try {
            // With no selection, every external image is returned. DATE_ADDED DESC puts the newest
            // first, and items are appended in cursor order, so each folder lists its newest item
            // first and folders enter result in the order of their newest item.
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            // Loaded once before the loop, so each row costs a search of an in-memory list rather
            // than a query. If the thumbnail query fails, the list is empty and every item gets an
            // empty string.
            List<IndexedLabel> thumbnailPathList = MediaScanner.queryImageThumbnails(context);
            // A null cursor makes this throw NullPointerException. The catch below prints it and
            // leaves all and result unchanged.
            while (cursor.moveToNext()) {
                String path =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                String name =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                long dateTime =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
                String mime =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                long size =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));

                int id =
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));


                int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));
                double latitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.LATITUDE));
                double longitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.LONGITUDE));
                int orientation = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION));

                // A negative size falls back to the file's length on disk. File.length gives 0 for
                // a missing file, so the next check drops that row; for example, size -1 for a
                // deleted file becomes 0 and is skipped.
                if (size < 0) {
                    size = new File(path).length();
                }
                if (size < 1) {
                    continue;
                }
                // A row without a path cannot be grouped by directory, so it is skipped.
                if (path == null || path.equals("")) {
                    continue;
                }
                // Grouping key: items with an equal value share one MediaFolder in result.
                String parentDir = BitmapSaver.getFolderName(path);

                ImageItem item = new ImageItem(path, name, dateTime, 1, size, id, parentDir);
                // Gets the thumbnail path whose IMAGE_ID equals this row's _ID, or an empty string
                // if none matches.
                item.editedPath = MediaUtils.findThumbPath(id, thumbnailPathList);
                item.thumbnailPath = mime;
                item.width = width;
                item.height = height;
                item.longitude = longitude;
                item.latitude = latitude;
                item.orientation = orientation;

                all.addItem(item);

                // -1 means no folder with this name exists yet, so a new COMMON folder is created
                // and appended. Otherwise the item joins the existing folder. With newest-first
                // photos in A, B, A, result becomes [A with 2 items, B with 1 item].
                int index = BitmapSaver.indexOfFolder(result, parentDir);
                if (index != -1) {
                    MediaFolder parent = result.get(index);
                    parent.addItem(item);
                } else {
                    MediaFolder parent = new MediaFolder(parentDir);
                    parent.type = MediaFolder.FolderType.COMMON;
                    parent.addItem(item);
                    result.add(parent);
                }
            }

        } catch (Exception e) {
            // Errors are only printed, so the caller sees just what was added before the failure.
            e.printStackTrace();
        } finally {
            // Closing is wrapped separately, so an error while closing is also printed and not
            // thrown.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as scanImages, but for videos. It also carries the duration and stores the matched
     * thumbnail path in codec. Here the thumbnail list is loaded before the main query.
     */
    public static void scanVideos(Context context,
                                  MediaFolder all,
                                  List<MediaFolder> result) {
        Cursor cursor = null;
        try {
            List<IndexedLabel> codecList = MediaScanner.queryVideoThumbnails(context);
            cursor = context.getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    VIDEO_PROJECTION,
                    null,
                    null,
                    MediaStore.Video.Media.DATE_ADDED + " DESC");
            // Logs the row count. A null cursor throws here, before the loop, and the catch below
            // handles it.
            Logger.error("MediaPicker", cursor.getCount() + "数量数量");
            while (cursor.moveToNext()) {
                String path =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                String name =
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));

                long dateTime =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
                long size =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                int id =
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                long duration =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT));
                double latitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.LATITUDE));
                double longitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.LONGITUDE));

                // Same size rule as for images: a negative size becomes the on-disk length, and
                // rows still below 1 are dropped.
                if (size < 0) {
                    size = new File(path).length();
                }
                if (size < 1) {
                    continue;
                }
                if (path == null || path.equals("")) {
                    continue;
                }
                String parentDir = BitmapSaver.getFolderName(path);
                VideoItem item = new VideoItem(path, name, dateTime, 3, size, id, parentDir, duration);
                // Gets the video thumbnail path matched by VIDEO_ID, or an empty string if none
                // matches.
                item.codec = MediaUtils.findThumbPath(id, codecList);
                item.width = width;
                item.height = height;
                item.latitude = latitude;
                item.longitude = longitude;

                all.addItem(item);
                // Uses the same name lookup as images, so a directory holding both images and
                // videos ends up as one folder when both scans write into the same result.
                int index = BitmapSaver.indexOfFolder(result, parentDir);
                if (index != -1) {
                    MediaFolder parent = result.get(index);
                    parent.addItem(item);
                } else {
                    MediaFolder parent = new MediaFolder(parentDir);
                    parent.type = MediaFolder.FolderType.COMMON;
                    parent.addItem(item);
                    result.add(parent);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pairs each video thumbnail's VIDEO_ID with its file path, in provider order, unsorted.
     * Returns an empty list when the query fails or has no rows. If one video has several
     * thumbnails, findThumbPath uses the first.
     */
    public static List<IndexedLabel> queryVideoThumbnails(Context context) {
        List<IndexedLabel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    VIDEO_THUMB_PROJECTION,
                    null,
                    null,
                    null);
            while (cursor.moveToNext()) {
                String path =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                int id =
                        cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Thumbnails.VIDEO_ID));
                list.add(new IndexedLabel(id, path));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }


    /**
     * Image counterpart of queryVideoThumbnails, keyed by IMAGE_ID. Returns an empty list on
     * failure.
     */
    public static List<IndexedLabel> queryImageThumbnails(Context context) {
        List<IndexedLabel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    IMAGE_THUMB_PROJECTION,
                    null,
                    null,
                    null);
            while (cursor.moveToNext()) {
                String path =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                int id =
                        cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
                list.add(new IndexedLabel(id, path));
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

}
