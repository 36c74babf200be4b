package com.tencent.melonteam.richmedia.videoclipper.util;

import android.content.res.Resources;

/**
 * The clipper's sizes in pixels: the padding on each side of the frame strip, and the seek bar's
 * width, the screen's width less that padding on both sides.
 */
public class Dimens {

    public static final int PADDING = (int) (35 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

    public static final int SEEKBAR_WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels - 2 * PADDING;
}
