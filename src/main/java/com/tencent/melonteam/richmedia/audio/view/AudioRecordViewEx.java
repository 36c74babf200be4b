/*
 * Push-to-talk recording widget: a press on the record button starts an UploadingAudioRecorder,
 * dragging off the button arms cancellation, releasing on it finishes, and a clip at least the
 * minimum length can then be played by tapping the button. Two Observable state machines hold the
 * shared state: UiState follows the gesture and RecordState follows the recorder. Each rejects
 * illegal transitions through changeTo, runs its observers only on the main thread, and replays
 * its current state to any observer that is added. Touch events and recorder callbacks only push
 * new states; the observers added in initViews update widgets and the timer, and those added in
 * bindStateObservers drive the recorder and the public listeners.
 */
package com.tencent.melonteam.richmedia.audio.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;

import com.tencent.lovelyvoice.R;
import app.log.Logger;

import com.tencent.melonteam.richmedia.audio.AudioRecorder;
import com.tencent.melonteam.richmedia.audio.UploadingAudioRecorder;
import com.tencent.melonteam.richmedia.audio.AudioPlayer.PlayListener;
import com.tencent.melonteam.richmedia.audio.player.LVAudioPlayer;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * 录音View：
 * 1.通过onTouchEvent判断录音的开始与停止，记录当前状态
 * 2.录音状态下音量图标随音量变化
 * 3.计时器更新录音时长，达到最大时长后自动结束
 * 4.录音时长小于最小时长时丢弃
 * 5.录音成功后点击按钮播放录音
 * 6.通过回调通知录音状态及提示信息
 */
public class AudioRecordViewEx extends RelativeLayout {
    /**
     * Codes passed as the what argument of OnRecordInfoListener.onRecordInfo; every call in this
     * class passes null as obj.
     */
    public static final int INFO_DOWN_IGNORED = 1;
    public static final int INFO_TOO_SHORT = 2;
    public static final int INFO_CANCELLED = 3;
    /**
     * INFO_TOO_SHORT 录音时间过短
     * INFO_CANCELLED 音频录制被取消
     * INFO_DOWN_IGNORED 忽略点击事件
     */
    private enum UiState {
        /**
         * Transition table for the gesture state: each constant's changeTo returns the target if
         * it is allowed from that constant and throws IllegalStateException otherwise.
         * Self-transitions never reach changeTo, because the observable drops a state equal to the
         * current one. For example, RECORDING_SUCCESS can only go to IDLE, so playback must end in
         * a discard before a new recording can start.
         */
        IDLE {
            @Override
            public UiState changeTo(final UiState uiState) {
                if (uiState == RECORDING || uiState == IDLE) {
                    return uiState;
                }
                throw new IllegalStateException("IDLE => " + uiState);
            }
        },
        RECORDING {
            @Override
            public UiState changeTo(final UiState uiState) {
                if (uiState == RECORDING
                        || uiState == RECORDING_REMOVE
                        || uiState == RECORDING_FINISH
                        || uiState == IDLE) {
                    return uiState;
                }
                throw new IllegalStateException("RECORDING => " + uiState);
            }
        },
        RECORDING_REMOVE {
            @Override
            public UiState changeTo(final UiState uiState) {
                if (uiState == RECORDING
                        || uiState == RECORDING_REMOVE
                        || uiState == IDLE) {
                    return uiState;
                }
                throw new IllegalStateException("RECORDING_REMOVE => " + uiState);
            }
        },
        RECORDING_SUCCESS {
            @Override
            public UiState changeTo(final UiState uiState) {
                if (uiState == IDLE) {
                    return uiState;
                }
                throw new IllegalStateException("RECORDING_SUCCESS => " + uiState);
            }
        },

        RECORDING_FINISH {
            @Override
            public UiState changeTo(final UiState uiState) {
                if (uiState == IDLE || uiState == RECORDING_SUCCESS) {
                    return uiState;
                }
                throw new IllegalStateException("RECORDING_FINISH => " + uiState);
            }
        };

        /**
         * Called by uiStateObservable before the new state is stored, so a rejected transition
         * leaves uiState unchanged.
         */
        public abstract UiState changeTo(final UiState uiState);
    }


