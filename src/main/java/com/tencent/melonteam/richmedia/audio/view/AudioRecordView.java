/*
 * A press-and-hold voice recording widget. Touches on the record button drive a UI state machine,
 * and observers of that state start, stop or discard an UploadingAudioRecorder. The recorder's
 * callbacks drive a second record-state machine, which is reported to an
 * OnRecordStateChangeListener. Both machines live in Observable subclasses that move onto the main
 * thread before changing state, reject illegal transitions by throwing, and notify observers only
 * on a real change. While recording, a repeating timer updates the elapsed time and the two volume
 * bars, and it ends the press once maxDuration is reached. The constructor must inflate the layout
 * and find the views before it registers the observers that use them.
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
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.tencent.melonteam.richmedia.audio.AudioRecorder;
import com.tencent.melonteam.richmedia.audio.UploadingAudioRecorder;
import com.tencent.melonteam.richmedia.audio.utils.AudioUtils;

import com.tencent.lovelyvoice.R;
import app.log.Logger;
import app.util.AudioFocusUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * <ul>
 *   <li>开始录制音频</li>
 *   <li>完成录制音频</li>
 *   <li>取消录制音频</li>
 *   <li>录制中音频错误</li>
 * </ul>
 */
@BindingMethods(
        {
                // Lets data binding set the state listener through a recordStateChange layout
                // attribute.
                @BindingMethod(type = AudioRecordView.class, attribute = "recordStateChange", method = "setOnRecordStateChangeListener"),
        }
)
public class AudioRecordView extends RelativeLayout {
  // Codes passed as the what argument of OnRecordInfoListener.onInfo; every call in this class
  // passes a null extra.
  public static final int INFO_RECORD_DISABLED = 1;
  public static final int INFO_TOO_SHORT = 2;
  public static final int INFO_CANCELLED = 3;

  // Gesture state: IDLE means not pressed, RECORDING_NORMAL means the finger is on the button, and
  // RECORDING_REMOVE means it has slid off, so a release will cancel. changeTo returns the target
  // if the move is allowed and throws otherwise; IDLE cannot jump straight to RECORDING_REMOVE.
  private enum UiState {
    IDLE {
      @Override
      public UiState changeTo(UiState toState) {
        if (toState == RECORDING_NORMAL || toState == IDLE) {
          return toState;
          //状态切换state => state 是有可能发生的
        }
        throw new IllegalStateException("IDLE => " + toState);
      }
    },
    RECORDING_NORMAL {
      @Override
      public UiState changeTo(UiState toState) {
        if (toState == RECORDING_NORMAL
                || toState == RECORDING_REMOVE
                || toState == IDLE) {
          return toState;
        }
        throw new IllegalStateException("RECORDING_NORMAL => " + toState);
      }
    },
    RECORDING_REMOVE {
      @Override
      public UiState changeTo(UiState toState) {
        if (toState == RECORDING_NORMAL
                || toState == RECORDING_REMOVE
                || toState == IDLE) {
          return toState;
        }
        throw new IllegalStateException("RECORDING_REMOVE => " + toState);
      }
    },
    ;

    public abstract UiState changeTo(UiState toState);
  }

  // Recorder state: FINISH is reachable only from RECORDING, while ERROR can also come from IDLE
  // when preparing the output file fails before the recorder reports init.
  private enum RecordState {
    IDLE {
      @Override
      public RecordState changeTo(RecordState toState) {
        if (toState == RECORDING || toState == IDLE || toState == ERROR) {
          return toState;
          //状态切换state => state 是有可能发生的
        }

        throw new IllegalStateException("IDLE => " + toState);
      }
    },
    RECORDING {
      @Override
      public RecordState changeTo(RecordState toState) {
        if (toState == FINISH
                || toState == ERROR
                || toState == IDLE) {
          return toState;
        }
        throw new IllegalStateException("RECORDING => " + toState);
      }
    },
    FINISH {
      @Override
      public RecordState changeTo(RecordState toState) {
        if (toState == IDLE || toState == RECORDING) {
          return toState;
        }
        throw new IllegalStateException("FINISH => " + toState);
      }
    },
    ERROR {
      @Override
      public RecordState changeTo(RecordState toState) {
        if (toState == IDLE || toState == RECORDING) {
          return toState;
        }
        throw new IllegalStateException("ERROR => " + toState);
      }
    },
    ;

