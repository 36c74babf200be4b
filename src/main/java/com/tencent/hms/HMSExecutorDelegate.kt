package com.tencent.hms

/** Threads that the host app gives the IM: its main thread, and a worker pool (HmsCoreConfig's). */
interface HMSExecutorDelegate {
    fun isMainThread(): Boolean

    fun postToMainThread(task: () -> Unit)

    fun postToWorker(task: () -> Unit)
}
