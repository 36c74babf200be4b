/*
 * Describes one record of the user change log, which holds only a uid; Impl's toString prints it
 * as a small multi-line block.
 */
package com.tencent.hms.internal.repository.model

public interface User_table_log {
  public val uid: String

  public data class Impl(
    override val uid: String
  ) : User_table_log {
    override fun toString(): String = """
        |User_table_log.Impl [
        |  uid: $uid
        |]
        """.trimMargin()
  }

}
