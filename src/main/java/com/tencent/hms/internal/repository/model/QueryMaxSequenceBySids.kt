/*
 * Pairs a String sid with a Long max_sequence, and Impl is the data-class implementation.
 */
package com.tencent.hms.internal.repository.model

interface QueryMaxSequenceBySids {
  val sid: String

  val max_sequence: Long

  data class Impl(
    override val sid: String,
    override val max_sequence: Long
  ) : QueryMaxSequenceBySids {
    override fun toString(): String {
      // trimMargin strips each line's leading bar and drops the blank first and last lines.
      return """
        |QueryMaxSequenceBySids.Impl [
        |  sid: $sid
        |  max_sequence: $max_sequence
        |]
        """.trimMargin()
    }
  }
}
