package com.tencent.rapidapp.business.config

import lib.common.pref.delegate.config.SlidingTabStrip
import com.tencent.melonteam.util.app.AppGlobals

/**
 * Built once from the application context when the object is first used.
 */
object AppNameConfig:SlidingTabStrip(AppGlobals.getAppContext()) {
    var name by stringPref()
}
