package com.tencent.melonteam.richmedia.video.basic.playerview;

/** How RATextureVideoView2 fits a video into itself: whole (FIT_CENTER), or filling it and cut at the edges (CENTER_CROP). */
public enum VideoScaleType {
    FIT_CENTER,
    CENTER_CROP
}
