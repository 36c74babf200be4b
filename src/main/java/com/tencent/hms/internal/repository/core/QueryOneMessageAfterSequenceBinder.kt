/*
 * Binds sid as parameter 1 and sequence as parameter 2 of the prepared statement, the same
 * two-field layout the before-sequence binder uses.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryOneMessageAfterSequenceBinder(query: MessageDBQueriesImpl.QueryOneMessageAfterSequence) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryOneMessageAfterSequence

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    stmt.bindString(1, query.sid)
    stmt.bindLong(2, query.sequence)
  }
}
