/*
 * Maps one cursor row to a SessionDB.Impl by reading 25 columns by zero-based position 0 to 24, so
 * the query must select them in this order.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor
import com.tencent.hms.internal.repository.model.SessionDB

internal object QueryAllSessionMapper : (SqlCursor) -> SessionDB.Impl {

  /**
   * Each !! throws on a NULL column; index 8 stays a nullable Boolean, while 17 and 19 are true
   * only when the value is 1.
   */
  override fun invoke(cursor: SqlCursor): SessionDB.Impl = SessionDB.Impl(
    cursor.getString(0)!!,
    cursor.getLong(1)!!,
    cursor.getString(2),
    cursor.getString(3),
    cursor.getBytes(4),
    cursor.getString(5),
    cursor.getString(6),
    cursor.getLong(7)!!,
    cursor.getLong(8)?.let { it == 1L },
    cursor.getLong(9)!!,
    cursor.getLong(10)!!,
    cursor.getLong(11)!!,
    cursor.getLong(12)!!,
    cursor.getLong(13)!!,
    cursor.getLong(14),
    cursor.getLong(15)!!,
    cursor.getLong(16)!!,
    cursor.getLong(17)!! == 1L,
    cursor.getLong(18)!!,
    cursor.getLong(19)!! == 1L,
    cursor.getBytes(20),
    cursor.getBytes(21),
    cursor.getLong(22)!!,
    cursor.getBytes(23),
    cursor.getBytes(24)
  )
}
