/*
 * Three Long sequence values and an optional byte array, implemented by the Impl data class with
 * generated equality, copy and a custom multi-line text form.
 */
package com.tencent.hms.internal.repository.model

interface QueryLocalReminds {
  val local_read_sequence: Long

  val read_max_sequence: Long

  val visible_sequence: Long

  /**
   * Impl's generated equals and hashCode compare this array by reference, so two records whose
   * arrays hold equal bytes are still unequal, and toString prints the array's identity text
   * rather than its bytes.
   */
  val local_reminds: ByteArray?

  data class Impl(
    override val local_read_sequence: Long,
    override val read_max_sequence: Long,
    override val visible_sequence: Long,
    override val local_reminds: ByteArray?
  ) : QueryLocalReminds {
    override fun toString(): String {
      return """
        |QueryLocalReminds.Impl [
        |  local_read_sequence: $local_read_sequence
        |  read_max_sequence: $read_max_sequence
        |  visible_sequence: $visible_sequence
        |  local_reminds: $local_reminds
        |]
        """.trimMargin()
    }
  }
}
