// Stand-in for the HMS IM SDK's WCDB extension (com.tencent.hms.extension.wcdb.WcdbSqlDriver): a SQLDelight
// SqlDriver over a WCDB database (stubs/wcdb), opened with the schema's version, created and migrated by it.
// Written from the app's call (HmsCoreConfig) and SQLDelight 1.1.3's driver interface.
package com.tencent.hms.extension.wcdb

import android.content.Context
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement
import com.tencent.wcdb.Cursor
import com.tencent.wcdb.DatabaseErrorHandler
import com.tencent.wcdb.database.SQLiteCipherSpec
import com.tencent.wcdb.database.SQLiteDatabase
import com.tencent.wcdb.database.SQLiteOpenHelper
import com.tencent.wcdb.database.SQLiteStatement

class WcdbSqlDriver(
    private val schema: SqlDriver.Schema,
    context: Context,
    name: String,
    password: ByteArray?,
    cipher: SQLiteCipherSpec?,
    errorHandler: DatabaseErrorHandler?
) : SqlDriver {
    private val transactions = ThreadLocal<Transaction>()
    private val helper = object : SQLiteOpenHelper(context, name, password, cipher, null, schema.version, errorHandler) {
        override fun onCreate(db: SQLiteDatabase) {
            opened = db
            schema.create(this@WcdbSqlDriver)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            opened = db
            schema.migrate(this@WcdbSqlDriver, oldVersion, newVersion)
        }
    }
    private var opened: SQLiteDatabase? = null
    private val database: SQLiteDatabase get() = opened ?: helper.writableDatabase.also { opened = it }

    override fun execute(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?) {
        val statement = database.compileStatement(sql)
        try {
            binders?.invoke(Statement(statement))
            statement.execute()
        } finally {
            statement.close()
        }
    }

    override fun executeQuery(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?): SqlCursor {
        val args = arrayOfNulls<String>(parameters)
        binders?.invoke(QueryArgs(args))
        return WcdbCursor(database.rawQuery(sql, args))
    }

    override fun newTransaction(): Transacter.Transaction {
        val enclosing = transactions.get()
        if (enclosing == null) database.beginTransactionNonExclusive()
        return Transaction(enclosing).also { transactions.set(it) }
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun close() = helper.close()

    private inner class Transaction(private val enclosing: Transaction?) : Transacter.Transaction() {
        override val enclosingTransaction: Transacter.Transaction? get() = enclosing

        override fun endTransaction(successful: Boolean) {
            if (enclosing == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosing)
        }
    }

    private class Statement(private val statement: SQLiteStatement) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) =
            if (bytes == null) statement.bindNull(index) else statement.bindBlob(index, bytes)

        override fun bindLong(index: Int, long: Long?) =
            if (long == null) statement.bindNull(index) else statement.bindLong(index, long)

        override fun bindDouble(index: Int, double: Double?) =
            if (double == null) statement.bindNull(index) else statement.bindDouble(index, double)

        override fun bindString(index: Int, string: String?) =
            if (string == null) statement.bindNull(index) else statement.bindString(index, string)
    }

    /** A query's arguments go to rawQuery as text, which SQLite compares by the column's affinity. */
    private class QueryArgs(private val args: Array<String?>) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) {
            args[index - 1] = bytes?.let { String(it, Charsets.ISO_8859_1) }
        }

        override fun bindLong(index: Int, long: Long?) {
            args[index - 1] = long?.toString()
        }

        override fun bindDouble(index: Int, double: Double?) {
            args[index - 1] = double?.toString()
        }

        override fun bindString(index: Int, string: String?) {
            args[index - 1] = string
        }
    }

    private class WcdbCursor(private val cursor: Cursor) : SqlCursor {
        override fun next() = cursor.moveToNext()
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
        override fun close() = cursor.close()
    }
}