    /**
     * Recorder lifecycle: IDLE → RECORDING once the recorder reports onAudioInit, RECORDING →
     * FINISH when the gesture ends, FINISH → SUCCESS when an encoded clip long enough arrives.
     * ERROR is always followed at once by IDLE in this class.
     */
    private enum RecordState {
        IDLE {
            @Override
            public RecordState changeTo(final RecordState state) {
                if (state == RECORDING || state == IDLE || state == ERROR) {
                    return state;
                }
                throw new IllegalStateException("IDLE => " + state);
            }
        },

        RECORDING {
            @Override
            public RecordState changeTo(final RecordState state) {
                if (state == FINISH || state == ERROR || state == IDLE) {
                    return state;
                }
                throw new IllegalStateException("RECORDING => " + state);
            }
        },

        SUCCESS {
            @Override
            public RecordState changeTo(final RecordState state) {
                if (state == IDLE) {
                    return state;
                }
                throw new IllegalStateException("SUCCESS => " + state);
            }
        },

        FINISH {
            @Override
            public RecordState changeTo(final RecordState state) {
                if (state == SUCCESS || state == IDLE) {
                    return state;
                }
                throw new IllegalStateException("FINISH => " + state);
            }
        },

        ERROR {
            @Override
            public RecordState changeTo(final RecordState state) {
                if (state == IDLE || state == RECORDING) {
                    return state;
                }
                throw new IllegalStateException("ERROR => " + state);
            }
        };

        /**
         * Same contract as UiState.changeTo: returns the target state or throws, and the caller
         * stores only the returned value.
         */
        public abstract RecordState changeTo(final RecordState state);
    }


    /**
     * Receives the INFO_* codes for events that do not change the record state, such as a
     * too-short clip or a press while recording is disabled.
     */
    public interface OnRecordInfoListener {
        /**
         * when need to show a message,could use this interface to do something
         */
        void onRecordInfo(final int what, Object obj);
    }

    /**
     * Mirrors RecordState to the host: RECORDING → onStart, SUCCESS → onSuccess, ERROR → onError,
     * IDLE → onIdle; FINISH has no callback.
     */
    public interface OnRecordStateChangeListener {
        void onIdle();

        void onSuccess(String recordPath, long duration);

        void onError(Throwable t);

        void onStart();
    }

    /**
     * Period of timerRunnable, which refreshes the elapsed time text and the volume bars.
     */
    private final static long UPDATE_INTERVAL_MS = 300;

    private static final String TAG = "AudioRecordViewEx";
    private static final String ENCODED_DIR = AudioRecorder.defaultAudioDir + "encoded/";

    /**
     * Builds the button's bounds from getLeft/getTop/getRight/getBottom, which are in the
     * coordinates of the button's parent, and tests the point against them; Rect.contains counts
     * the left and top edges as inside but not the right and bottom edges.
     */
    private static boolean isPointInView(final int x,
                                         final int y,
                                         final View view) {
        final Rect rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        return rect.contains(x, y);
    }

    private OnRecordInfoListener infoListener;
    private OnRecordStateChangeListener stateListener;
    private ImageView recordButton;

