package com.tencent.hms.internal.repository.core

import n.j.b.k.b

/**
 * Column 0 may be null and reaches mapper as a null array.
 */
internal class QueryServerRemindsMapper<out T : Any>(
  private val mapper: (ByteArray?) -> T
) : (b) -> T {
  override fun invoke(cursor: b): T = mapper(
    cursor.getBytes(0)
  )
}
