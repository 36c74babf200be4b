/*
 * Logs the current process name, then initialises the WNS Global with the application context and
 * a GlobalHostImpl wrapping that same context.
 */
package com.tencent.rapidapp.application.init;

import android.util.Log;

import com.tencent.base.Global;
import com.tencent.melonteam.communication.hosting.GlobalHostImpl;
import com.tencent.melonteam.util.app.AppGlobals;

import app.base.lib.util.init.Initializer;
import app.util.ProcessUtil;

public class InitWnsContext extends Initializer {
    @Override
    public void doStep() {
        Log.d("InitWnsContext", "init WNS Global Context" + ProcessUtil.getProcessName(AppGlobals.getAppContext()));
        Global.init(AppGlobals.getAppContext(), new GlobalHostImpl(AppGlobals.getAppContext()));
    }
}
