/*
 * Hosts a title and an audio recorder view, and turns the recorder's callbacks into two parallel
 * records of progress. Each callback writes an enum value to a LiveData for observers and updates
 * a RecordResult holding the state, file path, duration and error, for callers that poll. The
 * inflation and listener wiring happen in initView, which every constructor path reaches once. A
 * too-short recording is only logged and does not change either record.
 */
package com.tencent.rapidapp.business.user.friendrequest.view.widgets.gifts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.MutableLiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.richmedia.audio.view.AudioRecordViewEx;

import app.log.Logger;

public class WishCardView extends FrameLayout {
    private static final String TAG = "WishCardView";

    private TextView titleView;
    private AudioRecordViewEx audioRecordView;
    private ImageView deleteButton;
    /**
     * Has no value until the recorder's first callback arrives.
     */
    private MutableLiveData<RecordStatus> recordStatus = new MutableLiveData<>();
    /**
     * Mirrors the same transitions as recordStatus, and also keeps the path, duration and error
     * for getResult callers.
     */
    private RecordResult result = new RecordResult();

    public WishCardView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * State constants run parallel to RecordStatus. A new instance starts with state 0
     * (STATE_IDLE) and duration 0, whereas reset sets duration to -1. setError, markReady and
     * markStarted change only state and error, so a path and duration from an earlier success stay
     * readable while isSuccess is false.
     */
    public static class RecordResult {

        public static final int STATE_IDLE = 0;
        public static final int STATE_READY = 1;
        public static final int STATE_START = 2;
        public static final int STATE_FINISH = 3;
        public static final int STATE_ERROR = 4;

        int state;
        String path;
        long duration;
        Throwable error;

        public void setSuccess(String path, long duration) {
            this.state = STATE_FINISH;
            this.path = path;
            this.duration = duration;
        }

        public long getDuration() {
            return duration;
        }

        public Throwable getError() {
            return error;
        }

        public boolean isError() {
            return state == STATE_ERROR;
        }

        public boolean isSuccess() {
            return state == STATE_FINISH;
        }

        public void reset() {
            this.state = STATE_IDLE;
            this.path = null;
            this.duration = -1;
            this.error = null;
        }

        public void markReady() {
            this.state = STATE_READY;
        }

        public void markStarted() {
            this.state = STATE_START;
        }

        public void setError(Throwable t) {
            this.state = STATE_ERROR;
            this.error = t;
        }

        public String getPath() {
            return path;
        }
    }

    public enum RecordStatus {
        STATUS_IDLE,
        STATUS_READY,
        STATUS_START,
        STATUS_FINISH,
        STATUS_ERROR
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_wish_card, this, true);
        titleView = view.findViewById(R.id.wish_title);
        audioRecordView = view.findViewById(R.id.audio_record_view);
        audioRecordView.setOnRecordStateChangeListener(new AudioRecordViewEx.OnRecordStateChangeListener() {
            @Override
            public void onIdle() {
                Logger.debugRaw(TAG, "mAudioRecordView is ready");
                // LiveData.setValue requires the main thread, so this listener must be invoked
                // there.
                recordStatus.setValue(RecordStatus.STATUS_READY);
                result.markReady();
            }

            @Override
            public void onError(Throwable t) {
                recordStatus.setValue(RecordStatus.STATUS_ERROR);
                Logger.warnRaw(TAG, "mAudioRecordView record error " + t);
                result.setError(t);
            }

            @Override
            public void onStart() {
                Logger.debugRaw(TAG, "mAudioRecordView start recording...");
                recordStatus.setValue(RecordStatus.STATUS_START);
                result.markStarted();
            }

            @Override
            public void onSuccess(String path, long duration) {
                Logger.debugRaw(TAG, "mAudioRecordView record success path: " + path + ", duration: " + duration);
                recordStatus.setValue(RecordStatus.STATUS_FINISH);
                result.setSuccess(path, duration);
            }
        });
        audioRecordView.setOnRecordInfoListener((which, extra) -> {
            // 2: 录音时长过短
            if (which == 2) {
                Logger.debugRaw(TAG, "AudioRecordView recording INFO_TOO_SHORT");
            }
        });

        deleteButton = view.findViewById(R.id.btn_delete_audio);
        audioRecordView.setupDeleteView(deleteButton);
    }

    /**
     * Returns the mutable instance itself, so holders can also set values on it, not just observe.
     */
    public MutableLiveData<RecordStatus> getRecordStatusLiveData() {
        return recordStatus;
    }

    public RecordResult getResult() {
        return result;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public WishCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
    public WishCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}
