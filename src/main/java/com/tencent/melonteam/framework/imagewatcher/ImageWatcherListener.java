package com.tencent.melonteam.framework.imagewatcher;

import android.net.Uri;

/**
 * Hears the image viewer open on a picture, turn to another and close.
 */
public class ImageWatcherListener {

    public void onShown(int position, Uri uri) {
    }

    public void onPageSelected(int position, Uri uri) {
    }

    public void onDismissed(int position) {
    }
}
