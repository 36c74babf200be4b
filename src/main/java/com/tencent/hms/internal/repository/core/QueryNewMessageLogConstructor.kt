package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.New_message_table_write_log

internal object QueryNewMessageLogConstructor : (Long, String, String) ->
    New_message_table_write_log.Impl {
  /**
   * sid and sender are both strings, so swapping them would still compile without error.
   */
  override fun invoke(
    sequence: Long,
    sid: String,
    sender: String
  ): New_message_table_write_log.Impl = New_message_table_write_log.Impl(sequence, sid, sender)
}
