/*
 * Binds the query's sender string as parameter 1 of the prepared statement; no other field of the
 * query is read here.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryLastOneNotMeMessageDescBinder(query: MessageDBQueriesImpl.QueryLastOneNotMeMessageDesc) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryLastOneNotMeMessageDesc

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindString(1, query.sender)
  }
}
