// Stand-in for the OskPlayer video SDK's set-up (Tencent; no registry serves it), under the name the app
// imports: keeps the application context and the options that the app gives; the last call wins.
package app.player;

import android.content.Context;

public class VideoPlayerSetup {
    private static Context context;
    private static VideoPlayerOptions options;

    public static synchronized void init(Context ctx, VideoPlayerOptions playerOptions) {
        context = ctx.getApplicationContext();
        options = playerOptions;
    }

    public static synchronized VideoPlayerOptions getOptions() {
        return options;
    }
}
