// Stand-in for the QG render engine SDK (Tencent; no registry serves it), an engine with a native JS and GL core: the media player that pages' videos play through.
package com.tencent.qg.sdk.video;

public class VideoPlayer {
    private static DefaultMediaPlayer active;

    public static void activeMediaPlayer(DefaultMediaPlayer player) {
        active = player;
    }
}
