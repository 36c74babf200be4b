package com.tencent.rapidapp.application.init;

import android.app.Application;

import com.tencent.melonteam.ui.chatui.core.common.AppContext;
import com.tencent.melonteam.util.app.AppGlobals;

import app.base.lib.util.init.Initializer;
import app.prefs.Prefs;
import com.chibatching.kotpref.Kotpref;
import jonathanfinerty.once.Once;

/**
 * Gives the common preference helpers (Prefs, Once's done-markers and the Kotpref settings) and the
 * chat UI's AppContext (its emoticons' resources) their context; it must run before any page reads them.
 */
public class InitCommonUtils extends Initializer {

    @Override
    public void doStep() {
        Prefs.init(AppGlobals.getAppContext());
        Once.initialise(AppGlobals.getAppContext());
        Kotpref.INSTANCE.init(AppGlobals.getAppContext());
        AppContext.setApplication((Application) AppGlobals.getAppContext().getApplicationContext());
    }
}
