/*
 * Stores report events in the reportLog table and hands them out in batches for sending. Every
 * write runs one SQL statement through the driver and then calls notifyQueries with the
 * queryReportForSend list, so live send queries learn that their rows changed. A sender reads a
 * batch with queryReportForSend. It then marks that batch with updateReportLogStatus and deletes
 * the rows that went through with deleteReportLogForSuccess.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.tencent.hms.internal.repository.model.ReportLog
import com.tencent.hms.internal.repository.model.ReportLogQueries

/**
 * The reportLog table's queries, as SQLDelight 1.1.3 generates them. send_status is 0 ready,
 * 1 sending, 2 send fail: a report is sent while it is not being sent, and one left "sending" by
 * a stopped process is made ready again by fixReportStatus.
 */
internal class ReportLogQueriesImpl(
  private val database: HMSDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ReportLogQueries {
  /**
   * Holds the queries created by QueryReportForSend, which register themselves here. Each write
   * notifies this list.
   */
  internal val queryReportForSend: MutableList<Query<*>> = copyOnWriteList()

  override fun addReportLog(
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
  ) {
    // report_id is not in the column list, so it is not supplied here. Parameters ?1 to ?12 are
    // bound by position, and a null argument binds SQL NULL.
    driver.execute(null, """
        |INSERT INTO reportLog (app_id, uid, ip, device_info, sdk_version, send_status, event_id,
        |  event_info, timestamp, time_cost, error_code, error_message)
        |VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12)
        """.trimMargin(), 12) {
      bindString(1, app_id)
      bindString(2, uid)
      bindString(3, ip)
      bindString(4, device_info)
      bindString(5, sdk_version)
      bindLong(6, send_status)
      bindString(7, event_id)
      bindString(8, event_info)
      bindLong(9, timestamp)
      bindLong(10, time_cost)
      bindString(11, error_code)
      bindString(12, error_message)
    }
    // Without this call, an open send query would not learn about the new row.
    notifyQueries(queryReportForSend)
  }

  /**
   * SELECT * returns 16 columns in table order. Only column 0 (report_id) uses !!, so a null there
   * throws, while the other columns may be null.
   */
  override fun <T : Any> queryReportForSend(limit: Long, mapper: (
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
  ) -> T): Query<T> = QueryReportForSend(limit) { cursor ->
    mapper(cursor.getLong(0)!!, cursor.getString(1), cursor.getString(2), cursor.getString(3),
        cursor.getString(4), cursor.getString(5), cursor.getLong(6), cursor.getString(7),
        cursor.getString(8), cursor.getLong(9), cursor.getLong(10), cursor.getString(11),
        cursor.getString(12), cursor.getString(13), cursor.getString(14), cursor.getString(15))
  }

  override fun queryReportForSend(limit: Long): Query<ReportLog> = queryReportForSend(limit,
      ReportLog::Impl)

  override fun updateReportLogStatus(send_status: Long?, report_id: Collection<Long>) {
    // Placeholder numbering starts at 2 because ?1 holds send_status. For report_id [7, 9], the
    // list covers ?2 and ?3, and 1 + 2 = 3 values are bound.
    val report_idIndexes = createArguments(report_id.size, 2)
    driver.execute(null, """
        |UPDATE reportLog SET send_status = ?1
        |WHERE report_id IN $report_idIndexes
        """.trimMargin(), 1 + report_id.size) {
      bindLong(1, send_status)
      report_id.forEachIndexed { index, report_id_ -> bindLong(index + 2, report_id_) }
    }
    notifyQueries(queryReportForSend)
  }

  override fun deleteReportLogForSuccess(report_id: Collection<Long>) {
    // No other parameter comes first here, so numbering starts at 1.
    val report_idIndexes = createArguments(report_id.size, 1)
    driver.execute(null, """
        |DELETE FROM reportLog
        |WHERE report_id IN $report_idIndexes
        """.trimMargin(), report_id.size) {
      report_id.forEachIndexed { index, report_id_ -> bindLong(index + 1, report_id_) }
    }
    notifyQueries(queryReportForSend)
  }

  override fun fixReportStatus() {
    // Only rows still at 1 change, and the statement binds no parameters.
    driver.execute(null, "UPDATE reportLog SET send_status = 0 WHERE send_status = 1", 0)
    notifyQueries(queryReportForSend)
  }

  /**
   * Skips rows whose send_status is 1, so both 0 and 2 rows are returned. They come in ascending
   * report_id order, at most limit of them. Rows with a NULL send_status are also excluded,
   * because NULL != 1 is not true in SQL.
   */
  private inner class QueryReportForSend<out T : Any>(
    private val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryReportForSend, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(null, """
        |SELECT * FROM reportLog
        |WHERE send_status != 1
        |ORDER BY report_id
        |LIMIT ?1
        """.trimMargin(), 1) {
      bindLong(1, limit)
    }
  }
}
