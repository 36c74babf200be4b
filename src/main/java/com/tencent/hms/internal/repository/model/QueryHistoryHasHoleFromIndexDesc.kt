/*
 * Carries one result row of the history hole query: a nullable sequence and a deletion flag,
 * compared by value.
 */
package com.tencent.hms.internal.repository.model

public interface QueryHistoryHasHoleFromIndexDesc {
  public val sequence: Long?

  public val is_deleted: Boolean

  public data class Impl(
    override val sequence: Long?,
    override val is_deleted: Boolean
  ) : QueryHistoryHasHoleFromIndexDesc {
    /**
     * trimMargin strips each line up to its '|', giving an indented multi-line dump.
     */
    override fun toString(): String = """
        |QueryHistoryHasHoleFromIndexDesc.Impl [
        |  sequence: $sequence
        |  is_deleted: $is_deleted
        |]
        """.trimMargin()
  }
}
