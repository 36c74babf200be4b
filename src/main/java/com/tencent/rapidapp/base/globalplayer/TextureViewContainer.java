/*
 * Frame layout that shows one VideoSurfaceHolder, either as a cover image or as video on a
 * TextureView, so a holder can move between containers. attach picks the mode from
 * holder.showImage. In video mode it wires the holder's surface listener into the TextureView and
 * registers a center-crop transform. detach removes both views and returns the holder, and it
 * throws unless attach ran first.
 */
package com.tencent.rapidapp.base.globalplayer;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import app.log.Logger;

public class TextureViewContainer extends QMUIFrameLayout implements PlayerContainer {
    private static final String TAG = "TextureViewContainer";
    /**
     * Last attached holder; it is kept after detach, so a repeated detach returns it again.
     */
    private VideoSurfaceHolder source;
    private TextureView textureView;
    private NeoImageView imageView;


    public TextureViewContainer(@NonNull Context context) {
        super(context);
    }

    public TextureViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureViewContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void attach(@NonNull VideoSurfaceHolder holder, Drawable defaultDrawable) {
        Logger.debugRaw(TAG, "attach: " + holder);
        if (holder == null) {
            throw new NullPointerException("adapter is null");
        }
        this.source = holder;
        if (holder.showImage) {
            // The image view is stored on the holder, so one image view follows the holder from
            // container to container instead of being rebuilt.
            if (holder.getImageView() == null) {
                this.imageView = new NeoImageView(getContext());
                this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.setImageView(this.imageView);
            } else {
                this.imageView = holder.getImageView();
            }
            // With no URL the built-in profile drawable is the default; otherwise the caller's
            // drawable is used only when non-null.
            if (TextUtils.isEmpty(holder.imageUrl)) {
                this.imageView.setDefaultDrawable(getResources().getDrawable(R.drawable.profile_p_image_default));
            } else {
                if (defaultDrawable != null) {
                    this.imageView.setDefaultDrawable(defaultDrawable);
                }
            }
            this.imageView.setImageURI(holder.imageUrl == null ? null : Uri.parse(holder.imageUrl));
            Logger.debugRaw(TAG, "attach uid:" + holder.userId);
            // A view may have only one parent and addView throws otherwise, so the image view is
            // first removed from the container that held it.
            if (this.imageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.imageView.getParent()).removeView(this.imageView);
            }
            addView(holder.getImageView(), new LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            removeView(textureView);
        } else {
            removeView(imageView);
            if (this.textureView == null) {
                // A new TextureView takes the holder's surviving SurfaceTexture, so video already
                // rendering into it continues instead of starting on a new surface.
                this.textureView = new TextureView(getContext());
                SurfaceTexture surfaceTexture = holder.getSurfaceTexture();
                if (surfaceTexture != null) {
                    this.textureView.setSurfaceTexture(surfaceTexture);
                }
                this.textureView.setSurfaceTextureListener(holder.getSurfaceListener());
                addView(textureView, new LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                // A reused TextureView whose surface already exists won't fire
                // onSurfaceTextureAvailable again, so the holder's listener is called by hand to
                // learn the surface and its size.
                this.textureView.setSurfaceTextureListener(holder.getSurfaceListener());
                if (textureView.isAvailable()) {
                    holder.getSurfaceListener().onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
                }
                if (textureView.getParent() == null) {
                    addView(textureView, new LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
                }
            }
            // update transform when video or surface size changes
            holder.setTransformListener((videoWidth, videoHeight, surfaceWidth, surfaceHeight) -> {
                // The holder fires this at once if all sizes are already known. After detach
                // textureView is null, so later calls do nothing.
                if (textureView != null) {
                    Matrix matrix = createTransformMatrix(videoWidth, videoHeight, surfaceWidth, surfaceHeight);
                    textureView.setTransform(matrix);
                }
            });

        }
    }


    @Override
    public VideoSurfaceHolder detach() {
        VideoSurfaceHolder tmpSource;
        if (source == null) {
            throw new IllegalStateException("has not attach");
        }

        // Nulling both views makes the next attach build a new TextureView and take the image view
        // from the holder.
        if (imageView != null) {
            removeView(imageView);
            imageView = null;
            Logger.debugRaw(TAG, "detach uid:" + source.userId);
        }
        if (textureView != null) {
            removeView(textureView);
            textureView = null;

        }
        tmpSource = source;
        return tmpSource;
    }

    /**
     * Center-crop: the content, stretched to the view, is scaled back to video size, centered,
     * then enlarged about the view center by the larger fit ratio. Example: a 100x50 video in a
     * 200x200 view gives scale 4 and maps the view corners (0,0) and (200,200) to (-100,0) and
     * (300,200), so the 400x200 content covers the view with 100 cropped on each side.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality and hashCode both follow System.identityHashCode, tying them to the instance
        // rather than to any view state.
        if (o == null || TextureViewContainer.class != o.getClass()) return false;

        TextureViewContainer that = (TextureViewContainer) o;
        return System.identityHashCode(this) == System.identityHashCode(that);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    /**
     * True once an image-mode attach has set the image view, until detach clears it.
     */
    public boolean hasImage() {
        return imageView != null;
    }
}
