/*
 * Holds the UI state of a mission's audio-recording page and bridges the recorder, the mission
 * repository and a caller-supplied RecordListener. setData switches which mission LiveData is
 * observed, and each mission update becomes a MissionUiPartInfo in missionData. The recorder
 * reports through getRecordListener, whose onFinish stores the path and duration. publish then
 * hands those stored values to the RecordListener. The repository subscription uses
 * observeForever, so it stays live until it is swapped in setData or removed in onCleared.
 */
package com.tencent.melonteam.ui.missionui;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.melonteam.framework.mission.model.MissionRepositories;
import com.tencent.melonteam.richmedia.audio.view.AudioRecordView;

import midedex.Mission;

import app.account.AccountContext;

public class AudioRecordViewModel extends AndroidViewModel {

    private static final String TAG = "AudioRecordViewModel";

    /**
     * The repository LiveData currently observed, or null before the first setData; keeping it
     * lets the observer be detached from the right source.
     */
    private LiveData<Mission> missionLiveData;

    /**
     * 录音状态，初始值为 false
     * 当且仅当录音成功后，值为 true
     * 当点击重新录制按钮（在UI层），需要设置为 false
     */
    public MutableLiveData<Boolean> recording = new MutableLiveData<>();
    /**
     * Path of the last finished recording; null until onFinish posts one.
     */
    public MutableLiveData<String> recordedPath = new MutableLiveData<>();
    /**
     * Left unset (null) by the constructor, so until a recording finishes, publish reads it as a
     * duration of 0.
     */
    public MutableLiveData<Long> duration = new MutableLiveData<>();

    public MutableLiveData<MissionUiPartInfo> missionData = new MutableLiveData<>();

    /**
     * Receiver of publish; may be null, in which case publish only logs a warning.
     */
    private AudioRecordViewModel.RecordListener listener;

    /**
     * Null missions are skipped, so missionData keeps its previous value.
     */
    private Observer<Mission> missionObserver = mission -> {
        if (mission == null) {
            return;
        }
        String currentUid = AccountContext.getUid();
        // The fifth argument is true only when the signed-in uid equals the mission's ownerUid;
        // TextUtils.equals also treats two null values as equal.
        missionData.setValue(new MissionUiPartInfo(
                getApplication(),
                mission,
                false,
                false,
                TextUtils.equals(currentUid, mission.ownerUid),
                0,
                false));
    };

    public AudioRecordViewModel(@NonNull Application application) {
        super(application);

        recording.setValue(false);
        recordedPath.setValue(null);
    }

    public void setListener(RecordListener l) {
        this.listener = l;
    }

    /**
     * Each call removes the observer from the previous mission's LiveData before subscribing to
     * the new one. Without that, an earlier mission could keep overwriting missionData.
     */
    public void setData(String missionId) {
        Log.d(TAG, "setData: " + missionId);
        if (missionLiveData != null) {
            missionLiveData.removeObserver(missionObserver);
        }
        missionLiveData = MissionRepositories.getInstance().getMissionInfoRepository().getMission(missionId);
        missionLiveData.observeForever(missionObserver);
    }

    private AudioRecordView.OnRecordStateChangeListener recordListener = new AudioRecordView.OnRecordStateChangeListener() {
        @Override
        public void onIdle() {
            Log.d(TAG, "onReady: ");
        }

        @Override
        public void onError(Throwable throwable) {
            Log.d(TAG, "onError: " + throwable);
        }

        @Override
        public void onStart() {
            Log.d(TAG, "onStart: ");
        }

        @Override
        public void onFinish(String s, long l) {
            Log.d(TAG, "onFinish: " + s + ", " + l);

            // postValue can be called from any thread, and each of the three values is delivered
            // to the main thread separately. An observer of recording therefore cannot rely on
            // recordedPath and duration already holding the new values.
            recording.postValue(true);

            recordedPath.postValue(s);

            duration.postValue(l);
        }
    };

    public AudioRecordView.OnRecordStateChangeListener getRecordListener() {
        return recordListener;
    }

    /**
     * Only the flag is cleared; recordedPath and duration keep the last recording's values.
     */
    public void resetRecording() {
        recording.setValue(false);
    }

    /**
     * Forwards the stored path only when a listener is set and the duration is positive. For
     * example, with no finished recording, duration is null, dur stays 0 and only the warning is
     * logged.
     */
    public void publish() {
        long dur = 0;
        if (duration.getValue() != null) {
            dur = duration.getValue();
        }
        if (listener != null && dur > 0) {
            listener.onFinish(recordedPath.getValue(), dur);
        } else {
            Log.w(TAG, "onPublish: listener = " + listener + ", duration = " + dur);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // observeForever subscriptions are not removed automatically, so the last mission source
        // is detached here when the ViewModel is destroyed.
        if (missionLiveData != null) {
            missionLiveData.removeObserver(missionObserver);
        }
    }

    public interface RecordListener {
        void onFinish(String path, long duration);

        void onCancel();
    }
}
