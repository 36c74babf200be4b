// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Shows and hides the soft input, and tells whether it is up from the height that it takes off the window. */
public class QMUIKeyboardHelper {
    /** Part of the root view's height that the visible frame must lose before the keyboard counts as shown. */
    private static final float KEYBOARD_MIN_SHARE = 0.15f;

    public interface KeyboardVisibilityEventListener {
        boolean onVisibilityChanged(boolean isOpen, int heightDiff);
    }

    public static void showKeyboard(EditText editText, boolean delay) {
        showKeyboard(editText, delay ? 200 : 0);
    }

    public static void showKeyboard(final EditText editText, int delay) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        Runnable show = () -> inputMethodManager(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        if (delay > 0) {
            editText.postDelayed(show, delay);
        } else {
            show.run();
        }
    }

    public static boolean hideKeyboard(View view) {
        if (view == null) {
            return false;
        }
        return inputMethodManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isKeyboardVisible(Activity activity) {
        return keyboardHeight(activity) > 0;
    }

    /** Calls the listener each time the keyboard comes up or goes down. */
    public static void setVisibilityEventListener(final Activity activity, final KeyboardVisibilityEventListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean mWasOpen;

            @Override
            public void onGlobalLayout() {
                int height = keyboardHeight(activity);
                boolean open = height > 0;
                if (open != mWasOpen) {
                    mWasOpen = open;
                    if (listener.onVisibilityChanged(open, height)) {
                        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }

    private static int keyboardHeight(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int heightDiff = root.getRootView().getHeight() - visible.height();
        return heightDiff > root.getRootView().getHeight() * KEYBOARD_MIN_SHARE ? heightDiff : 0;
    }

    private static InputMethodManager inputMethodManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
