/*
 * Reads one 22-column message row from a cursor and converts each value by its position. The
 * values go to the supplied mapper in column order, and the mapper builds the result.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor

internal class MessageRangeAscCursorMapper<T : Any>(private val mapper: (String, Long, String, Long?, Long, Boolean, Boolean, Boolean, Boolean, Boolean, String, String?, ByteArray?, ByteArray?, Long?, Long, String, Long, Long, Long, ByteArray?, Long?) -> T) :
    (SqlCursor) -> T {
    /**
     * String columns 0, 2, 10 and 16 and integer columns 1, 4 to 9, 15 and 17 to 19 are forced
     * non-null with !!, so a null there throws; columns 3, 11 to 14, 20 and 21 may be null.
     */
    override fun invoke(cursor: SqlCursor): T {
        // Boolean columns are stored as integers, 1 meaning true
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
