/*
 * Binds each entry of query.sid, in iteration order, to parameters 1 to n, so placeholders must
 * equal the collection size.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryMaxSequenceBySidsExecuteBinder(
  private val query: SessionDBQueriesImpl.QueryMaxSequenceBySids
) : (SqlPreparedStatement) -> Unit {
  override operator fun invoke(statement: SqlPreparedStatement) {
    query.sid.forEachIndexed { index, sid -> statement.bindString(index + 1, sid) }
  }
}
