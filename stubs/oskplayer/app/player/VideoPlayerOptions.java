// Stand-in for the OskPlayer video SDK's global options (Tencent; no registry serves it), under the name the
// app imports: debug, cache and log switches and the util and cache providers, kept as given. Nothing in
// this stand-in caches or logs; players hand on to Android's MediaPlayer.
package app.player;

import com.tencent.oskplayer.cache.e_2;
import com.tencent.oskplayer.util.d_2;

public class VideoPlayerOptions {
    public boolean debugEnabled;
    public boolean cacheEnabled;
    public boolean logEnabled;
    public d_2 utilProvider;
    public e_2 cacheProvider;

    public void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setUtilProvider(d_2 provider) {
        utilProvider = provider;
    }

    public void setCacheProvider(e_2 provider) {
        cacheProvider = provider;
    }
}
