package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlDriver
import com.tencent.hms.internal.repository.HMSDatabase
import kotlin.reflect.KClass

/**
 * Each call creates a new database object over the given driver.
 */
public fun KClass<HMSDatabase>.newInstance(driver: SqlDriver): HMSDatabase = HMSDatabaseImpl(driver)

/**
 * This always returns the same Schema object.
 */
public val KClass<HMSDatabase>.schema: SqlDriver.Schema
  get() = HMSDatabaseImpl.Schema
