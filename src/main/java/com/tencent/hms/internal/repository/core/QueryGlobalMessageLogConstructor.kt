package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.Message_table_write_log

internal object QueryGlobalMessageLogConstructor : (Long, Long, String) ->
    Message_table_write_log.Impl {
  /**
   * Arguments keep cursor column order; p1 and p2 are both Long, so swapping them still compiles.
   */
  override fun invoke(
    p1: Long,
    p2: Long,
    p3: String
  ): Message_table_write_log.Impl = Message_table_write_log.Impl(p1, p2, p3)
}
