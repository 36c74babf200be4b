package com.tencent.rapidapp.business.feedback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** A picture of what an activity shows: its window's decor view drawn into a bitmap of its size. */
final class ScreenCapture {

    private ScreenCapture() {
    }

    static Bitmap capture(Activity activity) {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
