/*
 * Builds a styled caption from two values of RefreshCountDownSetting: a fixed prefix plus the time
 * period, then the time string in a custom typeface and fixed colour, then a fixed suffix.
 */
package com.tencent.rapidapp.business.match.quaririo.model

import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import app.profile.util.SpanBuilder
import com.tencent.rapidapp.base.setting.RefreshCountDownSetting

fun generateCountDownWording(): CharSequence {
    return buildWording()
}

private fun buildWording(): CharSequence {
    // The two pushSpan calls are matched by two popSpan calls around the time string, so the
    // styling is applied to that string only.
    return SpanBuilder()
            .append("每天" + RefreshCountDownSetting.timePeriod)
            .pushSpan(TypefaceSpan("qingliaofont"))
            .pushSpan(ForegroundColorSpan(0xffffba00.toInt()))
            .append(RefreshCountDownSetting.timeString)
            .popSpan().popSpan()
            .append("清空，不要让缘分错过哦")
            .build()
}
