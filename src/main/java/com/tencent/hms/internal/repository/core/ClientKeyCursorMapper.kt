/*
 * Turns the current SqlCursor row into a value by reading 22 columns by position and passing them,
 * typed, to a supplied function. Reads go by index, so the query must select its columns in
 * exactly this order. ClientKeyMessageDBConstructor fits as that function and yields a
 * MessageDB.Impl.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The supplied function returns Any, so callers cast each mapped row themselves.
 */
internal class ClientKeyCursorMapper(
    private val mapper: (
        sid: String,
        timestamp: Long,
        sender: String,
        type: Long?,
        status: Long,
        is_control: Boolean,
        is_read: Boolean,
        is_deleted: Boolean,
        is_revoked: Boolean,
        has_hole: Boolean,
        text: String,
        push_text: String?,
        data: ByteArray?,
        reminds: ByteArray?,
        sequence: Long?,
        count_sequence: Long,
        client_key: String,
        local_sequence: Long,
        help_sequence: Long,
        revoke_number: Long,
        extension: ByteArray?,
        update_timestamp: Long?
    ) -> Any
) : Lambda<Any>(1), Function1<SqlCursor, Any> {
    override operator fun invoke(cursor: SqlCursor): Any {
        // Columns 3, 11–14, 20 and 21 stay nullable. Every other read uses !!, so an SQL NULL in
        // those columns throws NullPointerException. Columns 5–9 are true only when the value is
        // exactly 1, so 0 and 2 both give false.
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
