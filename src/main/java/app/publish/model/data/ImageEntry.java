/*
 * Holds one uploaded image's file id and pixel size and converts it to the shared picture types.
 * toPicture puts the single PictureUrl under key 0 and also uses the file id as the picture's file
 * id url.
 */
package app.publish.model.data;

import common.Picture;
import common.PictureUrl;

import java.util.HashMap;
import java.util.Map;

public class ImageEntry {
    public String fileId;
    public int width;
    public int height;

    public ImageEntry(String fileId, int width, int height) {
        this.fileId = fileId;
        this.width = width;
        this.height = height;
    }

    public Picture toPicture() {
        Map<Integer, PictureUrl> map = new HashMap<>();
        map.put(0, toPictureUrl());
        return new Picture.Builder().fileIdUrl(fileId).mapUrl(map).build();
    }

    public PictureUrl toPictureUrl() {
        return new PictureUrl(fileId, width, height);
    }

    public ImageEntry() {
    }

}
