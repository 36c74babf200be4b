/*
 * Contract for a view that shows a VideoSurfaceHolder and gives it back on detach so it can be
 * attached elsewhere.
 */
package com.tencent.rapidapp.base.globalplayer;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public interface PlayerContainer {
    void attach(@NonNull VideoSurfaceHolder holder, Drawable defaultDrawable);

    @NonNull VideoSurfaceHolder detach();
}
