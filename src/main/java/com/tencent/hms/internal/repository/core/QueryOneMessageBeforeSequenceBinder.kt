/*
 * Binds sid as parameter 1 and sequence as parameter 2 of the prepared statement, mirroring the
 * layout used by the after-sequence binder.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryOneMessageBeforeSequenceBinder(query: MessageDBQueriesImpl.QueryOneMessageBeforeSequence) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryOneMessageBeforeSequence

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindString(1, query.sid)
    stmt.bindLong(2, query.sequence)
  }
}
