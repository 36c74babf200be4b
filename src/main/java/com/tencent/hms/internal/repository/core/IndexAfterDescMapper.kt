package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryMessagesIndexAfterDesc

/**
 * Builds the model from the four values positionally, with no checks or conversion.
 */
internal object IndexAfterDescMapper : (Long?, Long, Long, Boolean) -> QueryMessagesIndexAfterDesc.Impl {
  override fun invoke(p1: Long?, p2: Long, p3: Long, p4: Boolean): QueryMessagesIndexAfterDesc.Impl =
      QueryMessagesIndexAfterDesc.Impl(p1, p2, p3, p4)
}
