/*
 * Builds a Control_message_trigger_table_log.Impl from a sid and client_key; its function type
 * matches the mapper parameter QueryControlMessageLogMapper takes.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.Control_message_trigger_table_log

internal object QueryControlMessageLogConstructor : (String, String) ->
    Control_message_trigger_table_log.Impl {
  override fun invoke(
    sid: String,
    client_key: String
  ): Control_message_trigger_table_log.Impl = Control_message_trigger_table_log.Impl(sid, client_key)
}
