/*
 * Binds sequence and sequence_ as parameters 1 and 2, then sid as parameter 3; these positions
 * must agree with the placeholder order in the statement's SQL.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryMessagesBySequenceRangeAscBinder(query: MessageDBQueriesImpl.QueryMessagesBySequenceRangeAsc) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryMessagesBySequenceRangeAsc

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindLong(1, query.sequence)
    stmt.bindLong(2, query.sequence_)
    stmt.bindString(3, query.sid)
  }
}
