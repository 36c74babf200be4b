/*
 * Plays chat voice clips and asset sounds through one LVAudioPlayer, and keeps an optional
 * speaker-icon animation in step with playback. play works as a toggle: a path equal to
 * currentPath stops that clip, and any other path stops the current clip first and then starts the
 * new one. currentPath and animatedView are shared by stop, the play-listener callbacks and the
 * asset listener; each of them clears currentPath, and stop and the play-listener callbacks also
 * return the icon to frame 0 and drop it. Audio focus is requested when playback starts and
 * abandoned on stop or error.
 */
package com.tencent.rapidapp.business.chat.aio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayerBase;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayerListener;
import com.tencent.melonteam.richmedia.audio.player.LVAudioPlayer;
import com.tencent.melonteam.util.app.AppGlobals;

import java.io.IOException;

import app.log.Logger;
import app.util.IoUtil;
import app.util.AudioFocusUtils;

public class AIOAudioPlayer {
    private final static String TAG = "ra.im.aio.AIOAudioPlayer";
    /**
     * One player is reused for every clip; its play listener is set only once, in the constructor.
     */
    private AudioPlayer player;
    /**
     * Path of the clip now playing, or null when idle. play compares against it to choose between
     * toggling off and switching clips.
     */
    private String currentPath;
    /**
     * Its drawable must be an AnimationDrawable, because every reset casts it. Null when no clip
     * is animating.
     */
    private ImageView animatedView;

    public AIOAudioPlayer() {
        player = new LVAudioPlayer();
        player.setPlayListener(new com.tencent.melonteam.richmedia.audio.AudioPlayer.PlayListener() {
            @Override
            public void onPlayError(int errorCode) {
                Logger.infoRaw(TAG, "onPlayError:" + errorCode + " " + (animatedView == null));
                // Inside the anonymous listener, this is the listener itself, so requestFocus and
                // both abandonFocus calls use the same key.
                AudioFocusUtils.abandonFocus(System.identityHashCode(this));
                AppToast.makeText(AppGlobals.getAppContext(), "语音播放失败", Toast.LENGTH_SHORT).show();
                currentPath = null;
                if (animatedView != null) {
                    // The icon goes back to frame 0 so that it shows its idle image after a
                    // failure.
                    AnimationDrawable animationDrawable = (AnimationDrawable) animatedView.getDrawable();
                    animationDrawable.stop();
                    animationDrawable.selectDrawable(0);
                    animatedView = null;
                }
            }

            @Override
            public void onStartPlay(String path) {
                AudioFocusUtils.requestFocus(System.identityHashCode(this));
            }

            @Override
            public void onStopPlay(String path) {
                Logger.infoRaw(TAG, "stop play:" + currentPath + " " + (animatedView == null));
                AudioFocusUtils.abandonFocus(System.identityHashCode(this));
                currentPath = null;
                if (animatedView != null) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) animatedView.getDrawable();
                    animationDrawable.stop();
                    animatedView = null;
                    animationDrawable.selectDrawable(0);
                }
            }

            @Override
            public void onFramePlay(byte[] frame) {

            }

        });
    }

    /**
     * Opens an asset by path and plays it straight from the descriptor's offset and length range,
     * with no icon animation. stop runs first, so any clip and animation already playing end
     * before this one starts.
     */
    public void playAssetFile(Context context, String path) {
        Logger.infoRaw(TAG, "playAssertFile:" + path);
        stop();
        currentPath = path;
        AssetManager assetManager = context.getAssets();
        AssetFileDescriptor fd = null;
        try {
            fd = assetManager.openFd(path);
            // reset comes before setDataSource so that the player accepts a new source after an
            // earlier clip.
            player.reset();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
            player.start();
            // This listener only clears currentPath. It neither abandons focus nor touches
            // animatedView, which the earlier stop already cleared.
            player.setPlayerListener(new AudioPlayerListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onError(AudioPlayerBase audioPlayerBase, int errorType, int errorCode) {
                    Logger.infoRaw(TAG, "onPlayError:" + errorType + " " + (animatedView == null));
                    currentPath = null;
                }

                @Override
                public void onStop() {
                    Logger.infoRaw(TAG, "stop play:" + currentPath + " " + (animatedView == null));
                    currentPath = null;
                }

                @Override
                public void onFramePlay(byte[] frame) {

                }
            });
        } catch (IOException e) {
            // On an IOException, for example a missing asset, nothing plays, but currentPath keeps
            // the asset path until the next stop or play.
            e.printStackTrace();
            Logger.errorRaw(TAG, Log.getStackTraceString(e));
        } finally {
            // The descriptor is closed whether or not playback started.
            IoUtil.close(fd);
        }
    }


    /**
     * Example: play("a") starts a, and play("a") again stops it; play("b") while a is playing
     * stops a and starts b. needTranscode selects playWithTranscode, which gets null as its first
     * argument.
     */
    public void play(String audioPath, boolean needTranscode, ImageView animatedView) {
        if (TextUtils.equals(audioPath, currentPath)) {
            stop();
        } else {
            if (!TextUtils.isEmpty(currentPath)) {
                //Stop current play
                stop();
            }
            currentPath = audioPath;
            Logger.infoRaw(TAG, "play:" + currentPath);

            if (needTranscode) {
                player.playWithTranscode(null, audioPath);
            } else {
                player.play(audioPath);
            }
            // The view is stored and animated right after playback is requested, before any error
            // can arrive; onPlayError stops the animation again if playback fails.
            this.animatedView = animatedView;
            if (this.animatedView != null) {
                AnimationDrawable animationDrawable = (AnimationDrawable) this.animatedView.getDrawable();
                animationDrawable.start();
                animationDrawable.selectDrawable(0);
            }
        }
    }

    /**
     * Stops the clip and resets the playback state and the icon. A second call finds animatedView
     * null and changes nothing more.
     */
    public void stop() {
        player.stop();
        currentPath = null;
        if (animatedView != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) animatedView.getDrawable();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
            animatedView = null;
        }
    }
}