    public abstract RecordState changeTo(RecordState toState);
  }

  private static final String TAG = "AudioRecordView";
  // Each tick reposts itself after this delay, so the real spacing drifts with main-thread load.
  private static final long TICK_INTERVAL_MS = 300;

  // Encoded recordings go into an encoded/ subfolder of the recorder's default audio directory.
  private static final String ENCODED_DIR = AudioRecorder.defaultAudioDir + "encoded/";

  private UploadingAudioRecorder recorder;
  private long recordStartTime;
  // Main-looper handler, used both to repost off-thread state notifications and to run timerTask.
  private Handler handler = new Handler(Looper.getMainLooper());
  // The state before the latest UI change; bindObservers reads it to tell a new press from a
  // slide, and a normal release from a cancelling one.
  private UiState previousUiState = UiState.IDLE;
  private UiState uiState = UiState.IDLE;
  private Observable uiObservable = new Observable() {
    @Override
    synchronized public void addObserver(Observer o) {
      super.addObserver(o);
      if (o != null) {
        o.update(this, uiState);
      }
    }

    @Override
    public void notifyObservers(Object o) {
      // Off the main thread, the same call is reposted and runs later, so the caller returns
      // before the state has changed.
      if (Looper.getMainLooper() != Looper.myLooper()) {
        handler.post(() -> notifyObservers(o));
        return;
      }

      UiState newState = (UiState) o;
      // Equal states are dropped, so repeated MOVE events inside one area notify nobody;
      // previousUiState is set before uiState so observers can read both.
      if (newState != uiState) {
        setChanged();
        previousUiState = uiState;
        uiState = uiState.changeTo(newState);
        Logger.debugRaw(TAG, "ui changed : " + previousUiState + " => " + uiState);
        super.notifyObservers(o);
      }
    }
  };

  private RecordState recordState = RecordState.IDLE;
  private Observable recordObservable = new Observable() {
    @Override
    synchronized public void addObserver(Observer o) {
      super.addObserver(o);
      if (o != null) {
        o.update(this, recordState);
      }
    }

    @Override
    public void notifyObservers(Object o) {
      if (Looper.getMainLooper() != Looper.myLooper()) {
        handler.post(() -> notifyObservers(o));
        return;
      }

      // Same main-thread and duplicate-dropping rules as the UI observable, but no previous record
      // state is kept.
      RecordState newState = (RecordState) o;
      if (newState != recordState) {
        setChanged();
        recordState = recordState.changeTo(newState);
        Logger.debugRaw(TAG, "record changed : " + previousUiState + " => " + uiState);
        super.notifyObservers(o);
      }
    }
  };

  // Result of the last accepted recording; cleared at the start of each new press.
  private String recordPath;
  private long recordDuration;
  private Throwable error;
  private OnRecordStateChangeListener stateListener;
  private OnRecordInfoListener infoListener;
  private View recordButton;
  private TextView promptView;
  private TextView timeView;
  private ImageView volumeLeftView;
  private ClipDrawable leftLevel;
  private ImageView volumeRightView;
  private ClipDrawable rightLevel;
  private String recordDir = ENCODED_DIR;
  // Latest volume from onAudioFrames, sampled on each timer tick.
  private double volume = 0;
  // The pointer that started the current press; INVALID_POINTER_ID means no press is active, and
  // only this one pointer drives recording.
  private int activePointerId = MotionEvent.INVALID_POINTER_ID;

  // Both limits are in milliseconds; setRecordDuration takes seconds.
  private long maxDuration = 30000; //默认最大30秒
  private long minDuration = 3000;//默认最小3秒
  private boolean recordEnabled = true;

