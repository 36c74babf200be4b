package com.tencent.hms.internal

import com.tencent.hms.HMSExecutorDelegate

/** The IM's view of the host's threads; observable data is read and observed on the main thread. */
class HMSExecutors(private val delegate: HMSExecutorDelegate) {
    fun isMainThread(): Boolean = delegate.isMainThread()

    fun postToMainThread(task: () -> Unit) = delegate.postToMainThread(task)

    fun assertMainThread() = check(isMainThread()) { "must be called on the main thread" }
}
