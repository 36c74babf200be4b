/*
 * Sends VIP-related click and status reports through DataReportHelper. Each method builds one
 * report with a fixed event name of three '#'-separated parts, adds any given fields and sends it
 * immediately.
 */
package app.vip.stat

import com.tencent.melonteam.modulehelper.DataReportHelper

object VipStatReporter {

    /**
     * 主页vip点击上报
     */
    fun reportTurnOn(isTurnOn: String) {
        // isTurnOn is sent as the given string under "turnon", with no conversion or validation.
        DataReportHelper.createReport("click#homepage#vip")
                .put("turnon", isTurnOn).report()
    }

    /**
     * 编辑更多点击上报
     */
    fun reportEditMore() {
        DataReportHelper.createReport("click#homepage#editmore").report()
    }

    /**
     * 翻面层开通按钮点击上报
     */
    fun reportFlippedLayerOpen() {
        DataReportHelper.createReport("click#flipped_layer#openup").report()
    }

    /**
     * 匹配提示开通按钮点击上报
     */
    fun reportMatchAlertOpen() {
        DataReportHelper.createReport("click#match_alert#openup").report()
    }

    /**
     * cdpage开通按钮点击上报
     */
    fun reportCdPageOpen() {
        DataReportHelper.createReport("click#cdpage#openup").report()
    }

    /**
     * vip状态上报
     */
    fun reportVipStatus(isTurnOn: String, since: String, end: String) {
        // All three values are sent as the strings passed in; no date formatting or range check is
        // applied here.
        DataReportHelper.createReport("vipstatus#homepage#vip")
                .put("turnon", isTurnOn)
                .put("since", since)
                .put("end", end)
                .report()
    }
}
