/*
 * Does the same job as the SurfaceView bridge but with a non-opaque TextureView. When its
 * SurfaceTexture becomes available, the view wraps it in a new Surface and passes that to the
 * listener with the size, then tells the listener to unbind when the texture is destroyed. Calling
 * setOnSurfaceTextureAvailableBySelf stops the framework's availability callback from binding, so
 * the caller can deliver it through onSurfaceTextureAvailableBySelf instead. Size changes and
 * frame updates are only logged or ignored.
 */
package com.tencent.qg.sdk.client;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.tencent.qg.sdk.log.GLog;

import javax.microedition.khronos.egl.EGLSurface;

public class QGNativeTextureView extends TextureView
        implements TextureView.SurfaceTextureListener, INativeSurfaceHolder {

    public static String TAG = "QG.Client." + QGNativeTextureView.class.getSimpleName();

    public INativeSurfaceListener mNativeSurfaceListener;
    public EGLSurface eglSurface;

    public QGNativeTextureView(Context context) {
        super(context);
        this.setSurfaceTextureListener(this);
        // Non-opaque, so alpha in the rendered content blends with the views behind this one.
        this.setOpaque(false);
    }

    /**
     * Once set to true, this is never reset for the life of the view. It only takes effect if set
     * before the framework reports the texture available.
     */
    private boolean mIsOnSurfaceTextureAvailableBySelf = false;

    public void setOnSurfaceTextureAvailableBySelf() {
        mIsOnSurfaceTextureAvailableBySelf = true;
    }

    /**
     * Binds like the framework path but skips the flag check, and each call wraps the same
     * SurfaceTexture in a fresh Surface.
     */
    public void onSurfaceTextureAvailableBySelf(SurfaceTexture surface, int width, int height) {
        GLog.d(TAG, "onSurfaceTextureAvailable YARKEY %s", surface);
        if (null != mNativeSurfaceListener) {
            mNativeSurfaceListener.onBindNativeSurface(new Surface(surface),
                    width, height);
        }
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mIsOnSurfaceTextureAvailableBySelf) {
            return;
        }

        GLog.d(TAG, "onSurfaceTextureAvailable YARKEY %s", surface);
        if (null != mNativeSurfaceListener) {
            mNativeSurfaceListener.onBindNativeSurface(new Surface(surface),
                    width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // The listener is not told about the new width and height.
        GLog.d(TAG, "onSurfaceTextureSizeChanged YARKEY %s", surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        GLog.d(TAG, "onSurfaceTextureDestroyed");
        if (null != mNativeSurfaceListener) {
            mNativeSurfaceListener.onUnBindNativeSurface();
        }
        // Returning true lets the TextureView release the SurfaceTexture after this call, so
        // unbinding must finish with it here.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void setNativeSurfaceListener(INativeSurfaceListener listener) {
        mNativeSurfaceListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        GLog.i(TAG, "dispatchDraw: ");
    }

    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 0x0004;
}
