package com.tencent.rapidapp.base.paging.state

import app.network.NetworkState.Status
import com.tencent.rapidapp.base.paging.PagingController.PagingRequestType

/**
 * The state of a paged list's requests: the first page ([status]), the pages before and after it,
 * and the last error of each.
 */
data class PagingState(
    val status: Status?,
    val before: Status?,
    val after: Status?,
    val errors: Map<PagingRequestType, Throwable?> = emptyMap()
) {
    fun isRunning() = status == Status.RUNNING

    fun hasRunning() = status == Status.RUNNING || before == Status.RUNNING || after == Status.RUNNING

    fun hasError() = status == Status.FAILED || before == Status.FAILED || after == Status.FAILED

    fun errorFor(type: PagingRequestType): Throwable? = errors[type]
}

