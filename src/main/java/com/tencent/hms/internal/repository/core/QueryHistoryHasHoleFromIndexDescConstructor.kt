package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryHistoryHasHoleFromIndexDesc

/**
 * Builds the Impl with sequence and is_deleted, passed in order.
 */
internal object QueryHistoryHasHoleFromIndexDescConstructor : (Long?, Boolean) -> QueryHistoryHasHoleFromIndexDesc.Impl {
  override fun invoke(
    sequence: Long?,
    is_deleted: Boolean
  ): QueryHistoryHasHoleFromIndexDesc.Impl = QueryHistoryHasHoleFromIndexDesc.Impl (
    sequence,
    is_deleted
  )
}
