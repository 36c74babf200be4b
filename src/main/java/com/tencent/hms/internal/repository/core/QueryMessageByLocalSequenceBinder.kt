/*
 * Binds local_sequence and help_sequence as parameters 1 and 2 and the sid as parameter 3; unlike
 * the index-based binders in this package, sid comes last rather than first.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryMessageByLocalSequenceBinder(query: MessageDBQueriesImpl.QueryMessageByLocalSequence) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryMessageByLocalSequence

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindLong(1, query.local_sequence)
    stmt.bindLong(2, query.help_sequence)
    stmt.bindString(3, query.sid)
  }
}
