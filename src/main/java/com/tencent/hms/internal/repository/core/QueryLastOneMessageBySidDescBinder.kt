/*
 * Binds only the query's sid, as parameter 1, each time this function object is applied to a
 * prepared statement.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryLastOneMessageBySidDescBinder(query: MessageDBQueriesImpl.QueryLastOneMessageBySidDesc) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryLastOneMessageBySidDesc

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindString(1, query.sid)
  }
}
