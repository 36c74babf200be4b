/*
 * Same single nullable sequence shape as QueryOneMessageAfterSequence, but a separate interface,
 * so the two types are not interchangeable.
 */
package com.tencent.hms.internal.repository.model

interface QueryOneMessageBeforeSequence {
  val sequence: Long?

  data class Impl(
    override val sequence: Long?
  ) : QueryOneMessageBeforeSequence {
    override fun toString(): String {
      return """
        |QueryOneMessageBeforeSequence.Impl [
        |  sequence: $sequence
        |]
        """.trimMargin()
    }
  }
}
