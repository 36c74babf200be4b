/*
 * Runs when a WebpDrawable shows its first frame. It records the delay since RenderTarget stored
 * loadEndTime, so 1000 then 1040 gives 40 ms. Only for targets whose restartOnReady is 1, it
 * reports the intrinsic size once through the size listener, guarded by sizeReported.
 */
package com.fendalia.animate_image.render;

import com.fendalia.animate_image.ImageSize;
import com.fendalia.animate_image.decode.WebpDrawable;

class FirstFrameListener implements WebpDrawable.FirstFrameCallback {
    final RenderTarget renderTarget;
    FirstFrameListener(RenderTarget renderTarget) {
        this.renderTarget = renderTarget;
    }
    @Override
    public void onFirstFrame() {
        renderTarget.worker.firstFrameDelay = System.currentTimeMillis() - renderTarget.worker.loadEndTime;

        if (renderTarget.worker.sizeListener != null) {
            if (!renderTarget.worker.sizeReported) {
                if (renderTarget.restartOnReady == 1) {
                    renderTarget.worker.sizeListener.onSizeReady(new ImageSize(renderTarget.worker.drawable.getIntrinsicWidth(), renderTarget.worker.drawable.getIntrinsicHeight()));
                    renderTarget.worker.sizeReported = true;
                }
            }
        }
    }
}
