/*
 * Video variant of the post payload. It holds the local video and cover paths, plus maps from each
 * video path to its uploaded video url and to its uploaded cover ImageEntry. toVideo builds the
 * shared Video from the uploads recorded for the first video path.
 */
package app.publish.model.data;

import common.Video;
import common.VideoUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPublishProcessData extends PublishProcessData {
    public String text = "";
    public final List<String> videoPathList = new ArrayList<>();
    public final List<String> coverPathList = new ArrayList<>();
    public final Map<String, String> videoPath2VideoUrl = new HashMap<>();
    public final Map<String, ImageEntry> videoPath2CoverUrl = new HashMap<>();

    public VideoPublishProcessData() {
        super(TYPE_VIDEO);
    }

    /**
     * Sums the three stored collections, while getPathCount counts three per video path. For
     * example, one video with a cover path, a cover entry and a video url gives 3 and 3.
     */
    @Override
    public int getUrlCount() {
        return coverPathList.size() + videoPath2CoverUrl.size() +
                videoPath2VideoUrl.size();
    }

    @Override
    public int getPathCount() {
        return videoPathList.size() * 3;
    }

    /**
     * Needs a first video path and a cover entry for it. An empty list throws
     * IndexOutOfBoundsException, and a missing cover entry makes the toPicture call throw
     * NullPointerException.
     */
    public Video toVideo() {
        String videoPath = videoPathList.get(0);
        String videoUrl = videoPath2VideoUrl.get(videoPath);
        VideoUrl url = new VideoUrl.Builder().url(videoUrl).build();
        Map<Integer, VideoUrl> map = new HashMap<>();
        map.put(0, url);
        return new Video.Builder()
                .fileIdUrl(videoUrl)
                .url(map)
                .cover(videoPath2CoverUrl.get(videoPath).toPicture())
                .build();
    }

    @Override
    public String toString() {
        return "VideoPublishProcessData{" +
                "text='" + text + '\'' +
                ", videoPathList=" + videoPathList +
                ", coverPathList=" + coverPathList +
                ", videoPath2VideoUrl=" + videoPath2VideoUrl +
                ", videoPath2CoverUrl=" + videoPath2CoverUrl +
                ", type=" + type +
                '}';
    }
}
