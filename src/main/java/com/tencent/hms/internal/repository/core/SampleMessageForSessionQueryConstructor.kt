/*
 * Builds a Message_table_for_session_write_log.Impl from four Long values and can serve as
 * SampleMessageForSessionQueryMapper's mapper.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.Message_table_for_session_write_log

internal object SampleMessageForSessionQueryConstructor : (Long, Long, Long,
    Long) -> Message_table_for_session_write_log.Impl {
  /**
   * All four parameters are Long, so a swapped argument order still compiles.
   */
  override fun invoke(
    id: Long,
    local_sequence: Long,
    help_sequence: Long,
    operation: Long
  ): Message_table_for_session_write_log.Impl = Message_table_for_session_write_log.Impl(id, local_sequence, help_sequence, operation)
}
