/*
 * Default mapper for QueryLatestMessageTimestampMapper; it wraps the nullable max value into
 * QueryLatestMessageTimestamp.Impl, passing null through unchanged.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryLatestMessageTimestamp

internal object QueryLatestMessageTimestampConstructor : (Long?) -> QueryLatestMessageTimestamp.Impl {
  override fun invoke(max: Long?): QueryLatestMessageTimestamp.Impl = QueryLatestMessageTimestamp.Impl(max)
}
