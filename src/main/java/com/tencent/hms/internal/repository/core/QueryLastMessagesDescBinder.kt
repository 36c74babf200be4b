/*
 * Binds the query's sid as parameter 1 and its value field as parameter 2 each time this function
 * object is applied to a statement.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryLastMessagesDescBinder(query: MessageDBQueriesImpl.QueryLastMessagesDesc) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryLastMessagesDesc

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindString(1, query.sid)
    stmt.bindLong(2, query.value)
  }
}
