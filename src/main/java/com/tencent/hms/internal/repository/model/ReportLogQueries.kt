/*
 * Declares insert, batch read, status update and delete-by-id operations on report entries, and
 * extending Transacter lets callers group them in one transaction.
 */
package com.tencent.hms.internal.repository.model

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ReportLogQueries : Transacter {
  /**
   * The caller supplies neither report_id nor ext1 to ext3.
   */
  fun addReportLog(
    app_id: String?,
    uid: String?,
    ip: String?,
    device_info: String?,
    sdk_version: String?,
    send_status: Long?,
    event_id: String?,
    event_info: String?,
    timestamp: Long?,
    time_cost: Long?,
    error_code: String?,
    error_message: String?
  )

  fun queryReportForSend(limit: Long): Query<ReportLog>

  /**
   * The mapper receives all sixteen columns in ReportLog order, so callers can build their own
   * type instead of ReportLog.
   */
  fun <T : Any> queryReportForSend(limit: Long, mapper: (
    report_id: Long,
    app_id: String?,
    uid: String?,
    ip: String?,
    device_info: String?,
    sdk_version: String?,
    send_status: Long?,
    event_id: String?,
    event_info: String?,
    timestamp: Long?,
    time_cost: Long?,
    error_code: String?,
    error_message: String?,
    ext1: String?,
    ext2: String?,
    ext3: String?
  ) -> T): Query<T>

  fun updateReportLogStatus(send_status: Long?, report_id: Collection<Long>)

  fun deleteReportLogForSuccess(report_id: Collection<Long>)

  fun fixReportStatus()
}
