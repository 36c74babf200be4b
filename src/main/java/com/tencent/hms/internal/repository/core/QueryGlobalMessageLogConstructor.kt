package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.Message_table_write_log

internal object QueryGlobalMessageLogConstructor : (Long, Long, String) ->
    Message_table_write_log.Impl {
  /**
   * Arguments keep cursor column order; help_sequence and local_sequence are both Long, so
   * swapping them still compiles.
   */
  override fun invoke(
    help_sequence: Long,
    local_sequence: Long,
    sid: String
  ): Message_table_write_log.Impl = Message_table_write_log.Impl(help_sequence, local_sequence, sid)
}
