/*
 * Decodes an animated WebP held in a ByteBuffer into a WebpDrawable resource for Glide. handles
 * accepts a source only when the options leave animation enabled and the header parses as an
 * animated WebP type. decode copies the bytes, builds a WebpImage and a FrameSequence, pulls the
 * first frame and wraps a WebpDrawable around it. The bitmap and array pools given at construction
 * feed the GifBitmapProvider that the frame sequence takes bitmaps from.
 */
package com.fendalia.animate_image.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.integration.webp.WebpImage;
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy;
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.io.IOException;
import java.nio.ByteBuffer;

public class WebpDecoder implements ResourceDecoder<ByteBuffer, WebpDrawable> {
    private final Context context;
    /**
     * Memory-only option that defaults to false; when set to true, handles returns false for every
     * source, so this decoder declines it.
     */
    public static final Option<Boolean> DISABLE_ANIMATION =
            Option.memory(
                    "com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder.DisableAnimation",
                    false);
    private final BitmapPool bitmapPool;
    private final GifBitmapProvider gifBitmapProvider;

    public WebpDecoder(Context context) {
        this(context, Glide.get(context).getArrayPool(), Glide.get(context).getBitmapPool());
    }

    public WebpDecoder(Context context, ArrayPool arrayPool, BitmapPool bitmapPool) {
        super();
        // Keeps the application context, not the passed one, for every drawable this decoder
        // creates.
        this.context = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        this.gifBitmapProvider = new GifBitmapProvider(bitmapPool, arrayPool);
    }


    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
            throws IOException {
        if (options.get(DISABLE_ANIMATION)) {
            return false;
        }
        return WebpHeaderParser.isAnimatedWebpType(WebpHeaderParser.getType(source));
    }

    @Nullable
    @Override
    public Resource<WebpDrawable> decode(@NonNull ByteBuffer source, int width, int height,
                                         @NonNull Options options) {
        // Copies every byte between the buffer's position and limit, which leaves the buffer's
        // position at its limit.
        int remaining = source.remaining();
        byte[] data = new byte[remaining];
        source.get(data, 0, remaining);
        WebpImage webpImage = WebpImage.create(data);
        // Sample size is derived from the image's own dimensions and the requested width and
        // height.
        int sampleSize = SafeModeEvents.calculateSampleSize(webpImage.getWidth(), webpImage.getHeight(), width, height);
        WebpFrameCacheStrategy frameCacheStrategy = options.get(WebpFrameLoader.FRAME_CACHE_STRATEGY);
        FrameSequence sequence = new FrameSequence(gifBitmapProvider, webpImage, source, sampleSize, frameCacheStrategy);
        // Advances once so the sequence has a frame to return; if that frame is null, decode
        // returns null instead of a resource.
        sequence.advance();
        Bitmap bitmap = sequence.getNextFrame();
        if (bitmap == null) {
            return null;
        }
        UnitTransformation<Bitmap> transformation = UnitTransformation.get();
        // Each decoded drawable gets its own new thread named decodeThread.
        HandlerThread handlerThread = new HandlerThread("decodeThread");
        DirCleaner resource = new DirCleaner(new WebpDrawable(context, sequence, bitmapPool, transformation, width, height, bitmap, handlerThread));

        return resource;
    }
}
