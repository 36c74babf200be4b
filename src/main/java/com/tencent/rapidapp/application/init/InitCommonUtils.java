package com.tencent.rapidapp.application.init;

import com.tencent.melonteam.util.app.AppGlobals;

import app.base.lib.util.init.Initializer;
import app.prefs.Prefs;

/**
 * Gives the common preference helper its context; it must run before any page reads it.
 */
public class InitCommonUtils extends Initializer {

    @Override
    public void doStep() {
        Prefs.init(AppGlobals.getAppContext());
    }
}
