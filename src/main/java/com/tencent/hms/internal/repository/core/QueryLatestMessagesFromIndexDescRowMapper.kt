/*
 * Maps one SqlCursor row to the stored mapper's result by reading columns 0 to 21 positionally and
 * converting each one to the matching parameter type. Being covariant in its result, Function22
 * lets a mapper returning MessageDB.Impl be stored in this Any-typed field.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function22
import kotlin.jvm.internal.Lambda

// Reads the columns of one message row and hands them to the mapper.
internal class QueryLatestMessagesFromIndexDescRowMapper(
  private val mapper: Function22<String, Long, String, Long?, Long, Boolean, Boolean, Boolean, Boolean, Boolean, String, String?, ByteArray?, ByteArray?, Long?, Long, String, Long, Long, Long, ByteArray?, Long?, Any>
) : Lambda<Any>(1), Function1<SqlCursor, Any> {
  /**
   * The caller must have advanced the cursor onto a row, and the query must return its columns in
   * this exact order.
   */
  override fun invoke(cursor: SqlCursor): Any {
    // Columns 5 to 9 yield true only for the value 1, and 0 or any other number yields false. A
    // NULL in a column read with !! raises NullPointerException.
    return mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3),
      cursor.getLong(4)!!,
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getBytes(12),
      cursor.getBytes(13),
      cursor.getLong(14),
      cursor.getLong(15)!!,
      cursor.getString(16)!!,
      cursor.getLong(17)!!,
      cursor.getLong(18)!!,
      cursor.getLong(19)!!,
      cursor.getBytes(20),
      cursor.getLong(21)
    )
  }
}
