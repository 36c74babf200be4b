/*
 * Plays back one recorded audio clip inside a compound layout with play/pause, delete and publish
 * buttons, whose listeners and source path come from setters or data binding attributes. A click
 * on play asks the view's LVAudioPlayer to play or stop. The player's callbacks set the volatile
 * isPlaying flag, swap the button icon and which views are visible, and start or cancel a
 * repeating timer. While it runs, the timer shows the elapsed time and turns the volume of the
 * last played frame into the level of two clip drawables. Delete and cancelRecord clear the
 * source, so play does nothing until setSource is called again.
 */
package com.tencent.melonteam.richmedia.audio.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import app.log.Logger;
import com.tencent.lovelyvoice.R;

import com.tencent.melonteam.richmedia.audio.player.AudioPlayer;
import com.tencent.melonteam.richmedia.audio.player.LVAudioPlayer;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtils;

import java.util.Locale;

/**
 * Maps the onDelete, onPublish, source and duration layout attributes to the matching setters for
 * data binding.
 */
@BindingMethods({
        @BindingMethod(
                type = AudioView.class,
                attribute = "onDelete",
                method = "setOnDeleteListener"
        ),
        @BindingMethod(
                type = AudioView.class,
                attribute = "onPublish",
                method = "setOnPublishListener"
        ),
        @BindingMethod(
                type = AudioView.class,
                attribute = "source",
                method = "setSource"
        ),
        @BindingMethod(
                type = AudioView.class,
                attribute = "duration",
                method = "setDuration"
        )
})
public class AudioView extends RelativeLayout {

    private static final String TAG = "AudioView";

    private TextView recordTimeText;
    private TextView durationText;
    private ImageView volumeLeftView;
    private ImageView volumeRightView;
    private ImageView playButton;
    private View tipsView;

    private ClipDrawable leftLevelDrawable;
    private ClipDrawable rightLevelDrawable;

    // One player per view; the constructor registers playerCallback on it.
    private AudioPlayer player = new LVAudioPlayer();
    // Written by onFramePlay and read by progressUpdater; it starts at 0, which maps to level 0.
    private double lastFrameVolume = 0;
    private long durationSeconds;
    private String source;
    private View.OnClickListener deleteListener;
    private View.OnClickListener publishListener;

    private static final long UPDATE_INTERVAL_MS = 300;

    public AudioView(Context context) {
        this(context, null);
    }

