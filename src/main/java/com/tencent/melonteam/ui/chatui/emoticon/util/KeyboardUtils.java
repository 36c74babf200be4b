package com.tencent.melonteam.ui.chatui.emoticon.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tencent.melonteam.util.app.AppGlobals;

/**
 * The soft keyboard: its height over a window (what the window's visible frame leaves out below),
 * and showing or hiding it. A height above defaultHeight dp counts as an open keyboard.
 */
public class KeyboardUtils {
    public static final int defaultHeight = 100;

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getKeyboardHeight(Context context, View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight() - visible.bottom;
        return Math.max(height, 0);
    }

    public static void showSoftKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Hides the keyboard of the activity in front. */
    public static void hideSoftKeyboard() {
        Activity activity = AppGlobals.getCurrentActivity();
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
