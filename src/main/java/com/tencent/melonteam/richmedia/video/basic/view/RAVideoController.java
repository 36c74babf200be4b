/*
 * Shows a play/pause button, elapsed and total time, and a seek bar running from 0 to 100 over a
 * MediaPlayerApi. The host passes times in seconds through setDuration and setCurTime, and the
 * play state through setPlaying. The button only reports clicks to the PlayButtonListener, while
 * seek bar drags call seekTo on the player directly. setDuration has to run before setCurTime,
 * which ignores calls while the duration is 0 or less.
 */
package com.tencent.melonteam.richmedia.video.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import app.log.Logger;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.richmedia.video.MediaPlayerApi;

public class RAVideoController extends FrameLayout {
    private static final String TAG = "VideoController";

    TextView playedTimeView;
    TextView totalTimeView;
    ImageButton playButton;
    SeekBar seekBar;
    MediaPlayerApi player;
    int currentSeconds;
    int durationSeconds;
    boolean playing;

    public RAVideoController(Context context) {
        super(context);
        initView(context);
    }

    public RAVideoController(Context context, AttributeSet attrs) {
        super(context,attrs);
        initView(context);
    }

    public RAVideoController(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initView(context);
    }

    PlayButtonListener playButtonListener ;

    private void initView(Context context) {
        inflate(context, R.layout.video_controller_layout, this);
        totalTimeView=findViewById(R.id.total_time);
        playedTimeView=findViewById(R.id.played_time);
        playButton=findViewById(R.id.play_btn);
        seekBar=findViewById(R.id.seek_bar);
        // Progress is a percentage of the duration, which both setCurTime and the drag handler
        // assume.
        seekBar.setMax(100);

        playButton.setOnClickListener(view -> {
            // Which callback fires depends on the playing flag set through setPlaying, not on the
            // player's own state; the button changes nothing by itself.
            if(playing){
                if(playButtonListener!=null) playButtonListener.onPauseClicked();
            }else{
                if(playButtonListener!=null)playButtonListener.onPlayClicked();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean changeByUser) {
                // Only drags made by the user while the player is playing seek. Updates from
                // setCurTime arrive with changeByUser false, so they never seek back into the
                // player.
                if(changeByUser && player!=null) {
                    if (player.isPlaying()) {
                        Logger.debugRaw(TAG, "duration is"+player.getDuration()+", progress:"+i);
                        // The percentage scales the player's duration. For example, progress 25
                        // with a duration of 8000 gives 2000.
                        double to= (float) i/100d * player.getDuration();
                        player.seekTo(Math.round(to));
                        Logger.debugRaw(TAG, " video is Playing ?"+player.isPlaying() + "， to :"+ Math.round(to));
                    }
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

    private String getDurationTimeStr() {
        // For example, 3725 seconds gives "01:02:05" and 125 seconds gives "02:05"; below an hour
        // the hour field is dropped.
        if(durationSeconds>=3600) {
            return String.format("%02d:%02d:%02d", durationSeconds / 3600, durationSeconds / 60 % 60, durationSeconds % 60);
        }else{
            return String.format("%02d:%02d",  durationSeconds / 60 % 60, durationSeconds % 60);
        }
    }

    public void setCurTime(int i) {
        if(durationSeconds<=0) return;
        currentSeconds=i;
        String text = formatTime(currentSeconds);
        playedTimeView.setText(text);
        // Integer percentage of the duration. For example, i = 30 with a duration of 120 gives
        // progress 25.
        seekBar.setProgress(i*100/ durationSeconds);
    }

    public void setDuration(int s) {
        Logger.debugRaw(TAG,"duration is :"+ s);
        durationSeconds =s;
        String durationTimeStr = getDurationTimeStr();
        totalTimeView.setText(durationTimeStr);
    }

    public void setOnPlayButtonClickedListener(PlayButtonListener l) {
        playButtonListener=l;
    }

    public interface PlayButtonListener{
        void onPlayClicked();
        void onPauseClicked();
    }

    public void setPlaying(boolean b) {
        playing = b;
        // The icon shows the action the next click will take: a pause icon while playing, a play
        // icon otherwise.
        playButton.setImageResource(b? R.drawable.video_pause_icon: R.drawable.video_play_btn);

    }

    // Uses the hour format whenever the total duration reaches an hour
    private String formatTime(int second) {
        if(durationSeconds >=3600) {
            return String.format("%02d:%02d:%02d", second/ 3600,second / 60 %60,second %60);
        }else{
            return String.format("%02d:%02d", second/60 %60,second %60);
        }
    }

    public void setPlayer(MediaPlayerApi player) {
        this.player = player;
    }

}
