package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlPreparedStatement

// Boolean columns (INTEGER AS Boolean), stored as 0 and 1: what the queries read and bind with,
// and SQLDelight 1.1.3's cursor and statement lack.
internal fun SqlCursor.getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }

internal fun SqlPreparedStatement.bindBoolean(index: Int, value: Boolean?) =
    bindLong(index, value?.let { if (it) 1L else 0L })
