/*
 * Sends analytics events through DataReportHelper: each method builds a report from a fixed event
 * key, adds any parameters and sends it at once.
 */
package com.tencent.rapidapp.business.match.main

import com.tencent.melonteam.modulehelper.DataReportHelper
import kotlin.jvm.JvmStatic

object MatchReporter {

    @JvmStatic
    fun reportTodaySeen(likeCount: Int) {
        // The like count is sent as a string under the parameter name "likecount".
        DataReportHelper.createReport("click#cdpage#todayseen")
            .addParam("likecount", likeCount.toString())
            .report()
    }

    @JvmStatic
    fun reportExpose() {
        DataReportHelper.createReport("expose#cdpage#page")
            .report()
    }

    @JvmStatic
    fun reportGoComplete() {
        DataReportHelper.createReport("click#cdpage#gocomplete")
            .report()
    }
}
