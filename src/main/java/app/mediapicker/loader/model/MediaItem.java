/*
 * One media file as the picker sees it. It is Serializable, so lists of items can travel in intent
 * extras. Its natural order puts newer dateAdded first, and two items are equal when mediaId and
 * path match. getUri always points at the original file, while getDisplayUri prefers an edited
 * copy.
 */
package app.mediapicker.loader.model;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

public class MediaItem implements Serializable, Comparable<MediaItem> {

    public String path;             //实际文件地址
    public String editedPath;       //编辑后文件地址
    public String thumbnailPath;    //缩略图文件地址
    public String displayName;      //名字
    public String extension;
    public long dateAdded;          //添加时间
    public int index;               //索引
    public long size;               //原始文件大小
    public int mediaId;             //id
    public String folderName;  //文件夹

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 3;

    public MediaItem(String path, String displayName, long dateTime,
                     int index,
                     long size, int mediaId, String folderName) {
        this.path = path;
        this.displayName = displayName;
        // The extension keeps the dot and starts at the last one: "clip.final.mp4" gives ".mp4",
        // while "README" or an empty name gives "".
        if (!TextUtils.isEmpty(displayName) && displayName.indexOf(".") != -1) {
            extension = displayName.substring(displayName.lastIndexOf("."), displayName.length());
        } else {
            extension = "";
        }
        this.dateAdded = dateTime;
        this.index = index;
        this.size = size;
        this.mediaId = mediaId;
        this.folderName = folderName;
    }

    @Override
    public int compareTo(MediaItem another) {
        if (another == null) {
            return -1;
        } else {
            // Arguments are swapped for descending order: with dateAdded 100 and 200, the item at
            // 200 sorts first. A null argument returns -1, placing this item before it.
            return Long.compare(another.dateAdded, dateAdded);
        }
    }

    /**
     * item位置
     */
    public Uri getUri() {
        return Uri.parse("file://" + path);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MediaItem mediaItem = (MediaItem) o;

        // path must be non-null on this item, since equals is called on it.
        return mediaId == mediaItem.mediaId && path.equals(mediaItem.path);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the fields that equals compares.
        int result = mediaId;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        return result;
    }

    /**
     * Item展示位置
     */
    public Uri getDisplayUri() {
        if(!TextUtils.isEmpty(editedPath)) {
            return Uri.parse("file://" + editedPath);
        } else {
            return Uri.parse("file://" + this.path);
        }
    }
}
