// Stand-in for the OskPlayer video SDK's default util provider (its ProGuard name d_2), which the app hands
// to the SDK's options; it provides nothing here.
package com.tencent.oskplayer.util;

public class d_2 {
}