    private TextView promptView;
    private TextView timeView;
    private ImageView volumeLeftView;
    private ClipDrawable volumeLeftLevel;
    private ImageView volumeRightView;
    private ClipDrawable volumeRightLevel;
    //state:
    private AudioRecordViewEx.UiState previousUiState;
    /**
     * Both start as IDLE; previousUiState is read by the observers in bindStateObservers to tell
     * which transition just happened.
     */
    private AudioRecordViewEx.UiState uiState = previousUiState = UiState.IDLE;
    /**
     * Gesture state holder. addObserver sends the current state to the new observer right away,
     * which is how the widgets get their initial IDLE layout.
     */
    private java.util.Observable uiStateObservable = new Observable() {
        @Override
        public synchronized void addObserver(Observer o) {
            super.addObserver(o);
            // 首次附加时触发更新状态
            if (o != null) {
                o.update(this, uiState);
            }
        }

        @Override
        public void notifyObservers(final Object object) {
            // Calls from other threads are re-posted to the main thread, so observers and the
            // uiState fields are only touched there.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                mainHandler.post(() -> notifyObservers(object));
                return;
            }

            final AudioRecordViewEx.UiState newState = ((AudioRecordViewEx.UiState) object);
            // A state equal to the current one is dropped without notifying, so repeated MOVE
            // events inside the button do not restart recording.
            if (newState != uiState) {
                setChanged();

                // previousUiState is written before changeTo, and uiState after it, so observers
                // see both the old and the new state during super.notifyObservers.
                previousUiState = uiState;
                uiState = uiState.changeTo(newState);
                Logger.debugRaw("AudioRecordViewEx", "ui changed : " + previousUiState + " => " + uiState);

                super.notifyObservers(object);
            }
        }
    };
    /**
     * Main-thread handler used to re-post notifications from recorder callbacks on other threads.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private RecordState recordState = RecordState.IDLE;
    //record state
    private java.util.Observable recordStateObservable = new Observable() {
        @Override
        public synchronized void addObserver(Observer o) {
            super.addObserver(o);
            if (o != null) {
                o.update(this, recordState);
            }
        }

        @Override
        public void notifyObservers(final Object object) {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                mainHandler.post(() -> notifyObservers(object));
                return;
            }

            final AudioRecordViewEx.RecordState uiState = ((AudioRecordViewEx.RecordState) object);
            // The local named uiState holds the new RecordState; it is compared with recordState
            // and then passed through changeTo.
            if (uiState != recordState) {
                setChanged();

                Logger.debugRaw("AudioRecordViewEx", "record changed : " + recordState + " => " + uiState);
                recordState = recordState.changeTo(uiState);

                super.notifyObservers(object);
            }
        }
    };

    //state end.
    private String recordDir = ENCODED_DIR;

    /**
     * recordPath and recordDuration hold the last accepted clip; they are reported through
     * onSuccess and cleared when the clip is discarded or a new recording starts.
     */
    private String recordPath;
    private long recordDuration;
    private Throwable error;
    private double volume = 0d;
    /**
     * Both limits are in milliseconds: maxDurationMs is compared with elapsed time in
     * timerRunnable, and minDurationMs with the encoded duration in onEncodeAudioCaptured.
     */
    private long maxDurationMs = 30000;
    /**
     * Set from SystemClock.uptimeMillis when RecordState becomes RECORDING; 0 means no recording
     * has started yet, and the time text then shows 00:00.
     */
    private long recordStartTime;
    private long minDurationMs = 3000;
    private boolean recordEnabled = true;
    private UploadingAudioRecorder recorder;
    private com.tencent.melonteam.richmedia.audio.player.AudioPlayer player;

    /**
     * Only valid in RecordState.ERROR. Because onAudioError and a failed start push ERROR and then
     * IDLE at once on the main thread, this succeeds mainly while ERROR observers run, for example
     * inside onError.
     */
    @MainThread
    public Throwable getError() {
        if (recordState != RecordState.ERROR) {
            throw new IllegalStateException("current state is " + recordState);
        }

        return error;
    }

    public AudioRecordViewEx(Context context) {
        this(context, null, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.debugRaw(TAG, "onDetachedFromWindow called, stop playing audio if needed");
        player.stop();
    }

    public AudioRecordViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The IDLE notifications match the initial field values, so they are dropped and only check
     * the starting state. Inflation must come before initViews, which looks up the child views,
     * and initViews must run before bindStateObservers, because both add observers that receive
     * the current state at once.
     */
    public AudioRecordViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final AudioRecordViewEx.UiState initialUi = UiState.IDLE;
        uiStateObservable.notifyObservers(initialUi);

        final RecordState initialRecordState = RecordState.IDLE;
        recordStateObservable.notifyObservers(initialRecordState);

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.audio_record_view_ex, this, true);
        initViews();
        bindStateObservers();
        initPlayer();
    }

    /**
     * Creates the player used by startPlayback; the play listener ignores every callback.
     */
    private void initPlayer() {

        player = new LVAudioPlayer();
        player.setPlayListener(new PlayListener() {
            @Override
            public void onStartPlay(String s) {

            }

            @Override
            public void onFramePlay(byte[] bytes) {

            }

            @Override
            public void onStopPlay(String s) {

            }

            @Override
            public void onPlayError(int i) {

            }
        });
    }

    private void initViews() {
        recordButton = (ImageView) findViewById(R.id.record);
        promptView = (TextView) findViewById(R.id.prompt);
        timeView = (TextView) findViewById(R.id.record_time);

        volumeLeftView = (ImageView) findViewById(R.id.volumn_left);
        // The volume images must use ClipDrawable; setLevel on it takes 0 to 10000, and
        // timerRunnable maps the volume into that range.
        volumeLeftLevel = (ClipDrawable) volumeLeftView.getDrawable();

        volumeRightView = (ImageView) findViewById(R.id.volumn_right);
        volumeRightLevel = (ClipDrawable) volumeRightView.getDrawable();

        // UI observer: lays out the button, prompt, time text and volume bars for each gesture
        // state. It receives IDLE at once on registration.
        uiStateObservable.addObserver((observable, o) -> {
            final AudioRecordViewEx.UiState state = ((AudioRecordViewEx.UiState) o);
            if (state == null) {
                return;
            }
            switch (state) {
                case RECORDING_REMOVE:
                    recordButton.setPressed(true);
                    promptView.setVisibility(VISIBLE);
                    promptView.setText("\u677E\u624B\u53D6\u6D88\u53D1\u9001");
                    timeView.setVisibility(INVISIBLE);
                    volumeLeftView.setVisibility(INVISIBLE);
                    volumeRightView.setVisibility(INVISIBLE);
                    break;
                // After a successful clip the button shows the play image, and the time text is
                // frozen at the elapsed seconds since recording began.
                case RECORDING_SUCCESS:
                    long remindSeconds = 0;
                    recordButton.setPressed(true);
                    recordButton.setImageResource(R.drawable.normal_play4);
                    promptView.setVisibility(INVISIBLE);
                    timeView.setVisibility(VISIBLE);
                    if (recordStartTime != 0) {
                        remindSeconds = (SystemClock.uptimeMillis() - recordStartTime) / 1000;
                    }
                    timeView.setText(String.format(Locale.getDefault(), "%02d:%02d", remindSeconds / 60, remindSeconds % 60));
                    volumeLeftView.setVisibility(INVISIBLE);
                    volumeRightView.setVisibility(INVISIBLE);
                    break;
                // Entered both when recording starts and when the finger moves back onto the
                // button from RECORDING_REMOVE; the volume bars restart at level 0 until the timer
                // next updates them.
                case RECORDING:
                    remindSeconds = 0;
                    recordButton.setPressed(true);

                    promptView.setVisibility(INVISIBLE);

                    if (recordStartTime != 0) {
                        remindSeconds = (SystemClock.uptimeMillis() - recordStartTime) / 1000;
                    }

                    timeView.setVisibility(VISIBLE);
                    timeView.setText(String.format(Locale.getDefault(), "%02d:%02d", remindSeconds / 60, remindSeconds % 60));
                    volumeLeftView.setVisibility(VISIBLE);
                    volumeLeftLevel.setLevel(0);
                    volumeRightView.setVisibility(VISIBLE);
                    volumeRightLevel.setLevel(0);
                    break;
                case IDLE:
                    recordButton.setImageResource(R.drawable.record_button_selector);
                    recordButton.setPressed(false);


                    promptView.setVisibility(VISIBLE);
                    promptView.setText("\u6309\u4f4f\u8bf4\u8bdd");

                    timeView.setVisibility(INVISIBLE);
                    volumeLeftView.setVisibility(INVISIBLE);
                    volumeRightView.setVisibility(INVISIBLE);
                    break;
                case RECORDING_FINISH:
                    break;
                default:
                    break;
            }
        });

        // Timer control: RecordState RECORDING records the start time and schedules the first
        // tick; every other state removes pending ticks, so the timer only runs while the recorder
        // is active.
        recordStateObservable.addObserver((observable, o) -> {
            AudioRecordViewEx.RecordState recordState = ((AudioRecordViewEx.RecordState) o);
            if (recordState != null) {
                switch (recordState) {
                    case RECORDING:
                        recordStartTime = SystemClock.uptimeMillis();
                        postDelayed(timerRunnable, UPDATE_INTERVAL_MS);
                        break;
                    default:
                        removeCallbacks(timerRunnable);
                        break;
                }
            }
        });
    }

    /**
     * Id of the single pointer being tracked, or -1 when none is; further pointers are ignored
     * until this one lifts or the gesture is cancelled.
     */
    private int activePointerId = -1;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_UP:
            // Only the tracked pointer lifting counts. Inside the button it plays the clip in
            // RECORDING_SUCCESS, cancels from RECORDING_REMOVE, and otherwise finishes the
            // recording; outside the button only RECORDING_REMOVE is acted on, turning into a
            // cancel.
            case MotionEvent.ACTION_UP: {
                final int pointerIndex = event.getActionIndex();
                final int pointId = event.getPointerId(pointerIndex);
                if (activePointerId == pointId) {
                    if (isPointInView((int) event.getX(pointerIndex), (int) event.getY(pointerIndex), recordButton)) {
                        if (uiState == UiState.RECORDING_SUCCESS) {
                            startPlayback();
                        } else if (uiState == UiState.RECORDING_REMOVE) {
                            uiStateObservable.notifyObservers(AudioRecordViewEx.UiState.IDLE);
                        } else {
                            uiStateObservable.notifyObservers(AudioRecordViewEx.UiState.RECORDING_FINISH);
                        }
                    } else {
                        if (uiState == UiState.RECORDING_REMOVE) {
                            uiStateObservable.notifyObservers(AudioRecordViewEx.UiState.IDLE);
                        }
                        Logger.debugRaw(TAG, "UpEvent not in record view");
                    }

                    activePointerId = -1;
                    return true;
                } else {
                    Logger.debugRaw(TAG, "UpEvent ignore, pointer id invalid");
                }

            }
            break;
            // While a recording is active, each move picks RECORDING_REMOVE or RECORDING from
            // where the tracked pointer is; duplicates are dropped by the observable, so only
            // crossing the button edge changes state.
            case MotionEvent.ACTION_MOVE: {
                if (uiState == AudioRecordViewEx.UiState.RECORDING_SUCCESS) {
                    Logger.debugRaw(TAG, "MoveEvent detected, has already record");
                    return super.onTouchEvent(event);
                }

                if (activePointerId != -1) {
                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex >= 0) {
                        if (!isPointInView((int) event.getX(pointerIndex), (int) event.getY(pointerIndex), recordButton)) {
                            uiStateObservable.notifyObservers(AudioRecordViewEx.UiState.RECORDING_REMOVE);
                        } else {
                            uiStateObservable.notifyObservers(AudioRecordViewEx.UiState.RECORDING);
                        }
                        return true;
                    }
                } else {
                    Logger.debugRaw(TAG, "MoveEvent ignore, pointer id invalid");
                }
            }
            break;
            // A cancelled gesture always returns the UI to IDLE; from RECORDING_SUCCESS this takes
            // the discard path in bindStateObservers.
            case MotionEvent.ACTION_CANCEL: {
                Logger.debugRaw(TAG, "CANCEL event triggered");
                activePointerId = -1;
                uiStateObservable.notifyObservers(AudioRecordViewEx.UiState.IDLE);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
            // A press on the button in RECORDING_SUCCESS only tracks the pointer so that its
            // release can start playback. During RECORDING_FINISH presses are ignored, and if
            // recording is disabled the host gets INFO_DOWN_IGNORED.
            case MotionEvent.ACTION_DOWN: {
                if (activePointerId == -1) {
                    final int actionIndex = event.getActionIndex();
                    if (isPointInView((int) event.getX(actionIndex), (int) event.getY(actionIndex), recordButton)) {
                        if (uiState == AudioRecordViewEx.UiState.RECORDING_SUCCESS) {
                            activePointerId = event.getPointerId(actionIndex);
                            Logger.debugRaw(TAG, "DownEvent detected, has already record");
                        } else if (uiState == AudioRecordViewEx.UiState.RECORDING_FINISH) {
                            Logger.debugRaw(TAG, "DownEvent ignore, record finishing");
                        } else if (recordEnabled) {
                            activePointerId = event.getPointerId(actionIndex);
                            uiStateObservable.notifyObservers(AudioRecordViewEx.UiState.RECORDING);
                        } else {
                            Logger.debugRaw(TAG, "DownEvent ignore, record disable");
                            if (infoListener != null) {
                                infoListener.onRecordInfo(INFO_DOWN_IGNORED, null);
                            }
                        }
                    } else {
                        Logger.debugRaw(TAG, "DownEvent ignore, not touch record button");
                    }
                } else {
                    Logger.debugRaw(TAG, "DownEvent ignore, activePointerId exist");
                }

                // Returning true for every down event keeps the rest of the gesture coming to this
                // view, even when the press was ignored.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Recorder callbacks; they may come from other threads, which is why every state change goes
     * through the observables.
     */
    private AudioRecorder.AudioRecordListener captureListener = new AudioRecorder.AudioRecordListener() {
        @Override
        public void onAudioCaptured(final String audioFile) {
            Logger.infoRaw(TAG, "onAudioCaptured: " + audioFile);
        }

        @Override
        public void onAudioError(final int errorCode) {
            // Reports ERROR and then IDLE right away, so a state listener gets onError followed by
            // onIdle.
            error = new Exception("onAudioError:" + errorCode);
            recordStateObservable.notifyObservers(RecordState.ERROR);
            recordStateObservable.notifyObservers(RecordState.IDLE);
        }

        /**
         * 根据音频数据计算当前音量
         */
        @Override
        public void onAudioFrames(final byte[] data,
                                  final int len,
                                  final int timestamp) {
            // Only stores the level; timerRunnable reads it on its next tick to set the volume
            // bars.
            volume = AudioUtils.calculateVolume(data);
        }

        @Override
        public void onAudioInit() {
            Logger.debugRaw(TAG, "onAudioInit: ");
            // The recorder is only treated as recording once it reports init; RECORDING_FINISH
            // checks this to choose between FINISH and a return to IDLE.
            recordStateObservable.notifyObservers(RecordState.RECORDING);
        }

        @Override
        public void onAudioUnInit() {
            Logger.debugRaw(TAG, "onAudioUnInit: ");
        }

        @Override
        public void onEncodeAudioCaptured(final String path, final long duration) {
            Logger.debugRaw(TAG, "onEncodeAudioCaptured: " + path + " (" + duration + ")");

            // A clip shorter than minDurationMs is rejected: UI and recorder both go to IDLE and
            // the host gets INFO_TOO_SHORT. For example, with the default 3000 ms a 2500 ms clip
            // is rejected.
            if (duration < minDurationMs) {
                Logger.warnRaw(TAG, "onEncodeAudioCaptured: too short, minDuration = " + minDurationMs);
                uiStateObservable.notifyObservers(AudioRecordViewEx.UiState.IDLE);
                recordStateObservable.notifyObservers(RecordState.IDLE);

                if (infoListener != null) {
                    infoListener.onRecordInfo(INFO_TOO_SHORT, null);
                }
            } else {
                // A UI already back in IDLE means the gesture was cancelled or the view reset
                // while encoding, so the clip is not kept.
                if (uiState == UiState.IDLE) {
                    Logger.warnRaw(TAG, "onEncodeAudioCaptured: user cancel recording ");
                    recordStateObservable.notifyObservers(RecordState.IDLE);
                    return;
                }

                recordPath = path;
                recordDuration = duration;

                Logger.debugRaw(TAG, "onEncodeAudioCaptured: notifyObservers recordStateObservable RecordState.FINISH " + path + " (" + duration + ")");
                // RecordState must be SUCCESS before the UI moves on, since FINISH → SUCCESS is
                // the only way into SUCCESS and onSuccess reads recordPath and recordDuration set
                // just above.
                recordStateObservable.notifyObservers(RecordState.SUCCESS);
                uiStateObservable.notifyObservers(AudioRecordViewEx.UiState.RECORDING_SUCCESS);
            }
        }

    };

    /**
     * Takes seconds and stores milliseconds. The new maximum must be above the current minimum, so
     * setMaxDuration(3) with the default 3000 ms minimum throws; to lower both, set the minimum
     * first.
     */
    public void setMaxDuration(long maxSecond) {
        final long maxDurationMs = maxSecond * 1000;

        if (maxDurationMs <= minDurationMs || maxDurationMs <= 0) {
            throw new IllegalArgumentException("maxDuration=" + maxDurationMs + ", minDuration=" + minDurationMs);
        }

        this.maxDurationMs = maxDurationMs;
    }

    /**
     * Takes seconds; 0 is allowed, and the value must stay below the current maximum, so
     * setMinDuration(30) with the default 30000 ms maximum throws.
     */
    public void setMinDuration(long minSecond) {
        final long minDuration = minSecond * 1000;

        if (maxDurationMs <= minDuration || minDuration < 0) {
            throw new IllegalArgumentException("minDuration=" + minDuration + ", maxDuration=" + maxDurationMs);
        }

        minDurationMs = minDuration;
    }

    public void setOnRecordInfoListener(OnRecordInfoListener listener) {
        infoListener = listener;
    }

    /**
     * 设置录音状态监听，设置后立即回调当前状态
     */
    public void setOnRecordStateChangeListener(OnRecordStateChangeListener listener) {
        // Setting the same listener again is a no-op; a new listener gets one callback for the
        // current record state, and FINISH gives none.
        if (stateListener == listener) {
            return;
        }

        stateListener = listener;

        if (stateListener != null) {
            switch (recordState) {
                case RECORDING:
                    stateListener.onStart();
                    break;
                case SUCCESS:
                    stateListener.onSuccess(recordPath, recordDuration);
                    break;
                case ERROR:
                    stateListener.onError(error);
                    break;
                case IDLE:
                    stateListener.onIdle();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The flag can only change while the UI is IDLE and the recorder is not recording; at other
     * times passing the current value is accepted silently and passing a different one throws.
     */
    public void setRecordEnable(final boolean enable) {
        if (uiState == AudioRecordViewEx.UiState.IDLE && recordState != RecordState.RECORDING) {
            recordEnabled = enable;
        } else if (recordEnabled != enable) {
            throw new IllegalStateException("can not disable/enable because I'm recording now");
        }
    }

    /**
     * Runs every 300 ms on the main thread while recording. It shows elapsed time as mm:ss, so
     * 65300 ms shows 01:05, and at maxDurationMs it stops rescheduling and ends the gesture,
     * cancelling if the finger is off the button.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            long remindSeconds = 0;

            if (recordStartTime != 0) {
                remindSeconds = SystemClock.uptimeMillis() - recordStartTime;
            }

            if (remindSeconds >= maxDurationMs) {
                remindSeconds = maxDurationMs;
                timeView.setText(String.format(Locale.getDefault(), "%02d:%02d", (remindSeconds / 1000) / 60, (remindSeconds / 1000) % 60));
                // Dropping the tracked pointer means the later release of the finger is ignored,
                // since the recording has already been ended here.
                activePointerId = -1;
                uiStateObservable.notifyObservers(uiState == AudioRecordViewEx.UiState.RECORDING_REMOVE
                        ? AudioRecordViewEx.UiState.IDLE
                        : AudioRecordViewEx.UiState.RECORDING_FINISH);
            } else {
                timeView.setText(String.format(Locale.getDefault(), "%02d:%02d", (remindSeconds / 1000) / 60, (remindSeconds / 1000) % 60));

                postDelayed(timerRunnable, UPDATE_INTERVAL_MS);

            }
            // Maps volume 40 to 80 onto levels 0 to 10000 and clamps outside it: 60 gives (20 ×
            // 10000) / 40 = 5000, anything at or below 40 gives 0, and anything at or above 80
            // gives 10000.
            int level = (int) ((Math.min(Math.max(volume - 40d, 0), 40d) * 10000) / 40);

            Logger.debugRaw(TAG, String.format("onAudioFrames %f %d", volume, level));

            volumeLeftLevel.setLevel(level);
            volumeRightLevel.setLevel(level);
        }
    };


    /**
     * Adds the observers that turn gesture states into recorder actions and record states into
     * listener callbacks. It is meant to run once, from the constructor; a second call would
     * register every action twice.
     */
    void bindStateObservers() {
        uiStateObservable.addObserver((observable, o) -> {
            final AudioRecordViewEx.UiState state = ((AudioRecordViewEx.UiState) o);
            if (state == null) {
                return;
            }

            switch (state) {
                case IDLE:
                    // From RECORDING the recorder is kept and record state is left alone;
                    // onEncodeAudioCaptured later sees the UI in IDLE and moves the recorder back
                    // to IDLE.
                    if (previousUiState == AudioRecordViewEx.UiState.RECORDING) {
                        // 录制完成
                        if (recorder != null) {
                            Logger.debugRaw(TAG, "stopRecord: ");

                            recorder.initBaseDirectory();
                        }
                    } else if (previousUiState == AudioRecordViewEx.UiState.RECORDING_REMOVE) {
                        // 取消录制
                        if (recorder != null) {
                            Logger.debugRaw(TAG, "cancelRecord: ");

                            recorder.initBaseDirectory();
                            recorder.setListener(null);
                            recorder = null;
                            recordPath = null;
                            recordDuration = 0;
                        }

                        recordStateObservable.notifyObservers(RecordState.IDLE);

                        if (infoListener != null) {
                            infoListener.onRecordInfo(INFO_CANCELLED, null);
                        }
                    } else if (previousUiState == AudioRecordViewEx.UiState.RECORDING_SUCCESS) {
                        // 丢弃已录制的音频
                        if (recorder != null) {
                            Logger.debugRaw(TAG, "deleteFile: " + recordPath);

                            recorder.initBaseDirectory();
                            recorder.setListener(null);
                            recorder = null;
                            recordPath = null;
                            recordDuration = 0;
                        }

                        recordStateObservable.notifyObservers(RecordState.IDLE);
                    }
                    break;
                case RECORDING_REMOVE:
                case RECORDING:
                    // Only the first step out of IDLE starts a recording; switching between
                    // RECORDING and RECORDING_REMOVE within one gesture does not restart it. A
                    // recorder kept from an earlier gesture is reused.
                    if (previousUiState == AudioRecordViewEx.UiState.IDLE) {

                        recordPath = null;
                        recordDuration = 0;
                        error = null;
                        if (recorder == null) {
                            Logger.debugRaw(TAG, "initRecord: ");

                            AudioUtils.prepareDirectory(recordDir);
                            recorder = new UploadingAudioRecorder();
                            recorder.setListener(captureListener);
                        }
                        try {
                            Logger.debugRaw(TAG, "startRecord: ");
                            File dir = new File(recordDir);
                            // If the directory cannot be made, this returns without calling
                            // prepareBuffer or changing the record state.
                            if (!dir.exists() && !dir.mkdirs()) {
                                Logger.errorRaw(TAG, "error creating directory: " + dir);
                                return;
                            }

                            // Each recording gets a new temporary file named record_*.silk in
                            // recordDir.
                            File file = File.createTempFile("record_", ".silk", dir);
                            recorder.setEncodedFilePath(file.getAbsolutePath());
                            recorder.prepareBuffer();
                        } catch (IOException e) {
                            Logger.warnRaw(TAG, "startRecord: failed" + e);
                            error = e;

                            // An IOException is reported as ERROR then IDLE while the UI stays in
                            // RECORDING; the later release goes to RECORDING_FINISH, which then
                            // sends the UI back to IDLE because the recorder is not recording.
                            recordStateObservable.notifyObservers(RecordState.ERROR);
                            recordStateObservable.notifyObservers(RecordState.IDLE);
                        }
                    }

                    break;
                case RECORDING_FINISH:
                    // The recorder gets initBaseDirectory both here and on the IDLE paths before
                    // any state is reported.
                    if (recorder != null) {
                        recorder.initBaseDirectory();
                    }
                    // RecordState accepts FINISH only from RECORDING, so FINISH is sent only after
                    // the recorder has reported onAudioInit; otherwise the UI returns to IDLE.
                    if (recordState == RecordState.RECORDING) {
                        recordStateObservable.notifyObservers(RecordState.FINISH);
                    } else {
                        uiStateObservable.notifyObservers(AudioRecordViewEx.UiState.IDLE);
                    }
                    break;
            }
        });

        // Forwards each record state to the host listener, if one is set; on registration it gets
        // the initial IDLE while no listener is set yet.
        recordStateObservable.addObserver((observable, o) -> {
            final AudioRecordViewEx.RecordState recordState = ((AudioRecordViewEx.RecordState) o);
            if (recordState == null) {
                return;
            }

            if (stateListener != null) {
                switch (recordState) {
                    case RECORDING:
                        stateListener.onStart();
                        break;
                    case SUCCESS:
                        stateListener.onSuccess(recordPath, recordDuration);
                        break;
                    case ERROR:
                        stateListener.onError(error);
                        break;
                    case IDLE:
                        stateListener.onIdle();
                        break;
                    case FINISH:
                        break;

                }
            }
        });

    }

    /**
     * Plays the last accepted clip; it is only reached from a tap in RECORDING_SUCCESS, when
     * recordPath is set.
     */
    private void startPlayback() {
        Logger.debugRaw(TAG, "start playing audio");
        player.play(recordPath);
    }

    /**
     * Clicking the given view sends the UI to IDLE; from RECORDING_SUCCESS this discards the clip
     * and returns the recorder to IDLE, and in IDLE it does nothing.
     */
    public void setupDeleteView(View deleteView) {
        deleteView.setOnClickListener(v -> uiStateObservable.notifyObservers(AudioRecordViewEx.UiState.IDLE));
    }
}
