// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// its native renderer. There is no native core: it keeps the surface size and frame limit, gives JS contexts their
// handles and takes the scripts for them, and draws and runs nothing.
package com.tencent.qg.sdk;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class QGRenderer {
    public static String extResPath;
    private static final AtomicInteger lastContext = new AtomicInteger();

    private QGEngine parent;
    private int width;
    private int height;
    private int limitFrame;

    public QGRenderer(Context context, int width, int height, String extResPath, boolean translucent) {
        this.width = width;
        this.height = height;
    }

    public void setParent(QGEngine parent) {
        this.parent = parent;
    }

    public void reset() {
    }

    public void setLimitFrame(int limitFrame) {
        this.limitFrame = limitFrame;
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onDrawFrame(GL10 gl) {
    }

    public void onSurfaceDestroy(GL10 gl) {
    }

    public static int nativeCreateJSContext() {
        return lastContext.incrementAndGet();
    }

    public static void nativeSetJsPath(int tag, String path) {
    }

    public static void nativeDestroyJSContext(int tag) {
    }

    public static void nativeAddJavaScriptFileByHandle(int tag, String fileName) {
    }

    public static void nativeAddJavaScriptFileFromSDCardByHandle(int tag, String fileName) {
    }

    public static void nativeLoadOpenDataJavaScriptFile(String fileName) {
    }

    /** No canvas is drawn, so there is no texture: 0. */
    public static int nativeGetSharedTextureByHandle(int tag, String canvas) {
        return 0;
    }

    public static int nativeGetQGVersion() {
        return 0;
    }

    public static String nativeGetQGBuildTimeStamp() {
        return "";
    }

    public static void setOpenDataJsFile(String filePath) {
    }

    public static void setExtResPath(String path) {
        extResPath = path;
    }
}
