/*
 * Carries a sid, two non-null Long sequences and one nullable sequence, with Impl as the
 * data-class implementation.
 */
package com.tencent.hms.internal.repository.model

interface QueryMessageIndex {
  val sid: String

  val local_sequence: Long

  val help_sequence: Long

  /**
   * Only this field may be absent, and toString then prints it as null.
   */
  val sequence: Long?

  data class Impl(
    override val sid: String,
    override val local_sequence: Long,
    override val help_sequence: Long,
    override val sequence: Long?
  ) : QueryMessageIndex {
    override fun toString(): String {
      return """
        |QueryMessageIndex.Impl [
        |  sid: $sid
        |  local_sequence: $local_sequence
        |  help_sequence: $help_sequence
        |  sequence: $sequence
        |]
        """.trimMargin()
    }
  }
}
