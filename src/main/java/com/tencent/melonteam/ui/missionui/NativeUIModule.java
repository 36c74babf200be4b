/*
 * Offers Hippy scripts a native "NativeUI" module, run on the main thread, for hiding the soft
 * keyboard and showing plain or error toasts. Each method uses the application context passed in
 * at construction.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import app.log.Logger;

@HippyNativeModule(name = "NativeUI",
        thread = HippyNativeModule.Thread.MAIN)
public class NativeUIModule extends HippyNativeModuleBase {

    private static final String TAG = "Hippy.NativeUIModule";

    /**
     * Used for the input method service and for toasts, so neither depends on an activity context.
     */
    private Context appContext;

    public NativeUIModule(final HippyEngineContext context, Context appContext) {
        super(context);
        this.appContext = appContext;
    }

    @HippyMethod(name = "hideKeyboard")
    public void hideKeyboard(int instanceId) {
        View view = this.mContext.getInstance(instanceId);
        if (view == null) {
            Logger.errorRaw(TAG, "no hippyView found for id " + instanceId);
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @HippyMethod(name = "showToast")
    public void toast(String msg) {
        Logger.debugRaw(TAG, "showToast text " + msg);
        // The text is passed through unchanged; a null or empty message is handed to AppToast as
        // is.
        AppToast.makeText(appContext, msg, 0).show();
    }

    @HippyMethod(name = "toastError")
    public void toastError(String msg) {
        Logger.debugRaw(TAG, "toastError text " + msg);
        AppToast.makeTypedText(appContext, 1, msg, 0).show();
    }
}
