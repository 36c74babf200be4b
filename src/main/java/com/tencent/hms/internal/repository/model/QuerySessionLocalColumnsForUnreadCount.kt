/*
 * Describes a query row holding three session columns, as an interface plus a data class Impl that
 * gives value equality and a multi-line string form.
 */
package com.tencent.hms.internal.repository.model

interface QuerySessionLocalColumnsForUnreadCount {
  val is_deleted: Boolean

  val local_read_sequence: Long

  val latest_message_timestamp: Long

  data class Impl(
    override val is_deleted: Boolean,
    override val local_read_sequence: Long,
    override val latest_message_timestamp: Long
  ) : QuerySessionLocalColumnsForUnreadCount {
    override fun toString(): String {
     // trimMargin removes each line's indent up to and including the leading bar.
     return """
        |QuerySessionLocalColumnsForUnreadCount.Impl [
        |  is_deleted: $is_deleted
        |  local_read_sequence: $local_read_sequence
        |  latest_message_timestamp: $latest_message_timestamp
        |]
        """.trimMargin()
    }
  }
}
