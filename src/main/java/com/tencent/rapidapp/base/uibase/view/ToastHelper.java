/*
 * Builds custom toasts shown at the top of the screen from an inflated layout whose banner is as
 * wide as the default display, with a background colour chosen by toast type. makeToast picks the
 * colour, then replaces the short duration set during creation with the caller's value.
 */
package com.tencent.rapidapp.base.uibase.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.util.app.AppGlobals;

import app.util.DisplayUtils;

public class ToastHelper {

  public enum ToastType {
    TOAST_TYPE_NORMAL,
    TOAST_TYPE_SUCC,
    TOAST_TYPE_ERR,
  }

  public static Toast makeToast(Context context, ToastType toastType, String message,
      long duration) {
    Toast toast = null;
    // Every enum value assigns a toast here; a null toastType throws NullPointerException at the
    // switch.
    switch (toastType) {
      case TOAST_TYPE_NORMAL:
        toast = createToast(context, message, "#7CCD7C");
        break;
      case TOAST_TYPE_SUCC:
        toast = createToast(context, message, "#6495ED");
        break;
      case TOAST_TYPE_ERR:
        toast = createToast(context, message, "#EE3B3B");
        break;
    }

    // Toast expects Toast.LENGTH_SHORT or Toast.LENGTH_LONG; the long is narrowed to int first.
    toast.setDuration((int) duration);
    return toast;
  }

  private static Toast createToast(Context context, String message, String color) {
    // The banner width is read in pixels from the default display of the application window
    // manager.
    WindowManager windowManager = (WindowManager) AppGlobals.getAppContext()
        .getSystemService(Context.WINDOW_SERVICE);
    View view = LayoutInflater.from(AppGlobals.getAppContext())
        .inflate(R.layout.layout_toast, null);
    Toast toast = new Toast(AppGlobals.getAppContext());
    LinearLayout toastLayout = view.findViewById(R.id.toast);
    toastLayout.setBackgroundColor(Color.parseColor(color));
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        windowManager.getDefaultDisplay().getWidth(),
        DisplayUtils.dpToPx(AppGlobals.getAppContext(), 60.0F)
    );
    toastLayout.setLayoutParams(params);

    TextView msg = view.findViewById(com.tencent.lovelyvoice.R.id.message);
    msg.setText(message);

    toast.setDuration(Toast.LENGTH_SHORT);
    // TOP with zero offsets pins the toast to the top edge.
    toast.setGravity(Gravity.TOP, 0, 0);
    toast.setView(view);
    return toast;
  }
}
