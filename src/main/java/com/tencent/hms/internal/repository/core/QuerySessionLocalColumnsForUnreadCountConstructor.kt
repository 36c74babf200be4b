/*
 * Default mapper for QuerySessionLocalColumnsForUnreadCountMapper; it receives the flag already
 * converted to Boolean plus the two Long values and stores all three unchanged in
 * QuerySessionLocalColumnsForUnreadCount.Impl by name.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QuerySessionLocalColumnsForUnreadCount

internal object QuerySessionLocalColumnsForUnreadCountConstructor :
  (Boolean, Long, Long) -> QuerySessionLocalColumnsForUnreadCount.Impl {
  override fun invoke(
    disable_storage: Boolean,
    server_read_time: Long,
    local_unread_count: Long
  ): QuerySessionLocalColumnsForUnreadCount.Impl = QuerySessionLocalColumnsForUnreadCount.Impl(
    disable_storage = disable_storage,
    server_read_time = server_read_time,
    local_unread_count = local_unread_count
  )
}
