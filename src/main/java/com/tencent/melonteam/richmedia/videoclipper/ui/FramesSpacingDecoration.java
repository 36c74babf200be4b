package com.tencent.melonteam.richmedia.videoclipper.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads the frame strip's first frame on the left and its last (of frameCount) on the right, so that
 * the strip's ends line up with the seek bar's.
 */
public class FramesSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int padding;
    private final int frameCount;

    public FramesSpacingDecoration(int padding, int frameCount) {
        this.padding = padding;
        this.frameCount = frameCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? padding : 0;
        outRect.right = position == frameCount - 1 ? padding : 0;
    }
}
