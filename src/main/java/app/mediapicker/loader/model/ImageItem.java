/*
 * An image entry with camera and location metadata on top of MediaItem. Equality extends the
 * parent's mediaId and path check with latitude, longitude, width, height, orientation and
 * cameraModel, and hashCode mixes in the same fields. The fields iso, focalLength, flashMode and
 * cropPath affect neither.
 */
package app.mediapicker.loader.model;

public class ImageItem extends MediaItem
{
    public ImageItem(String path, String displayName, long dateAdded, int index, long size, int mediaId, String folderName) {
        super(path, displayName, dateAdded, index, size, mediaId, folderName);
    }

    public double latitude;
    public double longitude;
    public int width;
    public int height;
    public int orientation;
    public int iso;
    public int focalLength;
    public int flashMode;
    public String cameraModel;
    /** The file of the cropped picture, when the picker crops it. */
    public String cropPath;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so an ImageItem never equals a plain MediaItem or a
        // VideoItem with the same id and path.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ImageItem imageItem = (ImageItem) o;

        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // doubleToLongBits values used in hashCode.
        if (Double.compare(imageItem.latitude, latitude) != 0) return false;
        if (Double.compare(imageItem.longitude, longitude) != 0) return false;
        if (width != imageItem.width) return false;
        if (height != imageItem.height) return false;
        if (orientation != imageItem.orientation) return false;
        return cameraModel != null ? cameraModel.equals(imageItem.cameraModel) : imageItem.cameraModel == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        long temp;
        temp = Double.doubleToLongBits(latitude);
        // Folds the 64-bit pattern into an int by XOR of its high and low halves.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + orientation;
        result = 31 * result + (cameraModel != null ? cameraModel.hashCode() : 0);
        return result;
    }
}
