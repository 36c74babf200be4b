/*
 * Builds a QueryMessagesExistance.Impl from one existence row, passing client key, sequence,
 * timestamp and update timestamp through in order; a null sequence or update timestamp stays null.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryMessagesExistance

internal object MessageExistenceMapper : (String, Long?, Long, Long?) -> QueryMessagesExistance.Impl {
  override fun invoke(client_key: String, sequence: Long?, timestamp: Long, update_timestamp: Long?): QueryMessagesExistance.Impl =
      QueryMessagesExistance.Impl(client_key, sequence, timestamp, update_timestamp)
}
