/*
 * Keeps one persisted string preference, name, in a Kotpref store opened with the global app
 * context.
 */
package com.tencent.rapidapp.business.config

import com.chibatching.kotpref.KotprefModel
import com.tencent.melonteam.util.app.AppGlobals

object AppNameConfig:KotprefModel(AppGlobals.getAppContext()) {
    var name by stringPref()
}
