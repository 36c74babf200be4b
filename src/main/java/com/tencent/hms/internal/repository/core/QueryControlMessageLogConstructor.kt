package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.Control_message_trigger_table_log

internal object QueryControlMessageLogConstructor : (String, String) ->
    Control_message_trigger_table_log.Impl {
  /**
   * Both strings pass through by position, so their order must match the Impl constructor.
   */
  override fun invoke(
    p1: String,
    p2: String
  ): Control_message_trigger_table_log.Impl = Control_message_trigger_table_log.Impl(p1, p2)
}
