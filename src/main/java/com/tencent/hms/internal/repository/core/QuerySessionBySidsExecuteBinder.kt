/*
 * Binds each sid of query.sid to parameters 1 to n in iteration order, one placeholder per sid in
 * the SQL.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QuerySessionBySidsExecuteBinder(
  private val query: SessionDBQueriesImpl.QuerySessionBySids
) : (SqlPreparedStatement) -> Unit {
  override operator fun invoke(statement: SqlPreparedStatement) {
    query.sid.forEachIndexed { index, sid -> statement.bindString(index + 1, sid) }
  }
}
