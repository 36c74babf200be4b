/*
 * Describes a write-log row of sequence, session id and sender, carried by the data class Impl.
 */
package com.tencent.hms.internal.repository.model

interface New_message_table_write_log {
  val sequence: Long

  val sid: String

  val sender: String

  data class Impl(
    override val sequence: Long,
    override val sid: String,
    override val sender: String
  ) : New_message_table_write_log {
    /**
     * Prints each field on its own indented line after the class header.
     */
    override fun toString(): String = """
        |New_message_table_write_log.Impl [
        |  sequence: $sequence
        |  sid: $sid
        |  sender: $sender
        |]
        """.trimMargin()
  }
}
