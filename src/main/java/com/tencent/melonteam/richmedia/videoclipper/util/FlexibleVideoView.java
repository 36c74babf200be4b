package com.tencent.melonteam.richmedia.videoclipper.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that shows the video in the size that the clipper will output: with a width and a
 * height set (-1: unknown, the view's own measure), mode 1 fits that frame inside the view
 * (fit center), mode 2 fills the view with it (center crop).
 */
public class FlexibleVideoView extends VideoView {

    public static final int MODE_FIT_CENTER = 1;
    public static final int MODE_CENTER_CROP = 2;

    private int videoMode = MODE_FIT_CENTER;
    private int videoWidth = -1;
    private int videoHeight = -1;

    public FlexibleVideoView(Context context) {
        super(context);
    }

    public FlexibleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoMode(int mode) {
        videoMode = mode;
        requestLayout();
    }

    public void setVideoWidth(int width) {
        videoWidth = width;
        requestLayout();
    }

    public void setVideoHeight(int height) {
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        if (videoWidth <= 0 || videoHeight <= 0 || width == 0 || height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float scaleW = width * 1f / videoWidth;
        float scaleH = height * 1f / videoHeight;
        float scale = videoMode == MODE_CENTER_CROP ? Math.max(scaleW, scaleH) : Math.min(scaleW, scaleH);
        setMeasuredDimension((int) (videoWidth * scale), (int) (videoHeight * scale));
    }
}
