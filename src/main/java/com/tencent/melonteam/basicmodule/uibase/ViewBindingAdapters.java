/*
 * Data binding adapters that map layout attributes to view calls: the enabled and selected flags,
 * soft keyboard visibility, Glide loading of a uri, a ripple background, and nullable resource ids
 * for button backgrounds and image sources.
 */
package com.tencent.melonteam.basicmodule.uibase;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.tencent.melonteam.basicmodule.widgets.YCircleImageView;

public class ViewBindingAdapters {

    @BindingAdapter("android:enabled")
    public static void bindEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    @BindingAdapter("android:selected")
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }


    @BindingAdapter("android:softInputVisible")
    public static void bindSoftInputVisible(final View target, final boolean value) {
        // Views that cannot take focus in touch mode are skipped, since showing the keyboard needs
        // this view to hold focus.
        if (!target.isFocusable() || !target.isFocusableInTouchMode()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) target.getContext().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            if (value) {
                // Focus is requested before showing, so that the input method attaches to this
                // view.
                target.requestFocus();
                imm.showSoftInput(target, 0);
            } else {
                imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
            }

        }
    }

    @BindingAdapter("uri")
    public static void bindUri(YCircleImageView view, String uri) {
        // A null or empty uri loads nothing and leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(view.getContext())
                    .load(uri)
                    .into(view);
        }
    }

    @BindingAdapter("lightRipple")
    public static void bindLightRipple(Button view, Drawable background) {
        if(Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later the given background becomes the ripple's content layer, with a
            // blue ripple and no mask; older versions get the plain background.
            RippleDrawable drawable = new RippleDrawable(ColorStateList.valueOf(Color.BLUE) , background, null);
            view.setBackground(drawable);
        } else {
            view.setBackground(background);
        }
    }

    @BindingAdapter("rapid_backgroundResource")
    public static void bindRapidBackgroundResource(QMUIAlphaImageButton view, Integer background) {
        // A null id leaves the current background unchanged, and the same rule holds for the image
        // source in the adapter below.
        if(background != null) {
            view.setBackgroundResource(background);
        }
    }

    @BindingAdapter("rapid_srcResource")
    public static void bindRapidSrcResource(ImageView view, Integer src) {
        if(src != null) {
            view.setImageResource(src);
        }
    }
}
