/*
 * Supplies the persist-triggers queries; declaring none, its whole behavior is TransacterImpl's
 * transaction support over the given driver.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.PersistTriggersQueries
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.TransacterImpl

internal class PersistTriggersQueriesImpl(
  private val database: HMSDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), PersistTriggersQueries
