/*
 * Serialisable post payload for either images or a video, converted to and from JSON with Gson and
 * built from a picked media item by fromMediaItem. Each subclass fixes type in its constructor.
 * Each subclass also reports how many local paths and uploaded urls it holds through getPathCount
 * and getUrlCount.
 */
package app.publish.model.data;

import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

/**
 * Base of the serialised post payload. The type field written by toJson is what fromJson reads to
 * pick the subclass.
 */
public abstract class PublishProcessData {
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;
    public final int type;

    public PublishProcessData(int type) {
        this.type = type;
    }

    /**
     * Returns null for null input, for malformed JSON or a missing type field, since both throw
     * JSONException here and are caught, and for any type other than the two known ones. For
     * example, a JSON object whose type is 2 is read back as an ImagePublishProcessData.
     */
    public static PublishProcessData fromJson(String json) {
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                int type = jsonObject.getInt("type");
                Gson gson = new Gson();
                if (type == TYPE_IMAGE) {
                    return gson.fromJson(json, ImagePublishProcessData.class);
                }
                if (type == TYPE_VIDEO) {
                    return gson.fromJson(json, VideoPublishProcessData.class);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public abstract int getUrlCount();

    public abstract int getPathCount();


    /**
     * Copies the text and exactly one path into a new payload of the matching subclass. The path
     * is the video item's title, or the image item's cameraModel, when that value is non-empty,
     * and otherwise the item's path. A null item or any other item type gives null.
     */
    public static PublishProcessData fromMediaItem(String text, MediaItem mediaItem) {
        if (mediaItem == null) return null;
        if (mediaItem instanceof VideoItem) {
            VideoItem videoItem = (VideoItem) mediaItem;

            VideoPublishProcessData videoPublishProcessData = new VideoPublishProcessData();
            videoPublishProcessData.text = text;
            if (!TextUtils.isEmpty(videoItem.title)) {
                videoPublishProcessData.videoPathList.add(videoItem.title);
            } else {
                videoPublishProcessData.videoPathList.add(videoItem.path);
            }
            return videoPublishProcessData;
        }
        if (mediaItem instanceof ImageItem) {
            ImageItem imageItem = (ImageItem) mediaItem;
            ImagePublishProcessData imagePublishProcessData = new ImagePublishProcessData();
            imagePublishProcessData.text = text;
            if (!TextUtils.isEmpty(imageItem.cameraModel)) {
                imagePublishProcessData.imagePathList.add(imageItem.cameraModel);
            } else {
                imagePublishProcessData.imagePathList.add(imageItem.path);
            }
            return imagePublishProcessData;
        }
        return null;
    }
}
