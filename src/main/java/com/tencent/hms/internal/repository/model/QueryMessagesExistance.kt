/*
 * Holds a client_key and a required timestamp with two optional values, sequence and
 * update_timestamp, all implemented by the Impl data class.
 */
package com.tencent.hms.internal.repository.model

interface QueryMessagesExistance {
  val client_key: String

  /**
   * Unlike timestamp, this can be null, and a null value still takes part in Impl's equals and
   * hashCode.
   */
  val sequence: Long?

  val timestamp: Long

  val update_timestamp: Long?

  data class Impl(
    override val client_key: String,
    override val sequence: Long?,
    override val timestamp: Long,
    override val update_timestamp: Long?
  ) : QueryMessagesExistance {
    override fun toString(): String {
      return """
        |QueryMessagesExistance.Impl [
        |  client_key: $client_key
        |  sequence: $sequence
        |  timestamp: $timestamp
        |  update_timestamp: $update_timestamp
        |]
        """.trimMargin()
    }
  }
}
