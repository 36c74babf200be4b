/*
 * Binds the query's client_key string as parameter 1 when applied to a prepared statement; no
 * other value is bound.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryMessageIndexBinder(query: MessageDBQueriesImpl.QueryMessageIndex) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryMessageIndex

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindString(1, query.client_key)
  }
}
