/*
 * Binds the query's sid as the only parameter, position 1, of the prepared statement when this
 * function object is invoked.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryMessageCountBySidBinder(query: MessageDBQueriesImpl.QueryMessageCountBySid) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryMessageCountBySid

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindString(1, query.sid)
  }
}
