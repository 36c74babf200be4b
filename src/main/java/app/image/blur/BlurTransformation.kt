/*
 * Glide bitmap transformation that blurs each source bitmap with the Blurry library, passing
 * Glide's requested output width and height as the blur size.
 */
package app.image.blur

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import jp.wasabeef.blurry.internal.Blur
import jp.wasabeef.blurry.internal.BlurFactor

class BlurTransformation(val context: Context) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val blurFactor = BlurFactor()
        blurFactor.width = outWidth
        blurFactor.height = outHeight
        return Blur.of(context, toTransform, blurFactor)
    }

    /**
     * The disk-cache key this transformation contributes is a fixed constant, identical for every
     * instance whatever the output size.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur".toByteArray())
    }
}
