package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryMessagesExistance

/**
 * Copies the four row values into the model in order, unconverted.
 */
internal object MessageExistenceMapper : (String, Long?, Long, Long?) -> QueryMessagesExistance.Impl {
  override fun invoke(p1: String, p2: Long?, p3: Long, p4: Long?): QueryMessagesExistance.Impl =
      QueryMessagesExistance.Impl(p1, p2, p3, p4)
}
