/*
 * Binds the query's sid to parameter 1 and its value field to parameter 2, following the
 * positional placeholders of the prepared statement.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryLastMessageBySidDescBinder(query: MessageDBQueriesImpl.QueryLastMessageBySidDesc) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryLastMessageBySidDesc

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindString(1, query.sid)
    stmt.bindLong(2, query.value)
  }
}
