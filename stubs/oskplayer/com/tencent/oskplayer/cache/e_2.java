// Stand-in for the OskPlayer video SDK's cache-key provider (its ProGuard name e_2), which the app hands to the
// SDK's options: the key that a video's url is cached under.
package com.tencent.oskplayer.cache;

public abstract class e_2 {
    public abstract String a(String url);
}
