package com.tencent.melonteam.richmedia.audio.player;

import java.io.IOException;

/**
 * Events of one AudioPlayerBase: started, ended (or stopped), failed, and each decoded frame.
 */
public interface AudioPlayerListener {

    void onStart() throws IOException;

    void onStop();

    void onError(AudioPlayerBase player, int errorType, int errorCode);

    void onFramePlay(byte[] frame);
}
