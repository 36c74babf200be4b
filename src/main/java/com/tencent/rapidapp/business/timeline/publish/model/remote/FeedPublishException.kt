/*
 * Carries a numeric error code for a failed feed publish. Because it extends
 * CancellationException, kotlinx coroutines treat throwing it as cancellation rather than as a
 * failure.
 */
package com.tencent.rapidapp.business.timeline.publish.model.remote

import java.util.concurrent.CancellationException

class FeedPublishException(val code: Int, message: String?) : CancellationException(message) {
    /**
     * CancellationException has no constructor that takes a cause, so the cause is attached with
     * initCause after construction.
     */
    constructor(code: Int, message: String?, e: Throwable) : this(code, message) {
        initCause(e)
    }

    companion object {
        const val ERROR_CODE_1 = -1
        const val ERROR_CODE_2 = -2
        const val ERROR_CODE_3 = -3
        const val ERROR_CODE_4 = -4
        const val ERROR_CODE_5 = -5
        const val ERROR_CODE_6 = -14104

    }
}
