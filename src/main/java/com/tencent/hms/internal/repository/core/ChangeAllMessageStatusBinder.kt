/*
 * Binds status and status2 as parameters 1 and 2 of a SQLDelight prepared statement whenever this
 * function object is invoked on it.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class ChangeAllMessageStatusBinder(status: Long, status2: Long) : (SqlPreparedStatement) -> Unit {
  val status: Long

  val status2: Long

  init {
    this.status = status
    this.status2 = status2
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindLong(1, status)
    stmt.bindLong(2, status2)
  }
}
