/*
 * Draws on a SurfaceView placed above its window with an RGBA_8888 pixel format, and passes the
 * view's own holder events to an INativeSurfaceListener. When the surface has a size, the view
 * sends the listener the holder's Surface with its width and height. When the surface is
 * destroyed, it tells the listener to unbind. The surfaceCreated callback and the measure, layout
 * and size overrides only log. The listener is read on each callback, so it can be set or replaced
 * at any time, and while it is null the events are dropped.
 */
package com.tencent.qg.sdk.client;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tencent.qg.sdk.log.GLog;

public class QGNativeSurfaceView extends SurfaceView
        implements SurfaceHolder.Callback, INativeSurfaceHolder {

    public static String TAG = "QG.Client." + QGNativeSurfaceView.class.getSimpleName();
    public INativeSurfaceListener mNativeSurfaceListener;

    public QGNativeSurfaceView(Context context) {
        super(context);
        GLog.d(TAG, "ctor()");

        // With the surface drawn over the window and an alpha-capable format, any pixel left
        // transparent shows the window content beneath it.
        setZOrderOnTop(true);
        SurfaceHolder holder = getHolder();
        holder.setFormat(PixelFormat.RGBA_8888);
        // Registering this view is what routes surfaceChanged and surfaceDestroyed below to the
        // listener.
        holder.addCallback(this);
    }

    @Override
    public void setNativeSurfaceListener(INativeSurfaceListener listener) {
        mNativeSurfaceListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        GLog.d(TAG, "surfaceCreated");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        GLog.d(TAG, "onMeasure result: %d %d",
               this.getMeasuredWidth(), this.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        GLog.d(TAG, "onLayout %b %d %d %d %d",
                changed, left, top, right, bottom);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        GLog.d(TAG, "onSizeChanged(%d, %d, %d, %d)", w, h, oldw, oldh);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Call after surfaceCreated
        //Does not care about format
        GLog.d(TAG, "surfaceChanged()");
        // Binding happens here rather than in surfaceCreated because only this callback supplies
        // width and height. It runs again on each format or size change, so the listener may get
        // repeated binds for the same Surface.
        if (null != mNativeSurfaceListener) {
            mNativeSurfaceListener.onBindNativeSurface(holder.getSurface(), width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        GLog.d(TAG, "surfaceDestroyed");
        // The listener must stop using the Surface before this returns, since the holder may
        // release it afterwards.
        if (null != mNativeSurfaceListener) {
            mNativeSurfaceListener.onUnBindNativeSurface();
        }
    }

    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 0x0004;
}
