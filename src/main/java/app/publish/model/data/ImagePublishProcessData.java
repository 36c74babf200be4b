/*
 * Image variant of the post payload. It holds the post text, the local image paths to upload, and
 * a map from each path to its uploaded ImageEntry.
 */
package app.publish.model.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ImagePublishProcessData extends PublishProcessData {
    public String text = "";
    public List<String> imagePathList = new ArrayList<>();
    public Map<String, ImageEntry> imagePath2ImageUrl = new HashMap<>();

    public ImagePublishProcessData() {
        super(TYPE_IMAGE);
    }

    /**
     * Counts the stored image entries, while getPathCount counts the local paths. For example, one
     * path with one stored entry gives 1 and 1.
     */
    @Override
    public int getUrlCount() {
        return imagePath2ImageUrl.size();
    }

    @Override
    public int getPathCount() {
        return imagePathList.size();
    }

    @NotNull
    @Override
    public String toString() {
        return "ImagePublishProcessData{" +
                "text='" + text + '\'' +
                ", imagePathList=" + imagePathList +
                ", imagePath2ImageUrl=" + imagePath2ImageUrl +
                ", type=" + type +
                '}';
    }
}
