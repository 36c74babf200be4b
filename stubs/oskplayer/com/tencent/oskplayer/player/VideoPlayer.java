// Stand-in for the OskPlayer video SDK's video player (Tencent; no registry serves it): its MediaPlayer, which
// hands each call on to Android's MediaPlayer, with its states and listeners. It keeps the source that it was
// given (getDataSource), and its player listener is the listener of the video's size, which is what the app
// hands it.
package com.tencent.oskplayer.player;

import java.io.IOException;

public class VideoPlayer extends MediaPlayer {
    private String dataSource;

    @Override
    public void setDataSource(String path) throws IOException {
        super.setDataSource(path);
        dataSource = path;
    }

    /** The path or url last given to setDataSource; null before that. */
    public String getDataSource() {
        return dataSource;
    }

    public void setPlayerListener(OnVideoSizeChangedListener listener) {
        setOnVideoSizeChangedListener(listener);
    }
}
