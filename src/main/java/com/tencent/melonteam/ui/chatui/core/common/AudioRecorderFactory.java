/*
 * Declares the contracts for recording audio: a listener that receives start, progress, finish and
 * error events, and a recorder that is given a listener and then started, stopped or reset. The
 * create factory always returns an AudioRecordDialog built from the given Context. The listener
 * interface is marked for use on a worker thread.
 */
package com.tencent.melonteam.ui.chatui.core.common;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.tencent.melonteam.ui.chatui.widgets.audiorecord.AudioRecordDialog;

import java.util.concurrent.TimeUnit;

public class AudioRecorderFactory {


    @WorkerThread
    public static interface AudioRecordListener {

        public String onProgress(long timeMillis, double amplitude,TextView textView);

        public void onStart(String path);

        public void onFinish(String path, long time);

        public void onError(Exception exception);

    }

    public static interface AudioRecorder {

        public void setAudioRecordEventListener(AudioRecordListener listener);

        public void startRecord(@Nullable String path, long timeout, TimeUnit timeUnit);

        public void stopRecord();

        public void reset();

    }

    public static AudioRecorder create(Context context){
        // Each call builds a new dialog, so every caller owns the instance it receives.
        return new AudioRecordDialog(context);
    }
}
