/*
 * Fits the (Long, Long, Long, ByteArray?) mapper slot of QueryLocalRemindsMapper, copying the
 * three Long values and the nullable byte array into QueryLocalReminds.Impl without altering them.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryLocalReminds

internal object QueryLocalRemindsConstructor : (Long, Long, Long, ByteArray?) -> QueryLocalReminds.Impl {
  override fun invoke(
    serverIdHigh: Long,
    serverIdLow: Long,
    serverSequence: Long,
    data_: ByteArray?
  ): QueryLocalReminds.Impl = QueryLocalReminds.Impl(
    serverIdHigh = serverIdHigh,
    serverIdLow = serverIdLow,
    serverSequence = serverSequence,
    data_ = data_
  )
}
