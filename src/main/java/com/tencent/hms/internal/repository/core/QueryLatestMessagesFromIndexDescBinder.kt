/*
 * Places the query's sid, local_sequence, local_sequence_, help_sequence and value into statement
 * parameters 1 to 5 in that fixed order, the same layout the other index-based binders use.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryLatestMessagesFromIndexDescBinder(query: MessageDBQueriesImpl.QueryLatestMessagesFromIndexDesc) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryLatestMessagesFromIndexDesc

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
