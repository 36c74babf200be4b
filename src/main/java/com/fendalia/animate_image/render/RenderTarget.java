/*
 * Receives the decoded WebpDrawable from Glide and wires it into the owning WebpRenderWorker by
 * writing straight into the worker's package-private fields. onResourceReady records load timing,
 * stores the drawable, configures playback and the texture, and installs a FirstFrameListener.
 * When restartOnReady is 1 it restarts playback and leaves the size report to the first-frame
 * callback. Any other value reports the size right away.
 */
package com.fendalia.animate_image.render;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fendalia.animate_image.ImageSize;
import com.fendalia.animate_image.ImageUtils;
import com.fendalia.animate_image.Renderer;
import com.fendalia.animate_image.decode.WebpDrawable;

import io.flutter.view.TextureRegistry;

class RenderTarget extends SimpleTarget<WebpDrawable> {

    final WebpRenderWorker worker;
    final TextureRegistry.SurfaceTextureEntry textureEntry;
    final Renderer renderer;
    final long textureId;
    final int loopCount;
    final ImageSize targetSize;
    final int restartOnReady;

    RenderTarget(WebpRenderWorker worker, long textureId, TextureRegistry.SurfaceTextureEntry textureEntry, Renderer renderer, int loopCount, ImageSize targetSize, int restartOnReady) {
        super();
        this.worker = worker;
        this.textureId = textureId;
        this.textureEntry = textureEntry;
        this.renderer = renderer;
        this.loopCount = loopCount;
        this.targetSize = targetSize;
        this.restartOnReady = restartOnReady;
    }

    @Override
    public void onResourceReady(@NonNull WebpDrawable resource, @Nullable Transition<? super WebpDrawable> transition) {
        // loadStartTime is set when the load task starts running, so loadDuration spans the asset
        // copy or network fetch plus decoding; loadEndTime is also the base for firstFrameDelay.
        worker.loadEndTime = System.currentTimeMillis();
        worker.loadDuration = worker.loadEndTime - worker.loadStartTime;
        worker.drawable = resource;
        worker.ready = true;
        // Playback is left to explicit start or restart calls on the worker rather than to
        // autoplay.
        worker.drawable.setAutoPlay(false);
        worker.drawable.setTextureId(textureEntry.id());
        worker.drawable.attach(worker.context, renderer);
        if (loopCount == 0) {
            // 未指定 loopCount 时使用 drawable 提供的值
            worker.drawable.setLoopCount(worker.drawable.getIntrinsicLoopCount());
        } else {
            worker.drawable.setLoopCount(loopCount);
        }


        if (worker.surfaceTexture != null) {
            // The buffer size is the intrinsic size resolved against targetSize by
            // ImageUtils.resolveSize; this step is skipped while the worker has no surface
            // texture.
            ImageSize imageSize = ImageUtils.resolveSize(new ImageSize(worker.drawable.getIntrinsicWidth(), worker.drawable.getIntrinsicHeight()), targetSize);
            worker.surfaceTexture.setDefaultBufferSize(imageSize.width, imageSize.height);
        }

        worker.drawable.setFirstFrameCallback(new FirstFrameListener(this));

        if (restartOnReady == 1) {
            worker.restart();
        } else {
            if (worker.sizeListener != null) {
                if (!worker.sizeReported) {
                    worker.sizeListener.onSizeReady(new ImageSize(worker.drawable.getIntrinsicWidth(), worker.drawable.getIntrinsicHeight()));
                    worker.sizeReported = true;
                }
            }
        }
    }

    /**
     * The worker keeps its drawable when Glide clears this target.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        //noop
    }
}
