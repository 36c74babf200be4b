/*
 * Wraps another SqlDriver and passes every call through to it, adding logging and error wrapping.
 * Each execute or query call is recorded in a shared operation log: it is begun, marked failed on
 * an exception, and always ended. Failures are rethrown as HMSSQLiteException. Query results come
 * back inside a cursor that wraps its own errors the same way. Each new transaction gets an
 * after-commit hook that walks the recorded operations.
 */
package com.tencent.hms.internal

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement
import com.tencent.hms.HMSCore
import com.tencent.hms.HMSLogDelegate
import com.tencent.hms.HMSSQLiteException
import com.tencent.hms.internal.report.Operation
import com.tencent.hms.internal.report.OperationLog
import java.io.IOException

/**
 * @suppress
 */
class LoggedSqlDriver(
  private val concreteDriver: SqlDriver,
  private val hms: HMSCore
) : SqlDriver {

  /**
   * Passes each call to the raw cursor and converts any Throwable, including Errors, into
   * HMSSQLiteException with the original as cause.
   */
  class HMSSqlCursor(private val rawCursor: SqlCursor) : SqlCursor {

    companion object {
      private const val TAG = "HMSSqlCursor"
    }

    override fun close() {
      try {
        this.rawCursor.close()
      } catch (exception: Throwable) {
        throw HMSSQLiteException("HMSSqlCursor close fail", exception)
      }
    }

    override fun getBytes(index: Int): ByteArray? {
      try {
        return this.rawCursor.getBytes(index)
      } catch (exception: Throwable) {
        throw HMSSQLiteException("HMSSqlCursor getBytes fail", exception)
      }
    }

    override fun getDouble(index: Int): Double? {
      try {
        return this.rawCursor.getDouble(index)
      } catch (exception: Throwable) {
        throw HMSSQLiteException("HMSSqlCursor getDouble fail", exception)
      }
    }

    override fun getLong(index: Int): Long? {
      try {
        return this.rawCursor.getLong(index)
      } catch (exception: Throwable) {
        throw HMSSQLiteException("HMSSqlCursor getLong fail", exception)
      }
    }

    override fun getString(index: Int): String? {
      try {
        return this.rawCursor.getString(index)
      } catch (exception: Throwable) {
        throw HMSSQLiteException("HMSSqlCursor getString fail", exception)
      }
    }

    override fun next(): Boolean {
      try {
        return this.rawCursor.next()
      } catch (exception: Throwable) {
        throw HMSSQLiteException("HMSSqlCursor next fail", exception)
      }
    }
  }

  companion object {
    private const val TAG = "SqlDriver"
  }

  /**
   * Shared by execute, executeQuery and every commit hook. It writes through the core's logger.
   */
  private val operationLog = OperationLog(this.hms.logger)

  @Throws(IOException::class)
  override fun close() {
    this.concreteDriver.close()
  }

  override fun currentTransaction(): Transacter.Transaction? {
    return this.concreteDriver.currentTransaction()
  }

  override fun execute(id: Int?, sql: String, flags: Int, callback: (SqlPreparedStatement.() -> Unit)?) {
    val operation = this.operationLog.beginOperation("execute", sql, callback)
    try {
      // The wrapped driver runs the statement and binds parameters through the callback. The
      // operation is closed in the finally block below.
      return this.concreteDriver.execute(id, sql, flags, callback)
    } catch (exception: Exception) {
      // Only Exception is caught here. An Error skips failOperation and propagates unwrapped,
      // though endOperation still runs.
      this.operationLog.failOperation(operation.mCookie, exception)
      throw HMSSQLiteException("SqlDriver execute fail", exception)
    } finally {
      // Runs on success and on failure. On failure it runs after failOperation, so the operation
      // is always closed.
      this.operationLog.endOperation(operation.mCookie)
    }
  }

  override fun executeQuery(id: Int?, sql: String, flags: Int, callback: (SqlPreparedStatement.() -> Unit)?): SqlCursor {
    val operation = this.operationLog.beginOperation("query", sql, callback)
    try {
      // The operation is ended as soon as the cursor is returned, so row reads through next()
      // happen outside the logged span.
      return HMSSqlCursor(
        this.concreteDriver.executeQuery(id, sql, flags, callback)
      )
    } catch (exception: Exception) {
      this.operationLog.failOperation(operation.mCookie, exception)
      throw HMSSQLiteException("SqlDriver executeQuery fail", exception)
    } finally {
      this.operationLog.endOperation(operation.mCookie)
    }
  }

  override fun newTransaction(): Transacter.Transaction {
    val transaction = this.concreteDriver.newTransaction()
    // Once committed, log every recorded operation and report slow or failed ones.
    transaction.afterCommit {
      // Reads the log at commit time, so every operation recorded so far is included, not only
      // this transaction's.
      operationLog.asList().forEach { operation: Operation ->
        val builder = StringBuilder()
        operation.describe(builder)
        val logger = hms.logger
        // The description is built even when verbose logging is off. It is only emitted when
        // verbose is set.
        if (logger.verbose) {
          logger.proxy.log(HMSLogDelegate.LogLevel.VERBOSE, TAG, builder.toString(), null)
        }
        if (operationLog.slowQueryOrException(operation)) {
          hms.reportLogManager.reportSQLiteLog(operation)
        }
      }
    }
    return transaction
  }
}
