/*
 * Builds a QuerySessionMaxSequence.Impl from a session id and an optional max sequence, so it fits
 * wherever a two-argument constructor function is expected.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.QuerySessionMaxSequence

internal object MaxSequenceImplFactory : (String, Long?) -> QuerySessionMaxSequence.Impl {
    override fun invoke(sessionId: String, maxSeq: Long?): QuerySessionMaxSequence.Impl {
        return QuerySessionMaxSequence.Impl(sessionId, maxSeq)
    }
}
