package com.tencent.rapidapp.business.match.quaririo.model

import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import app.util2.SpanTextBuilder
import com.tencent.rapidapp.base.setting.RefreshCountDownSetting

fun generateCountDownWording(): CharSequence {
    return buildWording()
}

private fun buildWording(): CharSequence {
    // 0xffffba00 is above Int.MAX_VALUE, so it is a Long literal; toInt() keeps the same 32 ARGB
    // bits as a negative Int.
    return SpanTextBuilder()
            .a("每天" + RefreshCountDownSetting.getTimePeriod2())
            .a(TypefaceSpan("qingliaofont"))
            .a(ForegroundColorSpan(0xffffba00.toInt()))
            .a(RefreshCountDownSetting.getTimeString2())
            .b().b()
            .a("清空，不要让缘分错过哦")
            .a()
}
