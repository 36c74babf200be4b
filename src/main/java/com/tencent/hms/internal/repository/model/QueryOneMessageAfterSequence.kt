/*
 * Wraps one optional Long sequence, and Impl is its single-field data-class implementation.
 */
package com.tencent.hms.internal.repository.model

interface QueryOneMessageAfterSequence {
  val sequence: Long?

  data class Impl(
    override val sequence: Long?
  ) : QueryOneMessageAfterSequence {
    override fun toString(): String {
      return """
        |QueryOneMessageAfterSequence.Impl [
        |  sequence: $sequence
        |]
        """.trimMargin()
    }
  }
}
