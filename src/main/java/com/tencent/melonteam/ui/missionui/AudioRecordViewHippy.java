/*
 * Makes the recording widget usable as a Hippy view. It translates the widget's record-info codes
 * and state callbacks into onRecordInfo and onRecordStateChanged events carrying a recordState
 * string, sent to the script side with HippyViewEvent on this view. Touches go to the widget first
 * and then to a gesture dispatcher that Hippy sets.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.tencent.melonteam.richmedia.audio.view.AudioRecordView;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.uimanager.HippyViewBase;
import com.tencent.mtt.hippy.uimanager.HippyViewEvent;
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;

public class AudioRecordViewHippy extends AudioRecordView implements HippyViewBase {
    private static final String TAG = "AudioRecordViewHippy";

    private NativeGestureDispatcher gestureDispatcher;

    /**
     * Every constructor chains to the three-argument one, so the listeners are installed however
     * the view is created.
     */
    public AudioRecordViewHippy(Context context) {
        this(context, null);
    }

    public AudioRecordViewHippy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public AudioRecordViewHippy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        // Maps numeric info states to strings: 1 becomes forbiden, 2 tooShort and 3 cancel. Any
        // other value, e.g. 5, becomes "unknown(5)". Scripts receive the spelling forbiden as it
        // stands.
        setOnRecordInfoListener((state, duration) -> {
            HippyMap params = new HippyMap();
            switch (state) {
                case 1:
                    params.pushString("recordState", "forbiden");
                    break;
                case 2:
                    params.pushString("recordState", "tooShort");
                    break;
                case 3:
                    params.pushString("recordState", "cancel");
                    break;
                default:
                    params.pushString("recordState", "unknown(" + state + ")");
            }
            Log.d(TAG, "AudioRecordViewHippy: " + params);
            new HippyViewEvent("onRecordInfo").send(AudioRecordViewHippy.this, params);
        });
        // All four callbacks share one event name and differ by recordState: ready, error (plus
        // recordError), start, and finish (plus audioPath and recordDuration).
        setOnRecordStateChangeListener(new OnRecordStateChangeListener() {
            @Override
            public void onIdle() {
                HippyMap params = new HippyMap();
                params.pushString("recordState", "ready");
                new HippyViewEvent("onRecordStateChanged").send(AudioRecordViewHippy.this, params);
            }

            @Override
            public void onError(Throwable error) {
                HippyMap params = new HippyMap();
                params.pushString("recordState", "error");
                params.pushString("recordError", error.getMessage());
                new HippyViewEvent("onRecordStateChanged").send(AudioRecordViewHippy.this, params);
            }

            @Override
            public void onStart() {
                HippyMap params = new HippyMap();
                params.pushString("recordState", "start");
                new HippyViewEvent("onRecordStateChanged").send(AudioRecordViewHippy.this, params);
            }

            @Override
            public void onFinish(String audioPath, long recordTime) {
                HippyMap params = new HippyMap();
                params.pushString("recordState", "finish");
                params.pushString("audioPath", audioPath);
                params.pushLong("recordDuration", recordTime);
                new HippyViewEvent("onRecordStateChanged").send(AudioRecordViewHippy.this, params);
            }
        });

    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return gestureDispatcher;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The widget's own handling runs first, so recording keeps working. The dispatcher's
        // result is OR-ed in, so the event counts as handled if either side handled it. The
        // dispatcher stays null until Hippy sets it.
        boolean b = super.onTouchEvent(event);
        if (gestureDispatcher != null) {
            b |= gestureDispatcher.handleTouchEvent(event);
        }
        return b;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher gestureDispatcher) {
        this.gestureDispatcher = gestureDispatcher;
    }
}
