package com.tencent.rapidapp.base.setting

import app.common.storage.kv.pref.PrefModel

object DynamicSetting : PrefModel(key = "DynamicSetting") {

    @JvmStatic
    var isShowDynamicTips: Boolean by booleanPref(default = true)
    var isShowBanner: Boolean by booleanPref(default = true)
}
