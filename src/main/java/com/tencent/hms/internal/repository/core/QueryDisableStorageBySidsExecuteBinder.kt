/*
 * Binds each sid of query.sid to parameters 1 to n in iteration order; the statement needs one
 * placeholder per sid.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryDisableStorageBySidsExecuteBinder(
  private val query: SessionDBQueriesImpl.QueryDisableStorageBySids
) : (SqlPreparedStatement) -> Unit {
  override operator fun invoke(statement: SqlPreparedStatement) {
    query.sid.forEachIndexed { index, sid -> statement.bindString(index + 1, sid) }
  }
}
