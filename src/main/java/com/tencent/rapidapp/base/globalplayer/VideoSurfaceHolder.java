/*
 * Keeps a video surface's state apart from any view, so the surface can outlive TextureViews and
 * move between them. The internal listener, which containers install, records the SurfaceTexture
 * and its size, forwards each event to an optional external listener and fires the transform
 * listener. A transform fires only once the video and surface sizes are all non-negative.
 * Whichever of setVideoSize, setTransformListener or a surface event completes them triggers it,
 * so their call order doesn't matter.
 */
package com.tencent.rapidapp.base.globalplayer;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.basicmodule.widgets.NeoImageView;

public class VideoSurfaceHolder {

    /**
     * Image view for image mode; a container creates and stores it here on the first image-mode
     * attach.
     */
    NeoImageView imageView;

    private TextureView.SurfaceTextureListener externalListener;
    private SurfaceTexture surfaceTexture;
    /**
     * Surface sizes are -1 until a surface reports them and again after it is destroyed; video
     * sizes stay -1 until setVideoSize.
     */
    private int surfaceWidth = -1;
    private int surfaceHeight = -1;
    private int videoWidth = -1;
    private int videoHeight = -1;
    private TransformListener transformListener;
    /**
     * Selects image or video mode in TextureViewContainer.attach; imageUrl feeds the image view
     * and userId is only logged.
     */
    public boolean showImage;
    public String userId;
    public String imageUrl;

    public NeoImageView getImageView() {
        return imageView;
    }

    public void setImageView(NeoImageView imageView) {
        this.imageView = imageView;
    }

    private TextureView.SurfaceTextureListener internalListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            surfaceTexture = surface;
            surfaceWidth = width;
            surfaceHeight = height;
            if (externalListener != null) {
                externalListener.onSurfaceTextureAvailable(surface, width, height);
            }
            // Example: with a 1280x720 video set earlier, a surface arriving at 1080x1920 triggers
            // onTransformChanged(1280, 720, 1080, 1920) at once.
            if (transformListener != null && videoWidth >= 0 && videoHeight >= 0 && surfaceWidth >= 0 && surfaceHeight >= 0) {
                transformListener.onTransformChanged(videoWidth, videoHeight, surfaceWidth, surfaceHeight);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            surfaceTexture = surface;
            surfaceWidth = width;
            surfaceHeight = height;
            if (externalListener != null) {
                externalListener.onSurfaceTextureSizeChanged(surface, width, height);
            }
            if (transformListener != null && videoWidth >= 0 && videoHeight >= 0 && surfaceWidth >= 0 && surfaceHeight >= 0) {
                transformListener.onTransformChanged(videoWidth, videoHeight, surfaceWidth, surfaceHeight);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Clearing the texture stops setExternalListener from replaying a dead surface, and
            // the -1 sizes hold back transforms until a new surface arrives.
            surfaceTexture = null;
            surfaceWidth = -1;
            surfaceHeight = -1;
            if (externalListener != null) {
                // The external listener decides whether the TextureView releases the
                // SurfaceTexture; with no external listener, true lets the view release it.
                return externalListener.onSurfaceTextureDestroyed(surface);
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // Frame updates don't change the size, so no transform is fired here.
            surfaceTexture = surface;
            if (externalListener != null) {
                externalListener.onSurfaceTextureUpdated(surface);
            }
        }
    };

    @NonNull
    public TextureView.SurfaceTextureListener getSurfaceListener() {
        return internalListener;
    }

    @Nullable
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    /**
     * Fires immediately when all four sizes are known, so a listener set late still gets the
     * current transform.
     */
    public void setTransformListener(TransformListener transformListener) {
        this.transformListener = transformListener;
        if (transformListener != null && videoWidth >= 0 && videoHeight >= 0 && surfaceWidth >= 0 && surfaceHeight >= 0) {
            transformListener.onTransformChanged(videoWidth, videoHeight, surfaceWidth, surfaceHeight);
        }
    }

    public void setExternalListener(TextureView.SurfaceTextureListener externalListener) {
        this.externalListener = externalListener;
        // Replays availability for a surface that already exists. A null listener detaches and
        // gets no replay.
        if (surfaceTexture != null && this.externalListener != null) {
            this.externalListener.onSurfaceTextureAvailable(surfaceTexture, surfaceWidth, surfaceHeight);
        }
    }

    // the videoWidth and videoHeight user specified without procession
    public void setVideoSize(int videoWidth, int videoHeight) {
        // Values are stored as given; negative ones keep transforms from firing.
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        if (transformListener != null && videoWidth >= 0 && videoHeight >= 0 && surfaceWidth >= 0 && surfaceHeight >= 0) {
            transformListener.onTransformChanged(videoWidth, videoHeight, surfaceWidth, surfaceHeight);
        }
    }


    /**
     * Same center-crop matrix as TextureViewContainer.createTransformMatrix.
     */
    public static Matrix createTransformMatrix(int videoWidth, int videoHeight, int layoutWidth, int layoutHeight) {
        float w = layoutWidth;
        float h = layoutHeight;
        float vw = videoWidth;
        float vh = videoHeight;
        float scale = Math.max(w / vw, h / vh);
        Matrix matrix = new Matrix();
        matrix.preTranslate((layoutWidth - videoWidth) / 2f, (layoutHeight - videoHeight) / 2f);
        matrix.preScale(vw / w, vh / h);
        matrix.postScale(scale, scale, w / 2, h / 2);
        return matrix;
    }


    public interface TransformListener {
        // CAUTION: textureView的实际宽高(DspPixels)，可能与你的原始视频宽高相差很大，需要正确处理。
        // @param videoWidth 你指定的播放视频的原始宽
        // @param videoHeight 你指定的播放视频的原始高
        // @param surfaceWidth textureView的实际宽
        // @param surfaceHeight textureView的实际高
        void onTransformChanged(int videoWidth, int videoHeight, int surfaceWidth, int surfaceHeight);
    }
}
