/*
 * Contract for a feed player view: load from a URL or from a MediaPlayerApi, prepare, reach the
 * backing texture video view, and stop playback.
 */
package com.tencent.rapidapp.business.timeline.feeds.view.player;

import com.tencent.melonteam.richmedia.video.MediaPlayerApi;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;

public interface PlayerView {
    void setUrl(String url);

    void setVideo(MediaPlayerApi mediaPlayerApi);

    void prepare();

    RATextureVideoView2 getVideoView();

    void stopPlayback();
}
