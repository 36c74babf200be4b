/*
 * Registers a Hippy text-input controller named "MissionInput" that adds a cursorColor prop.
 * tintCursor replaces the input's cursor with a tinted copy of the mission cursor drawable. It
 * uses the public API on Android 10 and later, and on earlier releases it writes TextView's
 * internal fields by reflection.
 */
package com.tencent.melonteam.ui.missionui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.views.textinput.HippyTextInput;
import com.tencent.mtt.hippy.views.textinput.HippyTextInputController;

import java.lang.reflect.Field;

import app.log.Logger;
import com.tencent.lovelyvoice.R;

@HippyController(name = "MissionInput")
public class MissionInputController extends HippyTextInputController {
    private static final String TAG = "HippyMissionInputController";

    @HippyControllerProps(name = "cursorColor", defaultType = "String", defaultString = "white")
    public void setCursorColor(HippyTextInput view, String color) {
        // Color.parseColor throws IllegalArgumentException for strings it does not recognise, and
        // this happens here, outside tintCursor's try block.
        tintCursor(view, Color.parseColor(color));
    }

    // 通过反射替换光标 drawable
    public static void tintCursor(EditText editText, int color) {
        try {
            // mutate gives this drawable its own state, so the colour filter does not tint other
            // users of the same resource.
            Drawable drawable = editText.getContext().getResources().getDrawable(R.drawable.mission_cursor_bg).mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // On API 29 and above the public setter is enough, and the reflective path below is
            // skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                editText.setTextCursorDrawable(drawable);
                return;
            }
            Field mCursorDrawableResField = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableResField.setAccessible(true);
            // The resource id stored here is the untinted drawable; the tinted instance is written
            // into the editor below.
            mCursorDrawableResField.set(editText, R.drawable.mission_cursor_bg);
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            // The editor keeps one cursor drawable on API 28 but a two-element array on earlier
            // releases, so each release gets a different field and value shape.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Field cursorField = editor.getClass().getDeclaredField("mDrawableForCursor");
                cursorField.setAccessible(true);
                cursorField.set(editor, drawable);
            } else {
                Field cursorField = editor.getClass().getDeclaredField("mCursorDrawable");
                cursorField.setAccessible(true);
                cursorField.set(editor, new Drawable[]{drawable, drawable});
            }
        } catch (Throwable e) {
            Logger.warnRaw (TAG, e.getMessage());
        }
    }
}
