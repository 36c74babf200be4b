/*
 * Stores two display flags, dynamic tips and banner, in Kotpref preferences named
 * "DynamicSetting"; both default to on.
 */
package com.tencent.rapidapp.base.setting

import com.chibatching.kotpref.KotprefModel

object DynamicSetting : KotprefModel() {
    override val kotprefName = "DynamicSetting"

    @JvmStatic
    var isShowDynamicTips: Boolean by booleanPref(default = true)
    var isShowBanner: Boolean by booleanPref(default = true)
}
