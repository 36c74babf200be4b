/*
 * Keeps one process-wide Flutter native view and one page view for reuse, creating each lazily on
 * first request, and starts Flutter initialization when the singleton is first made. The page view
 * is built on the shared native view and forwards its first rendered frame to the current
 * HybridStackManager fragment, if there is one; firstFrame starts true and turns false once
 * markFirstFrameShown is called.
 */
package com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager;

import android.content.Context;

import androidx.annotation.UiThread;

import com.tencent.melonteam.util.app.AppGlobals;

import io.flutter.view.FlutterMain;
import io.flutter.view.FlutterNativeView;

@UiThread
public class FlutterEngineHolder implements FlutterViewFactory.FlutterViewProvider {

    private static FlutterEngineHolder instance;

    private FlutterNativeView nativeView;
    private FlutterPageView pageView;
    private boolean firstFrame = true;

    @UiThread
    public static FlutterEngineHolder getInstance() {
        // The check is lazy and unsynchronized, so it relies on UI-thread callers.
        if (instance == null) {
            instance = new FlutterEngineHolder();
            FlutterMain.startInitialization(AppGlobals.getAppContext());
        }
        return instance;
    }

    @Override
    public FlutterNativeView getNativeView(Context context) {
        if (nativeView == null) {
            nativeView = new FlutterNativeView(context.getApplicationContext());
        }
        return nativeView;
    }

    @Override
    public FlutterPageView getPageView(Context context) {
        // The page view is created once with the first caller's context; contexts passed on later
        // calls are ignored.
        if (pageView == null) {
            pageView = new FlutterPageView(context, null, getNativeView(context));
            pageView.addFirstFrameListener(() -> {
                if (HybridStackManager.getFragment() != null) {
                    HybridStackManager.getFragment().onFirstFrame();
                }
            });
        }
        return pageView;
    }

    public boolean isFirstFrame() {
        return firstFrame;
    }

    void markFirstFrameShown() {
        this.firstFrame = false;
    }
}
