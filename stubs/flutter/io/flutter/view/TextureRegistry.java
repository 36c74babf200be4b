// Stand-in for Flutter's engine (io.flutter.view.TextureRegistry): textures that platform code draws for
// Flutter to show.
package io.flutter.view;

import android.graphics.SurfaceTexture;

public interface TextureRegistry {

    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();

        long id();

        void release();
    }
}
