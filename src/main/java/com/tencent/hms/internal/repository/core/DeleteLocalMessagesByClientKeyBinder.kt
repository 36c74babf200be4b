/*
 * Binds each client key string to its own consecutive statement parameter in iteration order, so
 * three keys fill parameters 1 to 3 and an empty collection binds nothing.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class DeleteLocalMessagesByClientKeyBinder(clientKey: Collection<String>) : (SqlPreparedStatement) -> Unit {
  val clientKey: Collection<String>

  init {
    this.clientKey = clientKey
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    // statement parameters are 1-based
    clientKey.forEachIndexed { index, parameter ->
      stmt.bindString(index + 1, parameter)
    }
  }
}
