// Stand-in for libpag (Tencent PAG animation player; no registry serves it): an image that replaces an image layer.
package org.libpag;

import android.graphics.Bitmap;

public class PAGImage {
    private final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return new PAGImage(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
