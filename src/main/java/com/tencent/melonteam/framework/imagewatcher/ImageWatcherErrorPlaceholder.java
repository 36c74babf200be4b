package com.tencent.melonteam.framework.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;

/**
 * The view that the image viewer shows in the middle of a page whose picture can't be loaded.
 */
public class ImageWatcherErrorPlaceholder {

    public View createView(Context context) {
        TextView text = new TextView(context);
        text.setText(R.string.image_watcher_load_failed);
        text.setTextColor(Color.WHITE);
        text.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return text;
    }
}
