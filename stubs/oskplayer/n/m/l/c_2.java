// Stand-in for the OskPlayer video SDK's options (Tencent; no registry serves it) under the ProGuard name that the
// app's OskMediaPlayerAdapter uses: the options of VideoPlayerOptions, with the util and cache providers set through
// a(...), and the unnamed switches a, b, c and f, which that one caller does not tell apart, kept as given.
package n.m.l;

import app.player.VideoPlayerOptions;

import com.tencent.oskplayer.cache.e_2;
import com.tencent.oskplayer.util.d_2;

public class c_2 extends VideoPlayerOptions {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean f;

    public void a(boolean on) {
        a = on;
    }

    public void b(boolean on) {
        b = on;
    }

    public void c(boolean on) {
        c = on;
    }

    public void f(boolean on) {
        f = on;
    }

    public void a(d_2 provider) {
        setUtilProvider(provider);
    }

    public void a(e_2 provider) {
        setCacheProvider(provider);
    }
}
