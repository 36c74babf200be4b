// Stand-in for the OskPlayer video SDK's set-up (Tencent; no registry serves it) under the ProGuard name that the
// app's OskMediaPlayerAdapter uses: VideoPlayerSetup's init.
package n.m.l;

import android.content.Context;

import app.player.VideoPlayerSetup;

public class d_2 {
    public static void a(Context context, c_2 options) {
        VideoPlayerSetup.init(context, options);
    }
}
