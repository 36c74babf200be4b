/*
 * Binds the query's client_key entries one per parameter in iteration order, so a collection of n
 * keys fills parameters 1 to n and an empty one binds none.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryMessagesExistanceBinder(query: MessageDBQueriesImpl.QueryMessagesExistance) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryMessagesExistance

  init {
    this.query = query
  }

  override operator fun invoke(stmt: SqlPreparedStatement) {
    // statement parameters are 1-based
    query.client_key.forEachIndexed { index, parameter ->
      stmt.bindString(index + 1, parameter)
    }
  }
}
