/*
 * Binds each entry of the query's client_key collection to its own parameter in iteration order,
 * so three keys fill parameters 1, 2 and 3; an empty collection binds nothing.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class QueryMessagesByClientKeyBinder(query: MessageDBQueriesImpl.QueryMessagesByClientKey) : (SqlPreparedStatement) -> Unit {
  val query: MessageDBQueriesImpl.QueryMessagesByClientKey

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
