/*
 * Exposes an audio-recording view to Hippy scripts under the component name "AudioRecordView".
 * Hippy calls createViewImpl to build each AudioRecordViewHippy instance. It then calls the
 * annotated setters with that instance whenever a script sets the matching prop, and the "enable"
 * prop is forwarded to the view.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

@HippyController(name = "AudioRecordView")
public class AudioRecordViewController extends HippyViewController<AudioRecordViewHippy> {
    private static final String TAG = "AudioRecordViewControll";

    @Override
    protected View createViewImpl(Context context) {
        return new AudioRecordViewHippy(context);
    }

    @HippyControllerProps(name = "enable", defaultType = "boolean")
    public void setEnable(AudioRecordViewHippy view, boolean enable) {
        Log.d(TAG, "setEnable: " + enable);
        // The boolean arrives as the prop's value, and it falls back to false when the script
        // omits it because defaultType is boolean.
        view.setRecordEnable(enable);
    }

    @HippyControllerProps(name = "minDuration", defaultType = "number")
    public void setMinDuration(AudioRecordViewHippy view, int minDuration) {
        Log.d(TAG, "setMinDuration: " + minDuration);
    }

    @HippyControllerProps(name = "maxDuration", defaultType = "number")
    public void setMaxDuration(AudioRecordViewHippy view, int maxDuration) {
        Log.d(TAG, "setMaxDuration: " + maxDuration);
    }
}
