/*
 * A video entry whose duration comes from the constructor, with codec, location and other metadata
 * fields set afterward. Equality extends MediaItem's mediaId and path check with location,
 * dimensions, duration, bitrate, codec, title and album, and rotation is left out. hashCode
 * combines the same fields.
 */
package app.mediapicker.loader.model;

public class VideoItem extends MediaItem {
    public VideoItem(String path, String displayName, long dateAdded, int index, long size, int mediaId, String folderName, long duration) {
        super(path, displayName, dateAdded, index, size, mediaId, folderName);
        this.duration = duration;
    }

    public double latitude;
    public double longitude;
    public int width;
    public int height;
    public long duration;
    public String codec;
    public String title;
    public String album;
    public int bitrate;
    public int rotation;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Parent check first: a mismatch in mediaId or path ends the comparison early.
        if (!super.equals(o)) return false;

        VideoItem videoItem = (VideoItem) o;

        if (Double.compare(videoItem.latitude, latitude) != 0) return false;
        if (Double.compare(videoItem.longitude, longitude) != 0) return false;
        if (width != videoItem.width) return false;
        if (height != videoItem.height) return false;
        if (duration != videoItem.duration) return false;
        if (bitrate != videoItem.bitrate) return false;
        // Two null codecs count as equal, but a null and a non-null one do not; title and album
        // below follow the same rule.
        if (codec != null ? !codec.equals(videoItem.codec) : videoItem.codec != null) return false;
        if (title != null ? !title.equals(videoItem.title) : videoItem.title != null) return false;
        return album != null ? album.equals(videoItem.album) : videoItem.album == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        long temp;
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + (codec != null ? codec.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (album != null ? album.hashCode() : 0);
        // Folds the 64-bit duration into an int by XOR of its halves, the same as for the doubles
        // above.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + bitrate;
        return result;
    }
}
