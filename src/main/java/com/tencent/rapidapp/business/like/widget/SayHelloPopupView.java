/*
 * A LinearLayout whose content comes from the layout_say_hello_popup resource, inflated into the
 * view itself during construction. The one- and two-argument constructors chain to the
 * three-argument one, and the four-argument one inflates on its own, so every construction path
 * inflates exactly once.
 */
package com.tencent.rapidapp.business.like.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tencent.lovelyvoice.R;

public class SayHelloPopupView extends LinearLayout {

    public SayHelloPopupView(Context context) {
        this(context, null);
    }


    private void inflateLayout(Context context) {
        // attachToRoot is true, so the inflated children are added directly to this view.
        LayoutInflater.from(context).inflate(R.layout.layout_say_hello_popup, this, true);
    }

    public SayHelloPopupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SayHelloPopupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateLayout(context);

    }

    /**
     * Available only from API 21, where the four-argument View constructor exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SayHelloPopupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflateLayout(context);

    }
}
