package com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

/**
 * The one Flutter view that every Flutter page shares. It moves between the fragments that show it, and
 * each move hands the plugins the activity of its new host.
 */
public class FlutterPageView extends FlutterView {

    public FlutterPageView(Context context, AttributeSet attrs, FlutterNativeView nativeView) {
        super(context, attrs, nativeView);
    }

    public void attachActivity(Activity activity) {
        getFlutterNativeView().attachViewAndActivity(this, activity);
    }

    public FlutterNativeView getNativeView(Context context) {
        return getFlutterNativeView();
    }
}
