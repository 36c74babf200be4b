/*
 * Keeps two per-account login flags in the private "logInSetting" shared preferences, with the
 * current uid prefixed to each key so accounts on one device don't share values.
 */
package com.tencent.melonteam.ui.loginui

import android.content.Context
import app.account.AccountContext.getUid
import com.tencent.melonteam.util.app.AppGlobals

object LogInSettings {

    private const val KEY_SETTING = "logInSetting"

    private const val KEY_GOTO_UPLOAD = "gotoUpload"

    private const val KEY_USER_GENDER = "userGender"

    private const val KEY_SHOW_DIALOG = "showDialog"

    /**
     * Read from preferences on each access and false when unset; the setter writes with apply,
     * which saves to disk in the background.
     */
    var gotoUpload: Boolean
        get() = AppGlobals.getAppContext()
                .getSharedPreferences(KEY_SETTING, Context.MODE_PRIVATE)
                .getBoolean(getUid()+ KEY_GOTO_UPLOAD, false)
        set(value) = AppGlobals.getAppContext()
                .getSharedPreferences(KEY_SETTING, Context.MODE_PRIVATE)
                .edit().putBoolean(getUid()+KEY_GOTO_UPLOAD, value).apply()

    /**
     * Defaults to 2 when nothing is stored for this uid.
     */
    var userGender: Int
        get() = AppGlobals.getAppContext().getSharedPreferences(KEY_SETTING, Context.MODE_PRIVATE)
                .getInt(getUid() + KEY_USER_GENDER, 2)
        set(value) = AppGlobals.getAppContext().getSharedPreferences(KEY_SETTING, Context.MODE_PRIVATE)
                .edit().putInt(getUid() + KEY_USER_GENDER, value).apply()
}
