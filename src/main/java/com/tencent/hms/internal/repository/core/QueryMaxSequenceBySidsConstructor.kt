/*
 * Fits the (String, Long) mapper slot of QueryMaxSequenceBySidsMapper, packing a sid and its
 * maxSequence into QueryMaxSequenceBySids.Impl without changing either value.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryMaxSequenceBySids

internal object QueryMaxSequenceBySidsConstructor : (String, Long) -> QueryMaxSequenceBySids.Impl {
  override fun invoke(
    sid: String,
    maxSequence: Long
  ): QueryMaxSequenceBySids.Impl = QueryMaxSequenceBySids.Impl(
    sid = sid,
    maxSequence = maxSequence
  )
}
