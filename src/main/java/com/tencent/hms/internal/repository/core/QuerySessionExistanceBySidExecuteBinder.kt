/*
 * Binds query.sid to parameter 1 of the statement; no other parameter is set here.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QuerySessionExistanceBySidExecuteBinder(
  private val query: SessionDBQueriesImpl.QuerySessionExistanceBySid
) : (SqlPreparedStatement) -> Unit {
  override operator fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.sid)
  }
}
