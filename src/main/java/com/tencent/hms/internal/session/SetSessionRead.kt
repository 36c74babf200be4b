/*
 * Marks a session read by raising its local read sequence to the maximum inside a transaction. It
 * then reads the session's max sequence and, if one is stored, sends it in a ReportRead request on
 * a background coroutine. The launched Job is returned so callers can await or cancel the report,
 * or null when no max sequence exists. HMSException failures from the request are logged rather
 * than rethrown.
 */
package com.tencent.hms.internal.session

import com.tencent.hms.HMSException
import com.tencent.hms.HMSIllegalServerResponseException
import com.tencent.hms.HMSLogDelegate
import com.tencent.hms.HMSRequestType
import com.tencent.hms.internal.HMSProtocolException
import com.tencent.hms.internal.protocol.HmsHeader
import com.tencent.hms.internal.protocol.ReportReadReq
import com.tencent.hms.internal.protocol.ReportReadRsp
import java.util.NoSuchElementException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun SessionManager.setSessionRead(sid: String): Job? {
  hmsCore.database.sessionDBQueries.transaction {
    hmsCore.database.sessionDBQueries.updateLocalReadSequenceToMax(sid)
    val logger = hmsCore.logger
    // The debug message is built only when verbose logging is on.
    if (logger.verbose) {
      logger.proxy.log(
          HMSLogDelegate.LogLevel.DEBUG, "SessionManager", "updateLocalReadSequenceToMax :$sid", null)
    }
  }
  // This read happens outside the transaction; a missing row or a null max_sequence yields null,
  // and no report is sent.
  val data = hmsCore.database.sessionDBQueries.queryMaxSequenceBySids(listOf(sid)).executeAsOneOrNull()
  val maxSequence = data?.max_sequence
  return if (maxSequence != null) {
    hmsCore.hmsScope.launch {
      // The outer catch logs every HMSException, including the wrapped ones below, so these
      // failures do not fail the coroutine.
      try {
        // malformed server data is reported as an illegal server response
        try {
          val reportReadReq = ReportReadReq(HmsHeader(hmsCore.appId, 281474976907377L), sid, maxSequence)
          val reportReadRsp =
              hmsCore.sendRequestWithRetry(HMSRequestType.ReportRead, reportReadReq, ReportReadRsp.ADAPTER)
          val logger = hmsCore.logger
          if (logger.verbose) {
            logger.proxy.log(
                HMSLogDelegate.LogLevel.DEBUG, "SessionManager", "set read reply is $reportReadRsp", null)
          }
        } catch (e: NullPointerException) {
          throw HMSIllegalServerResponseException(-1, "ReportRead", e)
        } catch (e: NoSuchElementException) {
          throw HMSIllegalServerResponseException(-1, "ReportRead", e)
        } catch (e: HMSProtocolException) {
          throw HMSIllegalServerResponseException(-1, "ReportRead", e)
        }
      } catch (e: HMSException) {
        hmsCore.logger.proxy.log(HMSLogDelegate.LogLevel.ERROR, "SessionManager", "setSessionRead", e)
      }
    }
  } else {
    null
  }
}
