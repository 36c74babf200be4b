/*
 * Binds query.to_uid to parameter 1 and then query.type to parameter 2, matching the lookup
 * statement's placeholder order.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryC2CSesssionByTouidExecuteBinder(
  private val query: SessionDBQueriesImpl.QueryC2CSesssionByTouid
) : (SqlPreparedStatement) -> Unit {
  override operator fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.to_uid)
    statement.bindLong(2, query.type)
  }
}
