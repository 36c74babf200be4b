package com.tencent.hms.internal.repository.core

import n.j.b.k.b

/**
 * Column 0 may be null, and the null is passed to mapper unchanged.
 */
internal class QueryLatestMessageTimestampMapper<out T : Any>(
  private val mapper: (Long?) -> T
) : (b) -> T {
  override fun invoke(cursor: b): T = mapper (
    cursor.getLong(0)
  )
}
