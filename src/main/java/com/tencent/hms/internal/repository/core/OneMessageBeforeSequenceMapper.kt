/*
 * Wraps a possibly null sequence value from a row in a QueryOneMessageBeforeSequence.Impl without
 * changing it.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryOneMessageBeforeSequence

internal object OneMessageBeforeSequenceMapper : (Long?) -> QueryOneMessageBeforeSequence.Impl {
  override fun invoke(sequence: Long?): QueryOneMessageBeforeSequence.Impl =
      QueryOneMessageBeforeSequence.Impl(sequence)
}
