// Stand-in for the OskPlayer video SDK's default cache provider (its ProGuard name h_2), which the app hands
// to the SDK's options; no video is cached here.
package com.tencent.oskplayer.cache;

public class h_2 {
}
