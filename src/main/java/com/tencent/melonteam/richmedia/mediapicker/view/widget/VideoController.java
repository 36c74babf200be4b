/*
 * Hooks the playback bar's seek bar to a VideoView: bindVideoView replaces the seek bar's
 * listener, so that a drag by the user jumps the video to a point read as a percentage of its
 * length.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.richmedia.video.basic.view.RAVideoController;

/**
 * The picker's playback bar: RAVideoController bound to a VideoView, whose seek bar moves the video
 * while it plays.
 */
public class VideoController extends RAVideoController {

    public interface OnPlayButtonClickedListener extends PlayButtonListener {
    }

    public VideoController(Context context) {
        super(context);
    }

    public VideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindVideoView(final VideoView videoView) {
        SeekBar bar = findViewById(R.id.seek_bar);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user, and only while the video plays; progress set by code
                // does not seek back, and a paused video is not moved.
                if (fromUser && videoView.isPlaying()) {
                    // Progress is taken as a share of 100: 25 on a video of length 60000 seeks to
                    // 15000.
                    videoView.seekTo((int) Math.round(progress / 100d * videoView.getDuration()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
