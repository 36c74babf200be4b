package com.tencent.melonteam.richmedia.video.basic.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

import com.tencent.melonteam.richmedia.video.basic.playerview.VideoScaleType;

/**
 * A TextureView that a video plays on, fitted by its VideoScaleType (whole, or filling the view and cut at the
 * edges) once it is told the video's size; the texture alone would stretch the video over the whole view.
 */
public class RATextureView extends TextureView {
    private VideoScaleType scaleType = VideoScaleType.FIT_CENTER;
    private int videoWidth;
    private int videoHeight;

    public RATextureView(Context context) {
        super(context);
    }

    public RATextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleType(VideoScaleType scaleType) {
        this.scaleType = scaleType;
        fitVideo();
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        fitVideo();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitVideo();
    }

    private void fitVideo() {
        int width = getWidth();
        int height = getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        float fitWidth = (float) width / videoWidth;
        float fitHeight = (float) height / videoHeight;
        float scale = scaleType == VideoScaleType.CENTER_CROP ? Math.max(fitWidth, fitHeight) : Math.min(fitWidth, fitHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, height / 2f);
        setTransform(matrix);
    }
}
