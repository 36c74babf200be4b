/*
 * Binds the query's sequence as parameter 1 and sid as parameter 2, the reverse of the sid-first
 * order several other binders here use.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryMessageBySequenceBinder(query: MessageDBQueriesImpl.QueryMessageBySequence) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryMessageBySequence

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindLong(1, query.sequence)
    stmt.bindString(2, query.sid)
  }
}
