/*
 * Copies the query's sid, local_sequence, local_sequence_, help_sequence and sequence onto
 * statement parameters 1 to 5 in that order, which must match the positional placeholders of the
 * SQL.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryHistoryHasHoleFromIndexDescBinder(query: MessageDBQueriesImpl.QueryHistoryHasHoleFromIndexDesc) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryHistoryHasHoleFromIndexDesc

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindString(1, query.sid)
    stmt.bindLong(2, query.local_sequence)
    stmt.bindLong(3, query.local_sequence_)
    stmt.bindLong(4, query.help_sequence)
    stmt.bindLong(5, query.sequence)
  }
}
