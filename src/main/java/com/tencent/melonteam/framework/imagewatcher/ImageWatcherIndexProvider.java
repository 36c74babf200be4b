package com.tencent.melonteam.framework.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The image viewer's index: the view at the top of the viewer that tells which picture of how many
 * is shown ("i/n").
 */
public class ImageWatcherIndexProvider {

    public TextView createView(Context context, int topOffset) {
        TextView index = new TextView(context);
        index.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = topOffset + Math.round(16 * context.getResources().getDisplayMetrics().density);
        index.setLayoutParams(params);
        return index;
    }

    public void onPageChanged(TextView index, int position, int count) {
        index.setText((position + 1) + "/" + count);
    }
}
