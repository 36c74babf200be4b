/*
 * Defines a SQLDelight database that exposes seven query objects and, through Transacter, runs
 * grouped statements in transactions; callers build it from a SqlDriver and can read the schema
 * used to set up tables.
 */
package com.tencent.hms.internal.repository

import com.tencent.hms.internal.repository.core.newInstance
import com.tencent.hms.internal.repository.core.schema
import com.tencent.hms.internal.repository.model.MessageDBQueries
import com.tencent.hms.internal.repository.model.PersistTriggersQueries
import com.tencent.hms.internal.repository.model.ReportLogQueries
import com.tencent.hms.internal.repository.model.SessionDBQueries
import com.tencent.hms.internal.repository.model.TemporaryTriggersQueries
import com.tencent.hms.internal.repository.model.UserDBQueries
import com.tencent.hms.internal.repository.model.UserInSessionDBQueries

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

/**
 * Inheriting Transacter lets statements from several of these query objects run inside one
 * transaction.
 */
interface HMSDatabase : Transacter {
  val messageDBQueries: MessageDBQueries

  val persistTriggersQueries: PersistTriggersQueries

  val reportLogQueries: ReportLogQueries

  val sessionDBQueries: SessionDBQueries

  val temporaryTriggersQueries: TemporaryTriggersQueries

  val userDBQueries: UserDBQueries

  val userInSessionDBQueries: UserInSessionDBQueries

  companion object {
    /**
     * The getter asks the schema extension on the class reference on each read.
     */
    val schema: SqlDriver.Schema
      get() = HMSDatabase::class.schema

    /**
     * Lets callers write HMSDatabase(driver); newInstance binds the result to that driver.
     */
    operator fun invoke(driver: SqlDriver): HMSDatabase = HMSDatabase::class.newInstance(driver)
  }
}
