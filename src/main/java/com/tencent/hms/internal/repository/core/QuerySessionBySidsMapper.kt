/*
 * Maps one SqlCursor row into a SessionDB.Impl by column position alone, reading indexes 0 through
 * 24, so the selected columns must match this order exactly.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.SessionDB
import com.squareup.sqldelight.db.SqlCursor

internal object QuerySessionBySidsMapper : (SqlCursor) -> SessionDB.Impl {
    /**
     * Columns read with !! throw on NULL. Column 8 stays null for NULL, otherwise true only for 1.
     * Columns 17 and 19 are required integers turned into true only when they equal 1.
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
