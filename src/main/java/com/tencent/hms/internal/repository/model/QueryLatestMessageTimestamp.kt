/*
 * Wraps one nullable last_message_time value. Its Impl prints the literal text null when the value
 * is absent.
 */
package com.tencent.hms.internal.repository.model

interface QueryLatestMessageTimestamp {
  val last_message_time: Long?

  data class Impl(
    override val last_message_time: Long?
  ) : QueryLatestMessageTimestamp {
    override fun toString(): String = """
        |QueryLatestMessageTimestamp.Impl [
        |  last_message_time: $last_message_time
        |]
        """.trimMargin()
  }
}
