/*
 * Shows a modal dialog while a voice message records and passes recorder events to a single
 * listener on the main thread. startRecord stores the caller's name and time limit, show() creates
 * a temporary .silk file and a recorder that reports back to this dialog, and then audio focus is
 * requested. Recorder callbacks are posted to the main handler, where audio frames drive a volume
 * meter, a one-time start notice and a remaining-time countdown, while errors and the finished
 * encoded file go to the listener. stopRecord, which reset also calls, releases focus and
 * dismisses the dialog.
 */
package com.tencent.melonteam.ui.chatui.widgets.audiorecord;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.melonteam.richmedia.audio.AudioRecorder;
import com.tencent.melonteam.richmedia.audio.UploadingAudioRecorder;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtils;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.core.common.AudioRecorderFactory;

import app.util.AudioFocusUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AudioRecordDialog extends Dialog implements AudioRecorderFactory.AudioRecorder,AudioRecorder.AudioRecordListener {
    private static final String TAG = "AudioRecordDialog";

    /**
     * Encoded recordings go into this subfolder of the recorder's default audio directory, which
     * show() prepares before creating the file.
     */
    private static final String RECORD_DIR = AudioRecorder.defaultAudioDir + "encoded/";

    /**
     * Only passed back through onStart; the actual file name comes from createTempFile.
     */
    private String mFilename;

    private long mMaxTime;

    private TimeUnit mTimeUnit;

    /**
     * Wall-clock time set in show() and used to measure elapsed time for the countdown.
     */
    private long mStartTime;

    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private TextView mRecordTips;

    private TextView mText;

    private ClipDrawable mVolumeDrawable;

    private UploadingAudioRecorder mRAAudioRecorder;

    private String mAudioFilePath;

    /**
     * Makes onStart fire at most once per dialog instance: it is set on the first frame seen with
     * a listener and never cleared.
     */
    private boolean mStarted = false;

    private AudioRecorderFactory.AudioRecordListener mListener;


    public AudioRecordDialog(Context context) {
        super(context,R.style.AIORecordAudioDialog);
        init(context);
    }

    private void init(Context context){
        setContentView(R.layout.layout_record_audio_dialog);
        setCanceledOnTouchOutside(false);
        mRecordTips = (TextView)findViewById(R.id.tips);
        mText = (TextView)findViewById(R.id.text_state);
        ImageView iv_rootView = findViewById(R.id.voice_volume);
        // The ImageView's drawable must be a ClipDrawable, or this cast throws while the dialog is
        // being built.
        mVolumeDrawable = (ClipDrawable)iv_rootView.getDrawable();
    }

    @Override
    public void onAudioInit() {

    }

    @Override
    public void onAudioCaptured(String s) {
        Log.d(TAG,String.format("onAudioCaptured %s",s));
    }

    @Override
    public void onAudioError(int i) {
        Log.e(TAG,String.format("onAudioError %d",i));
        // Recorder callbacks may arrive off the main thread, so listener calls are posted to the
        // main looper.
        mMainHandler.post(()->{
            if(mListener != null){
                mListener.onError(new IllegalStateException("AudioRecordError: "+i));
            }
        });
    }

    @Override
    public void onAudioFrames(byte[] bytes, int i, int i1) {
        double vol = AudioUtils.calculateVolume(bytes);
        // A negative volume skips the frame entirely, with no UI update and no start notice.
        if(vol >= 0){
            mMainHandler.post(()->{
                // 将 25~80 db 的音量映射为 0~10000 的图片等级
                final double LowerLimit = 25;
                final double UpperLimit = 80;
                double limitedVol = Math.min(Math.max(vol - LowerLimit,0), UpperLimit - LowerLimit);
                // For example, 52.5 dB clamps to 27.5 and maps to 27.5 * 10000 / 55 = 5000, half
                // the clip; anything below 25 dB gives 0 and anything above 80 dB gives 10000.
                int level = (int)(limitedVol*10000 / (UpperLimit - LowerLimit));
                Log.d(TAG,String.format("onAudioFrames %f %d",vol,level));
                mRecordTips.setText(String.format("音量: %.3f db",vol));
                mVolumeDrawable.setLevel(level);
                if(null != mListener){
                    if(!mStarted){
                        mListener.onStart(mFilename);
                        mStarted = true;
                    }
                    // Elapsed milliseconds are converted into the caller's unit with truncation:
                    // with maxTime 60 SECONDS and 12,500 ms elapsed, this reports 60 - 12 = 48.
                    // mTimeUnit comes from startRecord, so calling show() alone would leave it
                    // null here.
                    long leftTime = mMaxTime - mTimeUnit.convert((System.currentTimeMillis() - mStartTime), TimeUnit.MILLISECONDS);
                    mListener.onProgress(leftTime,vol,mText);
                }
            });
        }
    }

    @Override
    public void onEncodeAudioCaptured(String encodedFilePath, long l) {
        Log.d(TAG,String.format("onEncodeAudioCaptured %s",encodedFilePath));
        // The encoded file path and the long value are forwarded unchanged to onFinish.
        mMainHandler.post(()->{
            if(mListener != null){
                mListener.onFinish(encodedFilePath,l);
            }
        });
    }

    @Override
    public void onAudioUnInit() {

    }

    @Override
    public void reset() {
        stopRecord();
    }

    @Override
    public void setAudioRecordEventListener(AudioRecorderFactory.AudioRecordListener audioRecordListener) {
        this.mListener = audioRecordListener;
    }

    @Override
    public void show() {
        super.show();
        AudioUtils.prepareDirectory(RECORD_DIR);
        try{
            // Each show() creates a new randomly named file; if that throws, the recorder is not
            // built, mStartTime stays unset and the error is posted instead.
            mAudioFilePath = File.createTempFile("record_",".silk",new File(RECORD_DIR)).getAbsolutePath();
            mRAAudioRecorder = new UploadingAudioRecorder();
            mRAAudioRecorder.setEncodedFilePath(mAudioFilePath);
            mRAAudioRecorder.setListener(this);
            mRAAudioRecorder.prepareBuffer();

            mStartTime = System.currentTimeMillis();
        }catch (IOException e){
            e.printStackTrace();
            Log.e(TAG,"Error",e);
            // Posted, so the listener that startRecord's caller sets after show() is told.
            mMainHandler.post(()->{
                if(mListener != null){
                    mListener.onError(new IllegalStateException("AudioRecordError: "+e.getMessage(), e));
                }
            });
        }
    }

    @Override
    public void startRecord(@Nullable String filename, long maxTime, TimeUnit timeUnit) {
        this.mFilename = filename;
        this.mMaxTime = maxTime;
        this.mTimeUnit = timeUnit;
        show();
        // Focus is keyed by this instance's identity hash, so stopRecord abandons exactly the
        // request made here.
        AudioFocusUtils.requestFocus(System.identityHashCode(this));
    }

    @Override
    public void stopRecord() {
        if(mRAAudioRecorder != null){
            // Runs only when show() got as far as creating the recorder; focus is abandoned and
            // the dialog dismissed either way.
            mRAAudioRecorder.initBaseDirectory();
        }
        AudioFocusUtils.abandonFocus(System.identityHashCode(this));
        dismiss();
    }
}
