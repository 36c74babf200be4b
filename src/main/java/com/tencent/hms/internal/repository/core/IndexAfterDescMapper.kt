/*
 * Turns the four values read for one index row into a QueryMessagesIndexAfterDesc.Impl, passing
 * each argument through unchanged and in the same order.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryMessagesIndexAfterDesc

internal object IndexAfterDescMapper : (Long?, Long, Long, Boolean) -> QueryMessagesIndexAfterDesc.Impl {
  override fun invoke(sequence: Long?, local_sequence: Long, help_sequence: Long, has_hole: Boolean): QueryMessagesIndexAfterDesc.Impl =
      QueryMessagesIndexAfterDesc.Impl(sequence, local_sequence, help_sequence, has_hole)
}
