/*
 * Records, for likes and dislikes, the date each was last handled, so callers can tell whether it
 * still needs doing today. The two date strings share the preference file name
 * "RefreshCountDownRecord" with RefreshCountDownSetting. Each DateField holds a property reference
 * to one string, compares it with today's date string and overwrites it on reset.
 */
package com.tencent.rapidapp.base.setting

import com.chibatching.kotpref.KotprefModel
import app.common.tools.util.DateUtil
import kotlin.reflect.KMutableProperty0

object DailySeenRecord : KotprefModel() {
    override val kotprefName = "RefreshCountDownRecord"

    private var quariRioLikesDate: String by stringPref(default = "00000000")
    private var quariRioDislikesDate: String by stringPref(default = "00000000")

    @JvmStatic
    val likesField: DateField = DateField(::quariRioLikesDate)

    @JvmStatic
    val dislikesField: DateField = DateField(::quariRioDislikesDate)

    interface DailyResettable {
        val isStale: Boolean
        fun resetToToday()
    }

    // 用当天日期字符串记录某项今天是否已处理过
    class DateField(
            var field: KMutableProperty0<String>
    ) : DailyResettable {
        // 记录的日期不是今天即为过期
        override val isStale: Boolean
            get() = this.field.get() != DateUtil.getCurrentDateString()

        /**
         * Writing through the property reference stores today's date, so isStale reads false until
         * the date string changes.
         */
        override fun resetToToday() { field.set(DateUtil.getCurrentDateString()) }
    }
}