    public AudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates with attachToRoot true, so the layout's children become this view's children
        // and findViewById in initViews can reach them.
        LayoutInflater.from(context).inflate(R.layout.audio_play_view, this, true);
        // Field initializers, including playerCallback and progressUpdater, run before this body,
        // so the listener passed here is already non-null.
        player.setListener(playerCallback);
        initViews();
    }

    // Whole seconds are kept by integer division: 2500 ms becomes 2 and shows as 2''.
    public void setDuration(long millis) {
        durationSeconds = millis / 1000;
        durationText.setText(durationSeconds + "''");
    }

    public void setOnDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setOnPublishListener(View.OnClickListener publishListener) {
        this.publishListener = publishListener;
    }

    public void setSource(String source) {
        this.source = source;
    }

    // Volatile because the player callbacks write it while click handlers and progressUpdater read
    // it; it decides whether a play click starts or stops playback.
    private volatile boolean isPlaying = false;

    private AudioPlayer.PlayListener playerCallback = new AudioPlayer.PlayListener() {
        @Override
        public void onFramePlay(byte[] frame) {
            lastFrameVolume = AudioUtils.calculateVolume(frame);
        }

        @Override
        public void onPlayError(int errorCode) {
            Logger.debugRaw(TAG, "onPlayError: " + errorCode);
            isPlaying = false;
            // View changes go through post so they run on the UI thread, while isPlaying is set
            // first so the next click sees the new state at once.
            post(() -> {
                playButton.setImageResource(R.drawable.icon_audio_play);
                durationText.setVisibility(VISIBLE);
                tipsView.setVisibility(VISIBLE);

                recordTimeText.setVisibility(INVISIBLE);
                volumeLeftView.setVisibility(INVISIBLE);
                volumeRightView.setVisibility(INVISIBLE);
            });
            removeCallbacks(progressUpdater);
        }

        @Override
        public void onStartPlay(String path) {
            Logger.debugRaw(TAG, "onStartPlay: " + path);
            isPlaying = true;
            post(() -> {
                playButton.setImageResource(R.drawable.icon_audio_pause);
                durationText.setVisibility(INVISIBLE);
                tipsView.setVisibility(INVISIBLE);

                recordTimeText.setVisibility(VISIBLE);
                volumeLeftView.setVisibility(VISIBLE);
                volumeRightView.setVisibility(VISIBLE);
            });
            // The uptime clock is the base for the elapsed time shown; the first tick comes one
            // interval after the start.
            playStartTime = SystemClock.uptimeMillis();
            postDelayed(progressUpdater, UPDATE_INTERVAL_MS);
        }

        @Override
        public void onStopPlay(String path) {
            Logger.debugRaw(TAG, "onStopPlay: " + path);
            isPlaying = false;
            post(() -> {
                playButton.setImageResource(R.drawable.icon_audio_play);
                durationText.setVisibility(VISIBLE);
                tipsView.setVisibility(VISIBLE);

                recordTimeText.setVisibility(INVISIBLE);
                volumeLeftView.setVisibility(INVISIBLE);
                volumeRightView.setVisibility(INVISIBLE);
            });
            removeCallbacks(progressUpdater);
        }
    };

    private void initViews() {
        playButton = findViewById(R.id.play);
        recordTimeText = findViewById(R.id.record_time);
        durationText = findViewById(R.id.prompt);
        volumeLeftView = findViewById(R.id.volumn_left);
        volumeRightView = findViewById(R.id.volumn_right);
        tipsView = findViewById(R.id.tips);

        // These casts need the layout's volume images to carry ClipDrawables, whose level from 0
        // to 10000 sets how much of each image shows.
        leftLevelDrawable = (ClipDrawable) volumeLeftView.getDrawable();
        rightLevelDrawable = (ClipDrawable) volumeRightView.getDrawable();

        findViewById(R.id.play).setOnClickListener(v -> {
            if (isPlaying) {
                player.stop();
            } else {
                // With no source, as after delete, the click only logs a warning.
                if (source != null) {
                    player.play(source);
                } else {
                    Logger.warnRaw(TAG, "onClick: source is null");
                }
            }
        });

        findViewById(R.id.delete).setOnClickListener(v -> {
            if (isPlaying) {
                player.stop();
            }
            // Clearing the source before calling the listener means the clip cannot be replayed
            // until setSource supplies a new one.
            source = null;
            if (deleteListener != null) {
                deleteListener.onClick(v);
            }
        });

        // Publish stops playback but keeps the source.
        findViewById(R.id.ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying) {
                    player.stop();
                }
                if (publishListener != null) {
                    publishListener.onClick(v);
                }
            }
        });
    }

    private long playStartTime;

    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // A zero start time shows 00:00. Example: 75000 ms elapsed gives 1 minute and 15
            // seconds, shown as 01:15.
            long elapsed = playStartTime != 0 ? SystemClock.uptimeMillis() - playStartTime : 0;

            recordTimeText.setText(String.format(Locale.getDefault(),
                    "%02d:%02d",
                    elapsed / 1000 / 60,
                    elapsed / 1000 % 60));
            // Reschedules itself every 300 ms while playback is running.
            if (isPlaying) {
                postDelayed(this, UPDATE_INTERVAL_MS);
            }

            // Volumes at or below 40 give level 0, and volumes at or above 80 give the full 10000;
            // for 60, (60 - 40) * 10000 / 40 = 5000.
            double maxVolume = 40;
            double base = 40;
            // Map the volume above the base onto the ClipDrawable level range 0..10000
            int value = (int) (Math.min(Math.max(lastFrameVolume - base, 0), maxVolume) * 10000 / maxVolume);
            Logger.debugRaw(TAG, String.format("onAudioFrames %f %d", lastFrameVolume, value));

            leftLevelDrawable.setLevel(value);
            rightLevelDrawable.setLevel(value);
        }
    };

    // Stop is only issued while playing; isPlaying itself is reset in onStopPlay or onPlayError.
    public void stopPlayback() {
        if (isPlaying) {
            player.stop();
        }
    }

    /** Drops the recorded clip, as delete does, without telling the delete listener. */
    public void cancelRecord() {
        stopPlayback();
        source = null;
    }
}
