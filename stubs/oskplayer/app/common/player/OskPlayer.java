// Stand-in for the OskPlayer video SDK's entry point (Tencent; no registry serves it), under the name the app
// imports: its config is the options that the app gave the SDK's set-up (VideoPlayerSetup), or null before that;
// a video's digest gives back its URL through the app's UrlResolver (a URL or a path stays as it is).
package app.common.player;

import app.player.VideoPlayerOptions;
import app.player.VideoPlayerSetup;
import app.shared.url.UrlResolver;

public class OskPlayer {
    private static final OskPlayer instance = new OskPlayer();

    public static OskPlayer getInstance() {
        return instance;
    }

    public VideoPlayerOptions getConfig() {
        return VideoPlayerSetup.getOptions();
    }

    public String getUrl(String urlOrDigest) {
        return UrlResolver.getInstance().resolve(urlOrDigest);
    }
}
