/*
 * Transfers the sid and four Long fields of the query to statement parameters 1 through 5;
 * reordering these calls would shift every value onto a different placeholder.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryHistoryMessagesFromIndexDescBinder(query: MessageDBQueriesImpl.QueryHistoryMessagesFromIndexDesc) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryHistoryMessagesFromIndexDesc

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindString(1, query.sid)
    stmt.bindLong(2, query.local_sequence)
    stmt.bindLong(3, query.local_sequence_)
    stmt.bindLong(4, query.help_sequence)
    stmt.bindLong(5, query.value)
  }
}
