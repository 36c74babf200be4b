/*
 * Persists a period label, a time string and a Unix timestamp in seconds in preferences named
 * "RefreshCountDownRecord", the same name DailySeenRecord uses.
 */
package com.tencent.rapidapp.base.setting

import com.chibatching.kotpref.KotprefModel

object RefreshCountDownSetting : KotprefModel() {
    override val kotprefName = "RefreshCountDownRecord"

    @JvmStatic
    var timePeriod: String by stringPref(default = "中午")
    @JvmStatic
    var timeString: String by stringPref(default = "12:00")
    // 默认为 2100-01-01 00:00 (UTC+8) 的秒级时间戳
    @JvmStatic
    var unixtime: Long by longPref(default = 4102416000L)
}