  private Runnable timerTask = new Runnable() {
    @Override
    public void run() {
      // recordStartTime is 0 whenever the record state is not RECORDING, so elapsed time reads 0
      // then.
      long now = recordStartTime == 0 ? 0 : SystemClock.uptimeMillis() - recordStartTime;
      // At the limit the display shows exactly maxDuration (30000 gives 00:30), the pointer is
      // cleared so the later finger-up is ignored, and the UI goes IDLE, which stops the recorder
      // like a normal release; the timer is not reposted.
      if (now >= maxDuration) {
        //录制时间到
        long r = maxDuration;
        timeView.setText(String.format(Locale.getDefault(), "%02d:%02d", (r / 1000) / 60, (r / 1000) % 60));
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        uiObservable.notifyObservers(UiState.IDLE);
      } else {
        // For example, now = 65400 gives 65 whole seconds, shown as 01:05.
        timeView.setText(String.format(Locale.getDefault(), "%02d:%02d", (now / 1000) / 60, (now / 1000) % 60));
        //粗略计算时间，通常此函数并不能保证在TICK_INTERVAL_MS后被调用
        handler.postDelayed(this, TICK_INTERVAL_MS);
      }

      // 40 ～ 80 <= 0 ～ 40
      int level = (int) (Math.min(Math.max(volume - 40, 0), 40) * 10000.0 / 40.0);
      // The level computed above maps volume 40..80 onto the ClipDrawable range 0..10000 and
      // clamps anything outside it; volume 55 gives 15 * 10000 / 40 = 3750.
      Logger.debugRaw(TAG, String.format("onAudioFrames %f %d", volume, level));
      leftLevel.setLevel(level);
      rightLevel.setLevel(level);
    }
  };
  // Recorder callbacks feed the record state machine; each one goes through recordObservable,
  // which hops to the main thread if needed.
  private AudioRecorder.AudioRecordListener audioListener = new AudioRecorder.AudioRecordListener() {
    @Override
    public void onAudioCaptured(String audioPath) {
      Logger.infoRaw(TAG, "onAudioCaptured: " + audioPath);
    }

    @Override
    public void onEncodeAudioCaptured(String audioPath, long audioDuration) {
      Logger.debugRaw(TAG, "onEncodeAudioCaptured: " + audioPath + " (" + audioDuration + ")");
      // A clip shorter than the minimum goes straight to IDLE without FINISH, and its path is not
      // stored; with minDuration 3000, a 2500 ms clip is reported as INFO_TOO_SHORT.
      if (audioDuration < minDuration) {
        Logger.warnRaw(TAG, "onEncodeAudioCaptured: too short, minDuration = " + minDuration);
        recordObservable.notifyObservers(RecordState.IDLE);
        if (infoListener != null) {
          infoListener.onInfo(INFO_TOO_SHORT, null);
        }
        return;
      }
      recordPath = audioPath;
      recordDuration = audioDuration;
      // FINISH then IDLE, so the listener gets onFinish followed by onIdle; recordPath must be set
      // first because the FINISH observer reads it.
      recordObservable.notifyObservers(RecordState.FINISH);
      recordObservable.notifyObservers(RecordState.IDLE);
    }

    @Override
    public void onAudioError(int errorCode) {
      error = new Exception("onAudioError:" + errorCode);
      // ERROR is followed at once by IDLE, so getError works only inside the onError callback;
      // listeners should use the throwable passed to onError.
      recordObservable.notifyObservers(RecordState.ERROR);
      recordObservable.notifyObservers(RecordState.IDLE);
    }

    @Override
    public void onAudioFrames(byte[] audioData, int offset, int length) {
      volume = AudioUtils.calculateVolume(audioData);
    }

    @Override
    public void onAudioInit() {
      Logger.debugRaw(TAG, "onAudioInit: ");
      // RECORDING is entered only here, which starts the timer and requests audio focus through
      // the record observers.
      recordObservable.notifyObservers(RecordState.RECORDING);
    }

    @Override
    public void onAudioUnInit() {
      Logger.debugRaw(TAG, "onAudioUnInit: ");
    }
  };

  public AudioRecordView(Context context) {
    this(context, null, 0);
  }

  /**
   * 仅在录音错误状态下可以调用，返回此次Error。
   *
   * @return 此次录音的error
   * @throws IllegalStateException for the other state
   */
  @MainThread
  public Throwable getError() {
    // Valid only in the ERROR state; any other state throws.
    if (recordState == RecordState.ERROR) {
      return error;
    }
    throw new IllegalStateException("current state is " + recordState);
  }

