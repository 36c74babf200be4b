/*
 * Describes a write-log row holding help_sequence, local_sequence and sid. Impl gets equals,
 * hashCode and copy from all three constructor properties.
 */
package com.tencent.hms.internal.repository.model

interface Message_table_write_log {
  val help_sequence: Long

  val local_sequence: Long

  val sid: String

  data class Impl(
    override val help_sequence: Long,
    override val local_sequence: Long,
    override val sid: String
  ) : Message_table_write_log {
    /**
     * For example, Impl(3, 7, "s") prints the header, then "  help_sequence: 3", "
     * local_sequence: 7", "  sid: s", and a closing bracket on separate lines.
     */
    override fun toString(): String = """
        |Message_table_write_log.Impl [
        |  help_sequence: $help_sequence
        |  local_sequence: $local_sequence
        |  sid: $sid
        |]
        """.trimMargin()
  }
}
