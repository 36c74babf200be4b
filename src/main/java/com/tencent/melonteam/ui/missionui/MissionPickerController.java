/*
 * Registers a Hippy view controller named "Picker" that creates HippyPickerView instances and maps
 * script-side props and function calls onto them. The "value" prop hands its array to the view's
 * setData. The "visible" prop (default true) and the "show"/"hide" function calls all switch the
 * view between VISIBLE and GONE.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

import app.log.Logger;

@HippyController(name = "Picker")
public class MissionPickerController extends HippyViewController<HippyPickerView> {
    private static final String TAG = "PickerViewController";

    @Override
    protected HippyPickerView createViewImpl(Context context) {
        return new HippyPickerView(context);
    }

    @Override
    public void dispatchFunction(HippyPickerView view, String functionName, HippyArray dispatchFunctionParams) {
        switch (functionName) {
            case "show":
                view.setVisibility(View.VISIBLE);
                break;
            case "hide":
                view.setVisibility(View.GONE);
                break;
        }
        // Every function name, including show and hide, is still forwarded to the base class after
        // the local handling.
        super.dispatchFunction(view, functionName, dispatchFunctionParams);
    }

    @HippyControllerProps(name = "value", defaultType = HippyControllerProps.ARRAY)
    public void setValue(HippyPickerView view, HippyArray value) {
        Logger.debugRaw(TAG, "pickerView set value with " + value);
        view.setData(value);
    }

    @HippyControllerProps(name = "visible", defaultType = HippyControllerProps.BOOLEAN, defaultBoolean = true)
    public void setVisible(HippyPickerView view, boolean value) {
        Logger.debugRaw(TAG, "pickerView set visible " + value);
        // False uses GONE rather than INVISIBLE, so a hidden picker takes no layout space.
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }

}
