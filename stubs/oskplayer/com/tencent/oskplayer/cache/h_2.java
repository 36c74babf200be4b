// Stand-in for the OskPlayer video SDK's default cache provider (its ProGuard name h_2), which the app hands
// to the SDK's options: a video's key is its url; no video is cached here.
package com.tencent.oskplayer.cache;

public class h_2 extends e_2 {
    @Override
    public String a(String url) {
        return url;
    }
}
