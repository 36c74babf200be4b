/*
 * Wraps a possibly null sequence value from a row in a QueryOneMessageAfterSequence.Impl without
 * changing it.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QueryOneMessageAfterSequence

internal object OneMessageAfterSequenceMapper : (Long?) -> QueryOneMessageAfterSequence.Impl {
  override fun invoke(sequence: Long?): QueryOneMessageAfterSequence.Impl =
      QueryOneMessageAfterSequence.Impl(sequence)
}