  public AudioRecordView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN: {
        // Only the first pointer that lands on the button while no press is active starts a press.
        // Down events always return true, so this view keeps receiving the gesture.
        if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
          int actionIndex = event.getActionIndex();
          int pointerId = event.getPointerId(actionIndex);
          float touchX = event.getX(actionIndex);
          float touchY = event.getY(actionIndex);
          //判断手势发生的位置是否在说按钮上
          if (isPointInView((int) touchX, (int) touchY, recordButton)) {
            if (recordEnabled) {
              activePointerId = pointerId;
              uiObservable.notifyObservers(UiState.RECORDING_NORMAL);
            } else {
              Logger.debugRaw(TAG, "DownEvent ignore, record disable");
              if (infoListener != null) {
                infoListener.onInfo(INFO_RECORD_DISABLED, null);
              }
            }
          } else {
            Logger.debugRaw(TAG, "DownEvent ignore, not touch record button");
          }
        } else {
          Logger.debugRaw(TAG, "DownEvent ignore, activePointerId exist");
        }
        return true;
      }
      case MotionEvent.ACTION_MOVE: {
        if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
          Logger.debugRaw(TAG, "MoveEvent ignore, pointer id invalid");
          return super.onTouchEvent(event);
        }

        // findPointerIndex returns a negative index when the active pointer is not part of this
        // event.
        int index = event.findPointerIndex(activePointerId);
        if (index < 0) {
          return super.onTouchEvent(event);
        }

        float touchX = event.getX(index);
        float touchY = event.getY(index);

        // Sliding off the button arms cancellation, and sliding back restores normal recording.
        if (!isPointInView((int) touchX, (int) touchY, recordButton)) {
          // CANCEL
          uiObservable.notifyObservers(UiState.RECORDING_REMOVE);
        } else {
          // RECORDING
          uiObservable.notifyObservers(UiState.RECORDING_NORMAL);
        }
        return true;
      }
      case MotionEvent.ACTION_POINTER_UP:
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP: {
        int pointerId = event.getPointerId(event.getActionIndex());
        // ACTION_CANCEL ends any active press whatever its pointer id; it goes through
        // RECORDING_NORMAL or RECORDING_REMOVE to IDLE, so it keeps or discards the clip just as a
        // finger-up would. Lifts of other pointers are ignored.
        if (activePointerId == pointerId || (event.getActionMasked() == MotionEvent.ACTION_CANCEL
                && activePointerId != MotionEvent.INVALID_POINTER_ID)) {
          activePointerId = MotionEvent.INVALID_POINTER_ID;
          uiObservable.notifyObservers(UiState.IDLE);
          return true;
        } else {
          Logger.debugRaw(TAG, "UpEvent ignore, pointer id invalid");
          return super.onTouchEvent(event);
        }
      }
      default:
        return super.onTouchEvent(event);
    }

  }

  public void setOnRecordInfoListener(OnRecordInfoListener listener) {
    this.infoListener = listener;
  }

  public void setOnRecordStateChangeListener(OnRecordStateChangeListener listener) {
    // Setting the same listener again does nothing; a new listener gets the current record state
    // replayed so it starts in sync.
    if (stateListener != listener) {
      this.stateListener = listener;
      if (listener != null) {
        switch (recordState) {
          case IDLE:
            listener.onIdle();
            break;
          case FINISH:
            listener.onFinish(recordPath, recordDuration);
            break;
          case RECORDING:
            listener.onStart();
            break;
          case ERROR:
            listener.onError(error);
            break;
          default:
            break;
        }
      }
    }
  }

  // The volume images must hold ClipDrawable drawables, or these casts throw.
  private void initViews() {
    // init views
    recordButton = findViewById(R.id.record);
    promptView = (TextView) findViewById(R.id.prompt);
    timeView = (TextView) findViewById(R.id.record_time);
    volumeLeftView = (ImageView) findViewById(R.id.volumn_left);
    leftLevel = (ClipDrawable) volumeLeftView.getDrawable();
    volumeRightView = (ImageView) findViewById(R.id.volumn_right);
    rightLevel = (ClipDrawable) volumeRightView.getDrawable();

    // Observe
    uiObservable.addObserver((o, arg) -> {
      UiState state = (UiState) arg;
      if (state != null) {
        switch (state) {
          case IDLE:
            recordButton.setPressed(false);
            promptView.setVisibility(VISIBLE);
            promptView.setText("按住说话");
            timeView.setVisibility(INVISIBLE);
            volumeLeftView.setVisibility(INVISIBLE);
            volumeRightView.setVisibility(INVISIBLE);
            break;
          case RECORDING_NORMAL:
            recordButton.setPressed(true);
            promptView.setVisibility(INVISIBLE);
            // Whole seconds elapsed; this is 0 on a fresh press because recording has not been
            // reported yet.
            long duration = recordStartTime == 0 ? 0 : (SystemClock.uptimeMillis() - recordStartTime) / 1000;
            timeView.setVisibility(VISIBLE);
            timeView.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60, (duration) % 60));
            volumeLeftView.setVisibility(VISIBLE);
            leftLevel.setLevel(0);
            volumeRightView.setVisibility(VISIBLE);
            rightLevel.setLevel(0);
            break;
          case RECORDING_REMOVE:
            recordButton.setPressed(true);
            promptView.setVisibility(VISIBLE);
            promptView.setText("松手取消发送");
            timeView.setVisibility(INVISIBLE);
            volumeLeftView.setVisibility(INVISIBLE);
            volumeRightView.setVisibility(INVISIBLE);
            break;
        }
      }
    });

    // RECORDING stamps the start time and starts the timer; any other state zeroes the start time
    // and cancels pending ticks.
    recordObservable.addObserver((o, arg) -> {
      RecordState state = (RecordState) arg;
      if (state != null) {
        switch (state) {
          case RECORDING:
            recordStartTime = SystemClock.uptimeMillis();
            handler.postDelayed(this.timerTask, TICK_INTERVAL_MS);
            break;
          default:
            recordStartTime = 0;
            handler.removeCallbacks(this.timerTask);
        }

      }
    });
  }

  // Manages the recorder's life cycle from UI changes and forwards record states to the listener;
  // it must run after initViews.
  void bindObservers() {
    uiObservable.addObserver((o, arg) -> {
      UiState uiArg = (UiState) arg;
      if (uiArg != null) {
        switch (uiArg) {
          case RECORDING_NORMAL:
          case RECORDING_REMOVE:
            // Only leaving IDLE counts as a new press; slides between NORMAL and REMOVE do nothing
            // here.
            if (previousUiState == UiState.IDLE) {
              recordPath = null;
              recordDuration = 0;
              error = null;
              // The recorder is reused across presses and is created again only after a cancel
              // drops it.
              if (recorder == null) {
                Logger.debugRaw(TAG, "initRecord: ");
                AudioUtils.prepareDirectory(recordDir);
                recorder = new UploadingAudioRecorder();
                recorder.setListener(audioListener);
              }

              try {
                Logger.debugRaw(TAG, "startRecord: ");
                File directory = new File(recordDir);
                // A failure to create the directory is turned into an IOException, so it is
                // handled below like a createTempFile failure: ERROR then IDLE, with the exception
                // passed to onError.
                if (!directory.exists() && !directory.mkdirs()) {
                  Logger.errorRaw(TAG, "error creating directory: " + directory);
                  throw new IOException();
                }

                // Each press writes to a new uniquely named file in recordDir.
                File audioFile = File.createTempFile("record_", ".silk", directory);
                recorder.setEncodedFilePath(audioFile.getAbsolutePath());
                recorder.prepareBuffer();
              } catch (IOException e) {
                Logger.warnRaw(TAG, "startRecord: failed" + e);
                error = e;
                recordObservable.notifyObservers(RecordState.ERROR);
                recordObservable.notifyObservers(RecordState.IDLE);
              }
            }
            break;
          case IDLE:
            // A release from normal recording only stops the recorder; the result arrives later
            // through onEncodeAudioCaptured or onAudioError.
            if (previousUiState == UiState.RECORDING_NORMAL) {
              if (recorder != null) {
                Logger.debugRaw(TAG, "stopRecord: ");
                recorder.initBaseDirectory();
                //此时音频可能还没结束，所以回调在下面。
              }
            } else if (previousUiState == UiState.RECORDING_REMOVE) {
              //停止录制，丢弃数据
              if (recorder != null) {
                Logger.debugRaw(TAG, "cancelRecord: ");
                recorder.initBaseDirectory();
                // Detaching the listener and dropping the recorder means the next press builds a
                // fresh one; record state is forced to IDLE, and INFO_CANCELLED is sent even when
                // there was no recorder.
                recorder.setListener(null);
                recorder = null;
                recordPath = null;
                recordDuration = 0;
              }
              recordObservable.notifyObservers(RecordState.IDLE);
              if (infoListener != null) {
                infoListener.onInfo(INFO_CANCELLED, null);
              }
            }
            break;
        }
      }
    });

    // Forwards record states to the listener only while one is set.
    recordObservable.addObserver((o, arg) -> {
      RecordState state = (RecordState) arg;
      if (state != null) {
        if (stateListener != null) {
          switch (state) {
            case RECORDING:
              // Audio focus is keyed by this view's identity hash. It is requested on RECORDING
              // and given up on FINISH or IDLE, and both happen only while a state listener is set.
              AudioFocusUtils.requestFocus(System.identityHashCode(AudioRecordView.this));
              stateListener.onStart();
              break;
            case FINISH:
              AudioFocusUtils.abandonFocus(System.identityHashCode(AudioRecordView.this));
              stateListener.onFinish(recordPath, recordDuration);
              break;
            case IDLE:
              AudioFocusUtils.abandonFocus(System.identityHashCode(AudioRecordView.this));
              stateListener.onIdle();
              break;
            case ERROR:
              // In the shown flows ERROR is always followed by IDLE, which is where focus is given
              // up.
              stateListener.onError(error);
              break;
            default:
              break;
          }
        }
      }
    });
  }

  public AudioRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Both states already start IDLE, so these calls change nothing and reach no observers, since
    // none are registered yet.
    uiObservable.notifyObservers(UiState.IDLE);
    recordObservable.notifyObservers(RecordState.IDLE);

    // Inflation must come before initViews, which looks up the children it creates.
    LayoutInflater.from(context).inflate(R.layout.audio_record_view, this, true);

    // initViews
    initViews();

    bindObservers();
  }

  private static boolean isPointInView(int px, int py, View view) {
    Rect rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    Logger.debugRaw(TAG, "pointInView: " + rect + " px,py=(" + px + ", " + py + ")");
    return rect.contains(px, py);
  }

  // Converts seconds to milliseconds, so (3, 30) becomes 3000 and 30000. It throws if max is not
  // above min or if min is negative.
  public void setRecordDuration(long minDuration, long maxDuration) {
    // s => ms
    minDuration *= 1000;
    maxDuration *= 1000;
    if (maxDuration <= minDuration || minDuration < 0) {
      throw new IllegalArgumentException("minDuration=" + minDuration + ", maxDuration=" + maxDuration);
    }

    this.minDuration = minDuration;
    this.maxDuration = maxDuration;
  }

  public void setRecordEnable(boolean enabled) {
    // While a press or a recording is in progress, asking for a different value throws and asking
    // for the same value is a no-op.
    if (this.uiState != UiState.IDLE || this.recordState == RecordState.RECORDING) {
      // 不允许中途 disable/enable
      if (this.recordEnabled != enabled) {
        throw new IllegalStateException("can not disable/enable because I'm recording now");
      }
      return;
    }
    this.recordEnabled = enabled;
  }

  // Receives the INFO_ codes: record disabled, too short or cancelled.
  public interface OnRecordInfoListener {
    void onInfo(int what, Object extra);
  }

  // Called on the main thread with each record-state change; onFinish gets the encoded file path
  // and its length in milliseconds.
  public interface OnRecordStateChangeListener {
    void onIdle();

    void onFinish(String audioPath, long milliseconds);

    void onError(Throwable throwable);

    void onStart();
  }

}
