/*
 * Describes one record of the user-in-session change log by its sid and uid; Impl is a data class
 * whose toString prints both fields over several lines.
 */
package com.tencent.hms.internal.repository.model

public interface User_in_session_table_log {
  public val sid: String

  public val uid: String

  public data class Impl(
    override val sid: String,
    override val uid: String
  ) : User_in_session_table_log {
    override fun toString(): String = """
        |User_in_session_table_log.Impl [
        |  sid: $sid
        |  uid: $uid
        |]
        """.trimMargin()
  }

}
