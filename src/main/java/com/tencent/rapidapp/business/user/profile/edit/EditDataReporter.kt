/*
 * Sends analytics events for the profile edit page. Each method builds a new map holding the uid,
 * adds any extra field, and passes it to the report helper under its own fixed event code, always
 * with true as the third argument. The methods share no state and need no call order.
 */
package com.tencent.rapidapp.business.user.profile.edit

import app.account.AccountContext
import app.log.Logger
import com.tencent.melonteam.modulehelper.DataReportHelper

object EditDataReporter {
    const val TAG = "EditDataReport"
    /**
     * Every event carries the current uid under "uid".
     */
    fun reportBackClick() {
        val map = HashMap<String, String>()
        map["uid"] = AccountContext.getUid()
        DataReportHelper.getInstance().reportEventCode("back#homepage#edit", map, true)
    }

    fun reportInputClick() {
        val map = HashMap<String, String>()
        map["uid"] = AccountContext.getUid()
        DataReportHelper.getInstance().reportEventCode("input#homepage#edit", map, true)
    }

    fun reportSetSuccess() {
        val map = HashMap<String, String>()
        map["uid"] = AccountContext.getUid()
        DataReportHelper.getInstance().reportEventCode("set_suc#homepage#edit", map, true)
    }

    fun reportSetFail(failCause: Long) {
        val map = HashMap<String, String>()
        map["uid"] = AccountContext.getUid()
        // The failure code is sent as its decimal string, so 1001L becomes "1001".
        map["fail_cause"] = failCause.toString()
        DataReportHelper.getInstance().reportEventCode("set_fail#homepage#edit", map, true)
    }

    fun reportUpload(fields: String) {
        // Only the upload event also writes its fields to the debug log.
        Logger.debugRaw(TAG, "edit fields : $fields")
        val map = HashMap<String, String>()
        map["uid"] = AccountContext.getUid()
        map["data_id"] = fields
        DataReportHelper.getInstance().reportEventCode("upload#homepage#edit", map, true)
    }
}
