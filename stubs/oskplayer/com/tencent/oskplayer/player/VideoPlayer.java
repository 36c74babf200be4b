// Stand-in for the OskPlayer video SDK's video player (Tencent; no registry serves it): its MediaPlayer, which
// hands each call on to Android's MediaPlayer, with its states and listeners. As the SDK's proxy would, it plays
// the URL of a video's digest (resolved through the app's UrlResolver; a URL or a path plays as it is). It keeps
// the source that it was given (getDataSource), and its player listener is the listener of the video's size,
// which is what the app hands it.
package com.tencent.oskplayer.player;

import java.io.IOException;

import app.shared.url.UrlResolver;

public class VideoPlayer extends MediaPlayer {
    private String dataSource;

    @Override
    public void setDataSource(String path) throws IOException {
        super.setDataSource(UrlResolver.getInstance().resolve(path));
        dataSource = path;
    }

    /** The path, url or digest last given to setDataSource; null before that. */
    public String getDataSource() {
        return dataSource;
    }

    public void setPlayerListener(OnVideoSizeChangedListener listener) {
        setOnVideoSizeChangedListener(listener);
    }
}
