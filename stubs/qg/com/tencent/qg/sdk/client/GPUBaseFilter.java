// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// its GL filter that draws a texture onto the output; there is no GL here, so it draws nothing.
package com.tencent.qg.sdk.client;

public class GPUBaseFilter {
    public void init() {
    }

    public void onOutputSizeChanged(int width, int height) {
    }

    public void drawTexture(int textureId, float[] textureMatrix, float[] vertexMatrix) {
    }
}
