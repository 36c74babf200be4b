/*
 * Describes one row of a write log that holds four Long fields, with Impl as its data-class
 * carrier.
 */
package com.tencent.hms.internal.repository.model

interface Message_table_for_session_write_log {
  val id: Long

  val local_sequence: Long

  val help_sequence: Long

  val operation: Long

  data class Impl(
    override val id: Long,
    override val local_sequence: Long,
    override val help_sequence: Long,
    override val operation: Long
  ) : Message_table_for_session_write_log {
    /**
     * trimMargin removes everything up to each leading bar, so this prints the class name and then
     * one indented field per line.
     */
    override fun toString(): String = """
        |Message_table_for_session_write_log.Impl [
        |  id: $id
        |  local_sequence: $local_sequence
        |  help_sequence: $help_sequence
        |  operation: $operation
        |]
        """.trimMargin()
  }
}
