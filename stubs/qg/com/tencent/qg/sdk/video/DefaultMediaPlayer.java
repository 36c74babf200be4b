// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core: the default media player.
package com.tencent.qg.sdk.video;

import android.content.Context;

public class DefaultMediaPlayer {
    private final Context context;

    public DefaultMediaPlayer(Context context) {
        this.context = context;
    }
}
