// Stand-in for Blurry 3.x (jp.wasabeef.blurry.internal.Blur, Daichi Furiya): blurs a bitmap scaled to the
// factor's size, with glide-transformations' stack blur.
package jp.wasabeef.blurry.internal;

import android.content.Context;
import android.graphics.Bitmap;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public final class Blur {
    private Blur() {
    }

    public static Bitmap of(Context context, Bitmap source, BlurFactor factor) {
        Bitmap scaled = Bitmap.createScaledBitmap(source, factor.width, factor.height, true);
        return FastBlur.blur(scaled, factor.radius, scaled != source);
    }
}
