/*
 * Wraps the nullable bytes read by QueryServerRemindsMapper into QueryServerReminds.Impl; null
 * input yields an Impl whose data_ is null.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryServerReminds

internal object QueryServerRemindsConstructor : (ByteArray?) -> QueryServerReminds.Impl {
  override fun invoke(data_: ByteArray?): QueryServerReminds.Impl = QueryServerReminds.Impl(
    data_ = data_
  )
}
