/*
 * Holds a video's duration, size and rotation in public mutable fields. Rotation has no
 * constructor parameter and is set only by assignment. The second constructor takes height before
 * width.
 */
package com.tencent.melonteam.richmedia.video;

/**
 * 包含视频时长，长宽等信息
 */
public class MediaInfo {
    public long videoLength;                 // 总长度
    public int width;
    public int height;
    public int rotation;                     // 旋转角度

    public MediaInfo(long videoLength) {
        this.videoLength = videoLength;
    }

    public MediaInfo(long videoLength, int height, int width) {
        this.videoLength = videoLength;
        this.width = width;
        this.height = height;
    }

    public long getVideoLength() {
        return videoLength;
    }

    @Override
    public String toString() {
        // Only the length is printed; width, height and rotation are left out.
        return "MediaInfo{" +
                "mVideoLength=" + videoLength +
                '}';
    }
}
