/*
 * Holds the icon resources and colors for a completion progress display. Icon fields stay null
 * unless set, and both colors have fixed defaults. The companion's two entry points pass the work
 * to CompletionProgressConfigFactory, which picks the values.
 */
package com.tencent.rapidapp.business.user.view

import android.graphics.Color
import kotlin.jvm.JvmStatic

data class CompletionProgressConfig(
    val zeroCompletionIcon: Int? = null,
    val fortyCompletionIcon: Int? = null,
    val fiftyCompletionIcon: Int? = null,
    val hundredCompletionIcon: Int? = null,
    val backgroundColor: Int = Color.parseColor("#AF9CED"),
    val progressColor: Int = Color.parseColor("#DCD1FF")
) {
    companion object {
        const val HUNDRED_PERCENT = 100

        const val FORTY_PERCENT = 40

        const val NINETY_NINE_PERCENT = 99

        @JvmStatic
        fun fromCompletion(completionPercent: Int) = CompletionProgressConfigFactory.forCompletion(completionPercent)

        @JvmStatic
        fun fromStars(starNum: Int) = CompletionProgressConfigFactory.forStars(starNum)
    }

}
