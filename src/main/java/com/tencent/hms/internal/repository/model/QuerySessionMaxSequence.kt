/*
 * Pairs a session id with a nullable maximum sequence, as an interface and a data-class Impl that
 * prints both fields.
 */
package com.tencent.hms.internal.repository.model

interface QuerySessionMaxSequence {
  val sid: String

  val max_seq_sid: Long?

  data class Impl(
    override val sid: String,
    override val max_seq_sid: Long?
  ) : QuerySessionMaxSequence {
    override fun toString(): String {
     return """
        |QuerySessionMaxSequence.Impl [
        |  sid: $sid
        |  max_seq_sid: $max_seq_sid
        |]
        """.trimMargin()
    }
  }
}
