/*
 * Wraps Toast.makeText with the application context and an optional kind mark. Every typed variant
 * ends in the four-argument makeText, which prefixes the mark and then calls the plain one.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts. A typed toast marks its kind before the text: 1 an error (✕), 2 a success
 * (✓), any other type plain text. The duration is Toast's: 0 short, 1 long.
 */
public class AppToast {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ERROR = 1;
    public static final int TYPE_SUCCESS = 2;

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // Uses the application context, so the toast keeps no reference to an activity that is
        // passed in.
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }

    public static Toast makeText(Context context, int type, CharSequence text, int duration) {
        // For example, type 1 with "Failed" gives "✕ Failed", while type 0 or 7 leaves "Failed"
        // unchanged.
        String mark = type == TYPE_ERROR ? "✕ " : type == TYPE_SUCCESS ? "✓ " : "";
        return makeText(context, mark + text, duration);
    }

    public static Toast makeTextRes(Context context, int type, int textRes, int duration) {
        // Resolved from the given context and then joined to the mark as a String, so any styling
        // in the resource text is lost.
        return makeText(context, type, context.getText(textRes), duration);
    }

    /**
     * This and the variants below are the same call under other names; each passes its arguments
     * straight through.
     */
    public static Toast makeTypedText(Context context, int type, CharSequence text, int duration) {
        return makeText(context, type, text, duration);
    }

    public static Toast makeTextWithType(Context context, int type, CharSequence text, int duration) {
        return makeText(context, type, text, duration);
    }

    public static Toast makeIconText(Context context, int type, CharSequence text, int duration) {
        return makeText(context, type, text, duration);
    }

    public static Toast makeTextWithIcon(Context context, int type, CharSequence text, int duration) {
        return makeText(context, type, text, duration);
    }

    public static Toast make(Context context, int type, CharSequence text, int duration) {
        return makeText(context, type, text, duration);
    }
}
