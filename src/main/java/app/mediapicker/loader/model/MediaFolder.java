/*
 * A named group of media items with a type. New folders start as COMMON, and the loaders switch
 * the aggregate ones afterward.
 */
package app.mediapicker.loader.model;

import java.util.ArrayList;

/**
 * all-media
 * all-image
 * all-video
 * bucket_name
 */

public class MediaFolder {

    public enum FolderType {
        ALL_IMAGE,
        ALL_VIDEO,
        ALL_MEDIA,
        COMMON
    }

    public FolderType type;
    public String name;     //all-image，all-videos，all-media或bucket_name
    private ArrayList<MediaItem> items = new ArrayList<>();

    /**
     * Separate from items: addItem does not update it.
     */
    public int count;

    public MediaFolder(String name) {
        this.name = name;
        type = FolderType.COMMON;
    }

    public void addItem(MediaItem item) {
        items.add(item);
    }

    /**
     * Returns the live list, so callers such as DirectoryLoader sort it in place.
     */
    public ArrayList<MediaItem> getItems() {
        return items;
    }
}
