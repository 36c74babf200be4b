// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core:
// a view that hands the engine the surface it draws on.
package com.tencent.qg.sdk.client;

import android.view.Surface;

public interface INativeSurfaceHolder {
    void setNativeSurfaceListener(INativeSurfaceListener listener);

    interface INativeSurfaceListener {
        void onBindNativeSurface(Surface surface, int width, int height);

        void onUnBindNativeSurface();
    }
}
