package com.tencent.hms.internal.repository.core

import n.j.b.k.b

/**
 * Both columns must be non-null, or NullPointerException is thrown.
 */
internal class QueryMaxSequenceBySidsMapper<out T : Any>(
  private val mapper: (String, Long) -> T
) : (b) -> T {
  override fun invoke(cursor: b): T = mapper(
    cursor.getString(0)!!,
    cursor.getLong(1)!!
  )
}
