/*
 * Sends a read receipt for a feed when its view's vertical midpoint is on screen and the feed is
 * not the current user's own. Each qualifying call sends one request through a single shared
 * WnsApiService, and the callback only logs the outcome.
 */
package com.tencent.rapidapp.business.dynamic.report

import android.text.TextUtils
import android.view.View
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.base.network.ResultCallback
import com.tencent.rapidapp.base.network.WnsApiService
import app.account.AccountContext
import app.log.Logger
import welratro.ReportReadReceiptReq
import welratro.ReportReadReceiptRsp

object VisitCountReporter {
    private const val TAG = "DynamicVisitCountReport"
    private val apiService: WnsApiService = WnsApiService()

    fun reportVisit(view: View, feedId: String?, feedUid: String?) {
        if(!isVisibleOnScreen(view) || feedId.isNullOrEmpty()){
            return
        }
        // TextUtils.equals treats two nulls as equal, so a null feedUid is skipped when getUid is
        // also null.
        if(!TextUtils.equals(AccountContext.getUid(), feedUid)) {
            Logger.debugRaw(TAG, "report $feedId $feedUid")
            // feedId is non-null here because isNullOrEmpty returned false above. Repeated calls
            // for the same feed each send a new receipt, since nothing is remembered between
            // calls.
            sendReadReceipt(listOf(feedId!!))
        }
    }

    private fun sendReadReceipt(feedList: List<String>) {
        val req = ReportReadReceiptReq.Builder()
                .feedIdList(feedList)
                .build()
        apiService.sendRequestWithoutMapping(req
                , ReportReadReceiptRsp.ADAPTER
                , ReadReceiptCallback())
    }

    /**
     * Neither branch retries or notifies the caller.
     */
    class ReadReceiptCallback : ResultCallback<ReportReadReceiptRsp> {
        override fun onSuccess(reportReadReceiptRsp: ReportReadReceiptRsp) {
            Logger.debugRaw(TAG, "Report Read Receipt success")
        }

        override fun onError(error: RANetworkError) {
            Logger.errorRaw(TAG, "Report Read Receipt error: " + error.errorCode + ", " + error.errorMessage)
        }
    }


    /**
     * Applies the same midpoint rule as DynamicImageSizer.isViewVisibleOnScreen but with integer
     * halves. A height of 201 gives 100, so a top of -100 fails the strict check. A top of exactly
     * 0 counts as hidden.
     */
    private fun isVisibleOnScreen(view: View): Boolean {
        val position: IntArray = IntArray(2)
        view.getLocationOnScreen(position)
        var vHeight = view.height
        val screenHeight = QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext())
        return if (position[1] == 0) {
            false
        } else (position[1] + vHeight / 2 < screenHeight && position[1] > -vHeight / 2)
    }


}
