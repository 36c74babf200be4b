/*
 * Binds query.sid to parameter 1, the only parameter this binder sets on the statement.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryLocalRemindsExecuteBinder(
  private val query: SessionDBQueriesImpl.QueryLocalReminds
) : (SqlPreparedStatement) -> Unit {
  override operator fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.sid)
  }
}
