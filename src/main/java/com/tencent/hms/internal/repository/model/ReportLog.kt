/*
 * Models one stored report entry as an interface of sixteen read-only fields and a data-class Impl
 * that implements them, giving value equality, copy and a labelled multi-line string form.
 */
package com.tencent.hms.internal.repository.model

interface ReportLog {
  /**
   * This is the only non-nullable field, and every other column may be null.
   */
  val report_id: Long

  /**
   * The fields below follow the same order as the Impl constructor parameters and the toString
   * lines.
   */
  val app_id: String?

  val uid: String?

  val ip: String?

  val device_info: String?

  val sdk_version: String?

  val send_status: Long?

  val event_id: String?

  val event_info: String?

  val timestamp: Long?

  val time_cost: Long?

  val error_code: String?

  val error_message: String?

  val ext1: String?

  val ext2: String?

  val ext3: String?

  data class Impl(
    override val report_id: Long,
    override val app_id: String?,
    override val uid: String?,
    override val ip: String?,
    override val device_info: String?,
    override val sdk_version: String?,
    override val send_status: Long?,
    override val event_id: String?,
    override val event_info: String?,
    override val timestamp: Long?,
    override val time_cost: Long?,
    override val error_code: String?,
    override val error_message: String?,
    override val ext1: String?,
    override val ext2: String?,
    override val ext3: String?
  ) : ReportLog {
    override fun toString(): String {
     // Each line keeps only the text after its leading bar, so the fields print one per line,
     // indented two spaces.
     return """
        |ReportLog.Impl [
        |  report_id: $report_id
        |  app_id: $app_id
        |  uid: $uid
        |  ip: $ip
        |  device_info: $device_info
        |  sdk_version: $sdk_version
        |  send_status: $send_status
        |  event_id: $event_id
        |  event_info: $event_info
        |  timestamp: $timestamp
        |  time_cost: $time_cost
        |  error_code: $error_code
        |  error_message: $error_message
        |  ext1: $ext1
        |  ext2: $ext2
        |  ext3: $ext3
        |]
        """.trimMargin()
    }
  }
}
