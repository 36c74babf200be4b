package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.New_message_table_write_log

internal object QueryNewMessageLogConstructor : (Long, String, String) ->
    New_message_table_write_log.Impl {
  /**
   * p2 and p3 are both strings, so swapping them would still compile without error.
   */
  override fun invoke(
    p1: Long,
    p2: String,
    p3: String
  ): New_message_table_write_log.Impl = New_message_table_write_log.Impl(p1, p2, p3)
}
