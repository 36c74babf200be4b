/*
 * Holds an optional sequence, two required Long sequences and a has_hole flag, implemented by the
 * Impl data class.
 */
package com.tencent.hms.internal.repository.model

interface QueryMessagesIndexAfterDesc {
  val sequence: Long?

  val local_sequence: Long

  val help_sequence: Long

  /**
   * Non-null Boolean, so toString always prints true or false here.
   */
  val has_hole: Boolean

  /**
   * Constructor order sets destructuring order, so sequence is component1 here but comes last in
   * QueryMessageIndex.
   */
  data class Impl(
    override val sequence: Long?,
    override val local_sequence: Long,
    override val help_sequence: Long,
    override val has_hole: Boolean
  ) : QueryMessagesIndexAfterDesc {
    override fun toString(): String {
      return """
        |QueryMessagesIndexAfterDesc.Impl [
        |  sequence: $sequence
        |  local_sequence: $local_sequence
        |  help_sequence: $help_sequence
        |  has_hole: $has_hole
        |]
        """.trimMargin()
    }
  }
}
